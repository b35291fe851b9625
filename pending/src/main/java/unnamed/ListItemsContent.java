/*
 * Emits a list as a single column or as a grid of rows through the composer passed to d, with kind
 * choosing the item type. Kind 0 lays out g51 items by calling their f with the composer; any
 * other kind lays out BatteryMetric values as BatteryMetricCard cards. Both paths first settle the
 * flags from scope, then call N with flags bit 0 and a changed test; when N returns false they
 * call Q and emit nothing. The column count comes from the width given by scope.b(), and u40.m0
 * splits the items into rows. d always returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ListItemsContent implements h51 {
    public final byte kind;
    public final List items;

    public ListItemsContent(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        sd1 nodeFactory = li1.W;
        List items = this.items;
        by1 modifierCompanion = by1.a;
        switch (kind) {
            case 0: {
                b80 setModifier = VehicleAssistService.SET_MODIFIER;
                b80 setCompositeKeyHash = VehicleAssistService.SET_COMPOSITE_KEY_HASH;
                b80 setLocals = VehicleAssistService.SET_LOCALS;
                b80 setMeasurePolicy = VehicleAssistService.SET_MEASURE_POLICY;
                lp scope = (lp) scopeArg;
                x80 composer = (x80) composerArg;
                int flags = (Integer) flagsArg;
                xn boxAlignment = VehicleAssistService.BOX_ALIGNMENT;
                vn columnAlignment = VehicleAssistService.COLUMN_ALIGNMENT;
                Integer zero = 0;
                // When the bits masked by 6 are both clear, the scope's state is folded in: 4 when
                // f(scope) returns true and 2 otherwise. Flags 0 with f returning false becomes 2.
                if ((flags & 6) == 0) {
                    flags |= ((b61) composer).f(scope) ? 4 : 2;
                }
                // changed is false only when the bits masked by 0x13 equal exactly 18. Flags 18
                // gives false, while 19 or 2 gives true.
                boolean changed = (flags & 0x13) != 18;
                b61 composerImpl = (b61) composer;
                if (composerImpl.N(flags & 1, changed)) {
                    float maxWidth = scope.b();
                    float panelWidth = AssistSettingsWidgets.panelWidth;
                    int size = items.size();
                    // As many columns as panels fit into the available width.
                    int columns;
                    // No items, or a panelWidth that is not positive, falls back to one column,
                    // which also avoids an infinite or NaN quotient. Otherwise the number of whole
                    // panels that fit is passed to v22.p with limits 1 and size. A width of 1000
                    // with 300-wide panels gives 3; with only two items the upper limit is 2.
                    if (size <= 0 || panelWidth <= 0.0F) {
                        columns = 1;
                    } else {
                        columns = v22.p((int) (maxWidth / panelWidth), 1, size);
                    }
                    // In the single-column path each item's f is called directly inside one
                    // fill-width column, with no box wrapped around it.
                    if (columns <= 1) {
                        composerImpl.W(1005395530);
                        ey1 fillWidth = g03.d(modifierCompanion, 1.0F);
                        s50 columnPolicy = q50.a(ObjectUtils.VERTICAL_TOP, columnAlignment, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        uc2 locals = composerImpl.l();
                        ey1 columnModifier = q1.P(composerImpl, fillWidth);
                        q80.c.getClass();
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        // Every node in this method sets its measure policy, then its locals, then
                        // its composite key hash, and then its modifier, either directly or
                        // through startItemsGroup. Keep that order when adding nodes.
                        FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, columnPolicy);
                        FocusSearchHelper.setValueAndNotify(composerImpl, setLocals, locals);
                        TextFormat.applyCompositeKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
                        // endLayoutGroups below receives false, true, false, in the same order as
                        // the three openings still outstanding here: the items group, the column
                        // node and W.
                        Iterator it = TextFormat.startItemsGroup(composerImpl, columnModifier, setModifier, 1514914298, items);
                        while (it.hasNext()) {
                            ((g51) it.next()).f(composerImpl, zero);
                        }
                        TextFormat.endLayoutGroups(composerImpl, false, true, false);
                    } else {
                        // In the grid path, an outer column with 12-unit spacing holds one spaced
                        // row per element of rows, and every cell sits in its own box.
                        composerImpl.W(1005524335);
                        ey1 fillWidth = g03.d(modifierCompanion, 1.0F);
                        s50 columnPolicy = q50.a(new xj(12.0F, true, new AssertUtils((byte) 4)), columnAlignment, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        uc2 locals = composerImpl.l();
                        ey1 columnModifier = q1.P(composerImpl, fillWidth);
                        q80.c.getClass();
                        composerImpl.Z();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, columnPolicy);
                        FocusSearchHelper.setValueAndNotify(composerImpl, setLocals, locals);
                        TextFormat.applyCompositeKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
                        FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, columnModifier);
                        composerImpl.W(1386824572);
                        // Each element of rows is read as a List of cells, and its size decides
                        // how many empty boxes follow it.
                        ArrayList rows = u40.m0(items, columns);
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object rowItem = rows.get(rowIndex);
                            rowIndex++;
                            List row = (List) rowItem;
                            ey1 rowFill = g03.d(modifierCompanion, 1.0F);
                            sn2 rowPolicy = rn2.a(new xj(12.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.ROW_ALIGNMENT, composerImpl, 48);
                            int rowKeyHash = Long.hashCode(composerImpl.T);
                            uc2 rowLocals = composerImpl.l();
                            ey1 rowModifier = q1.P(composerImpl, rowFill);
                            q80.c.getClass();
                            composerImpl.Z();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.i0();
                            }
                            FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, rowPolicy);
                            FocusSearchHelper.setValueAndNotify(composerImpl, setLocals, rowLocals);
                            TextFormat.applyCompositeKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                            Iterator cells = TextFormat.startItemsGroup(composerImpl, rowModifier, setModifier, 70922848, row);
                            while (cells.hasNext()) {
                                // Cells must be g51 instances, or the cast throws
                                // ClassCastException. Each cell gets the same weight, bj1(1.0F,
                                // true).
                                g51 cell = (g51) cells.next();
                                if (!(1.0F > 0.0)) {
                                    yc1.a("invalid weight; must be greater than zero");
                                }
                                bj1 weight = new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                                lw1 boxPolicy = hp.c(boxAlignment, false);
                                int cellKeyHash = Long.hashCode(composerImpl.T);
                                uc2 cellLocals = composerImpl.l();
                                ey1 cellModifier = q1.P(composerImpl, weight);
                                q80.c.getClass();
                                composerImpl.Z();
                                if (composerImpl.S) {
                                    composerImpl.k(nodeFactory);
                                } else {
                                    composerImpl.i0();
                                }
                                FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, boxPolicy);
                                FocusSearchHelper.setValueAndNotify(composerImpl, setLocals, cellLocals);
                                TextFormat.applyCompositeKeyHash(cellKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                                FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, cellModifier);
                                cell.f(composerImpl, zero);
                                // Throughout this method, every node sequence is closed by a
                                // p(true) and every W or startItemsGroup opening by a p(false);
                                // keep these pairs matched when editing.
                                composerImpl.p(true);
                            }
                            // This p(false) pairs with the startItemsGroup opening for the cells,
                            // before W opens a separate group for the empty boxes.
                            composerImpl.p(false);
                            composerImpl.W(70927617);
                            // Empty boxes keep the last row aligned with the full ones.
                            int emptyCells = columns - row.size();
                            // A row that already holds columns or more cells gives a count of zero
                            // or less, and the loop adds nothing. A 2-cell row under 3 columns
                            // gets 1 empty box.
                            for (int cellIndex = 0; cellIndex < emptyCells; cellIndex++) {
                                if (!(1.0F > 0.0)) {
                                    yc1.a("invalid weight; must be greater than zero");
                                }
                                bj1 weight = new bj1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                                lw1 boxPolicy = hp.c(boxAlignment, false);
                                int cellKeyHash = Long.hashCode(composerImpl.T);
                                uc2 cellLocals = composerImpl.l();
                                ey1 cellModifier = q1.P(composerImpl, weight);
                                q80.c.getClass();
                                composerImpl.Z();
                                if (composerImpl.S) {
                                    composerImpl.k(nodeFactory);
                                } else {
                                    composerImpl.i0();
                                }
                                FocusSearchHelper.setValueAndNotify(composerImpl, setMeasurePolicy, boxPolicy);
                                FocusSearchHelper.setValueAndNotify(composerImpl, setLocals, cellLocals);
                                TextFormat.applyCompositeKeyHash(cellKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                                FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, cellModifier);
                                // Empty boxes repeat the cell setup exactly but render no content
                                // before closing.
                                composerImpl.p(true);
                            }
                            // p(false) ends the empty-box group, and p(true) ends the row node.
                            composerImpl.p(false);
                            composerImpl.p(true);
                        }
                        TextFormat.endLayoutGroups(composerImpl, false, true, false);
                    }
                } else {
                    // When N returns false, Q is called instead and nothing is emitted.
                    composerImpl.Q();
                }
                return unit;
            }
            default: {
                return new BatteryMetricGrid(items).invoke(scopeArg, composerArg, flagsArg);
            }
        }
    }
}
