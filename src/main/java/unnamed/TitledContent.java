/*
 * Composable content that shows one FeedbackInfo in colors from the captured palette. It
 * opens a horizontally weighted layout node that holds the title (the feedback type) and the
 * status label, closes it, and then emits the description and a line built from the creation time
 * and the feedback number. Text styles come from the Typography consumed from the composer. The
 * label color comes from the ambient colors read through ThemeColors.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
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
import kotlin.jvm.functions.Function3;

public final class TitledContent implements Function3 {
    public final FeedbackInfo params;
    public final Callback4 config;

    public TitledContent(FeedbackInfo params, Callback4 config) {
        this.params = params;
        this.config = config;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope composeScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();
        composeScope.getClass();
        // Skipping is decided by bit 0 and the 0x11 mask. With flags 16 the masked value is 16, so
        // changed is false and the composer may jump to the group end. With flags 17 the masked
        // value is 17 and the body runs.
        boolean changed = (intValue & 0x11) != 16;
        int i = intValue & 1;
        int i2 = 2;
        Composer composer2 = (Composer) composer;
        if (!composer2.shouldExecute(changed, i)) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Callback4 appTheme = this.config;
        FeedbackInfo screensaverRequest = this.params;
        Modifier weightHorizontal = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
        float f = 8;
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(f), alignment2, composer2, 48);
        int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
        CompositionLocalMap owner = composer2.getCurrentCompositionLocalMap();
        Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composer2, weightHorizontal);
        ComposeUiNode.Companion.getClass();
        // The node is opened, then created through the factory while inserting or reused
        // otherwise. The property writes follow in this order.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer2.useNode();
        }
        ComposeInterop.setNodeValue(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeInterop.setNodeValue(composer2, owner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        ComposeInterop.setNodeValue(composer2, Integer.valueOf(hash), ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposeInterop.setNodeValue(composer2, resolveModifierWithGroup, ComposeUiNode.Companion.getSetModifier());
        String str = screensaverRequest.getTypeLabel();
        CompositionLocal nodeFactory = TypographyKt.getLocalTypography();
        TextStyle textStyle3 = ((Typography) composer2.consume(nodeFactory)).getTitleSmall();
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        long j = appTheme.textPrimary;
        TextComposables.text(str, new LayoutWeightElement(1.0f, true), j, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 1572864, 0, 131000);
        String str2 = screensaverRequest.getStatusLabel();
        int i3 = screensaverRequest.getStatus();
        Callback4 colors = ThemeColors.getColors(composer2);
        long j2 = colors.textPrimary;
        // The label color follows status: 2 picks textSecondary, 3 picks textMuted, and any
        // other value, such as 0 or 1, keeps textPrimary.
        if (i3 != 2) {
            if (i3 == 3) {
                j2 = colors.textMuted;
            }
        } else {
            j2 = colors.textSecondary;
        }
        ComposeRenderKt.statusChip(str2, j2, false, false, composer2, 0, 12);
        // Closing the block ends the weighted node, so the description and order lines below are
        // emitted after it, not inside it.
        composer2.endNode();
        String str3 = screensaverRequest.getDescription();
        TextStyle textStyle32 = ((Typography) composer2.consume(nodeFactory)).getBodyMedium();
        TextComposables.text(str3, null, appTheme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, i2, 0, textStyle32, composer2, 0, 24576, 114682);
        // Joins the creation time, a fixed separator and the feedback number, shown in labelSmall
        // with the theme's muted text color.
        TextComposables.text(String.join("", screensaverRequest.getCreateTime(), " · 单号 ", screensaverRequest.getFeedbackNo()), null, appTheme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(nodeFactory)).getLabelSmall(), composer2, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
