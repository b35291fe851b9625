/*
 * The five button labels of the licence page's activation form (ActivationForm): variant 25
 * 扫码激活, 26 导入许可文件, 27 立即在线校验, 28 提交激活码, any other 导出授权凭证. Button content
 * (row scope, composer, change bits). Moved out of ActionDispatcher3 (variants 25 to 28 and its
 * default case); the first commit's ConnectionPanel passes them as its
 * ACTIVATION_* labels.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActivationButtonLabel implements Function3 {
    /** 25 = 扫码激活, 26 = 导入许可文件, 27 = 立即在线校验, 28 = 提交激活码, other = 导出授权凭证. */
    public final byte variant;

    public ActivationButtonLabel(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 25: {
                RowScope actionContext = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text("扫码激活", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope actionContext = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text("导入许可文件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope actionContext = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text("立即在线校验", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScope actionContext = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text("提交激活码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by variant 29 and by every byte outside 0 to 28, including negative ones, so
            // an unexpected variant renders this label rather than failing.
            default: {
                RowScope actionContext = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                actionContext.getClass();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextComposables.text("导出授权凭证", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
