/*
 * The labels of the camera-unavailable dialog's buttons (去相机标定 for the confirm button, 稍后处理
 * for the dismiss button; the dialog text sends the user to 应用设置 → 相机标定). Button content
 * (row scope, composer, change mask). Moved verbatim out of ActionDispatcher4 (cases 5 and 6).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CameraDialogLabel implements Function3 {
    /** 5 = 去相机标定, 6 = 稍后处理 (ActionDispatcher4's case numbers). */
    public final byte switching_field;

    public CameraDialogLabel(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 5:
                ((RowScope) obj).getClass();
                Composer composer6 = (Composer) obj2;
                int flags6 = ((Integer) obj3).intValue();
                if (composer6.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    TextComposables.text("\u53bb\u76f8\u673a\u6807\u5b9a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            default:
                ((RowScope) obj).getClass();
                Composer composer7 = (Composer) obj2;
                int flags7 = ((Integer) obj3).intValue();
                if (composer7.shouldExecute((flags7 & 17) != 16, flags7 & 1)) {
                    TextComposables.text("\u7a0d\u540e\u5904\u7406", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
