/*
 * The two button labels of the 相机标定 crop dialog (CameraCalibration.cropDialog): kind 14 取消,
 * kind 15 (any other) 保存. Button content (row scope, composer, change mask). Moved verbatim out
 * of ActionBarContent (kinds 14 and 15, between the dialog's 整幅 (12) and 出厂默认 (13)).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CropDialogLabel implements Function3 {
    /** 14 = 取消, 15 (any other) = 保存. */
    public final byte kind;

    public CropDialogLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 14:
                RowScope actionContext14 = (RowScope) receiver;
                Composer composer15 = (Composer) composerObj;
                int flags16 = ((Number) changedObj).intValue();
                actionContext14.getClass();
                boolean changed16 = true;
                if ((flags16 & 17) == 16) {
                    changed16 = false;
                }
                Composer composerImpl15 = (Composer) composer15;
                if (composerImpl15.shouldExecute(changed16, flags16 & 1)) {
                    TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                    return unit;
                }
                composerImpl15.skipToGroupEnd();
                return unit;
            default:
                RowScope actionContext15 = (RowScope) receiver;
                Composer composer16 = (Composer) composerObj;
                int flags17 = ((Number) changedObj).intValue();
                actionContext15.getClass();
                boolean changed17 = true;
                if ((flags17 & 17) == 16) {
                    changed17 = false;
                }
                Composer composerImpl16 = (Composer) composer16;
                if (composerImpl16.shouldExecute(changed17, flags17 & 1)) {
                    TextComposables.text("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 262142);
                    return unit;
                }
                composerImpl16.skipToGroupEnd();
                return unit;
        }
    }
}
