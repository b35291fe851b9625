/*
 * Composable body that draws a rounded, clipped container: first a column node holding optional
 * top and bottom slots, then a nested box node aligned to the end that always shows content. The
 * top slot uses the headline style with topColor, the bottom slot the body style with bottomColor,
 * and the box the label style with containerColor. Each node follows the same steps: compute the
 * key hash and local map, start a reusable node, create or reuse it, then set policy, locals, key
 * hash and modifier in that order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class PagerLayoutContent implements Function2 {

    public final Function2 topContent;
    public final Function2 bottomContent;
    public final long topColor;
    public final long bottomColor;
    public final long containerColor;
    public final ComposableLambda content;

    /**
     * The third long argument is accepted but never stored.
     */
    public PagerLayoutContent(
            Function2 topContent, Function2 bottomContent, long ignoredColor, long topColor, long bottomColor, long containerColor, ComposableLambda content) {
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.containerColor = containerColor;
        this.content = content;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs only when shouldExecute agrees, given the low flag bit and whether the two
        // low bits equal 2. Otherwise skipToGroupEnd keeps the group structure in step without
        // drawing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = ScreenBridgeUi.clipWithInsets(modifierCompanion, ComposeDefaults.roundedShape24);
            MeasurePolicy arrangement = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int startRestartGroup = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
            Modifier arrangementModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below then update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, arrangement, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, currentDensity, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash is reapplied only on first insertion or when the remembered value
            // differs, which avoids redundant writes.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), startRestartGroup)) {
                ComposeInterop.setNodeValue(composer, Integer.valueOf(startRestartGroup), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer, arrangementModifier, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(346092326);
            composer.endReplaceGroup();
            // The present and absent cases use different group keys, so switching a slot between
            // null and non-null replaces its group instead of reusing the old state.
            if (this.topContent != null) {
                composer.startReplaceGroup(346396530);
                TextStyle textStyleHeadline = TypographyKt.getValue(TypographyKeyTokens.HeadlineSmall, composer, 6);
                // The slot lambda is wrapped in SlotContent with selector 0 (1 for the bottom
                // slot) and remembered under a fixed key.
                ComposableLambda stateHandle = ComposableLambdaKt.rememberComposableLambda(71284337, true, new SlotContent(this.topContent, (byte) 0), composer, 54);
                Key3.provideColorAndStyle(this.topColor, textStyleHeadline, stateHandle, composer, 384);
            } else {
                composer.startReplaceGroup(346396529);
            }
            composer.endReplaceGroup();
            if (this.bottomContent != null) {
                composer.startReplaceGroup(347174010);
                TextStyle textStyleBody = TypographyKt.getValue(TypographyKeyTokens.BodyMedium, composer, 6);
                ComposableLambda stateHandleBody = ComposableLambdaKt.rememberComposableLambda(705583346, true, new SlotContent(this.bottomContent, (byte) 1), composer, 54);
                Key3.provideColorAndStyle(this.bottomColor, textStyleBody, stateHandleBody, composer, 384);
            } else {
                composer.startReplaceGroup(347174009);
            }
            composer.endReplaceGroup();
            // The inner box is aligned to EDGE_END, and its box policy uses GRID_TOP_LEFT.
            Modifier stateRestoration = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getEnd());
            MeasurePolicy colLayout = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int columnStartGroup = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnDensity = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, stateRestoration);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, colLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, columnDensity, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnStartGroup)) {
                ComposeInterop.setNodeValue(composer, Integer.valueOf(columnStartGroup), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyleLabel = TypographyKt.getValue(TypographyKeyTokens.LabelLarge, composer, 6);
            // Unlike the two slots, content is always rendered, with no null check.
            Key3.provideColorAndStyle(this.containerColor, textStyleLabel, this.content, composer, 0);
            // The two end(true) calls close the inner box node and then the outer node, matching
            // the two startReusableNode calls; changing this order would corrupt the node tree.
            composer.endNode();
            composer.endNode();
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
