/*
 * Packs up to four captured objects and a byte opcode into one two-argument callable, and invoke
 * switches on the opcode to run one of thirteen bodies. Each constructor fixes which object goes
 * into which slot, and the casts in the matching case read them back, so slot order and case casts
 * must agree. Most cases treat the two arguments as a composer and an integer change mask, and
 * either build UI inline with remembered actions and node setup or forward to another rendering
 * function. Case 9 instead treats them as two maps and writes settings. Every path returns Unit
 * except case 7.
 */
package unnamed;

import cn.fenvedor.app.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Composable lambda whose body is selected by $opcode.
public final class ComposableBlock implements Function2 {
   /**
    * Selects the branch run by invoke: values 0 to 11 each have their own case, and any other
    * value falls to the default branch.
    */
   public final byte $opcode;
   /**
    * The four slots carry no fixed types; each is typed only by the cast in the case that reads
    * it.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Builds opcode 5 with selection in second, sessionManager in third, tracker in fourth and
    * state in first, matching the casts in case 5.
    */
   public ComposableBlock(Selection selection, CameraSessionManager sessionManager, Tracker tracker, MutableState state) {
      this.$opcode = 5;
      this.second = selection;
      this.third = sessionManager;
      this.fourth = tracker;
      this.first = state;
   }

   /**
    * Builds opcode 1. Modifier is stored in second and state in first, the reverse of parameter
    * order, as case 1 expects.
    */
   public ComposableBlock(ChainStep modifier, MutableState state, ComposeWrapper content, ComposableFlowHost host) {
      this.$opcode = 1;
      this.second = modifier;
      this.first = state;
      this.third = content;
      this.fourth = host;
   }

