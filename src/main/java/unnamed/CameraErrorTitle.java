/*
 * Title of the camera-unavailable dialog the page router raises (SwitchLambda case 9, moved here
 * verbatim): one of two fixed texts, chosen by whether the camera id is missing on this car.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraErrorTitle implements Function2 {
    public final Object captured;

    public CameraErrorTitle(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        CameraUnavailableEvent error = (CameraUnavailableEvent) captured;
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        boolean changed = (flags & 3) != 2;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(changed, flags & 1)) {
            // error.missingId chooses between two fixed messages.
            TextComposables.text(error.missingId ? "\u76f8\u673a ID \u5728\u672c\u8f66\u4e0d\u5b58\u5728"
                    : "\u76f8\u673a\u6253\u4e0d\u5f00", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, impl, 0, 0, 262142);
        } else {
            impl.skipToGroupEnd();
        }
        return unit;
    }
}
