/*
 * One function object stands in for four composable blocks, and the kind byte picks which one
 * apply runs. Every branch first checks the changed bits and either draws its content or calls
 * skipToGroupEnd. Kinds 0 and 1 build a card and pass it a remembered instance of this class with
 * kind 2 or 3 and the same three captured values. The slider kinds read the shared state holder
 * and cache two callbacks in composer slots. One callback updates the state while dragging, and
 * the other saves through DriveAssistOverlaySaver when the drag ends, using the captured context
 * and controller.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Composable content of the overlay settings: kinds 0 and 1 render collapsible cards
 * whose bodies are kinds 2 (size slider) and 3 (duration slider).
 */
public final class ComposeSettingsContent implements Function2 {
   /**
    * Values 0, 1 and 2 pick their own branch; every other value falls into the default branch, the
    * duration slider.
    */
   public final byte kind;
   /**
    * Despite the name, the same holder carries a size index for kind 2 and a duration in
    * milliseconds for kind 3.
    */
   public final MutableState sizeState;
   public final Context context;
   /**
    * Not used for drawing; it is handed to the saver built when a slider drag finishes.
    */
   public final MutableIntState onChange;

   public ComposeSettingsContent(byte kind, MutableState sizeState, MutableIntState onChange, Context context) {
      this.kind = kind;
      this.sizeState = sizeState;
      this.context = context;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      MutableIntState onChange = this.onChange;
      Context context = this.context;
      MutableState sizeState = this.sizeState;
      switch (kind) {
         case 0: {
            Composer uiComposer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The render flag is false only when the low two bits are exactly 2; with bit 0 it
            // lets shouldExecute choose between drawing and skipping the group.
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) uiComposer;
            if (composer.shouldExecute(shouldRender, changed & 1)) {
               // The card body is remembered under a fixed key, so the kind 2 content object is
               // reused across recompositions instead of rebuilt each time.
               AssistSettingsWidgets.collapsibleCard("\u753b\u9762\u5c3a\u5bf8",
                     "\u60ac\u6d6e\u7a97\u5360\u5c4f\u5bbd\u7684\u6bd4\u4f8b\uff1b\u4e09\u4e2a\u529f\u80fd\u5171\u7528\u540c\u4e00\u6863\u3002",
                     false, CarHelper.rememberTaskState(-1985708087, new ComposeSettingsContent((byte) 2, sizeState, onChange, context), composer),
                     composer, 3126, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Composer uiComposer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) uiComposer;
            if (composer.shouldExecute(shouldRender, changed & 1)) {
               // Same pattern as kind 0, with its own key and kind 3 as the body.
               AssistSettingsWidgets.collapsibleCard("\u663e\u793a\u65f6\u957f",
                     "\u6761\u4ef6\u6d88\u5931\u540e\u518d\u505c\u7559\u591a\u4e45\uff1b\u6bcf\u6863 0.5 \u79d2\uff080.5 ~ 10 \u79d2\uff09\u3002",
                     false, CarHelper.rememberTaskState(124983272, new ComposeSettingsContent((byte) 3, sizeState, onChange, context), composer),
                     composer, 3126, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            Composer uiComposer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) uiComposer;
            if (composer.shouldExecute(shouldRender, changed & 1)) {
               List steps = AssistSettingsWidgets.placeholderList;
               List labels = OverlaySettingsLoader.SIZE_LABELS;
               int index = ((Number) sizeState.getValue()).intValue();
               // An index outside the label list shows a placeholder string instead of throwing.
               String valueText = (String) (index >= 0 && index < labels.size() ? labels.get(index) : "\u2014");
               float value = ((Number) sizeState.getValue()).intValue();
               // With a step of 1, each slider position is one label, e.g. five labels give the
               // range 0 to 4.
               float maxValue = labels.size() - 1;
               ClosedFloatingPointRange valueRange = RangesKt.rangeTo(0.0F, maxValue);
               // The value-change callback is rebuilt only when the state holder changed or its
               // slot is still empty; otherwise the cached one is reused.
               boolean stateChanged = composer.changed(sizeState);
               Object onValueChange = composer.rememberedValue();
               if (stateChanged || onValueChange == empty) {
                  onValueChange = new StateValueSetter(sizeState, (byte) 0);
                  composer.updateRememberedValue(onValueChange);
               }
               Transformer valueChange = (Transformer) onValueChange;
               // The non-short-circuit | makes both change checks run every time, and the two
               // rememberedValue reads must stay in this order to hit the same slots.
               boolean inputsChanged = composer.changedInstance(context) | composer.changed(sizeState);
               Object onFinished = composer.rememberedValue();
               if (inputsChanged || onFinished == empty) {
                  // Kind 1 of the saver is used for the size setting; the duration branch uses
                  // kind 0.
                  onFinished = new DriveAssistOverlaySaver((byte) 1, sizeState, onChange, context);
                  composer.updateRememberedValue(onFinished);
               }
               AssistSettingsWidgets.sliderWithSteps(valueText, value, valueRange, 1.0F, false, steps, null, valueChange,
                     (Function0) onFinished, composer, 3072, 80);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer uiComposer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldRender = (changed & 3) != 2;
            Composer composer = (Composer) uiComposer;
            if (composer.shouldExecute(shouldRender, changed & 1)) {
               ArrayList steps = AssistSettingsWidgets.secondOptions;
               // Milliseconds are shown as seconds with one decimal under Locale.CHINA, e.g. a
               // stored 2500 becomes 2.5 followed by the unit text.
               String valueText = String.format(Locale.CHINA, "%.1f \u79d2",
                     Arrays.copyOf(new Object[]{Float.valueOf(((Number) sizeState.getValue()).floatValue() / 1000.0F)}, 1));
               float value = ((Number) sizeState.getValue()).intValue();
               // From 500 to 10000 in steps of 500, the slider has 20 positions.
               ClosedFloatingPointRange valueRange = RangesKt.rangeTo(500.0F, 10000.0F);
               boolean stateChanged = composer.changed(sizeState);
               Object onValueChange = composer.rememberedValue();
               if (stateChanged || onValueChange == empty) {
                  // The reader kind (24) differs from the size slider's (25); the rest of the
                  // caching matches the size branch.
                  onValueChange = new StateValueSetter(sizeState, (byte) 0);
                  composer.updateRememberedValue(onValueChange);
               }
               Transformer valueChange = (Transformer) onValueChange;
               boolean inputsChanged = composer.changedInstance(context) | composer.changed(sizeState);
               Object onFinished = composer.rememberedValue();
               if (inputsChanged || onFinished == empty) {
                  onFinished = new DriveAssistOverlaySaver((byte) 0, sizeState, onChange, context);
                  composer.updateRememberedValue(onFinished);
               }
               AssistSettingsWidgets.sliderWithSteps(valueText, value, valueRange, 500.0F, false, steps, null, valueChange,
                     (Function0) onFinished, composer, 0, 80);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
