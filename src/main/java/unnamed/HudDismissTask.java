/*
 * Closes the HUD presentation on the main thread and logs the outcome (moved out of TaskRunner2,
 * tag 15). HudPresenter.release posts it 300 ms after the fields were cleared.
 */
package unnamed;

import android.app.Dialog;
import android.app.Presentation;

public final class HudDismissTask implements Runnable {
    public final Presentation presentation;

    public HudDismissTask(Presentation presentation) {
        this.presentation = presentation;
    }

    @Override
    public final void run() {
        Dialog presentation = this.presentation;
        try {
            presentation.dismiss();
            AppLogger.log("I", "驾驶辅助HUD", "HUD 已关闭", null);
        } catch (Throwable th) {
            AppLogger.log("W", "驾驶辅助HUD", "HUD 关闭失败", th);
        }
    }
}
