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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ListItemsContent implements Function3 {
    public final byte kind;
    public final List items;

    public ListItemsContent(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        List items = this.items;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (kind) {
            case 0:
                return new ChipRowContent(items).invoke(scopeArg, composerArg, flagsArg);
            default: {
                return new BatteryMetricGrid(items).invoke(scopeArg, composerArg, flagsArg);
            }
        }
    }
}
