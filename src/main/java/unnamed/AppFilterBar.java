/*
 * The filter bar above the app list (ContentLambda2's default kind, moved out verbatim): the
 * category filter chips and the search field, side by side when the space is at least
 * StorageBar.wideLayoutMinWidth wide, otherwise the chips (scrolling sideways) above the field.
 * It is the content of a BoxWithConstraints: invoke takes its scope, the composer and the change
 * bits.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AppFilterBar implements Function3 {
    public final Object payload;
    public final Object items;
    public final Object state;
    public final Object context;
    public final Object extra;

    public AppFilterBar(List categories, AppCategory filterState, Transformer onCategoryChange, String query, Transformer onQueryChange) {
        this.payload = categories;
        this.items = filterState;
        this.state = onCategoryChange;
        this.context = query;
        this.extra = onQueryChange;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object payload = this.payload;
        Object items = this.items;
        Object state = this.state;
        Object context = this.context;
        Object extra = this.extra;
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        List categories = (List) payload;
        AppCategory filterState = (AppCategory) items;
        Transformer onCategoryChange = (Transformer) state;
        String query = (String) context;
        Transformer onQueryChange = (Transformer) extra;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
        Composer composerArg = (Composer) composerObj;
        int changed = (Integer) changedObj;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerArg).changed(scope) ? 4 : 2;
        }
        boolean shouldRender = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(shouldRender, skipBit)) {
            // The threshold comes from StorageBar.wideLayoutMinWidth, unlike the literal
            // widths used by the other kinds.
            if (Float.compare(ComposeInterop.maxWidth(scope), StorageBar.wideLayoutMinWidth) >= 0) {
                // Wide layout: filter and input side by side
                composer.startReplaceGroup(-12111615);
                // The row's height is constrained with IntrinsicSize.Min, so the filter and input
                // field share one row height. The input field takes the remaining width
                // through its weight of 1.
                Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), IntrinsicSize.Min);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, locals, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(keyHash));
                    composer.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                ComposeInterop.setNodeValue(composer, materialized, setModifier);
                StorageBar.CategoryFilter(categories, filterState, onCategoryChange, null, composer, 0, 8);
                StorageBar.InputField(query, onQueryChange, SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), composer, 0);
                // endNode closes the row node and endReplaceGroup closes the wide-branch group.
                // The narrow branch closes its three levels the same way.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Narrow: a column stacks a scrollable full-width filter above a row that
                // holds only the input field.
                composer.startReplaceGroup(-11513718);
                Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 0);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, locals, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(keyHash));
                    composer.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                ComposeInterop.setNodeValue(composer, materialized, setModifier);
                // rememberScrollState is called on every pass in this branch, at this
                // point in the sequence, so the scroll position stays tied to the filter's
                // place in the composition.
                StorageBar.CategoryFilter(categories, filterState, onCategoryChange, ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), composer, 0, 0);
                Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), IntrinsicSize.Min);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, rowLocals, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                }
                // The row's modifier is written, and the input field takes the row
                // weight of 1.
                ComposeInterop.setNodeValue(composer, rowMaterialized, setModifier);
                StorageBar.InputField(query, onQueryChange, SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), composer, 0);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
