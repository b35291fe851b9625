/*
 * The two button labels of the HUD safety notice (HudWarningContent): variant 10 取消, variant 11
 * 确认开启. Button content (row scope, composer, change bits). Moved out of ActionDispatcher3
 * (variants 10 and 11).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HudWarningButtonLabel implements Function3 {
    /** 10 = 取消, 11 = 确认开启. */
    public final byte variant;

    public HudWarningButtonLabel(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 10: {
                RowScope actionContext = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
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
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text("确认开启", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
