/*
 * Layout listener of the HUD texture view (moved out of LayoutChangeListener, kind 0): each
 * layout pass with a real size makes the HudPresenter apply its transform again.
 */
package unnamed;

import android.view.View;

public final class HudLayoutListener implements View.OnLayoutChangeListener {
    public final HudPresenter hudPresenter;

    public HudLayoutListener(HudPresenter hudPresenter) {
        this.hudPresenter = hudPresenter;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        HudPresenter hudPresenter = this.hudPresenter;
        // Zero-sized passes are skipped, for example when right equals left before the view has
        // been measured.
        if (right - left > 0 && bottom - top > 0) {
            hudPresenter.applyTransform();
        }
    }
}
