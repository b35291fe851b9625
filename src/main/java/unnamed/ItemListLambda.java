/*
 * Adapts a call with a composer and an Integer into a single AppScreens.HistoryList call, passing
 * the seven captured values unchanged. The Integer is only checked for null through getClass. The
 * flag word passed on comes from e02.U with a fixed constant, not from the Integer argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.Unit;

public final class ItemListLambda implements Function2 {
    public final List items;
    public final boolean selectable;
    public final boolean enabled;
    public final long duration;
    public final Integer limit;
    public final boolean checked;
    public final Function1 onClick;

    public ItemListLambda(List items, boolean selectable, boolean enabled, long duration, Integer limit, boolean checked, Function1 onClick, int changed) {
        this.items = items;
        this.selectable = selectable;
        this.enabled = enabled;
        this.duration = duration;
        this.limit = limit;
        this.checked = checked;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
        ScreenshotScreens.HistoryList(this.items, this.selectable, this.enabled, this.duration, this.limit, this.checked, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
