/*
 * The 共享日志 section of the feedback form (CameraPreview case 8, moved verbatim): a header, a row
 * with the consent switch and a label that follows it
 * (将附带诊断日志与设备信息 / 不附带日志), and the hint below the row. The consent value lives in
 * the MutableState in `state`; `data` is the palette.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShareLogSection implements Function3 {
    public final Object stateValue;
    public final Object dataValue;

    /** Same slots as CameraPreview's: state = the consent flag, data = the palette (Callback4). */
    public ShareLogSection(Object stateValue, Object dataValue) {
        this.stateValue = stateValue;
        this.dataValue = dataValue;
    }

    @Override
    public final Object invoke(Object wrapper, Object composer, Object flags) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierCompanion = Modifier.Companion;
        Object emptySentinel = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
                {
                    Callback4 styles = (Callback4) dataValue;
                    MutableState selected = (MutableState) stateValue;
                    ColumnScope scope = (ColumnScope) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ComposeRenderKt.sectionHeader("共享日志", null, null, null, composerImpl, 6, 14);
                        Modifier column = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), vertical, composerImpl, 48);
                        int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
                        Modifier stack = ComposedModifierKt.materializeModifier(composerImpl, column);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composerImpl, owner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer hashBox = hash;
                        ComposeInterop.setNodeValue(composerImpl, hashBox, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.setNodeValue(composerImpl, stack, ComposeUiNode.Companion.getSetModifier());
                        // Read before the switch, so the switch shows the value as of this pass.
                        // The label below reads the cell again.
                        boolean consentOn = (Boolean) selected.getValue();
                        Object listener = composerImpl.rememberedValue();
                        if (listener == emptySentinel) {
                            // Setter bound to the same cell, created once. Toggling writes the
                            // cell, and the next pass reads the new value for both the switch and
                            // the label.
                            listener = (Function1) new StateValueSetter(selected, (byte) 4)::transform;
                            composerImpl.updateRememberedValue(listener);
                        }
                        SwitchKt.Switch(consentOn, (Function1) listener, null, null, false, null, null, composerImpl, 48, 124);
                        // Label text follows the cell: true announces that logs and device info
                        // are attached, false says none are.
                        String label = ((Boolean) selected.getValue()).booleanValue()
                                ? "将附带诊断日志与设备信息"
                                : "不附带日志";
                        CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle labelStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
                        TextComposables.text(label, null, styles.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composerImpl, 0, 0, 131066);
                        // Closes the row, so the long hint is laid out below the switch line
                        // rather than beside it.
                        composerImpl.endNode();
                        TextStyle hintStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                        TextComposables.text("勾选后会打包最近的告警/错误日志、运行日志与设备信息（脱敏后，不超过 10MB）。不勾选也能提交，只是排查会更慢。",
                                null, styles.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                                composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
