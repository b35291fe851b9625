/*
 * Stores the arguments of one DashboardComponents.UtilityRow call and replays them when f is
 * invoked with a composer. scope is kept as a byte, so values outside -128 to 127 wrap; for
 * example, 300 becomes 44. changed is passed on with bit 0x1 set, after AppUtils.interleaveBits.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ComposeFunctionWrapper2
implements Function2 {
    public final boolean enabled;
    public final String iconName;
    public final Modifier modifier;
    public final String onClick;
    public final byte scope;
    public final ImageVector title;
    public final String trailingText;
    public final long trigger;
    public final Function0 value;
    public final int changed;

    public ComposeFunctionWrapper2(ImageVector title, String iconName, String onClick, long trigger, Modifier modifier, String trailingText, boolean enabled, Function0 value, int changed, int scope) {
        this.title = title;
        this.iconName = iconName;
        this.onClick = onClick;
        this.trigger = trigger;
        this.modifier = modifier;
        this.trailingText = trailingText;
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
        this.scope = (byte)scope;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Integer argument is only cast and dereferenced. Null or any other type throws before
        // UtilityRow runs.
        Composer composer = (Composer)object;
        ((Integer) object2).getClass();
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DashboardComponents.UtilityRow(this.title, this.iconName, this.onClick, this.trigger, this.modifier, this.trailingText, this.enabled, this.value, composer, n, this.scope);
        return Unit.INSTANCE;
    }
}
