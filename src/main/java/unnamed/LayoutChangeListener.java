/*
 * Reacts to layout passes for one of two targets, chosen by kind: a HudPresenter when kind is 0
 * and a ScreensaverActivity otherwise. The target is cast to match, so a mismatched kind and
 * target throws ClassCastException.
 */
package unnamed;

import android.view.View;

import cn.fenvedor.app.ui.screensaver.ScreensaverActivity;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final Object target;

    public LayoutChangeListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                new HudLayoutListener((HudPresenter) this.target).onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                ScreensaverActivity screensaverActivity = (ScreensaverActivity) this.target;
                int noDisplayId = ScreensaverActivity.NO_DISPLAY_ID;
                int width = view.getWidth();
                int height = view.getHeight();
                // The two stored fields cache the last width and height, so applySplitState runs
                // only when the size really changes, not on every layout pass.
                if (width != screensaverActivity.pendingCount || height != screensaverActivity.lastState) {
                    screensaverActivity.pendingCount = width;
                    screensaverActivity.lastState = height;
                    screensaverActivity.applySplitState("layout");
                    return;
                }
                return;
        }
    }
}
