/*
 * Renders a row when invoked as an h51 with scope, composer and boxed flags. The row holds a
 * leading icon, then a weighted column with a title and subtitle in the primary and muted colors
 * from strings, then a status chip built from enabledCount and totalCount, then a trailing icon.
 * When N rejects the flags, only Q is called. The result is always Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.PrivacyTipKt;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyCollectionContent implements Function3 {

    public final int enabledCount;
    public final int totalCount;
    public final Callback4 strings;

    public PrivacyCollectionContent(int enabledCount, int totalCount, Callback4 strings) {
        this.enabledCount = enabledCount;
        this.totalCount = totalCount;
        this.strings = strings;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int flags = ((Integer) flagsArg).intValue();
        // For example, flags 16 gives 16 & 0x11 = 16, so the value is false, while flags 17 or 0
        // give true. N also receives bit 0 of flags.
        boolean shouldCompose = (flags & 0x11) != 16;
        Composer composer = (Composer) composerArg;

        if (composer.shouldExecute(shouldCompose, flags & 1)) {
            // Row: leading icon, title column, status chip and chevron
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), verticalAlignment, composer, 48);
            // Read from composer.T before the row's locals and modifier are taken, and later
            // applied through the u4.M setter.
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When S is set, k receives the li1.W factory, and otherwise i0 is called. Either way
            // the same setters follow in the order policy, locals, key hash, modifier.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composer, rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composer, rowLocals, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHashValue)) {
                composer.updateRememberedValue(rowKeyHashValue);
                composer.apply(rowKeyHashValue, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composer, rowMaterialized, setModifier);
            ComposeRenderKt.iconTile(PrivacyTipKt.getPrivacyTip(Icons.Filled.INSTANCE), null, 0L, 36.0F, null, composer, 3072, 54);

            // Column with title and subtitle, filling the remaining width
            LayoutWeightElement columnWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, columnPolicy, setPolicy);
            ComposeInterop.setNodeValue(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setKeyHash);
            }
            ComposeInterop.setNodeValue(composer, columnMaterialized, setModifier);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            Callback4 strings = this.strings;
            TextComposables.text("\u9690\u79c1\u4e0e\u91c7\u96c6", null, strings.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131066);
            TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            TextComposables.text("\u6570\u636e\u91c7\u96c6\u4e0e\u8fdc\u7a0b\u670d\u52a1\u6388\u6743", null, strings.textMuted, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
            // Matches the column's Z, so the chip and trailing icon that follow come after the
            // column as later children of the row.
            composer.endNode();

            int enabled = this.enabledCount;
            // For example, enabled 3 of 8 shows "3 / 8 " plus a fixed suffix in strings.accent.
            // Enabled 0 shows a fixed text in strings.textHint whatever totalCount is.
            ComposeRenderKt.statusChip(enabled == 0 ? "\u5168\u90e8\u5173\u95ed" : enabled + " / " + totalCount + " \u9879\u5df2\u5f00\u542f", enabled == 0 ? strings.textHint : strings.accent,
                    false, false, composer, 0, 12);
            IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, strings.textMuted, composer, 48, 4);
            // Matches the row's Z at the start of this branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