   /**
    * Generic form: the caller picks the opcode, and the slots are filled in parameter order.
    */
   public ComposableBlock(byte opcode, int tag, Object first, Object second, Object third, Object fourth) {
      this.$opcode = opcode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Builds opcode 7 with screenState and configStore in third and fourth and the two states in
    * first and second, the layout that case 7 passes to showAppScaffold.
    */
   public ComposableBlock(ScreenState screenState, ConfigStore2 configStore, MutableState firstState, MutableState secondState) {
      this.$opcode = 7;
      this.third = screenState;
      this.fourth = configStore;
      this.first = firstState;
      this.second = secondState;
   }

   /**
    * Like the generic form, but with the opcode last; the slots are filled in parameter order.
    */
   public ComposableBlock(Object first, Object second, Object third, Object fourth, byte opcode) {
      this.$opcode = opcode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Builds opcode 9 with the settings state in first, the two pending states in second and third,
    * and the loader in fourth.
    */
   public ComposableBlock(MutableState settingsState, ScreensaverSettingsLoader loader, MutableState firstPending, MutableState secondPending) {
      this.$opcode = 9;
      this.first = settingsState;
      this.fourth = loader;
      this.second = firstPending;
      this.third = secondPending;
   }

   /**
    * Copies the slots to locals once, then dispatches on the opcode. A slot holding the wrong type
    * for its opcode fails its cast with ClassCastException.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.$opcode;
      LazyProvider factory = Anchor.DEFAULT;
      // Compared by identity with rememberedValue results to detect that nothing has been stored
      // yet at the current position.
      ArrangementServices sentinel = SharedKinds.DEFAULT_KIND;
      boolean skip = false;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            MutableState firstState = (MutableState) first;
            MutableState secondState = (MutableState) second;
            MutableState thirdState = (MutableState) third;
            MutableState fourthState = (MutableState) fourth;
            int flags = (Integer) changed;
            // Bit 0 goes to N as its first argument, and parametersChanged is true unless the low
            // two bits equal 2. Example: changed 6 gives 6 & 3 = 2, so it is false; changed 7
            // gives 3, so it is true.
            boolean parametersChanged = (flags & 3) != 2 ? true : skip;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.N(flags & 1, parametersChanged)) {
               boolean stateChanged = composerImpl.changed(firstState);
               Object action = composerImpl.rememberedValue();
               // The task is rebuilt only when firstState changed or nothing is remembered. A
               // change in the other three states alone reuses the cached task and the objects it
               // already holds.
               if (stateChanged || action == sentinel) {
                  // Passes the states to ActionTask in the order second, third, first, fourth,
                  // with opcode 1.
                  ActionTask task = new ActionTask(secondState, thirdState, firstState, fourthState, (byte) 1);
                  composerImpl.updateRememberedValue(task);
                  action = task;
               }

               Checks.invokeAction((ValueSource) action, null, false, null, null, null, DefaultScopes.actionContent, composerImpl, 805306368, 510);
            } else {
               // Taken when N returns false: no state is compared and no action is built or
               // invoked.
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ChainStep modifier = (ChainStep) second;
            MutableState state = (MutableState) first;
            ComposeWrapper content = (ComposeWrapper) third;
            ComposableFlowHost host = (ComposableFlowHost) fourth;
            int flags = (Integer) changed;
            boolean parametersChanged = (flags & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.N(flags & 1, parametersChanged)) {
               Object reader = composerImpl.rememberedValue();
               // Only the sentinel is checked, so a reader remembered earlier is reused without
               // comparing state.
               if (reader == sentinel) {
                  reader = new StateReaderLambda(state, (byte) 3);
                  composerImpl.updateRememberedValue(reader);
               }

               // The remembered reader is applied to modifier before node setup, so materialized
               // is resolved from the transformed chain.
               ChainStep transformed = AppScreens.withTransform(modifier, (Transformer) reader);
               BuildersImpl measurePolicy = hp.c(VehicleAssistService.GRID_TOP_LEFT, true);
               int keyHash = Long.hashCode(composerImpl.T);
               NodeOwner localMap = composerImpl.l();
               ChainStep materialized = SharedHelpers.resolveModifierWithGroup(composerImpl, transformed);
               Defaults3.DEFAULT_SPEC.getClass();
               // Node setup runs in a fixed order: Z, then createNode with the factory when
               // inserting or useNode otherwise, then the setValueAndNotify calls. The p(true)
               // after host.Render pairs with this setup.
               composerImpl.Z();
               if (composerImpl.inserting) {
                  composerImpl.createNode(factory);
               } else {
                  composerImpl.useNode();
               }

               FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_16, measurePolicy);
               FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_15, localMap);
               FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_17, Integer.valueOf(keyHash));
               FocusSearchHelper.requestFocusRefresh(composerImpl);
               FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_14, materialized);
               // Content composes inside the node before the reset action is looked up, so
               // host.Render follows content within the same node.
               content.compose(composerImpl, 0);
               Object resetAction = composerImpl.rememberedValue();
               // Like the reader, the reset action is built once with opcode 22, guarded only by
               // the sentinel, and is handed to host.Render with flags 6.
               if (resetAction == sentinel) {
                  resetAction = new StateResetAction(state, (byte) 22);
                  composerImpl.updateRememberedValue(resetAction);
               }

               host.Render((ValueSource) resetAction, composerImpl, 6);
               composerImpl.p(true);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            Set cameraIds = (Set) first;
            Callback4 colors = (Callback4) second;
            ArrayList directions = (ArrayList) third;
            LinkedHashMap idsByPosition = (LinkedHashMap) fourth;
            int flags = (Integer) changed;
            boolean parametersChanged = (flags & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.N(flags & 1, parametersChanged)) {
               // Uses a ColumnLayoutPolicy arrangement with 8.0F padding. The node setup sequence
               // matches case 1, but takes the plain ModifierCompanion instead of a transformed
               // chain.
               ColumnLayoutPolicy measurePolicy = ArrangementSupport.rememberArrangement(new Padding(8.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.EDGE_START, composerImpl, 0);
               int keyHash = Long.hashCode(composerImpl.T);
               NodeOwner localMap = composerImpl.l();
               ChainStep materialized = SharedHelpers.resolveModifierWithGroup(composerImpl, ModifierCompanion.INSTANCE);
               Defaults3.DEFAULT_SPEC.getClass();
               composerImpl.Z();
               if (composerImpl.inserting) {
                  composerImpl.createNode(factory);
               } else {
                  composerImpl.useNode();
               }

               FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_16, measurePolicy);
               FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_15, localMap);
               FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_17, Integer.valueOf(keyHash));
               FocusSearchHelper.requestFocusRefresh(composerImpl);
               FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_14, materialized);
               // There are two summary forms: a fixed string when cameraIds is empty, and
               // otherwise a prefix concatenated with MathUtil.formatList of the ids.
               String summary = cameraIds.isEmpty()
                     ? "\u8bfb\u4e0d\u5230\u672c\u8f66\u76f8\u673a\u5217\u8868\uff08\u76f8\u673a\u670d\u52a1\u672a\u54cd\u5e94\u6216\u6ca1\u6709\u6743\u9650\uff09\uff0c\u6682\u65f6\u65e0\u6cd5\u5224\u65ad\u3002"
                     : "\u672c\u8f66\u53ef\u7528\uff1a".concat(MathUtil.formatList(cameraIds));
               TextStyle bodySmall = ((Typography) composerImpl.consume(Typography2.TYPOGRAPHY_KEY)).bodySmall;
               ve3.b(summary, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composerImpl, 0, 0, 131066);
               // Wraps the per-position loop in its own group keyed 1768195958; the p(false) after
               // the loop closes it.
               composerImpl.startReplaceableGroup(1768195958);

               for (CameraPosition position : (Iterable<CameraPosition>) CameraPosition.getEntries()) {
                  String id = (String) idsByPosition.get(position);
                  // Positions with no entry in idsByPosition get a placeholder id. When cameraIds
                  // is non-empty the placeholder is not in the set, so that row is marked
                  // unavailable.
                  if (id == null) {
                     id = "\u2014";
                  }

                  // An empty camera list means availability cannot be checked.
                  boolean available = cameraIds.isEmpty() || cameraIds.contains(id);
                  String label = position.getLabel();
                  // Example: with cameraIds holding 0 and 1, a position mapped to 2 fails contains
                  // and gets the missing-id mark in colors.error. A position mapped to 1 gets the
                  // other mark in colors.primary.
                  String mark = available ? "\u2713" : "\uff08\u672c\u8f66\u6ca1\u6709\u8fd9\u4e2a ID\uff09";
                  String line = StringConcat.of("\u00b7 ", label, "\uff1aID ", id, " ").append(mark).toString();
                  TextStyle bodyMedium = ((Typography) composerImpl.consume(Typography2.TYPOGRAPHY_KEY)).bodyMedium;
                  ve3.b(line, null, available ? colors.primary : colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composerImpl, 0, 0, 131066);
               }

               composerImpl.p(false);
               // The hint appears only when both cameraIds and directions are non-empty; otherwise
               // directions is not read here.
               if (!cameraIds.isEmpty() && !directions.isEmpty()) {
                  composerImpl.startReplaceableGroup(-1019980433);
                  TextStyle hintStyle = ((Typography) composerImpl.consume(Typography2.TYPOGRAPHY_KEY)).bodySmall;
                  ve3.b("\u70b9\u4e0b\u9762\u4efb\u4e00\u65b9\u5411\u53ef\u76f4\u63a5\u53bb\u300c\u6539 ID\u300d\uff0c\u7528\u5f39\u7a97\u91cc\u7684\u9884\u89c8\u6311\u80fd\u51fa\u753b\u9762\u7684\u7f16\u53f7\u3002", null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 6, 0, 131066);
                  composerImpl.p(false);
               } else {
                  // The else branch still opens and closes a group under a different key, so both
                  // outcomes leave exactly one group at this point.
                  composerImpl.startReplaceableGroup(-1019757884);
                  composerImpl.p(false);
               }

               // Closes the node opened by the setup sequence above.
               composerImpl.p(true);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 3:
            // Forwarding cases pass the four slots and the composer to another function with a
            // fixed mask from AppUtils.interleaveBits; the incoming changed value is not used.
            MathUtil.render((LinkedHashMap) first, (Set) second, (Transformer) third, (ValueSource) fourth, (Composer) composer, AppUtils.interleaveBits(3457));
            return unit;
         case 4:
            VideoPlayerUi.drawFilterChips((List) first, (String) second, (Transformer) third, (ChainStep) fourth, (Composer) composer, AppUtils.interleaveBits(24577));
            return unit;
         case 5: {
            Selection selection = (Selection) second;
            CameraSessionManager sessionManager = (CameraSessionManager) third;
            Tracker tracker = (Tracker) fourth;
            MutableState state = (MutableState) first;
            int flags = (Integer) changed;
            boolean parametersChanged = (flags & 3) != 2 ? true : skip;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.N(flags & 1, parametersChanged)) {
               // Bitwise OR ensures all three changedInstance calls run on every pass. State is
               // not compared, so a change in state alone reuses the cached task.
               boolean inputsChanged = composerImpl.changedInstance(selection) | composerImpl.changedInstance(sessionManager) | composerImpl.changedInstance(tracker);
               Object action = composerImpl.rememberedValue();
               if (inputsChanged || action == sentinel) {
                  // Hands the four inputs to ActionTask with opcode 2, in slot order selection,
                  // sessionManager, tracker, state.
                  ActionTask task = new ActionTask(selection, sessionManager, tracker, state, (byte) 2);
                  composerImpl.updateRememberedValue(task);
                  action = task;
               }

               Checks.invokeAction((ValueSource) action, null, false, null, null, null, MathUtil.emptyContent, composerImpl, 805306368, 510);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 6:
            DefaultImageVector.render((ValueSource) first, (ChainStep) second, (LazyPrefetcher) third, (SessionFactory) fourth, (Composer) composer, AppUtils.interleaveBits(1));
            return unit;
         case 7:
            // The only case that returns the callee's result instead of Unit and passes changed
            // through unconverted.
            return MainActivity.showAppScaffold((ScreenState) this.third, (ConfigStore2) this.fourth, (MutableState) this.first, (MutableState) this.second, (Composer) composer, (Integer) changed);
         case 8:
            ThemeRenderer.renderTheme((Palette) first, (Shapes) second, (Typography) third, (ComposeWrapper) fourth, (Composer) composer, AppUtils.interleaveBits(433));
            return unit;
         case 9: {
            MutableState settingsState = (MutableState) first;
            ScreensaverSettingsLoader loader = (ScreensaverSettingsLoader) fourth;
            MutableState firstPending = (MutableState) second;
            MutableState secondPending = (MutableState) third;
            // Here the two invoke arguments are maps rather than a composer and a mask, so this
            // opcode must be invoked with two Map values.
            Map firstMap = (Map) composer;
            Map secondMap = (Map) changed;
            // Builds a copy of the current settings value through copyWith$default, with the two
            // maps and mask 262143, then passes it with the loader and settingsState to
            // updateSettings.
            MathUtil.updateSettings(loader, settingsState, ScreensaverSettings.copyWith$default((ScreensaverSettings) settingsState.getValue(), false, 0L, false, false, false, false, false, false, false, null, false, null, false, null, null, 0, firstMap, secondMap, 262143));
            // Both pending states are cleared only after updateSettings returns. If it throws,
            // they keep their values.
            firstPending.setValue(null);
            secondPending.setValue(null);
            return unit;
         }
         case 10:
            MathUtil.renderPlaylist((ScreensaverSettings) first, (List) second, (Transformer) third, (ChainStep) fourth, (Composer) composer, AppUtils.interleaveBits(1));
            return unit;
         case 11:
            StorageBar.InfoBanner((String) first, (LocalNetworkAddress) second, (String) third, (ValueSource) fourth, (Composer) composer, AppUtils.interleaveBits(3073));
            return unit;
         default:
            // Reached for opcode 12 and any other value outside 0 to 11.
            BatteryCardsKt.IconTextRow((StyleSpec) first, (String) second, (ValueSource) third, (ChainStep) fourth, (Composer) composer, AppUtils.interleaveBits(1));
            return unit;
      }
   }
}
