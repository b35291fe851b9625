/*
 * The labels of the 锁车保电（实验） card's two buttons (立即预置 and 立即恢复; the first commit's
 * Frame.defaultTransition / dismissTransition). Button content (row scope, composer, change
 * mask). Moved verbatim out of ActionDispatcher3 (cases 5 and 6).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PowerSaveLabel implements Function3 {
    /** 5 = 立即预置, 6 = 立即恢复 (ActionDispatcher3's case numbers). */
    public final byte variant;

    public PowerSaveLabel(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 5: {
                RowScope actionContext = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text("立即预置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope actionContext = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                Composer composerImpl = (Composer) composer;
                // Same flag test as the other branches; for example, changed 16 skips the label
                // and calls Q.
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text("立即恢复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
