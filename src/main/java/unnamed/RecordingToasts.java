/*
 * Toasts of the dashcam pages (moved out of RecordingPanelsKt): showToast shows a short toast and
 * logs the same text under the dashcam page tag; showRecordingLockedToast is the fixed "stop
 * recording first" notice.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class RecordingToasts {
    private RecordingToasts() {
    }

    /**
     * Shows a fixed text through showToast, so the text is also logged.
     */
    public static final void showRecordingLockedToast(Context context) {
        showToast(context,
                "\u5f55\u5236\u4e2d\u4e0d\u53ef\u4fee\u6539\u5f55\u5236\u8bbe\u7f6e\uff0c\u8bf7\u5148\u505c\u6b62\u5f55\u5236");
    }

    public static final void showToast(Context ctx, String msg) {
        try {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(ctx, msg, 0).show();
        } catch (Throwable ignored) {
        }
        AppLogger logger = AppLogger.instance;
        AppLogger.log("I", "\u884c\u8f66\u8bb0\u5f55\u9875", msg, null);
    }
}
