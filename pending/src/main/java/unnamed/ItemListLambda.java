/*
 * Adapts a call with a composer and an Integer into a single AppScreens.HistoryList call, passing
 * the seven captured values unchanged. The Integer is only checked for null through getClass. The
 * flag word passed on comes from e02.U with a fixed constant, not from the Integer argument.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ItemListLambda implements g51 {
    public final List items;
    public final boolean selectable;
    public final boolean enabled;
    public final long duration;
    public final Integer limit;
    public final boolean checked;
    public final c51 onClick;

    public ItemListLambda(List items, boolean selectable, boolean enabled, long duration, Integer limit, boolean checked, c51 onClick, int changed) {
        this.items = items;
        this.selectable = selectable;
        this.enabled = enabled;
        this.duration = duration;
        this.limit = limit;
        this.checked = checked;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x80 composer = (x80) obj;
        ((Integer) obj2).getClass();
        int changedFlags = e02.U(1572865);
        ScreenshotScreens.HistoryList(this.items, this.selectable, this.enabled, this.duration, this.limit, this.checked, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
