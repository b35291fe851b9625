/*
 * Callback that passes the captured items to AssistSettingsScreens.optionList, with bit 0 of the
 * stored flags forced on.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ListSaveLambda implements g51 {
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
    public final Object f(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte flags = this.flags;
        List items = this.items;
        x80 composer = (x80) first;
        ((Integer) second).getClass();
        switch (kind) {
            case 0:
                // Stored flags of 6 become 7 before AppUtils.updateChangedFlags is applied.
                AssistSettingsScreens.optionList(items, composer, AppUtils.updateChangedFlags(flags | 1));
                return unit;
            default:
                AssistSettingsScreens.optionList(items, composer, AppUtils.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
