/*
 * The label of the light-assist manual trigger button: 后雾灯爆闪一次, on one line. Button content
 * (row scope, composer, change bits). Moved out of ActionDispatcher3 (variant 12).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LightFlashButtonLabel implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope actionContext = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        actionContext.getClass();
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The only plain label case with different numbers: maxLines 1 and overflow 1
            // (ellipsis), so the long label stays on one line.
            TextComposables.text("后雾灯爆闪一次", null, 0L, 0L, null, null, 0L, null, 0L, 1, false, 1, 0, null, composerImpl, 6, 24960, 241662);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
