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
            case 0:
                return new ChipRowContent(items).invoke(scopeArg, composerArg, flagsArg);
            default: {
                return new BatteryMetricGrid(items).invoke(scopeArg, composerArg, flagsArg);
            }
        }
    }
}
