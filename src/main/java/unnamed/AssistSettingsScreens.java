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
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.filled.SensorsKt;
import androidx.compose.material.icons.filled.SwapHorizKt;
import androidx.compose.material.icons.filled.UnfoldLessKt;
import androidx.compose.material.icons.filled.VideocamOffKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function1;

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
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeColors.getColors(b);
            Object o = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The controller is produced by Strings.createController only while the slot still
            // holds the EMPTY marker; later compositions cast and reuse what the slot holds.
            if (o == empty) {
                o = SnapshotIntStateKt.mutableIntStateOf(0);
                b.updateRememberedValue(o);
            }
            MutableIntState controller = (MutableIntState) o;
            Object o1 = b.rememberedValue();
            if (o1 == empty) {
                // Each flag lives in its own remembered slot, starts false, and keeps its value
                // across recompositions; the dialog content gets all three so it can read and flip
                // them.
                o1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                b.updateRememberedValue(o1);
            }
            MutableState expanded = (MutableState) o1;
            Object o2 = b.rememberedValue();
            if (o2 == empty) {
                o2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                b.updateRememberedValue(o2);
            }
            MutableState detailsExpanded = (MutableState) o2;
            Object o3 = b.rememberedValue();
            if (o3 == empty) {
                o3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                b.updateRememberedValue(o3);
            }
            MutableState optionsExpanded = (MutableState) o3;
            // the configs are reloaded whenever the selected mode changes
            boolean modeChanged = b.changed(controller.getIntValue());
            Object o4 = b.rememberedValue();
            if (modeChanged || o4 == empty) {
                o4 = DrivingAssistConfigLoader.load(context);
                b.updateRememberedValue(o4);
            }
            DrivingAssistConfig bs = (DrivingAssistConfig) o4;
            // changedInt is called again for each cached config rather than reusing modeChanged,
            // so every cache runs its own comparison against the mode, and all three refresh
            // together on a mode switch.
            boolean modeChanged2 = b.changed(controller.getIntValue());
            Object o5 = b.rememberedValue();
            if (modeChanged2 || o5 == empty) {
                o5 = NarrowAssistConfigLoader.load(context);
                b.updateRememberedValue(o5);
            }
            AlertSettings alertSettings = (AlertSettings) o5;
            boolean modeChanged3 = b.changed(controller.getIntValue());
            Object o6 = b.rememberedValue();
            if (modeChanged3 || o6 == empty) {
                // BlindSpotSettings merges two sources. The enabled flag and the minimum speed
                // come from the settings store under the "blindspot" group; the hold time and
                // display mode come from the overlay config.
                ConfigStore2 store = ConfigStore2.getInstance(context);
                OverlayPrefs overlay = OverlaySettingsLoader.load(context);
                boolean enabled = store.getBoolean("blindspot", "enabled", true);
                // The stored minimum speed is clamped to 0..60, the same span as the speed option
                // lists, so a stored 75 is read as 60 and -5 as 0.
                int minSpeed = RangesKt.coerceIn(store.getInt("blindspot", 0, "speed_min_kmh"), 0, 60);
                // milliseconds rounded up to whole seconds
                int holdSeconds = (int) ((overlay.lingerMs + 999L) / 1000L);
                int displayMode = overlay.sizeLevel;
                // A worked round-up: durationMs 2500 gives (2500 + 999) / 1000 = 3 seconds, 1000
                // gives 1, and 0 gives 0.
                o6 = new BlindSpotSettings(minSpeed, holdSeconds, displayMode, enabled);
                b.updateRememberedValue(o6);
            }
            BlindSpotSettings blindSpotSettings = (BlindSpotSettings) o6;
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
                            464940811,
                            (Function3) (cardScope, c, f) -> {
                                // BlindSpotDialogContent (missing lambda class): the threshold card, its
                                // three sections collapsed until their header row is tapped; a saved
                                // change bumps the controller, which reloads the configs.
                                Composer cc = (Composer) c;
                                int flags = (Integer) f;
                                if (cc.shouldExecute((flags & 17) != 16, flags & 1)) {
                                    Function0 onChanged = () -> {
                                        controller.setIntValue(controller.getIntValue() + 1);
                                        return Unit.INSTANCE;
                                    };
                                    ComposeRenderKt.sectionHeader("阈值设置", AirconControl.getTuneIcon(), null, null, cc, 6, 12);
                                    expandableSection("变道辅助", SwapHorizKt.getSwapHoriz(Icons.Filled.INSTANCE), (Boolean) expanded.getValue(),
                                            () -> {
                                                expanded.setValue(!(Boolean) expanded.getValue());
                                                return Unit.INSTANCE;
                                            },
                                            CarHelper.rememberTaskState(-1934022590, (Function2) (c2, f2) -> {
                                                speedTriggerSection(bs, onChanged, (Composer) c2, 0);
                                                return Unit.INSTANCE;
                                            }, cc), cc, 6);
                                    expandableSection("盲区辅助", SensorsKt.getSensors(Icons.Filled.INSTANCE), (Boolean) optionsExpanded.getValue(),
                                            () -> {
                                                optionsExpanded.setValue(!(Boolean) optionsExpanded.getValue());
                                                return Unit.INSTANCE;
                                            },
                                            CarHelper.rememberTaskState(1403560803, (Function2) (c2, f2) -> {
                                                blindSpotPanel(blindSpotSettings, onChanged, true, (Composer) c2, 0);
                                                return Unit.INSTANCE;
                                            }, cc), cc, 6);
                                    expandableSection("窄路辅助", UnfoldLessKt.getUnfoldLess(Icons.Filled.INSTANCE), (Boolean) detailsExpanded.getValue(),
                                            () -> {
                                                detailsExpanded.setValue(!(Boolean) detailsExpanded.getValue());
                                                return Unit.INSTANCE;
                                            },
                                            CarHelper.rememberTaskState(-741108804, (Function2) (c2, f2) -> {
                                                blindSpotCameraSection(alertSettings, onChanged, true, (Composer) c2, 0);
                                                return Unit.INSTANCE;
                                            }, cc), cc, 6);
                                } else {
                                    cc.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            },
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
            sj.updateScope(((c, x) -> {
                blindSpotSection((Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
        }
    }

    /**
     * Shows the blind-spot chips: a speed-limit chip from SpeedLimitContent and, only when showAll
     * is true, a second chip from BlindSpotAutoShowRow. Only settings is compared here; onChanged
     * and showAll count as changed only through the bits the caller puts in changed.
     */
    public static final void blindSpotPanel(BlindSpotSettings settings, Function0 onChanged, boolean showAll,
            Composer composer, int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-984009665);
        // Puts 4 in the settings slot when the object differs from last time and 2 when it is the
        // same, so the skip test below sees unchanged settings as 2.
        int i1 = (b.changed(settings) ? 4 : 2) | changed;
        // 0x93 selects bits 0, 1, 4 and 7. The body is skipped only when they read 146 = 2 + 16 +
        // 128: settings unchanged, the caller marking the other two slots unchanged, and bit 0
        // clear.
        if (b.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Observing settings.state as a composable value makes changes to it recompose the
            // readers that get k, such as SpeedLimitContent.
            boolean stateChanged = b.changed(settings.state);
            Object remembered = b.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(settings.state, SnapshotStateKt.structuralEqualityPolicy());
                b.updateRememberedValue(remembered);
            }
            MutableState k = (MutableState) remembered;
            // Both wrappers are remembered even when showAll is false, which keeps the remembered
            // slots in the same order whichever list is built.
            ComposableLambdaImpl p3 = CarHelper.rememberTaskState(
                    2029888018,
                    new SpeedLimitContent(settings, k, context, onChanged),
                    b
            );
            ComposableLambdaImpl p4 = CarHelper.rememberTaskState(
                    -558193214,
                    new BlindSpotAutoShowRow(settings, context, onChanged),
                    b
            );
            List items = showAll
                    ? CollectionsKt.listOf(new ComposableLambdaImpl[]{p3, p4})
                    : CollectionsKt.listOf(p3);
            // With flags 0, chipRow runs its own changed check on the list it is given.
            AssistSettingsWidgets.chipRow(items, b, 0);
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope((c, x) -> {
                blindSpotPanel(settings, onChanged, showAll, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a clickable header row at least 56 high, holding an icon, the title and an up or down
     * arrow, that calls onToggle on a tap. Below it, content is composed only while expanded is
     * true. Only icon and expanded are compared here; title, onToggle and content count as changed
     * only through bits the caller sets in i.
     */
    public static final void expandableSection(String title, ImageVector icon, boolean expanded, Function0 onToggle,
            ComposableLambdaImpl content, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-2011291496);
        // icon takes the second slot (32 when changed, 16 when the same) and expanded the third
        // (256 when changed, 128 when the same).
        int i1 = i | (b.changed(icon) ? 32 : 16) | (b.changed(expanded) ? 256 : 128);
        // 0x2493 covers bit 0 plus the low bit of each of the first five slots. The body is
        // skipped only for 9362 = 2 + 16 + 128 + 1024 + 8192, the pattern where all five slots
        // read unchanged.
        if (b.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            Callback4 colors = ThemeColors.getColors(b);
            Modifier.Companion companion = Modifier.Companion;
            // The whole row, not just the arrow, is the click target, and it fills the width with
            // a minimum height of 56.
            Modifier rowModifier = ComposeInterop.clickable(
                    LayoutModifiers.heightInDefaults(SizeKt.fillMaxWidth(companion, 1.0F), 56.0F, 0.0F, 2),
                    true,
                    onToggle
            );
            Alignment.Vertical u = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), u, b, 48);
            // Emits one layout node. It reuses the existing node on recomposition or creates one
            // while inserting, then sets the measure policy, local map, composite hash and
            // modifier in that order. The endReplaceableGroup(true) below closes it.
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(b, rowModifier);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(ComposeUiNode.Companion.getConstructor());
            }
            ComposeInterop.setNodeValue(b, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(b, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hash = hashCode;
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hash)) { b.updateRememberedValue(hash); b.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposeInterop.setNodeValue(b, materialized, ComposeUiNode.Companion.getSetModifier());
            long iconTint = colors.textSecondary;
            // i1 >> 3 & 0xE moves the icon's slot bits (4 to 6) down to IconView.icon's first
            // slot, so the callee reuses this comparison.
            IconComposables.icon(icon, null, LayoutModifiers.size(companion, 18.0F), iconTint, b, i1 >> 3 & 0xE | 0x1B0, 0);
            TextStyle titleStyle = ((Typography) b.consume(TypographyKt.getLocalTypography())).getTitleSmall();
            FontWeight weight = FontWeight.Companion.getMedium();
            long textColor = colors.textPrimary;
            TextComposables.text(
                    title,
                    new LayoutWeightElement(1.0F, true),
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
            ImageVector arrow = expanded
                    ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE)
                    : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
            // The description follows the arrow's meaning: "收起" (collapse) while expanded and "展开"
            // (expand) while collapsed.
            String contentDescription = expanded ? "收起" : "展开";
            long arrowTint = colors.textSecondary;
            IconComposables.icon(arrow, contentDescription, LayoutModifiers.size(companion, 22.0F), arrowTint, b, 384, 0);
            // Closes the header row node before the content is composed, so the content is placed
            // after the row rather than inside it.
            b.endNode();
            if (expanded) {
                // The expanded and collapsed branches use different group keys, so their
                // remembered state stays apart. The collapsed branch opens an empty group so that
                // both paths close exactly one group.
                b.startReplaceableGroup(-115804383);
                content.invoke(b, 6);
            } else {
                b.startReplaceableGroup(705040074);
            }
            b.endReplaceGroup();
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope(((c, x) -> {
                expandableSection(title, icon, expanded, onToggle, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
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
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeColors.getColors(b);
            Object o = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotIntStateKt.mutableIntStateOf(0);
                b.updateRememberedValue(o);
            }
            MutableIntState controller = (MutableIntState) o;
            boolean d = b.changed(controller.getIntValue());
            Object o1 = b.rememberedValue();
            if (d || o1 == empty) {
                o1 = OverlaySettingsLoader.load(context);
                b.updateRememberedValue(o1);
            }
            OverlayPrefs config = (OverlayPrefs) o1;
            Object o2 = b.rememberedValue();
            if (o2 == empty) {
                o2 = FeatureGate.getInstance(context);
                b.updateRememberedValue(o2);
            }
            FeatureGate hd = (FeatureGate) o2;
            boolean d2 = b.changed(controller.getIntValue());
            Object o3 = b.rememberedValue();
            if (d2 || o3 == empty) {
                // The result is cached in a slot, so isEnabled is queried on first composition and
                // after mode switches, not on every recomposition.
                o3 = hd.isEnabled(SourceMode.LANE_CHANGE);
                b.updateRememberedValue(o3);
            }
            boolean laneChangeEnabled = (Boolean) o3;
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
                            1710355146,
                            new DisplaySettingsSection(config, context, controller, laneChangeEnabled, hd),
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
            sj.updateScope(((c, x) -> {
                laneChangeSection((Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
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
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotIntStateKt.mutableIntStateOf(0);
                b.updateRememberedValue(o);
            }
            MutableIntState controller = (MutableIntState) o;
            // The capability check runs on every execution of the body and is not cached. A null
            // result leads to the progress indicator below; a non-null result is shown as the
            // message.
            String unsupportedMessage = CameraCapability.checkCameraCapability(
                    (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext())
            );
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), b, 0);
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(b, fillMaxSize);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(ComposeUiNode.Companion.getConstructor());
            }
            ComposeInterop.setNodeValue(b, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(b, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hash = hashCode;
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hash)) { b.updateRememberedValue(hash); b.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposeInterop.setNodeValue(b, materialized, ComposeUiNode.Companion.getSetModifier());
            // Index 0 is "画面辅助" and index 1 is "灯光辅助"; the selected index is the controller's
            // mode, which also picks the branch further down.
            List list = CollectionsKt.listOf(new String[]{"画面辅助", "灯光辅助"});
            int selected = controller.getIntValue();
            Object o1 = b.rememberedValue();
            if (o1 == empty) {
                // ModeSelector is remembered once around the controller, so choosing a segment
                // changes the mode that the branch below reads.
                o1 = (Transformer) index -> {
                    controller.setIntValue((Integer) index);
                    return Unit.INSTANCE;
                };
                b.updateRememberedValue(o1);
            }
            Transformer onSelect = (Transformer) o1;
            // The body always lays out with the plain companion modifier, and the restart block
            // receives this value instead of the incoming modifier; only the skip path passes
            // modifier on.
            effectiveModifier = Modifier.Companion;
            PropertyBrowserUi.segmentedSelector(
                    list,
                    selected,
                    onSelect,
                    LayoutModifiers.paddingEachDefaults(effectiveModifier, 16.0F, 12.0F, 16.0F, 0.0F, 8),
                    b
            );
            if (controller.getIntValue() == 0) {
                b.startReplaceableGroup(-1133359870);
                if (unsupportedMessage != null) {
                    b.startReplaceableGroup(-774394908);
                    // SpacerSize(1, true) gives the message or indicator the remaining weight of
                    // the column below the selector.
                    titledHeader(0, b, new LayoutWeightElement(1.0F, true), unsupportedMessage);
                    b.endReplaceGroup();
                } else {
                    b.startReplaceableGroup(-774297475);
                    progressIndicator(new LayoutWeightElement(1.0F, true), b, 0);
                    b.endReplaceGroup();
                }
                b.endReplaceGroup();
            } else {
                b.startReplaceableGroup(-1133353180);
                assistPanelWrapper(new LayoutWeightElement(1.0F, true), b, 0);
                b.endReplaceGroup();
            }
            b.endNode();
        } else {
            b.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        Modifier restartModifier = effectiveModifier;
        if (sj2 != null) {
            sj2.updateScope(((c, x) -> {
                cameraAssistSection(restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(p | 1));
                return Unit.INSTANCE;
            }));
        }
    }

    /**
     * Draws a rounded card row with a tinted icon box, the title with its description, a "总开关"
     * label and a switch. A tap anywhere on the row, or on the switch, reports through
     * onCheckedChange. The icon box and icon take the accent colour while checked and neutral
     * colours otherwise. The title slot is not compared here.
     */
    public static final void masterSwitchRow(String title, ImageVector icon, boolean checked,
            Transformer onCheckedChange, String description, Composer composer, int i) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1637458020);
        int i1 = i | (b.changed(icon) ? 32 : 16)
                | (b.changed(checked) ? 2048 : 1024)
                | (b.changedInstance(onCheckedChange) ? 16384 : 8192)
                | (b.changed(description) ? 131072 : 65536);
        if (b.shouldExecute((0x12493 & i1) != 74898, i1 & 1)) {
            Callback4 colors = ThemeColors.getColors(b);
            Modifier.Companion companion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F), ComposeInterop.roundedCornerShape(14.0F));
            long cardBackground = colors.cardBackground;
            long accent = colors.accent;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier background = ComposeInterop.background(clipped, cardBackground, rectangle);
            // The click handler is rebuilt when checked changed (its slot 0x1C00 reads 2048) or
            // onCheckedChange changed (0xE000 reads 16384); otherwise the remembered
            // ToggleValueSource keeps the earlier pair.
            int invalid = ((i1 & 0x1C00) == 2048 ? 1 : 0) | ((0xE000 & i1) == 16384 ? 1 : 0);
            Object o = b.rememberedValue();
            if (invalid != 0 || o == Composer.Companion.getEmpty()) {
                // ToggleValueSource captures both the callback and the current checked value, so
                // the row's click handler has what it needs to report a toggle.
                o = (Function0) () -> onCheckedChange.transform(!checked);
                b.updateRememberedValue(o);
            }
            Modifier rowModifier = LayoutModifiers.paddingHorizontalVertical(
                    ComposeInterop.clickable(background, true, (Function0) o),
                    12.0F,
                    12.0F
            );
            Alignment.Vertical u = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), u, b, 48);
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(b, rowModifier);
            b.startReusableNode();
            boolean inserting = b.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!inserting) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(b, rowPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(b, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hash)) {
                b.updateRememberedValue(hash);
                b.apply(hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(b, materialized, setModifier);
            Modifier iconBox = ClipKt.clip(LayoutModifiers.size(companion, 36.0F), ComposeInterop.roundedCornerShape(10.0F));
            long iconBackground;
            if (checked) {
                // While checked, the icon box uses the accent at 14% alpha; while unchecked, it
                // uses the theme's iconBackground.
                iconBackground = ComposeInterop.withAlpha(0.14F, accent);
            } else {
                iconBackground = colors.surfaceVariant;
            }
            Modifier iconBoxModifier = ComposeInterop.background(iconBox, iconBackground, rectangle);
            // A nested box node centres the icon. It reuses nodeFactory and the setter keys
            // fetched for the row, and applyCompositeHash sets this node's composite hash.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode1 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap1 = b.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(b, iconBoxModifier);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, boxPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap1, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), Integer.valueOf(hashCode1))) {
                b.updateRememberedValue(Integer.valueOf(hashCode1));
                b.apply(Integer.valueOf(hashCode1), setHash);
            }
            ComposeInterop.setNodeValue(b, materialized1, setModifier);
            long iconTint = checked ? accent : colors.textSecondary;
            IconComposables.icon(icon, null, LayoutModifiers.size(companion, 18.0F), iconTint, b, i1 >> 3 & 0xE | 0x1B0, 0);
            b.endNode();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(2.0F),
                    Alignment.Companion.getStart(),
                    b,
                    6
            );
            int hashCode2 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap2 = b.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(b, textWeight);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, columnPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap2, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), Integer.valueOf(hashCode2))) {
                b.updateRememberedValue(Integer.valueOf(hashCode2));
                b.apply(Integer.valueOf(hashCode2), setHash);
            }
            ComposeInterop.setNodeValue(b, materialized2, setModifier);
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), u, b, 48);
            int hashCode3 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap3 = b.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(b, companion);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, titleRowPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap3, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), Integer.valueOf(hashCode3))) {
                b.updateRememberedValue(Integer.valueOf(hashCode3));
                b.apply(Integer.valueOf(hashCode3), setHash);
            }
            ComposeInterop.setNodeValue(b, materialized3, setModifier);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) b.consume(typographyKey)).getTitleSmall();
            float f = 1.0F;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            long textColor = colors.textPrimary;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextComposables.text(
                    title,
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, false),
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
            // The description slot moves from bits 16 to 18 of i1 down to bits 4 to 6, and the
            // title slot is set to 6, so titleText compares only the description.
            AssistSettingsWidgets.titleText(title, description, b, i1 >> 12 & 0x70 | 6);
            b.endNode();
            TextStyle labelStyle = ((Typography) b.consume(typographyKey)).getLabelSmall();
            TextComposables.text(
                    "总开关",
                    null,
                    colors.textSecondary,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    labelStyle,
                    b,
                    6,
                    24960,
                    110586
            );
            b.endNode();
            // i1 >> 9 & 0x7E carries the checked slot (bits 10 to 12) and the onCheckedChange slot
            // (bits 13 to 15) down to the switch's first two slots.
            SwitchKt.Switch(checked, (Function1) value -> onCheckedChange.transform(value), null, null, false, null, null, b, i1 >> 9 & 0x7E, 124);
            b.endNode();
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj2 = b.endRestartGroup();
        if (sj2 != null) {
            sj2.updateScope((c, x) -> {
                masterSwitchRow(title, icon, checked, onCheckedChange, description, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Loads and caches the same values as blindSpotSection: controller, DrivingAssistConfig,
     * AlertSettings and BlindSpotSettings, refreshed on mode change. It keeps no expansion flags
     * and hands enabled with those values to FeatureToggleContent in a single card.
     */
    public static final void blindSpotEnabledSection(boolean enabled, Composer composer, int z) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1496551539);
        // A flipped enabled sets 4, which leaves bit 1 clear, so (i1 & 3) != 2 holds and the body
        // runs. An unchanged value sets 2, and then the body can be skipped unless bit 0 is set.
        int i1 = (b.changed(enabled) ? 4 : 2) | z;
        if (b.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeColors.getColors(b);
            Object o = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotIntStateKt.mutableIntStateOf(0);
                b.updateRememberedValue(o);
            }
            MutableIntState controller = (MutableIntState) o;
            boolean d = b.changed(controller.getIntValue());
            Object o1 = b.rememberedValue();
            if (d || o1 == empty) {
                o1 = DrivingAssistConfigLoader.load(context);
                b.updateRememberedValue(o1);
            }
            DrivingAssistConfig bs = (DrivingAssistConfig) o1;
            boolean d2 = b.changed(controller.getIntValue());
            Object o2 = b.rememberedValue();
            if (d2 || o2 == empty) {
                o2 = NarrowAssistConfigLoader.load(context);
                b.updateRememberedValue(o2);
            }
            AlertSettings h = (AlertSettings) o2;
            boolean d3 = b.changed(controller.getIntValue());
            Object o3 = b.rememberedValue();
            if (d3 || o3 == empty) {
                ConfigStore2 store = ConfigStore2.getInstance(context);
                OverlayPrefs overlay = OverlaySettingsLoader.load(context);
                boolean blindSpotEnabled = store.getBoolean("blindspot", "enabled", true);
                // Clamped the same way as in blindSpotSection, so a stored 90 is read as 60.
                int minSpeed = RangesKt.coerceIn(store.getInt("blindspot", 0, "speed_min_kmh"), 0, 60);
                // milliseconds rounded up to whole seconds
                int holdSeconds = (int) ((overlay.lingerMs + 999L) / 1000L);
                int displayMode = overlay.sizeLevel;
                // Built with the same argument order as in blindSpotSection, so both sections
                // derive equal settings from the same storage.
                o3 = new BlindSpotSettings(minSpeed, holdSeconds, displayMode, blindSpotEnabled);
                b.updateRememberedValue(o3);
            }
            BlindSpotSettings blindSpotSettings = (BlindSpotSettings) o3;
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
                            -988701773,
                            new FeatureToggleContent(enabled, bs, context, controller, blindSpotSettings, h),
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
            sj.updateScope((c, x) -> {
                blindSpotEnabledSection(enabled, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(z | 1));
                return Unit.INSTANCE;
            });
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
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object o = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotIntStateKt.mutableIntStateOf(0);
                b.updateRememberedValue(o);
            }
            MutableIntState controller = (MutableIntState) o;
            boolean d = b.changed(controller.getIntValue());
            Object o1 = b.rememberedValue();
            if (d || o1 == empty) {
                // The overlay config is cached before the support check, so this slot exists on
                // both the supported and the unsupported path.
                o1 = OverlaySettingsLoader.load(context);
                b.updateRememberedValue(o1);
            }
            OverlayPrefs config = (OverlayPrefs) o1;
            // nothing is shown when the device does not support this feature
            if (HudDisplay.getPresentationDisplay(context) == null) {
                // The restart group opened at the top must be closed before returning. The early
                // path installs its own block (TaskDispatcher6 with byte 0), so a later
                // recomposition runs the support check again.
                ScopeUpdateScope sj = b.endRestartGroup();
                if (sj != null) {
                    sj.updateScope(((c, x) -> {
                checkSupportedSection((Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
                    return;
                }
                return;
            }
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
                            271893672,
                            new HudSettingsContent(config, controller),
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
            sj.updateScope(((c, x) -> {
                checkSupportedSection((Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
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
            Callback4 colors = ThemeColors.getColors(b);
            DialogComposables.sheet(
                    onDismiss,
                    null,
                    (Function2) CarHelper.rememberTaskState(
                            1804291718,
                            new HudWarningContent(colors, onDismiss, onConfirm),
                            b),
                    b
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(((c, x) -> {
                dualPaneLayout(onConfirm, onDismiss, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
        }
    }

    /**
     * Lays out the HUD settings in three parts. First comes a row of three equal-weight cells: a
     * master card, a lane-change picture switch and a blind-spot picture switch. Then two chip
     * rows hold the four HUD corner settings, and a confirmation sheet appears while showWarning
     * is true. The side switches and corner chips receive config.hudEnabled, and the corner values
     * come from a DrivingAssistConfig that is reloaded when config changes.
     */
    public static final void assistSettingsPage(OverlayPrefs config, Function0 onChanged, Composer composer,
            int changed) {
        Composer b = (Composer) composer;
        b.startRestartGroup(-1393627135);
        int i2 = changed | (b.changed(config) ? 4 : 2);
        if (b.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Reads the config slot straight from the flags. A value of 4 means the caller's
            // config differs from last time, which forces the reload below even though the slot is
            // not empty.
            int configChanged = (i2 & 0xE) != 4 ? 0 : 1;
            Object o = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (configChanged != 0 || o == empty) {
                o = DrivingAssistConfigLoader.load(context);
                b.updateRememberedValue(o);
            }
            DrivingAssistConfig bs = (DrivingAssistConfig) o;
            boolean hudEnabled = config.hudEnabled;
            Object o1 = b.rememberedValue();
            if (o1 == empty) {
                o1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                b.updateRememberedValue(o1);
            }
            // showWarning starts false and belongs to this page; the master card content, the
            // confirm handler and the dismiss handler all receive it, and the sheet at the end is
            // composed only while it is true.
            MutableState showWarning = (MutableState) o1;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    LayoutModifiers.spacedBy(12.0F),
                    Alignment.Companion.getTop(),
                    b,
                    48
            );
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(b, rowModifier);
            b.startReusableNode();
            boolean inserting = b.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!inserting) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(b, rowPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(b, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hash)) { b.updateRememberedValue(hash); b.apply(hash, setHash); }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(b, materialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each cell gets weight 1 with fill, so the three cells split the row width equally,
            // with the row's 12 spacing between them.
            Modifier firstCell = rowScope.weight(companion, 1.0F, true);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy firstPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap1 = b.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(b, firstCell);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, firstPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap1, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), (Integer) hashCode1)) { b.updateRememberedValue((Integer) hashCode1); b.apply((Integer) hashCode1, setHash); }
            ComposeInterop.setNodeValue(b, materialized1, setModifier);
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
                    CarHelper.rememberTaskState(
                            -265168283,
                            new SettingsContentLambda(hudEnabled, context, onChanged, showWarning),
                            b),
                    b,
                    3078,
                    4
            );
            b.endNode();
            Modifier secondCell = rowScope.weight(companion, 1.0F, true);
            MeasurePolicy secondPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap2 = b.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(b, secondCell);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, secondPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap2, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), (Integer) hashCode2)) { b.updateRememberedValue((Integer) hashCode2); b.apply((Integer) hashCode2, setHash); }
            ComposeInterop.setNodeValue(b, materialized2, setModifier);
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
            Modifier thirdCell = rowScope.weight(companion, 1.0F, true);
            MeasurePolicy thirdPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode3 = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap3 = b.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(b, thirdCell);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(nodeFactory);
            }
            ComposeInterop.setNodeValue(b, thirdPolicy, setPolicy);
            ComposeInterop.setNodeValue(b, localMap3, setLocalMap);
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), (Integer) hashCode3)) { b.updateRememberedValue((Integer) hashCode3); b.apply((Integer) hashCode3, setHash); }
            ComposeInterop.setNodeValue(b, materialized3, setModifier);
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
            MutableState topLeft = rememberValueState(b, bs.hudAlphaPercent);
            MutableState topRight = rememberValueState(b, bs.hudSizePercent);
            MutableState bottomLeft = rememberValueState(b, bs.hudXPercent);
            MutableState bottomRight = rememberValueState(b, bs.hudYPercent);
            AssistSettingsWidgets.chipRow(
                    CollectionsKt.listOf(
                            new ComposableLambdaImpl[]{
                                    CarHelper.rememberTaskState(
                                            -2100951123,
                                            new SettingsContentLambda(hudEnabled, topLeft, context, onChanged, (byte) 0),
                                            b),
                                    CarHelper.rememberTaskState(
                                            2061692428,
                                            new SettingsContentLambda(hudEnabled, topRight, context, onChanged, (byte) 1),
                                            b),
                            }
                    ),
                    b,
                    6
            );
            AssistSettingsWidgets.chipRow(
                    CollectionsKt.listOf(
                            new ComposableLambdaImpl[]{
                                    CarHelper.rememberTaskState(
                                            -625821023,
                                            new SettingsContentLambda(hudEnabled, bottomLeft, context, onChanged, (byte) 2),
                                            b),
                                    CarHelper.rememberTaskState(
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
                    o4 = new ConfigSaveTask(context, onChanged, showWarning, (byte) 2);
                    b.updateRememberedValue(o4);
                }
                Function0 onConfirm = (Function0) o4;
                Object o5 = b.rememberedValue();
                if (o5 == empty) {
                    o5 = (Function0) () -> {
                        showWarning.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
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
            sj2.updateScope(((c, x) -> {
                assistSettingsPage(config, onChanged, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }));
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
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean enabled = bs.laneChangeEnabled;
            // This wrapper is created first but listed second in the row below, so the remembering
            // order and the display order differ.
            ComposableLambdaImpl second = CarHelper.rememberTaskState(
                    -754032764,
                    switchChip("方向盘触发", bs.steerTrigger, new AssistSettingHandler(context, onChanged, (byte) 4), enabled),
                    b
            );
            AssistSettingsWidgets.chipRow(
                    CollectionsKt.listOf(
                            new ComposableLambdaImpl[]{
                                    CarHelper.rememberTaskState(
                                            1379362210,
                                            switchChip("转向灯触发", bs.turnTrigger, new AssistSettingHandler(context, onChanged, (byte) 5), enabled),
                                            b),
                                    second,
                            }
                    ),
                    b,
                    0
            );
            AssistSettingsWidgets.spacer(b, 0);
            MutableState turn = rememberValueState(b, bs.thresholdDeg);
            MutableState steer = rememberValueState(b, bs.hysteresisDeg);
            AssistSettingsWidgets.chipRow(
                    CollectionsKt.listOf(
                            new ComposableLambdaImpl[]{
                                    CarHelper.rememberTaskState(
                                            -987559551,
                                            sliderChip("角度阈值", enabled, turn, "°", 15.0F, 60.0F, 5.0F, AssistSettingsWidgets.degreeOptionsWide, null, context, onChanged, (byte) 13),
                                            b),
                                    CarHelper.rememberTaskState(
                                            -408793406,
                                            sliderChip("回正迟滞", enabled, steer, "°", 5.0F, 30.0F, 5.0F, AssistSettingsWidgets.degreeOptionsNarrow, null, context, onChanged, (byte) 14),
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
            MutableState triggerSpeed = rememberValueState(b, bs.triggerSpeedKmh);
            AssistSettingsWidgets.collapsibleCard(
                    "触发车速",
                    null,
                    enabled,
                    CarHelper.rememberTaskState(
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
            sj.updateScope(((c, x) -> {
                speedTriggerSection(bs, onChanged, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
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
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Callback4 colors = ThemeColors.getColors(b);
            // The incoming modifier comes first and FILL_MAX_SIZE is appended to it, then vertical
            // scrolling with a remembered scroll state. The 16 padding is applied after the
            // scroll.
            Modifier columnModifier = LayoutModifiers.paddingAll(
                    ScrollKt.verticalScroll(
                            modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)),
                            ScrollKt.rememberScrollState(0, b, 0, 1),
                            true, null, false),
                    16.0F
            );
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(12.0F),
                    Alignment.Companion.getStart(),
                    b,
                    0
            );
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(b, columnModifier);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(ComposeUiNode.Companion.getConstructor());
            }
            ComposeInterop.setNodeValue(b, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(b, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hash = hashCode;
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hash)) { b.updateRememberedValue(hash); b.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposeInterop.setNodeValue(b, materialized, ComposeUiNode.Companion.getSetModifier());
            // The intro dialog uses the theme highlight at 12% alpha as its container and at 35%
            // alpha as its border; the other dialogs pass null for both.
            long containerColor = ComposeInterop.withAlpha(0.12F, colors.accent);
            Object container = ComposeInterop.boxColor(containerColor);
            long borderColor = ComposeInterop.withAlpha(0.35F, colors.accent);
            SettingsCards.settingsCard(
                    null,
                    false,
                    container,
                    ComposeInterop.boxColor(borderColor),
                    (Function3) CarHelper.rememberTaskState(1339540057, new ScreenContent(colors, (byte) 7), b),
                    b,
                    24576,
                    3
            );
            // The extra notice appears only while the flag is off, and the empty group on the
            // other branch keeps the group count the same.
            if (!lightAssistFlag) {
                b.startReplaceableGroup(2054929617);
                SettingsCards.settingsCard(
                        null,
                        false,
                        null,
                        null,
                        (Function3) CarHelper.rememberTaskState(-406679628, new ScreenContent(colors, (byte) 8), b),
                        b,
                        24576,
                        15
                );
                b.endReplaceGroup();
            } else {
                b.startReplaceableGroup(2055321705);
                b.endReplaceGroup();
            }
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
                            -720168048,
                            new HazardLightEffect(config, context, onChanged, colors),
                            b),
                    b,
                    24576,
                    15
            );
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
                            534613969,
                            new HazardLightEffect(colors, config, context, onChanged, (byte) 1),
                            b),
                    b,
                    24576,
                    15
            );
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
                            1789395986,
                            new HazardLightEffect(colors, config, context, onChanged, (byte) 2),
                            b),
                    b,
                    24576,
                    15
            );
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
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
            sj2.updateScope(((c, x) -> {
                assistHelperPanel(config, lightAssistFlag, onChanged, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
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
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object o = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotIntStateKt.mutableIntStateOf(0);
                b.updateRememberedValue(o);
            }
            MutableIntState controller = (MutableIntState) o;
            boolean d = b.changed(controller.getIntValue());
            Object o1 = b.rememberedValue();
            if (d || o1 == empty) {
                o1 = LightAssistConfig.loadConfig(context);
                b.updateRememberedValue(o1);
            }
            LightAssistConfig2 config = (LightAssistConfig2) o1;
            // Both update streams are collected as state, so a new flag or override snapshot
            // recomposes this wrapper and the flag is recomputed.
            State flags = SnapshotStateKt.collectAsState(LicenseManager2.stateHolder, null, b, 0, 1);
            State overrides = SnapshotStateKt.collectAsState(AppGate.state, null, b, 0, 1);
            Object flagSnapshot = flags.getValue();
            Object overrideSnapshot = overrides.getValue();
            // The non-short-circuit | makes both changed calls run every time, so each snapshot is
            // compared no matter what the other's result is.
            boolean snapshotsChanged = b.changed(flagSnapshot) | b.changed(overrideSnapshot);
            Object o2 = b.rememberedValue();
            if (snapshotsChanged || o2 == empty) {
                // True only when "assist.light" is enabled and not overridden; every other
                // combination gives fallback, which is false. For example, enabled but overridden
                // gives false.
                o2 = LicenseManager2.isAllowed("assist.light") && !AppGate.isBlocked("assist.light") ? true : fallback;
                b.updateRememberedValue(o2);
            }
            boolean lightAssistFlag = (Boolean) o2;
            Object o3 = b.rememberedValue();
            if (o3 == empty) {
                o3 = (Function0) () -> {
                    controller.setIntValue(controller.getIntValue() + 1);
                    return Unit.INSTANCE;
                };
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
            sj.updateScope(((c, x) -> {
                assistPanelWrapper(modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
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
            Callback4 colors = ThemeColors.getColors(b);
            Modifier cardModifier = TripUi.height(modifier, 56.0F);
            Shape shape = ComposeInterop.roundedCornerShape(10.0F);
            BorderStroke border = ComposeInterop.borderStroke(1.0F, colors.accent);
            long accent = colors.accent;
            // The card colours use the accent as the content colour and the defaults for the rest.
            MaterialComposables.outlinedCard(
                    onClick,
                    cardModifier,
                    shape,
                    accent,
                    border,
                    2.0F,
                    CarHelper.rememberTaskState(2145645927, (Function3) (cardScope, c, f) -> {
                        // LabelLambda (missing): the label centred in the card, in the accent colour.
                        Composer cc = (Composer) c;
                        int flags = (Integer) f;
                        if (cc.shouldExecute((flags & 17) != 16, flags & 1)) {
                            TextComposables.text(label, LayoutModifiers.paddingAll(Modifier.Companion, 16.0F), accent, 0L, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 1, 0, null, cc, 0, 0, 0x3EBFA);
                        } else {
                            cc.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, b),
                    b
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(((c, x) -> {
                labeledTextRow(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) c, onClick, modifier, label);
                return Unit.INSTANCE;
            }));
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
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeColors.getColors(b);
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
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
            sj.updateScope(((c, x) -> {
                lightAssistSection(enabled, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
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
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean enabled = h.enabled;
            // All three wrappers are remembered whether or not the first is shown, so toggling
            // showAll leaves the remembered slots in place.
            ComposableLambdaImpl p3 = CarHelper.rememberTaskState(
                    863161048,
                    switchChip("低速自动显示", h.lowSpeedTrigger, new AssistSettingHandler(context, onChanged, (byte) 7), enabled),
                    b
            );
            ComposableLambdaImpl p5 = CarHelper.rememberTaskState(
                    -1462671753,
                    switchChip("雷达感应", h.radarTrigger, new AssistSettingHandler(context, onChanged, (byte) 9), enabled),
                    b
            );
            ComposableLambdaImpl p7 = CarHelper.rememberTaskState(
                    -1668992202,
                    switchChip("压制原车全景", h.suppressOemPanorama, new AssistSettingHandler(context, onChanged, (byte) 8), enabled),
                    b
            );
            List list = showAll
                    ? CollectionsKt.listOf(new ComposableLambdaImpl[]{p3, p5, p7})
                    : CollectionsKt.listOf(new ComposableLambdaImpl[]{p5, p7});
            AssistSettingsWidgets.chipRow(list, b, 0);
            AssistSettingsWidgets.spacer(b, 0);
            // Observing the lock and sensor states means the second row recomposes when either
            // stored value changes.
            MutableState lock = rememberValueState(b, h.maxSpeedKmh);
            MutableState sensor = rememberValueState(b, h.thresholdCm);
            AssistSettingsWidgets.chipRow(
                    CollectionsKt.listOf(
                            new ComposableLambdaImpl[]{
                                    CarHelper.rememberTaskState(
                                            -1368388497,
                                            sliderChip("车速上限", enabled, lock, " km/h", 5.0F, 30.0F, 5.0F, AssistSettingsWidgets.speedLabelsKmh, AssistSettingsWidgets.speedValuesKmh, context, onChanged, (byte) 0),
                                            b),
                                    CarHelper.rememberTaskState(
                                            -1132218674,
                                            sliderChip("雷达距离", enabled, sensor, " cm", 30.0F, 150.0F, 10.0F, AssistSettingsWidgets.distanceLabelsCm, null, context, onChanged, (byte) 1),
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
            sj2.updateScope(((c, x) -> {
                blindSpotCameraSection(h, onChanged, showAll, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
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
            BoxWithConstraintsKt.BoxWithConstraints(
                    ey.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)),
                    null,
                    false,
                    (Function3) CameraAssistContent.content,
                    b,
                    3072,
                    6
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope(((c, x) -> {
                progressIndicator(ey, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }));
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
            Callback4 q = ThemeColors.getColors(b);
            Modifier columnModifier = LayoutModifiers.paddingAll(
                    ScrollKt.verticalScroll(
                            ey.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)),
                            ScrollKt.rememberScrollState(0, b, 0, 1),
                            true, null, false),
                    16.0F
            );
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(12.0F),
                    Alignment.Companion.getStart(),
                    b,
                    0
            );
            int hashCode = Long.hashCode(b.getCompoundKeyHash());
            CompositionLocalMap localMap = b.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(b, columnModifier);
            b.startReusableNode();
            if (!b.getInserting()) {
                b.useNode();
            } else {
                b.createNode(ComposeUiNode.Companion.getConstructor());
            }
            ComposeInterop.setNodeValue(b, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(b, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hash = hashCode;
            if (b.getInserting() || !Intrinsics.areEqual(b.rememberedValue(), hash)) { b.updateRememberedValue(hash); b.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposeInterop.setNodeValue(b, materialized, ComposeUiNode.Companion.getSetModifier());
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(-92748332, (Function3) (cardScope, c, f) -> {
                        // TitleLambda (missing lambda class): the capability message as the card's header.
                        Composer cc = (Composer) c;
                        int flags = (Integer) f;
                        if (cc.shouldExecute((flags & 17) != 16, flags & 1)) {
                            ComposeRenderKt.sectionHeader(message, VideocamOffKt.getVideocamOff(Icons.Filled.INSTANCE), null, null, cc, 0, 12);
                        } else {
                            cc.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, b),
                    b,
                    24576,
                    15
            );
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(-791529411, new ScreenContent(q, (byte) 6), b),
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
            sj2.updateScope(((c, x) -> {
                titledHeader(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) c, ey, message);
                return Unit.INSTANCE;
            }));
        }
    }

    /**
     * A switch chip of a feature's trigger row (TriggerLambda / CameraSettingsLambda2): the
     * switchRow titled title, saved through onToggle (an AssistSettingHandler of the setting),
     * greyed out while the feature is off.
     */
    private static Function2 switchChip(String title, boolean checked, Transformer onToggle, boolean enabled) {
        return (c, f) -> {
            Composer cc = (Composer) c;
            int flags = (Integer) f;
            if (cc.shouldExecute((flags & 3) != 2, flags & 1)) {
                AssistSettingsWidgets.switchRow(title, checked, onToggle, enabled, null, cc, 6, 16);
            } else {
                cc.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * A numeric chip of a feature (SpeedLimitTrigger / CameraSettingsLabel): a card titled title
     * holding the slider (or option chips) over min..max for state, labelled with the value and
     * unit; releasing it saves state through ConfigSaveTask of saveKind, which calls onChanged.
     */
    private static Function2 sliderChip(String title, boolean enabled, MutableState state, String unit, float min,
            float max, float step, List options, List steps, Context context, Function0 onChanged, byte saveKind) {
        Function2 slider = (c, f) -> {
            Composer cc = (Composer) c;
            int flags = (Integer) f;
            if (cc.shouldExecute((flags & 3) != 2, flags & 1)) {
                int value = ((Number) state.getValue()).intValue();
                AssistSettingsWidgets.sliderWithSteps(value + unit, value, RangesKt.rangeTo(min, max), step, enabled, options,
                        steps, new StateValueSetter(state, (byte) 0), new ConfigSaveTask(context, state, onChanged, saveKind), cc, 0, 0);
            } else {
                cc.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        return (c, f) -> {
            Composer cc = (Composer) c;
            int flags = (Integer) f;
            if (cc.shouldExecute((flags & 3) != 2, flags & 1)) {
                AssistSettingsWidgets.collapsibleCard(title, null, enabled,
                        CarHelper.rememberTaskState(title.hashCode(), slider, cc), cc, 3078, 2);
            } else {
                cc.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * The state a section observes for one stored value: remembered per value, so a changed
     * stored value gives a fresh state seeded from it (remember(value) { mutableStateOf(value) }).
     */
    private static MutableState rememberValueState(Composer b, Object value) {
        boolean valueChanged = b.changed(value);
        Object remembered = b.rememberedValue();
        if (valueChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            b.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

}
