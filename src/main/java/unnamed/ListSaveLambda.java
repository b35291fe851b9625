/*
 * Callback that passes the captured items to AssistSettingsWidgets.chipRow, with bit 0 of the
 * stored flags forced on.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSaveLambda implements Function2 {
    public final byte kind;
    public final List items;
    public final byte flags;

    public ListSaveLambda(List list, int i, byte b) {
        this.kind = b;
        this.items = list;
        // The int is narrowed to a byte, so only its low eight bits survive; for example, 300
        // becomes 44.
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte flags = this.flags;
        List items = this.items;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        switch (kind) {
            case 0:
                // Stored flags of 6 become 7 before updateChangedFlags is applied.
                AssistSettingsWidgets.chipRow(items, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                AssistSettingsWidgets.chipRow(items, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
