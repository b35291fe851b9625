/*
 * The content of AssistSettingsWidgets.chipRow (ListItemsContent kind 0, moved out): lays out the
 * row's composable items inside a BoxWithConstraints, as many columns as panels of panelWidth fit
 * into the width (at least one, at most one per item). One column stacks the items in a
 * fill-width column; more columns put them in spaced rows of equally weighted boxes, and a short
 * last row is filled with empty boxes so its cells line up with the full rows.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ChipRowContent implements Function3 {
    public final List items;

    public ChipRowContent(List items) {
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
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        Integer zero = 0;
        // When the bits masked by 6 are both clear, the scope's state is folded in: 4 when
        // f(scope) returns true and 2 otherwise. Flags 0 with f returning false becomes 2.
        if ((flags & 6) == 0) {
            flags |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // changed is false only when the bits masked by 0x13 equal exactly 18. Flags 18
        // gives false, while 19 or 2 gives true.
        boolean changed = (flags & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, flags & 1)) {
            float maxWidth = TripUi.maxWidthDp(scope);
            float panelWidth = AssistSettingsWidgets.panelWidth;
            int size = items.size();
            // As many columns as panels fit into the available width.
            int columns;
            // No items, or a panelWidth that is not positive, falls back to one column,
            // which also avoids an infinite or NaN quotient. Otherwise the number of whole
            // panels that fit is coerced into 1..size. A width of 1000
            // with 300-wide panels gives 3; with only two items the upper limit is 2.
            if (size <= 0 || panelWidth <= 0.0F) {
                columns = 1;
            } else {
                columns = RangesKt.coerceIn((int) (maxWidth / panelWidth), 1, size);
            }
            // In the single-column path each item's f is called directly inside one
            // fill-width column, with no box wrapped around it.
            if (columns <= 1) {
                composerImpl.startReplaceGroup(1005395530);
                Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Every node in this method sets its measure policy, then its locals, then
                // its composite key hash, and then its modifier, either directly or
                // through startItemsGroup. Keep that order when adding nodes.
                ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, locals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                    composerImpl.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
                }
                // endLayoutGroups below receives false, true, false, in the same order as
                // the three openings still outstanding here: the items group, the column
                // node and W.
                ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
                composerImpl.startReplaceGroup(1514914298);
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ((Function2) it.next()).invoke(composerImpl, zero);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // In the grid path, an outer column with 12-unit spacing holds one spaced
                // row per element of rows, and every cell sits in its own box.
                composerImpl.startReplaceGroup(1005524335);
                Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), columnAlignment, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, locals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                    composerImpl.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
                }
                ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
                composerImpl.startReplaceGroup(1386824572);
                // Each element of rows is read as a List of cells, and its size decides
                // how many empty boxes follow it.
                List rows = CollectionsKt.chunked(items, columns);
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowItem = rows.get(rowIndex);
                    rowIndex++;
                    List row = (List) rowItem;
                    Modifier rowFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composerImpl, 48);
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
                    composerImpl.startReplaceGroup(70922848);
                    Iterator cells = row.iterator();
                    while (cells.hasNext()) {
                        // Cells must be g51 instances, or the cast throws
                        // ClassCastException. Each cell gets the same weight, bj1(1.0F,
                        // true).
                        Function2 cell = (Function2) cells.next();
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int cellKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap cellLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier cellModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composerImpl, cellLocals, setLocals);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cellKeyHash))) {
                            composerImpl.updateRememberedValue(Integer.valueOf(cellKeyHash));
                            composerImpl.apply(Integer.valueOf(cellKeyHash), setCompositeKeyHash);
                        }
                        ComposeInterop.setNodeValue(composerImpl, cellModifier, setModifier);
                        cell.invoke(composerImpl, zero);
                        // Throughout this method, every node sequence is closed by a
                        // p(true) and every W or startItemsGroup opening by a p(false);
                        // keep these pairs matched when editing.
                        composerImpl.endNode();
                    }
                    // This p(false) pairs with the startItemsGroup opening for the cells,
                    // before W opens a separate group for the empty boxes.
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(70927617);
                    // Empty boxes keep the last row aligned with the full ones.
                    int emptyCells = columns - row.size();
                    // A row that already holds columns or more cells gives a count of zero
                    // or less, and the loop adds nothing. A 2-cell row under 3 columns
                    // gets 1 empty box.
                    for (int cellIndex = 0; cellIndex < emptyCells; cellIndex++) {
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                        int cellKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap cellLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier cellModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composerImpl, cellLocals, setLocals);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(cellKeyHash))) {
                            composerImpl.updateRememberedValue(Integer.valueOf(cellKeyHash));
                            composerImpl.apply(Integer.valueOf(cellKeyHash), setCompositeKeyHash);
                        }
                        ComposeInterop.setNodeValue(composerImpl, cellModifier, setModifier);
                        // Empty boxes repeat the cell setup exactly but render no content
                        // before closing.
                        composerImpl.endNode();
                    }
                    // p(false) ends the empty-box group, and p(true) ends the row node.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            // When N returns false, Q is called instead and nothing is emitted.
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
