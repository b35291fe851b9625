/*
 * Renders one of four content blocks depending on kind: app-update progress and actions, a camera
 * direction and ID section, a pair of start and end panels arranged by available width, and a
 * storage usage section. The constructors fix kind, up to three payload objects and a flag. Later,
 * d casts its receiver, composerArg and changedArg, along with these payloads, to the types its
 * branch expects. Each branch runs its content only when N accepts the changed mask, and otherwise
 * only calls Q.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * What each payload field means depends on kind. A payload of the wrong type for its kind fails
 * with ClassCastException only when d runs.
 */
public final class StateContentRenderer implements Function3 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final Object tertiary;

    /**
     * General constructor, and the only way to reach kinds 1 and 2. Kind 1 expects a String, a
     * CameraPlacement and a c51; kind 2 expects two Lists and a k12.
     */
    public StateContentRenderer(Object primary, boolean flag, Object secondary, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 3 falls through to the default branch of d, which expects a PartitionUsage, a List of
     * PartitionUsage and a Callback4.
     */
    public StateContentRenderer(boolean flag, PartitionUsage primary, Callback4 tertiary, List secondary) {
        this.kind = 3;
        this.flag = flag;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Kind 0 renders the update section from an UpdateState, an AppUpdateState and a Callback4
     * whose color fields it reads.
     */
    public StateContentRenderer(UpdatePhase primary, UpdateState secondary, Callback4 tertiary, boolean flag) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
    }

    /**
     * Every branch returns Unit.INSTANCE. The flag field is read both as z and as z5, and the two hold the
     * same value.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                // Moved to UpdateStatusContent (H87).
                return new UpdateStatusContent((UpdatePhase) primary, (UpdateState) secondary, (Callback4) tertiary, z).invoke(receiver, composerArg, changedArg);
            // Camera section: a direction header, then a block built from CameraControls of kind 3
            // over the placement and callback, then rows for the camera ID and the calibration
            // state.
            case 1:
                String cameraId = (String) primary;
                CameraPlacement cameraPlacement = (CameraPlacement) secondary;
                Function1 callback = (Function1) tertiary;
                ColumnScope scope2 = (ColumnScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                scope2.getClass();
                boolean z3 = (changed2 & 17) != 16;
                Composer composerImpl3 = (Composer) composer2;
                if (composerImpl3.shouldExecute(z3, changed2 & 1)) {
                    ComposeRenderKt.SectionHeader("方向", ComposeRenderKt.directionIcon(), null, null, composerImpl3, 6, 12);
                    FlowLayoutKt.FlowRow(null, LayoutModifiers.spacedBy(8.0f), LayoutModifiers.spacedBy(8.0f), null, 0, 0, CarHelper.rememberTaskState(-547057058, new CameraControls(cameraPlacement, callback, (byte) 3), composerImpl3), composerImpl3, 1572864, 57);
                    ComposeRenderKt.InfoRow(6, 0L, composerImpl3, "相机 ID", cameraId);
                    // The flag selects the calibrated label when true and the factory-default
                    // label when false.
                    ComposeRenderKt.InfoRow(6, 0L, composerImpl3, "标定状态", z ? "已标定" : "出厂默认");
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocals2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setPolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                List list = (List) primary;
                List list2 = (List) secondary;
                MutableState mutableState = (MutableState) tertiary;
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) receiver;
                Composer composerArg3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                constraintsScope.getClass();
                // When neither bit 2 nor bit 4 is set, changed3 takes 4 if f(constraintsScope) is
                // true and 2 otherwise, before the skip test runs.
                if ((changed3 & 6) == 0) {
                    changed3 |= ((Composer) composerArg3).changed(constraintsScope) ? 4 : 2;
                }
                // Worked mask: changed3 of 16 with f false becomes 18 and gives false. With f true
                // it becomes 20, and 20 & 19 is 16, so the content runs.
                boolean z4 = (changed3 & 19) != 18;
                Composer composer3 = (Composer) composerArg3;
                if (composer3.shouldExecute(z4, changed3 & 1)) {
                    // The layout choice depends only on the sign of jp0.a applied to
                    // constraintsScope.b() and 900.0f. Zero or above selects the side-by-side row;
                    // a negative result selects the stacked column.
                    int widthCompare = Float.compare(TripUi.maxWidthDp(constraintsScope), 900.0f);
                    boolean z5 = this.flag;
                    Object empty = Composer.Companion.getEmpty();
                    // Wide layouts place both panels side by side; narrow ones stack them.
                    if (widthCompare >= 0) {
                        composer3.startReplaceGroup(-1406029153);
                        Modifier fillWidth2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                        MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getTop(), composer3, 48);
                        int keyHash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = composer3.getCurrentCompositionLocalMap();
                        Modifier rowModifier2 = ComposedModifierKt.materializeModifier(composer3, fillWidth2);
                        ComposeUiNode.Companion.getClass();
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposeInterop.setNodeValue(composer3, rowPolicy2, setPolicy2);
                        ComposeInterop.setNodeValue(composer3, locals3, setLocals2);
                        ComposeInterop.setNodeValue(composer3, Integer.valueOf(keyHash3), setKeyHash2);
                        ComposeInterop.setNodeValue(composer3, rowModifier2, setModifier2);
                        // Each panel reads the current map from mutableState and receives an
                        // onChange that is a StateSetter over the same state.
                        Map value = (Map) mutableState.getValue();
                        Object remembered = composer3.rememberedValue();
                        // A new StateSetter is built and passed to f0 only when K returns the
                        // w80.a sentinel; otherwise the stored object is cast and reused.
                        if (remembered == empty) {
                            remembered = new StateSetter(mutableState, (byte) 13);
                            composer3.updateRememberedValue(remembered);
                        }
                        Function2 onChange = (Function2) remembered;
                        if (!(1.0f > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // In the row, each panel receives its own bj1 of 1.0 and true and a last
                        // argument of 0; the stacked path passes null and 16 instead.
                        SharedComponents.StartPanel(list, value, z5, onChange, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer3, 3072, 0);
                        Map value2 = (Map) mutableState.getValue();
                        Object remembered2 = composer3.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new StateSetter(mutableState, (byte) 14);
                            composer3.updateRememberedValue(remembered2);
                        }
                        Function2 onChange2 = (Function2) remembered2;
                        if (!(1.0f > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        SharedComponents.EndPanel(list2, value2, z5, onChange2, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer3, 3072, 0);
                        // p(true) pairs with the row's Z, and p(false) pairs with the W that
                        // opened this branch.
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    } else {
                        // Stacked path: a column built with an xj of 16.0 holding the same two
                        // panels. Its setters use kinds 15 and 12, where the row uses 13 and 14.
                        composer3.startReplaceGroup(-1405019204);
                        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0f), Alignment.Companion.getStart(), composer3, 0);
                        int keyHash4 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap locals4 = composer3.getCurrentCompositionLocalMap();
                        Modifier columnModifier2 = ComposedModifierKt.materializeModifier(composer3, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposeInterop.setNodeValue(composer3, columnPolicy2, setPolicy2);
                        ComposeInterop.setNodeValue(composer3, locals4, setLocals2);
                        ComposeInterop.setNodeValue(composer3, Integer.valueOf(keyHash4), setKeyHash2);
                        ComposeInterop.setNodeValue(composer3, columnModifier2, setModifier2);
                        Map value3 = (Map) mutableState.getValue();
                        Object remembered3 = composer3.rememberedValue();
                        if (remembered3 == empty) {
                            remembered3 = new StateSetter(mutableState, (byte) 15);
                            composer3.updateRememberedValue(remembered3);
                        }
                        SharedComponents.StartPanel(list, value3, z5, (Function2) remembered3, null, composer3, 3072, 16);
                        Map value4 = (Map) mutableState.getValue();
                        Object remembered4 = composer3.rememberedValue();
                        if (remembered4 == empty) {
                            remembered4 = new StateSetter(mutableState, (byte) 12);
                            composer3.updateRememberedValue(remembered4);
                        }
                        SharedComponents.EndPanel(list2, value4, z5, (Function2) remembered4, null, composer3, 3072, 16);
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Storage section, reached by kind 3 and by any other kind that is not 0, 1 or 2.
            default:
                return new StorageSection(flag, (PartitionUsage) primary, (Callback4) tertiary, (List) secondary).invoke(receiver, composerArg, changedArg);
        }
    }
}
