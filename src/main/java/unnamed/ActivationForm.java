/*
 * The licence page's activation form (ConnectionPanel's default branch, moved verbatim): header
 * 激活与校验, the scan hint, a row with the scan and file-import actions, the online-check action,
 * the activation-code input with its submit action, the credential-export action and the optional
 * result message (success or warning colour). Every action except submit is enabled exactly when
 * busy (isConnected) is false; submit also needs a non-blank code.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** 授权许可页「激活与校验」表单内容（ColumnScope 内容）。 */
public final class ActivationForm implements Function3 {
    public final Object palette;
    /** True while an activation step runs: every action is disabled. */
    public final boolean isConnected;
    public final Object slot1;
    /** The code shown in the input field. */
    public final Object state;
    /** The input field's change handler. */
    public final kotlin.Function callback;
    public final Object slot2;
    public final Object slot3;
    /** The optional message under the form. */
    public final Object data;
    public final Object slot4;
    public final Object content;
    /** Colours the message: success when true, warning otherwise. */
    public final boolean isSelected;

    // Same argument order as ConnectionPanel's AppTheme constructor. action1 becomes the wide
    // action, action2 submit, action3 footer, action4 leading and action5 trailing.
    public ActivationForm(Callback4 appTheme, boolean isConnected, Function0 action1, String titleOrPrefix,
            kotlin.Function callback, Function0 action2, Function0 action3, String subtitleOrSuffix, Function0 action4,
            Function0 action5, boolean isSelected) {
        this.palette = appTheme;
        this.isConnected = isConnected;
        this.slot1 = action1;
        this.state = titleOrPrefix;
        this.callback = callback;
        this.slot2 = action2;
        this.slot3 = action3;
        this.data = subtitleOrSuffix;
        this.slot4 = action4;
        this.content = action5;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        boolean isConnected = this.isConnected;
        boolean isSelected = this.isSelected;
        Object palette = this.palette;
        Object slot1 = this.slot1;
        Object state = this.state;
        Object slot2 = this.slot2;
        Object slot3 = this.slot3;
        Object data = this.data;
        Object slot4 = this.slot4;
        Object content = this.content;
                {
                    // Reads the activation payload: state is the current code and data the
                    // optional message, both cast to String.
                    Callback4 theme = (Callback4) palette;
                    Function0 wideAction = (Function0) slot1;
                    String code = (String) state;
                    Function0 submitAction = (Function0) slot2;
                    Function0 footerAction = (Function0) slot3;
                    String message = (String) data;
                    Function0 leadingAction = (Function0) slot4;
                    Function0 trailingAction = (Function0) content;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    // Layout from top to bottom: header, two fixed texts, a row with the leading
                    // and trailing actions, the wide action, a divider, a field label, the code
                    // input, the submit action, another divider, the footer action and the
                    // optional message.
                    if (composer.shouldExecute(changed, skipFlag)) {
                        ComposeRenderKt.sectionHeader("\u6fc0\u6d3b\u4e0e\u6821\u9a8c", KeyKt.getKey(Icons.Filled.INSTANCE), null, null, composer, 6, 12);
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle emphasis = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                        FontWeight medium = FontWeight.Companion.getMedium();
                        TextComposables.text("\u626b\u7801\u6fc0\u6d3b\uff08\u63a8\u8350\uff09", null, theme.textPrimary, 0L, medium, null, 0L, null, 0L,
                                0, false, 0, 0, emphasis, composer, 1572870, 0, 131002);
                        TextStyle body = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                        TextComposables.text("\u8f66\u673a\u5c4f\u5e55\u4e0a\u51fa\u793a\u4e8c\u7ef4\u7801\u4e0e\u8bbe\u5907\u6807\u8bc6\uff0c\u624b\u673a\u626b\u7801\u540e\u7c98\u8d34\u8fd0\u8425\u7ed9\u7684\u6fc0\u6d3b\u7801\uff0c\u8f66\u673a\u672c\u5730\u6821\u9a8c\u5e76\u751f\u6548\u3002",
                                null, theme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Row with a spacing of 12.0 between children and top alignment, holding
                        // the leading and trailing actions.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer integer = hashCode;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), integer)) {
                            composer.updateRememberedValue(integer);
                            composer.apply(integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        }
                        ComposeInterop.setNodeValue(composer, resolved, ComposeUiNode.Companion.getSetModifier());
                        // Every action except submit is enabled exactly when isConnected is false.
                        boolean enabled = !isConnected;
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        float maxWeight = Float.MAX_VALUE;
                        // Both actions get a LayoutWeightElement whose weight resolves to 1.0, because
                        // 1.0 is below the Float.MAX_VALUE cap.
                        ButtonKt.Button(leadingAction, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), enabled, null, null, null,
                                null, null, null, new ActivationButtonLabel((byte) 25), composer, 805306368, 504);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        ButtonKt.OutlinedButton(trailingAction, new LayoutWeightElement(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), enabled, null, null, null, null,
                                null, null, new ActivationButtonLabel((byte) 26), composer, 805306368, 504);
                        // Closes the two-action row. The remaining controls sit directly in the
                        // caller's layout.
                        composer.endNode();
                        ButtonKt.OutlinedButton(wideAction, SizeKt.fillMaxWidth(modifier, 1.0F), enabled, null, null, null, null, null, null, new ActivationButtonLabel((byte) 27), composer, 805306416, 504);
                        MaterialComposables.horizontalDivider(null, 0.0F, theme.outlineVariant, composer, 0, 3);
                        TextStyle emphasis2 = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                        TextComposables.text("\u8f93\u5165\u6fc0\u6d3b\u7801", null, theme.textPrimary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0,
                                emphasis2, composer, 1572870, 0, 131002);
                        Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Function2 placeholder = new SettingsContent((byte) 21);
                        // The field displays code as captured when this object was built, with
                        // this.callback as its handler. It uses the shared placeholder.
                        LicenseWidgets.codeInput(code, (Function1) this.callback, fieldModifier, placeholder, composer, 1573248);
                        // Submit needs both isConnected false and isBlank(code)
                        // false. With a blank code it stays disabled even when not connected.
                        boolean canSubmit = !isConnected && !StringsKt.isBlank(code);
                        ButtonKt.OutlinedButton(submitAction, SizeKt.fillMaxWidth(modifier, 1.0F), canSubmit, null, null, null, null, null, null, new ActivationButtonLabel((byte) 28), composer, 805306416, 504);
                        MaterialComposables.horizontalDivider(null, 0.0F, theme.outlineVariant, composer, 0, 3);
                        ButtonKt.OutlinedButton(footerAction, SizeKt.fillMaxWidth(modifier, 1.0F), enabled, null, null, null, null, null, null, new ActivationButtonLabel((byte) 29), composer, 805306416, 504);
                        // The message line appears only for a non-null message. It is drawn in
                        // success when isSelected is true and warning otherwise.
                        if (message == null) {
                            composer.startReplaceGroup(511387425);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(511387426);
                            TextStyle body2 = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                            TextComposables.text(message, null, isSelected ? theme.success : theme.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body2, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
