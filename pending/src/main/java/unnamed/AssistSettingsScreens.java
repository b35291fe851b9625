/*
 * Builds the driving-assist settings UI as composable functions that share one composer, plus the
 * static option-label lists those screens offer. Section functions such as blindSpotSection and
 * laneChangeSection load settings through context-based loaders and cache them in remembered slots
 * keyed on the mode controller's current mode. They then hand the cached values to dialog content
 * lambdas, while shared pieces (collapsibleCard, switchRow, chipRow, sliderWithSteps, titleText,
 * spacer) do the layout. Each function opens a restart group, runs or skips its body from the
 * change flags it computes, and closes by installing a block that recomposes it with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Compose screens for the driving assist settings (blind spot, lane change, light assist and HUD options).
 */
public abstract class AssistSettingsScreens {

    /**
     * Composes the blind-spot settings dialog. It remembers, in this fixed order, a mode
     * controller, three flags that start false, a DrivingAssistConfig, AlertSettings and a
     * BlindSpotSettings. All of them go into BlindSpotDialogContent, which is shown in one dialog.
     * The three configs are reloaded from storage whenever the controller's mode differs from the
     * previous composition.
     */
    public static final void blindSpotSection(Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-1890954677);
        // The second argument is true whenever the caller passed any flag bits. When shouldExecute
        // returns false, the else branch skips the whole group and the previous output stays.
        if (b.shouldExecute(i != 0, i & 1)) {
            Context context = (Context) b.consume(Composables.localContext);
            ThemeHelper.getColors(b);
            Object o = b.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The controller is produced by Strings.createController only while the slot still
            // holds the EMPTY marker; later compositions cast and reuse what the slot holds.
            ModeController controller = (ModeController) (o == empty ? Strings.createController(0, b) : o);
            Object o1 = b.rememberedValue();
            if (o1 == empty) {
                // Each flag lives in its own remembered slot, starts false, and keeps its value
                // across recompositions; the dialog content gets all three so it can read and flip
                // them.
                o1 = RegexMatcher.mutableStateOf(Boolean.FALSE);
                b.updateRememberedValue(o1);
            }
            MutableValue expanded = (MutableValue) o1;
            Object o2 = b.rememberedValue();
            if (o2 == empty) {
                o2 = RegexMatcher.mutableStateOf(Boolean.FALSE);
                b.updateRememberedValue(o2);
            }
            MutableValue detailsExpanded = (MutableValue) o2;
            Object o3 = b.rememberedValue();
            if (o3 == empty) {
                o3 = RegexMatcher.mutableStateOf(Boolean.FALSE);
                b.updateRememberedValue(o3);
            }
            MutableValue optionsExpanded = (MutableValue) o3;
            // the configs are reloaded whenever the selected mode changes
            boolean modeChanged = b.changed(controller.getMode());
            Object o4 = b.rememberedValue();
            if (modeChanged || o4 == empty) {
                o4 = DrivingAssistConfigLoader.load(context);
                b.updateRememberedValue(o4);
            }
            DrivingAssistConfig bs = (DrivingAssistConfig) o4;
            // changedInt is called again for each cached config rather than reusing modeChanged,
            // so every cache runs its own comparison against the mode, and all three refresh
            // together on a mode switch.
            boolean modeChanged2 = b.changed(controller.getMode());
            Object o5 = b.rememberedValue();
            if (modeChanged2 || o5 == empty) {
                o5 = NarrowAssistConfigLoader.load(context);
                b.updateRememberedValue(o5);
            }
            AlertSettings alertSettings = (AlertSettings) o5;
            boolean modeChanged3 = b.changed(controller.getMode());
            Object o6 = b.rememberedValue();
            if (modeChanged3 || o6 == empty) {
                // BlindSpotSettings merges two sources. The enabled flag and the minimum speed
                // come from the settings store under the "blindspot" group; the hold time and
                // display mode come from the overlay config.
                SettingsStore store = SettingsStore.Companion.getInstance(context);
                OverlayConfig overlay = OverlaySettingsLoader.load(context);
                boolean enabled = store.getBoolean("blindspot", "enabled", true);
                // The stored minimum speed is clamped to 0..60, the same span as the speed option
                // lists, so a stored 75 is read as 60 and -5 as 0.
                int minSpeed = MathUtils.coerceIn(store.getInt("blindspot", 0, "speed_min_kmh"), 0, 60);
                // milliseconds rounded up to whole seconds
                int holdSeconds = (int) ((overlay.durationMs + 999L) / 1000L);
                int displayMode = overlay.displayMode;
                // A worked round-up: durationMs 2500 gives (2500 + 999) / 1000 = 3 seconds, 1000
                // gives 1, and 0 gives 0.
                o6 = new BlindSpotSettings(minSpeed, holdSeconds, displayMode, enabled);
                b.updateRememberedValue(o6);
            }
            BlindSpotSettings blindSpotSettings = (BlindSpotSettings) o6;
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(
                            464940811,
                            new BlindSpotDialogContent(expanded, bs, controller, optionsExpanded, blindSpotSettings,
                                    detailsExpanded, alertSettings),
                            b),
                    b,
                    24576,
                    15
            );
        } else {
            b.skipToGroupEnd();
        }
        // endRestartGroup yields null when there is nothing to restart. Otherwise TaskDispatcher6
        // carrying i becomes the block that reruns this section on recomposition.
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(new TaskDispatcher6(i, (byte) 3));
        }
    }

    /**
     * Draws a clickable header row at least 56 high, holding an icon, the title and an up or down
     * arrow, that calls onToggle on a tap. Below it, content is composed only while expanded is
     * true. Only icon and expanded are compared here; title, onToggle and content count as changed
     * only through bits the caller sets in i.
     */
    public static final void expandableSection(String title, StyleSpec icon, boolean expanded, Function0 onToggle,
            ComposeWrapper content, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-2011291496);
        // icon takes the second slot (32 when changed, 16 when the same) and expanded the third
        // (256 when changed, 128 when the same).
        int i1 = i | (b.changed(icon) ? 32 : 16) | (b.changed(expanded) ? 256 : 128);
        // 0x2493 covers bit 0 plus the low bit of each of the first five slots. The body is
        // skipped only for 9362 = 2 + 16 + 128 + 1024 + 8192, the pattern where all five slots
        // read unchanged.
        if (b.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            ColorTokens colors = ThemeHelper.getColors(b);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The whole row, not just the arrow, is the click target, and it fills the width with
            // a minimum height of 56.
            Modifier rowModifier = DefaultAnimationSpec.clickableModifier(
                    LayoutModifiers.minHeight(LayoutModifiers.fillWidth(companion, 1.0F), 56.0F, 0.0F, 2),
                    false,
                    null,
                    onToggle,
                    15
            );
            VerticalAlignment u = CoroutineKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new Padding(8.0F, true, new Log2((byte) 4)), u, b, 48);
            // Emits one layout node. It reuses the existing node on recomposition or creates one
            // while inserting, then sets the measure policy, local map, composite hash and
            // modifier in that order. The endReplaceableGroup(true) below closes it.
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            LocalValueMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(b, rowModifier);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(LayoutNodes.FACTORY);
            }
            ComposerSetter.set(b, CoroutineKeys.SET_MEASURE_POLICY, rowPolicy);
            ComposerSetter.set(b, CoroutineKeys.SET_LOCAL_MAP, localMap);
            Integer hash = hashCode;
            ComposerSetter.set(b, CoroutineKeys.SET_COMPOSITE_HASH, hash);
            ComposerSetter.finish(b);
            ComposerSetter.set(b, CoroutineKeys.SET_MODIFIER, materialized);
            long iconTint = colors.secondaryText;
            // i1 >> 3 & 0xE moves the icon's slot bits (4 to 6) down to IconView.icon's first
            // slot, so the callee reuses this comparison.
            IconView.icon(icon, null, LayoutModifiers.squareSize(companion, 18.0F), iconTint, b, i1 >> 3 & 0xE | 0x1B0, 0);
            TextAppearance titleStyle = ((TypographySet) b.consume(ThemeLocals.TYPOGRAPHY_KEY)).titleSmall;
            TextWeight weight = TextWeight.EMPHASIS_WEIGHT;
            long textColor = colors.primaryText;
            ProgressText.text(
                    title,
                    new SpacerSize(1.0F, true),
                    textColor,
                    0L,
                    weight,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    titleStyle,
                    b,
                    1572870,
                    24960,
                    110520
            );
            StyleSpec arrow = expanded
                    ? AppUtils2.getKeyboardArrowUp()
                    : DefaultImageVector.arrowDownIcon();
            // The description follows the arrow's meaning: "收起" (collapse) while expanded and "展开"
            // (expand) while collapsed.
            String contentDescription = expanded ? "收起" : "展开";
            long arrowTint = colors.secondaryText;
            IconView.icon(arrow, contentDescription, LayoutModifiers.squareSize(companion, 22.0F), arrowTint, b, 384, 0);
            // Closes the header row node before the content is composed, so the content is placed
            // after the row rather than inside it.
            b.endNode();
            if (expanded) {
                // The expanded and collapsed branches use different group keys, so their
                // remembered state stays apart. The collapsed branch opens an empty group so that
                // both paths close exactly one group.
                b.startReplaceableGroup(-115804383);
                content.compose(b, 6);
            } else {
                b.startReplaceableGroup(705040074);
            }
            b.endReplaceGroup();
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope(new ExpandableSectionLambda2(title, icon, expanded, onToggle, content, i, (byte) 2));
        }
    }

    /**
     * Composes the lane-change settings dialog from three inputs: the overlay config, the
     * FeatureGate instance, and whether the LANE_CHANGE camera mode is enabled. The overlay config
     * and the flag are reloaded when the controller's mode changes. The FeatureGate lookup is
     * remembered once for as long as this section stays in composition.
     */
    public static final void laneChangeSection(Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1692039050);
        if (b.shouldExecute(i != 0, i & 1)) {
            Context context = (Context) b.consume(Composables.localContext);
            ThemeHelper.getColors(b);
            Object o = b.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            ModeController controller = (ModeController) (o == empty ? Strings.createController(0, b) : o);
            boolean d = b.changed(controller.getMode());
            Object o1 = b.rememberedValue();
            if (d || o1 == empty) {
                o1 = OverlaySettingsLoader.load(context);
                b.updateRememberedValue(o1);
            }
            OverlayConfig config = (OverlayConfig) o1;
            Object o2 = b.rememberedValue();
            if (o2 == empty) {
                o2 = FeatureGate.Companion.getInstance(context);
                b.updateRememberedValue(o2);
            }
            FeatureGate hd = (FeatureGate) o2;
            boolean d2 = b.changed(controller.getMode());
            Object o3 = b.rememberedValue();
            if (d2 || o3 == empty) {
                // The result is cached in a slot, so isEnabled is queried on first composition and
                // after mode switches, not on every recomposition.
                o3 = hd.isEnabled(CameraMode.LANE_CHANGE);
                b.updateRememberedValue(o3);
            }
            boolean laneChangeEnabled = (Boolean) o3;
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(
                            1710355146,
                            new DisplaySettingsLambda(config, context, controller, laneChangeEnabled, hd),
                            b),
                    b,
                    24576,
                    15
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(new TaskDispatcher6(i, (byte) 2));
        }
    }

    /**
     * Shows a two-segment selector bound to the controller's mode and, under it, the panel for
     * that mode. Mode 0 shows either the camera-capability message or a progress indicator; any
     * other mode shows assistPanelWrapper.
     */
    public static final void cameraAssistSection(Modifier modifier, Composer composer, int p) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-858987913);
        // ORing in 6 sets the modifier slot's bits, so modifier is never compared. As a result,
        // (i1 & 3) equals 2 whenever bit 0 of p is clear.
        int i1 = p | 6;
        Modifier effectiveModifier;
        if (b.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Object o = b.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            ModeController controller = (ModeController) (o == empty ? Strings.createController(0, b) : o);
            // The capability check runs on every execution of the body and is not cached. A null
            // result leads to the progress indicator below; a non-null result is shown as the
            // message.
            String unsupportedMessage = CoroutineKeys.cameraChecker.checkCameraCapability(
                    (Context) b.consume(Composables.localContext)
            );
            FillModifier fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = LayoutHelpers.columnPolicy(Arrangements.TOP, CoroutineKeys.START, b, 0);
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            LocalValueMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(b, fillMaxSize);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(LayoutNodes.FACTORY);
            }
            ComposerSetter.set(b, CoroutineKeys.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetter.set(b, CoroutineKeys.SET_LOCAL_MAP, localMap);
            Integer hash = hashCode;
            ComposerSetter.set(b, CoroutineKeys.SET_COMPOSITE_HASH, hash);
            ComposerSetter.finish(b);
            ComposerSetter.set(b, CoroutineKeys.SET_MODIFIER, materialized);
            // Index 0 is "画面辅助" and index 1 is "灯光辅助"; the selected index is the controller's
            // mode, which also picks the branch further down.
            List list = ComposeUtils.listOf(new String[]{"画面辅助", "灯光辅助"});
            int selected = controller.getMode();
            Object o1 = b.rememberedValue();
            if (o1 == empty) {
                // ModeSelector is remembered once around the controller, so choosing a segment
                // changes the mode that the branch below reads.
                o1 = new ModeSelector(controller, (byte) 2);
                b.updateRememberedValue(o1);
            }
            Transformer onSelect = (Transformer) o1;
            // The body always lays out with the plain companion modifier, and the restart block
            // receives this value instead of the incoming modifier; only the skip path passes
            // modifier on.
            effectiveModifier = ModifierCompanion.INSTANCE;
            Controls.segmented(
                    list,
                    selected,
                    onSelect,
                    ModifierHelpers.paddingEach(effectiveModifier, 16.0F, 12.0F, 16.0F, 0.0F, 8),
                    null,
                    b,
                    390,
                    16
            );
            if (controller.getMode() == 0) {
                b.startReplaceableGroup(-1133359870);
                if (unsupportedMessage != null) {
                    b.startReplaceableGroup(-774394908);
                    // SpacerSize(1, true) gives the message or indicator the remaining weight of
                    // the column below the selector.
                    titledHeader(0, b, new SpacerSize(1.0F, true), unsupportedMessage);
                    b.endReplaceGroup();
                } else {
                    b.startReplaceableGroup(-774297475);
                    progressIndicator(new SpacerSize(1.0F, true), b, 0);
                    b.endReplaceGroup();
                }
                b.endReplaceGroup();
            } else {
                b.startReplaceableGroup(-1133353180);
                assistPanelWrapper(new SpacerSize(1.0F, true), b, 0);
                b.endReplaceGroup();
            }
            b.endNode();
        } else {
            b.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope(new RowLambda(effectiveModifier, p, (byte) 6));
        }
    }

    /**
     * Shows a dialog driven by SwitchingContentLambda with the overlay config and the controller.
     * If DeviceSupport.query returns null for this context, the section closes its restart group
     * at once and emits nothing.
     */
    public static final void checkSupportedSection(Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1706837992);
        if (b.shouldExecute(i != 0, i & 1)) {
            Context context = (Context) b.consume(Composables.localContext);
            Object o = b.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            ModeController controller = (ModeController) (o == empty ? Strings.createController(0, b) : o);
            boolean d = b.changed(controller.getMode());
            Object o1 = b.rememberedValue();
            if (d || o1 == empty) {
                // The overlay config is cached before the support check, so this slot exists on
                // both the supported and the unsupported path.
                o1 = OverlaySettingsLoader.load(context);
                b.updateRememberedValue(o1);
            }
            OverlayConfig config = (OverlayConfig) o1;
            // nothing is shown when the device does not support this feature
            if (DeviceSupport.query(context) == null) {
                // The restart group opened at the top must be closed before returning. The early
                // path installs its own block (TaskDispatcher6 with byte 0), so a later
                // recomposition runs the support check again.
                ScopeUpdateScope sj = b.endRestartGroup();
                if (sj != null) {
                    sj.updateScope(new TaskDispatcher6(i, (byte) 0));
                    return;
                }
                return;
            }
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(
                            271893672,
                            new SwitchingContentLambda(config, controller, (byte) 7),
                            b),
                    b,
                    24576,
                    15
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(new TaskDispatcher6(i, (byte) 1));
        }
    }

    /**
     * Shows a sheet that is dismissed through onDismiss and whose content, ComposeScreenLambda,
     * gets the theme colours and both callbacks.
     */
    public static final void dualPaneLayout(Function0 onConfirm, Function0 onDismiss, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(732155247);
        int i2 = (b.changedInstance(onConfirm) ? 4 : 2) | i;
        // 0x13 covers bit 0, bit 1 (onConfirm) and bit 4 (onDismiss, set only by the caller). The
        // body is skipped only at 18 = 2 + 16, when both read unchanged.
        if (b.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            ColorTokens colors = ThemeHelper.getColors(b);
            AlertDialogManager.showSheet(
                    onDismiss,
                    null,
                    ComposeLambdas.rememberTaskState(
                            1804291718,
                            new ComposeScreenLambda(colors, onDismiss, onConfirm, (byte) 14),
                            b),
                    b,
                    390,
                    2
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(new DrawLambdaJava(onConfirm, onDismiss, i, (byte) 1));
        }
    }

    /**
     * Lays out the HUD settings in three parts. First comes a row of three equal-weight cells: a
     * master card, a lane-change picture switch and a blind-spot picture switch. Then two chip
     * rows hold the four HUD corner settings, and a confirmation sheet appears while showWarning
     * is true. The side switches and corner chips receive config.hudEnabled, and the corner values
     * come from a DrivingAssistConfig that is reloaded when config changes.
     */
    public static final void assistSettingsPage(OverlayConfig config, Function0 onChanged, Composer composer,
            int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-1393627135);
        int i2 = changed | (b.changed(config) ? 4 : 2);
        if (b.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            Context context = (Context) b.consume(Composables.localContext);
            // Reads the config slot straight from the flags. A value of 4 means the caller's
            // config differs from last time, which forces the reload below even though the slot is
            // not empty.
            int configChanged = (i2 & 0xE) != 4 ? 0 : 1;
            Object o = b.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (configChanged != 0 || o == empty) {
                o = DrivingAssistConfigLoader.load(context);
                b.updateRememberedValue(o);
            }
            DrivingAssistConfig bs = (DrivingAssistConfig) o;
            boolean hudEnabled = config.hudEnabled;
            Object o1 = b.rememberedValue();
            if (o1 == empty) {
                o1 = RegexMatcher.mutableStateOf(Boolean.FALSE);
                b.updateRememberedValue(o1);
            }
            // showWarning starts false and belongs to this page; the master card content, the
            // confirm handler and the dismiss handler all receive it, and the sheet at the end is
            // composed only while it is true.
            MutableValue showWarning = (MutableValue) o1;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = LayoutModifiers.fillWidth(companion, 1.0F);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(
                    new Padding(12.0F, true, new Log2((byte) 4)),
                    CoroutineKeys.TOP,
                    b,
                    48
            );
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            LocalValueMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(b, rowModifier);
            b.startReusableNode();
            boolean inserting = b.getInserting();
            NodeConstructor nodeFactory = LayoutNodes.FACTORY;
            if (!inserting) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            SetterKey setPolicy = CoroutineKeys.SET_MEASURE_POLICY;
            ComposerSetter.set(b, setPolicy, rowPolicy);
            SetterKey setLocalMap = CoroutineKeys.SET_LOCAL_MAP;
            ComposerSetter.set(b, setLocalMap, localMap);
            Integer hash = hashCode;
            SetterKey setHash = CoroutineKeys.SET_COMPOSITE_HASH;
            ComposerSetter.set(b, setHash, hash);
            ComposerSetter.finish(b);
            SetterKey setModifier = CoroutineKeys.SET_MODIFIER;
            ComposerSetter.set(b, setModifier, materialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each cell gets weight 1 with fill, so the three cells split the row width equally,
            // with the row's 12 spacing between them.
            Modifier firstCell = rowScope.addWeight(companion, 1.0F, true);
            BoxAlignment topStart = CoroutineKeys.TOP_START;
            MeasureFunction firstPolicy = BoxLayouts.boxPolicy(topStart, false);
            int hashCode1 = Long.hashCode(b.getCompoundKeyHash());
            LocalValueMap localMap1 = b.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposeUtils.materialize(b, firstCell);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposerSetter.set(b, setPolicy, firstPolicy);
            ComposerSetter.set(b, setLocalMap, localMap1);
            Strings.applyCompositeHash(hashCode1, b, setHash, b);
            ComposerSetter.set(b, setModifier, materialized1);
            // The description switches with hudEnabled. When on, it says the side view is also
            // projected to the head-up display with the floating window's orientation; when off,
            // it says a safety prompt comes before enabling.
            String s = hudEnabled
                    ? "侧方画面会同时投到抬头显示上，方向与悬浮窗一致。"
                    : "开启后侧方画面会同时投到抬头显示上；开启前会先给出安全提示。";
            // 3078 is 0xC06, which marks the title and content slots as not needing a compare. The
            // defaults mask 4 makes collapsibleCard treat enabled as defaulted, so the master card
            // is always drawn enabled.
            AssistSettingsWidgets.collapsibleCard(
                    "总开关",
                    s,
                    false,
                    ComposeLambdas.rememberTaskState(
                            -265168283,
                            new SettingsContentLambda(hudEnabled, context, onChanged, showWarning),
                            b),
                    b,
                    3078,
                    4
            );
            b.endNode();
            Modifier secondCell = rowScope.addWeight(companion, 1.0F, true);
            MeasureFunction secondPolicy = BoxLayouts.boxPolicy(topStart, false);
            int hashCode2 = Long.hashCode(b.getCompoundKeyHash());
            LocalValueMap localMap2 = b.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeUtils.materialize(b, secondCell);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposerSetter.set(b, setPolicy, secondPolicy);
            ComposerSetter.set(b, setLocalMap, localMap2);
            Strings.applyCompositeHash(hashCode2, b, setHash, b);
            ComposerSetter.set(b, setModifier, materialized2);
            boolean laneChange = config.hudLaneChange;
            // The handler is keyed on context only, so a new onChanged without a new context keeps
            // the earlier remembered handler.
            boolean contextChanged = b.changedInstance(context);
            Object o2 = b.rememberedValue();
            if (contextChanged || o2 == empty) {
                o2 = new AssistSettingHandler(context, onChanged, (byte) 0);
                b.updateRememberedValue(o2);
            }
            // hudEnabled is passed as enabled, so this switch card gets the disabled colours while
            // the HUD master is off. The defaults mask 16 leaves description null, and flags 6
            // keep the title from being compared.
            AssistSettingsWidgets.switchRow("变道辅助画面", laneChange, (Transformer) o2, hudEnabled, null, b, 6, 16);
            b.endNode();
            Modifier thirdCell = rowScope.addWeight(companion, 1.0F, true);
            MeasureFunction thirdPolicy = BoxLayouts.boxPolicy(topStart, false);
            int hashCode3 = Long.hashCode(b.getCompoundKeyHash());
            LocalValueMap localMap3 = b.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposeUtils.materialize(b, thirdCell);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposerSetter.set(b, setPolicy, thirdPolicy);
            ComposerSetter.set(b, setLocalMap, localMap3);
            Strings.applyCompositeHash(hashCode3, b, setHash, b);
            ComposerSetter.set(b, setModifier, materialized3);
            boolean blindSpot = config.hudBlindSpot;
            boolean contextChanged2 = b.changedInstance(context);
            Object o3 = b.rememberedValue();
            if (contextChanged2 || o3 == empty) {
                o3 = new AssistSettingHandler(context, onChanged, (byte) 1);
                b.updateRememberedValue(o3);
            }
            AssistSettingsWidgets.switchRow("盲区辅助画面", blindSpot, (Transformer) o3, hudEnabled, null, b, 6, 16);
            b.endNode();
            // Two closes in a row: the third cell's box, then the row opened at the top of the
            // body.
            b.endNode();
            // The four corner values are observed here, so the chips recompose when a stored
            // corner changes; each SettingsContentLambda below gets one of these states plus
            // hudEnabled.
            MutableValue topLeft = Typography2Helper.observe(b, bs.hudTopLeft);
            MutableValue topRight = Typography2Helper.observe(b, bs.hudTopRight);
            MutableValue bottomLeft = Typography2Helper.observe(b, bs.hudBottomLeft);
            MutableValue bottomRight = Typography2Helper.observe(b, bs.hudBottomRight);
            AssistSettingsWidgets.chipRow(
                    ComposeUtils.listOf(
                            new ComposableFunction[]{
                                    ComposeLambdas.rememberTaskState(
                                            -2100951123,
                                            new SettingsContentLambda(hudEnabled, topLeft, context, onChanged, (byte) 0),
                                            b),
                                    ComposeLambdas.rememberTaskState(
                                            2061692428,
                                            new SettingsContentLambda(hudEnabled, topRight, context, onChanged, (byte) 1),
                                            b),
                            }
                    ),
                    b,
                    6
            );
            AssistSettingsWidgets.chipRow(
                    ComposeUtils.listOf(
                            new ComposableFunction[]{
                                    ComposeLambdas.rememberTaskState(
                                            -625821023,
                                            new SettingsContentLambda(hudEnabled, bottomLeft, context, onChanged, (byte) 2),
                                            b),
                                    ComposeLambdas.rememberTaskState(
                                            1060078912,
                                            new SettingsContentLambda(hudEnabled, bottomRight, context, onChanged, (byte) 3),
                                            b),
                            }
                    ),
                    b,
                    6
            );
            // Reading showWarning subscribes the page, so setting it to true recomposes the page
            // and shows the sheet; the empty group on the other branch keeps the group structure
            // equal.
            if ((Boolean) showWarning.getValue()) {
                b.startReplaceableGroup(1910305201);
                boolean contextChanged3 = b.changedInstance(context);
                Object o4 = b.rememberedValue();
                if (contextChanged3 || o4 == empty) {
                    // The confirm handler is keyed on context, while the dismiss handler, a
                    // FlagSetter on showWarning, is remembered once.
                    o4 = new PanelLaunchLambda(context, onChanged, showWarning, (byte) 2);
                    b.updateRememberedValue(o4);
                }
                Function0 onConfirm = (Function0) o4;
                Object o5 = b.rememberedValue();
                if (o5 == empty) {
                    o5 = new FlagSetter(showWarning, (byte) 4);
                    b.updateRememberedValue(o5);
                }
                dualPaneLayout(onConfirm, (Function0) o5, b, 48);
                b.endReplaceGroup();
            } else {
                b.startReplaceableGroup(1910628097);
                b.endReplaceGroup();
            }
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope(new DispatchLambda3(config, onChanged, changed, (byte) 23));
        }
    }

    /**
     * Composes the lane-change trigger controls in order: a chip row with two TriggerLambda chips,
     * a divider, a row for the turn and steer trigger states, another divider, and a "触发车速" card.
     * Every piece takes bs.laneChangeEnabled as its enabled state, and only bs is compared here.
     */
    public static final void speedTriggerSection(DrivingAssistConfig bs, Function0 onChanged, Composer composer,
            int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-1613428009);
        int i2 = (b.changed(bs) ? 4 : 2) | i;
        if (b.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Context context = (Context) b.consume(Composables.localContext);
            boolean enabled = bs.laneChangeEnabled;
            // This wrapper is created first but listed second in the row below, so the remembering
            // order and the display order differ.
            ComposeWrapper second = ComposeLambdas.rememberTaskState(
                    -754032764,
                    new TriggerLambda(bs, context, onChanged, enabled, (byte) 0),
                    b
            );
            AssistSettingsWidgets.chipRow(
                    ComposeUtils.listOf(
                            new ComposableFunction[]{
                                    ComposeLambdas.rememberTaskState(
                                            1379362210,
                                            new TriggerLambda(bs, context, onChanged, enabled, (byte) 1),
                                            b),
                                    second,
                            }
                    ),
                    b,
                    0
            );
            AssistSettingsWidgets.spacer(b, 0);
            MutableValue turn = Typography2Helper.observe(b, bs.turnTrigger);
            MutableValue steer = Typography2Helper.observe(b, bs.steerTrigger);
            AssistSettingsWidgets.chipRow(
                    ComposeUtils.listOf(
                            new ComposableFunction[]{
                                    ComposeLambdas.rememberTaskState(
                                            -987559551,
                                            new SpeedLimitTrigger(enabled, bs, turn, context, onChanged, (byte) 0),
                                            b),
                                    ComposeLambdas.rememberTaskState(
                                            -408793406,
                                            new SpeedLimitTrigger(enabled, bs, steer, context, onChanged, (byte) 1),
                                            b),
                            }
                    ),
                    b,
                    6
            );
            AssistSettingsWidgets.spacer(b, 0);
            // The card's value comes from observing bs.closeDelayMs. The card is drawn enabled
            // only while lane change is enabled, and the defaults mask 2 leaves its description
            // null.
            MutableValue triggerSpeed = Typography2Helper.observe(b, bs.closeDelayMs);
            AssistSettingsWidgets.collapsibleCard(
                    "触发车速",
                    null,
                    enabled,
                    ComposeLambdas.rememberTaskState(
                            -745976367,
                            new SettingsContentLambda(triggerSpeed, enabled, context, onChanged, (byte) 6),
                            b),
                    b,
                    3078,
                    2
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(new DispatchLambda3(bs, onChanged, i, (byte) 24));
        }
    }

    /**
     * Builds the scrolling light-assist panel. It starts with a highlighted intro dialog, then
     * adds an extra notice dialog only while lightAssistFlag is false. Three ReceiverTaskLambda
     * dialogs follow, each receiving config, context, onChanged and the colours. Last comes a
     * ManualTriggerLambda dialog that also gets lightAssistFlag.
     */
    public static final void assistHelperPanel(LightAssistConfig2 config, boolean lightAssistFlag,
            Function0 onChanged, Modifier modifier, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-1164959709);
        int i1;
        // Each slot is compared only when the caller left its bits at 0. For config, bit 8 of i
        // switches the comparison from changed to changedInstance.
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? b.changed(config) : b.changedInstance(config)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= b.changed(lightAssistFlag) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= b.changedInstance(onChanged) ? 256 : 128;
        }
        if ((i & 0xC00) == 0) {
            i1 |= b.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of each of the four slots; the body is skipped only
        // at 1170 = 2 + 16 + 128 + 1024, when all four read unchanged.
        if (b.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            Context context = (Context) b.consume(Composables.localContext);
            ColorTokens colors = ThemeHelper.getColors(b);
            // The incoming modifier comes first and FILL_MAX_SIZE is appended to it, then vertical
            // scrolling with a remembered scroll state. The 16 padding is applied after the
            // scroll.
            Modifier columnModifier = ModifierHelpers.paddingAll(
                    ScrollSupport.scrollable(
                            modifier.then(LayoutModifiers.FILL_MAX_SIZE),
                            ScrollSupport.rememberScroll(b),
                            true),
                    16.0F
            );
            ColumnPolicy columnPolicy = LayoutHelpers.columnPolicy(
                    new Padding(12.0F, true, new Log2((byte) 4)),
                    CoroutineKeys.START,
                    b,
                    0
            );
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            LocalValueMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(b, columnModifier);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(LayoutNodes.FACTORY);
            }
            ComposerSetter.set(b, CoroutineKeys.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetter.set(b, CoroutineKeys.SET_LOCAL_MAP, localMap);
            Integer hash = hashCode;
            ComposerSetter.set(b, CoroutineKeys.SET_COMPOSITE_HASH, hash);
            ComposerSetter.finish(b);
            ComposerSetter.set(b, CoroutineKeys.SET_MODIFIER, materialized);
            // The intro dialog uses the theme highlight at 12% alpha as its container and at 35%
            // alpha as its border; the other dialogs pass null for both.
            long containerColor = ColorValue.withAlpha(0.12F, colors.highlight);
            ColorValue container = new ColorValue(containerColor);
            long borderColor = ColorValue.withAlpha(0.35F, colors.highlight);
            AlertDialogManager.showDialog(
                    null,
                    false,
                    container,
                    new ColorValue(borderColor),
                    ComposeLambdas.rememberTaskState(1339540057, new ScreenContent(colors, (byte) 7), b),
                    b,
                    24576,
                    3
            );
            // The extra notice appears only while the flag is off, and the empty group on the
            // other branch keeps the group count the same.
            if (!lightAssistFlag) {
                b.startReplaceableGroup(2054929617);
                AlertDialogManager.showDialog(
                        null,
                        false,
                        null,
                        null,
                        ComposeLambdas.rememberTaskState(-406679628, new ScreenContent(colors, (byte) 8), b),
                        b,
                        24576,
                        15
                );
                b.endReplaceGroup();
            } else {
                b.startReplaceableGroup(2055321705);
                b.endReplaceGroup();
            }
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(
                            -720168048,
                            new ReceiverTaskLambda(config, context, onChanged, colors),
                            b),
                    b,
                    24576,
                    15
            );
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(
                            534613969,
                            new ReceiverTaskLambda(colors, config, context, onChanged, (byte) 1),
                            b),
                    b,
                    24576,
                    15
            );
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(
                            1789395986,
                            new ReceiverTaskLambda(colors, config, context, onChanged, (byte) 2),
                            b),
                    b,
                    24576,
                    15
            );
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(
                            -1250789293,
                            new ManualTriggerLambda(context, lightAssistFlag, (byte) 0),
                            b),
                    b,
                    24576,
                    15
            );
            b.endNode();
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope(new TextFieldWrapper0(config, lightAssistFlag, onChanged, modifier, i));
        }
    }

    /**
     * Loads the light-assist config, refreshed on mode change, and derives lightAssistFlag from
     * the feature-flag and override streams. It remembers a LightAssistSource around the
     * controller as the change callback and leaves all layout to assistHelperPanel.
     */
    public static final void assistPanelWrapper(Modifier modifier, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-772179260);
        int i1 = (b.changed(modifier) ? 4 : 2) | i;
        boolean fallback = false;
        if (b.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Context context = (Context) b.consume(Composables.localContext);
            Object o = b.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            ModeController controller = (ModeController) (o == empty ? Strings.createController(0, b) : o);
            boolean d = b.changed(controller.getMode());
            Object o1 = b.rememberedValue();
            if (d || o1 == empty) {
                o1 = LightAssistConfigLoader.loadConfig(context);
                b.updateRememberedValue(o1);
            }
            LightAssistConfig2 config = (LightAssistConfig2) o1;
            // Both update streams are collected as state, so a new flag or override snapshot
            // recomposes this wrapper and the flag is recomputed.
            StateValue flags = MathUtils.collectState(FeatureFlags.updates, b);
            StateValue overrides = MathUtils.collectState(FlagOverrides.updates, b);
            FeatureFlagSnapshot flagSnapshot = (FeatureFlagSnapshot) flags.getValue();
            OverrideSnapshot overrideSnapshot = (OverrideSnapshot) overrides.getValue();
            // The non-short-circuit | makes both changed calls run every time, so each snapshot is
            // compared no matter what the other's result is.
            boolean snapshotsChanged = b.changed(flagSnapshot) | b.changed(overrideSnapshot);
            Object o2 = b.rememberedValue();
            if (snapshotsChanged || o2 == empty) {
                // True only when "assist.light" is enabled and not overridden; every other
                // combination gives fallback, which is false. For example, enabled but overridden
                // gives false.
                o2 = FeatureFlags.isEnabled("assist.light") && !FlagOverrides.isOverridden("assist.light") ? true : fallback;
                b.updateRememberedValue(o2);
            }
            boolean lightAssistFlag = (Boolean) o2;
            Object o3 = b.rememberedValue();
            if (o3 == empty) {
                o3 = new LightAssistSource(controller, (byte) 6);
                b.updateRememberedValue(o3);
            }
            // The flag word 0x180 sets the onChanged slot so the callee does not compare the
            // remembered source. i1 << 9 & 0x1C00 moves the modifier slot from bits 1 to 3 up to
            // bits 10 to 12, its place as the fourth parameter. The config and flag slots stay 0,
            // so assistHelperPanel compares them itself.
            assistHelperPanel(config, lightAssistFlag, (Function0) o3, modifier, b, 0x180 | i1 << 9 & 0x1C00);
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(new RowLambda(modifier, i, (byte) 7));
        }
    }

    /**
     * Draws an outlined card 56 high with corners rounded to 10 and a 1-wide accent border. It
     * shows label through LabelLambda and calls onClick when tapped.
     */
    public static final void labeledTextRow(int i, Composer composer, Function0 onClick, Modifier modifier,
            String label) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-1296731787);
        int i1 = (b.changed(label) ? 4 : 2) | i;
        // modifier is compared only when the caller left its slot (bits 4 to 6) at 0; label and
        // onClick are always compared.
        int i2 = ((i & 0x30) == 0 ? i1 | (b.changed(modifier) ? 32 : 16) : i1) | (b.changedInstance(onClick) ? 256 : 128);
        if (b.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            ColorTokens colors = ThemeHelper.getColors(b);
            Modifier cardModifier = LayoutModifiers.height(modifier, 56.0F);
            RoundedShape shape = RoundedShapes.rounded(10.0F);
            BorderSpec border = AlertDialogManager.borderStroke(1.0F, colors.accent);
            CardColorDefaults defaults = CardColors.DEFAULTS;
            long accent = colors.accent;
            long defaultColor = ColorValue.DEFAULT_COLOR;
            // The card colours use the accent as the second colour and the default for the rest.
            // i2 >> 6 & 0xE hands the onClick slot (bits 7 to 9) to outlinedCard's first slot.
            Controls.outlinedCard(
                    onClick,
                    cardModifier,
                    false,
                    shape,
                    CardColors.forScheme((AppColorScheme) b.consume(ColorLocals.LOCAL_COLORS))
                            .withColors(defaultColor, accent, defaultColor, defaultColor),
                    border,
                    ModifierHelpers.elevation(2),
                    ComposeLambdas.rememberTaskState(2145645927, new LabelLambda(label, (byte) 4), b),
                    b,
                    0x30000000 | i2 >> 6 & 0xE,
                    292
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(new EventHandlerLambda(label, modifier, onClick, i));
        }
    }

    /**
     * Shows a single dialog whose ManualTriggerLambda content gets the context and enabled.
     */
    public static final void lightAssistSection(boolean enabled, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1063546301);
        int i1 = (b.changed(enabled) ? 4 : 2) | i;
        if (b.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Context context = (Context) b.consume(Composables.localContext);
            ThemeHelper.getColors(b);
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(
                            -1510475139,
                            new ManualTriggerLambda(context, enabled, (byte) 1),
                            b),
                    b,
                    24576,
                    15
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(new FlagFunctionAdapter(enabled, i, (byte) 1));
        }
    }

    /**
     * Lays out camera chips for the AlertSettings. The first row holds three CameraSettingsLambda2
     * chips, or only the second and third when showAll is false, followed by a divider and a row
     * of lock and sensor chips. Every chip receives h.enabled.
     */
    public static final void blindSpotCameraSection(AlertSettings h, Function0 onChanged, boolean showAll,
            Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-1114670375);
        int i1 = i | (b.changed(h) ? 4 : 2);
        if (b.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            Context context = (Context) b.consume(Composables.localContext);
            boolean enabled = h.enabled;
            // All three wrappers are remembered whether or not the first is shown, so toggling
            // showAll leaves the remembered slots in place.
            ComposeWrapper p3 = ComposeLambdas.rememberTaskState(
                    863161048,
                    new CameraSettingsLambda2(h, context, onChanged, enabled, (byte) 0),
                    b
            );
            ComposeWrapper p5 = ComposeLambdas.rememberTaskState(
                    -1462671753,
                    new CameraSettingsLambda2(h, context, onChanged, enabled, (byte) 1),
                    b
            );
            ComposeWrapper p7 = ComposeLambdas.rememberTaskState(
                    -1668992202,
                    new CameraSettingsLambda2(h, context, onChanged, enabled, (byte) 2),
                    b
            );
            List list = showAll
                    ? ComposeUtils.listOf(new ComposableFunction[]{p3, p5, p7})
                    : ComposeUtils.listOf(new ComposableFunction[]{p5, p7});
            AssistSettingsWidgets.chipRow(list, b, 0);
            AssistSettingsWidgets.spacer(b, 0);
            // Observing the lock and sensor states means the second row recomposes when either
            // stored value changes.
            MutableValue lock = Typography2Helper.observe(b, h.lockEnabled);
            MutableValue sensor = Typography2Helper.observe(b, h.sensorEnabled);
            AssistSettingsWidgets.chipRow(
                    ComposeUtils.listOf(
                            new ComposableFunction[]{
                                    ComposeLambdas.rememberTaskState(
                                            -1368388497,
                                            new CameraSettingsLabel(enabled, h, lock, context, onChanged, (byte) 0),
                                            b),
                                    ComposeLambdas.rememberTaskState(
                                            -1132218674,
                                            new CameraSettingsLabel(enabled, h, sensor, context, onChanged, (byte) 1),
                                            b),
                            }
                    ),
                    b,
                    6
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope(new ActionLambda5(h, onChanged, showAll, i, (byte) 5));
        }
    }

    /**
     * Fills the space given by ey with a constrained box that shows
     * DefaultAnimationSpec.progressContent.
     */
    public static final void progressIndicator(Modifier ey, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1679611446);
        int i1 = (b.changed(ey) ? 4 : 2) | i;
        if (b.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            ComposeLambdas.constrainedBox(
                    ey.then(LayoutModifiers.FILL_MAX_SIZE),
                    null,
                    DefaultAnimationSpec.progressContent,
                    b,
                    3072,
                    6
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(new RowLambda(ey, i, (byte) 8));
        }
    }

    /**
     * Shows a scrolling, padded column with two dialogs: the first built from message by
     * TitleLambda, the second a fixed ScreenContent, both using the theme colours.
     */
    public static final void titledHeader(int i, Composer composer, Modifier ey, String message) {
        Composer b = (Composer) composer;
        b.startRestartGroup(500047306);
        int i1 = (b.changed(ey) ? 4 : 2) | i | (b.changed(message) ? 32 : 16);
        if (b.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            ColorTokens q = ThemeHelper.getColors(b);
            Modifier columnModifier = ModifierHelpers.paddingAll(
                    ScrollSupport.scrollable(
                            ey.then(LayoutModifiers.FILL_MAX_SIZE),
                            ScrollSupport.rememberScroll(b),
                            true),
                    16.0F
            );
            ColumnPolicy columnPolicy = LayoutHelpers.columnPolicy(
                    new Padding(12.0F, true, new Log2((byte) 4)),
                    CoroutineKeys.START,
                    b,
                    0
            );
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            LocalValueMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(b, columnModifier);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(LayoutNodes.FACTORY);
            }
            ComposerSetter.set(b, CoroutineKeys.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetter.set(b, CoroutineKeys.SET_LOCAL_MAP, localMap);
            Integer hash = hashCode;
            ComposerSetter.set(b, CoroutineKeys.SET_COMPOSITE_HASH, hash);
            ComposerSetter.finish(b);
            ComposerSetter.set(b, CoroutineKeys.SET_MODIFIER, materialized);
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(-92748332, new TitleLambda(q, message, (byte) 1), b),
                    b,
                    24576,
                    15
            );
            AlertDialogManager.showDialog(
                    null,
                    false,
                    null,
                    null,
                    ComposeLambdas.rememberTaskState(-791529411, new ScreenContent(q, (byte) 6), b),
                    b,
                    24576,
                    15
            );
            b.endNode();
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope(new HeaderRestartLambda(ey, message, i));
        }
    }

}
