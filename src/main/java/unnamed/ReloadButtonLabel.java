/*
 * Label of a reload button (moved out of ScreenLabelContent's default case, where R8 had merged
 * it): shows the reading label while the Boolean state is true and the re-read label while it is
 * false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReloadButtonLabel implements Function3 {
    public final MutableState $stateHolder;

    public ReloadButtonLabel(MutableState mutableState) {
        this.$stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        final MutableState mutableState = this.$stateHolder;
        final Object ActionContext10 = obj;
        final Composer composer13 = (Composer) obj2;
        int intValue12 = ((Integer) obj3).intValue();
        ActionContext10.getClass();
        boolean z13 = (intValue12 & 17) != 16;
        Composer composerImpl13 = (Composer) composer13;
        if (composerImpl13.shouldExecute(z13, intValue12 & 1)) {
            TextComposables.text(((Boolean) mutableState.getValue()).booleanValue() ? "读取中…" : "重新读取", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 262142);
        } else {
            composerImpl13.skipToGroupEnd();
        }
        return unit;
    }
}
