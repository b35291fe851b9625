/*
 * The safety notice shown before the head-up display is switched on (the sheet of
 * AssistSettingsScreens.dualPaneLayout): a rounded card with a warning header 开启前请阅读, the
 * notice text and a button row. The filled button runs the second callback, the outlined one the
 * third (dualPaneLayout passes its dismiss and confirm callbacks in that order). Moved out of
 * ComposeScreenLambda (variant 14).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HudWarningContent implements Function2 {
    public final Callback4 palette;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public HudWarningContent(Callback4 palette, Function0 onConfirm, Function0 onCancel) {
        this.palette = palette;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion base = Modifier.Companion;
        Callback4 palette = this.palette;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRun = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            // Modifiers apply from the inside out: full width, then 14-unit rounded
            // clipping, then the surface background, then 16-unit inner padding.
            // Because the clip comes before the background, the background is drawn
            // inside the rounded shape.
            Modifier cardModifier = LayoutModifiers.paddingAll(ComposeInterop.background(
                    ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), ComposeInterop.roundedCornerShape(14.0F)),
                    palette.surface, RectangleShapeKt.getRectangleShape()), 16.0F);
            // The column's 12-unit spacing separates the header row, the body text and
            // the button row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F),
                    Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHashValue)) {
                composerImpl.updateRememberedValue(keyHashValue);
                composerImpl.apply(keyHashValue, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // The header row centers its children vertically and spaces them 8 units
            // apart. It is a separate node nested inside the column.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F),
                    rowAlignment, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, headerPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, headerLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(headerKeyHash));
                composerImpl.apply(Integer.valueOf(headerKeyHash), setKeyHash);
            }
            ComposeInterop.setNodeValue(composerImpl, headerModifier, setModifier);
            ImageVector icon = WarningKt.getWarning(Icons.Filled.INSTANCE);
            long iconColor = palette.warning;
            IconComposables.icon(icon, null, LayoutModifiers.size(base, 20.0F), iconColor, composerImpl, 432, 0);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composerImpl.consume(typographyKey)).getTitleMedium();
            FontWeight weight = FontWeight.Companion.getSemiBold();
            TextComposables.text("\u5f00\u542f\u524d\u8bf7\u9605\u8bfb", null, palette.textPrimary, 0L, weight, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572870, 0, 131002);
            // Closes the header row here, so the body text that follows becomes a
            // child of the column and not of the header.
            composerImpl.endNode();
            // The body text reuses the typography key read for the title but takes the
            // body style.
            TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
            TextComposables.text("\u62ac\u5934\u663e\u793a\u7684\u753b\u9762\u4f1a\u6295\u5728\u9a7e\u9a76\u5458\u524d\u65b9\u89c6\u91ce\u5185\u3002\u884c\u8f66\u8fc7\u7a0b\u4e2d\u89c2\u770b\u6216\u8c03\u6574\u8be5\u753b\u9762\u4f1a\u5206\u6563\u6ce8\u610f\u529b\uff0c\u53ef\u80fd\u5f71\u54cd\u884c\u8f66\u5b89\u5168\u3002\u8bf7\u5728\u786e\u4fdd\u5b89\u5168\u7684\u524d\u63d0\u4e0b\u4f7f\u7528\uff1b\u884c\u9a76\u4e2d\u4ecd\u4ee5\u8def\u9762\u60c5\u51b5\u4e0e\u4eea\u8868\u4fe1\u606f\u4e3a\u51c6\u3002",
                    null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composerImpl, 0, 0, 131066);
            Modifier buttonRowModifier = SizeKt.fillMaxWidth(base, 1.0F);
            // The button row spreads its children across the full width with
            // spaceBetween.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), rowAlignment, composerImpl, 54);
            int buttonRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap buttonRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, buttonRowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, buttonRowLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(buttonRowKeyHash));
                composerImpl.apply(Integer.valueOf(buttonRowKeyHash), setKeyHash);
            }
            ComposeInterop.setNodeValue(composerImpl, buttonRowMaterialized, setModifier);
            ButtonKt.Button(onConfirm, null, false, null, null, null, null, null, null,
                    (Function3) CarHelper.rememberTaskState(-1311964434, new HudWarningButtonLabel((byte) 10), composerImpl), composerImpl, 805306368, 510);
            // An 8-unit spacer between the two buttons keeps them apart even when the
            // row has no spare width.
            SpacerKt.Spacer(LayoutModifiers.width(base, 8.0F), composerImpl, 0);
            ButtonKt.OutlinedButton(onCancel, null, false, null, null, null, null, null, null,
                    (Function3) CarHelper.rememberTaskState(1542387905, new HudWarningButtonLabel((byte) 11), composerImpl), composerImpl, 805306368, 510);
            // The first end(true) closes the button row and the second closes the
            // column, in the reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
