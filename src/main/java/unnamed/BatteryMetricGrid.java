/*
 * The battery readings grid of the trip page (ListItemsContent kind 1, moved out): the metric
 * cards in rows of two once the width reaches 640, one per row below that, each card weighted
 * equally.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import androidx.compose.ui.Alignment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Content block for a BoxWithConstraints: invoke receives the constraints scope, the composer and
 * the changed flags, and lays out the BatteryMetric cards held in items.
 */
public final class BatteryMetricGrid implements Function3 {
    public final List items;

    public BatteryMetricGrid(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        List items = this.items;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // When the caller has not already said whether scope changed (bits 6 clear), it is
        // compared here: 4 marks it changed and 2 marks it unchanged.
        if ((flags & 6) == 0) {
            flags |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // The body can be skipped only when the masked flags equal 18, meaning scope is marked
        // unchanged (2), bit 16 is set and bit 1 is clear; any other value forces a run.
        boolean changed = (flags & 0x13) != 18;
        int skipFlag = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, skipFlag)) {
            // Two cards per row once the width reaches 640.
            int columns = Float.compare(TripUi.maxWidthDp(scope), 640.0F) >= 0 ? 2 : 1;
            // Unlike kind 0 there is no single-column branch, so even one column goes
            // through the row path. The outer column also uses the bare modifier companion
            // instead of a fill-width modifier.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getStart(), composerImpl, 0);
            // Each node emission below follows the same order: key hash, locals and materialized
            // modifier first, then create or reuse the node, then set measure policy, locals, key
            // hash and modifier on it.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // On first composition the node is created from the ComposeUiNode factory; on
            // recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, locals, setLocals);
            // The composite key hash is written to the node only on insert or when it differs from
            // the remembered one, which avoids a redundant update on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                composerImpl.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
            composerImpl.startReplaceGroup(1064292167);
            // Splits the cards into rows of at most columns items: 5 cards with 2 columns gives
            // rows of 2, 2 and 1, and with 1 column gives 5 rows of one.
            List rows = CollectionsKt.chunked(items, columns);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                // Each row spans the full width, spaces its cards 12 apart and aligns them to the
                // top, so cards of different heights line up at their top edges.
                Modifier rowFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowFill);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, rowLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    composerImpl.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
                }
                ComposeInterop.setNodeValue(composerImpl, rowModifier, setModifier);
                        // Groups the cards of one row so a row whose card count changes is
                        // replaced as a unit.
                        composerImpl.startReplaceGroup(1951296956);
                        Iterator cards = row.iterator();
                while (cards.hasNext()) {
                    // Cards are cast to BatteryMetric, so any other item type throws
                    // ClassCastException. Every card gets the same LayoutWeightElement(1.0F, true) weight,
                    // and no padding boxes are added, so a short last row holds only its
                    // own cards.
                    TripStatCards.BatteryMetricCard((BatteryMetric) cards.next(), new LayoutWeightElement(1.0F, true), composerImpl, 0);
                }
                // Closes this row's card group and then its row node; swapping the two would leave
                // the group open across the node boundary.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            }
            // p(false) closes the W(1064292167) group around the rows, and p(true) closes
            // the outer column node.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // With nothing changed the whole grid is skipped and the nodes from the previous
            // composition stay as they are.
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
