/*
 * Applies the preview size the HUD camera reported (moved out of BackgroundTask3, tag 13): the
 * overlay is laid out again only when the width or height actually changed, so repeating the same
 * size does nothing.
 */
package unnamed;

public final class HudSizeUpdate implements Runnable {
    public final HudPresenter overlay;
    public final Opened open;

    public HudSizeUpdate(HudPresenter overlay, Opened open) {
        this.overlay = overlay;
        this.open = open;
    }

    @Override
    public final void run() {
        HudPresenter overlay = this.overlay;
        Opened open = this.open;
        if (overlay.overrideWidth != open.size.getWidth() || overlay.overrideHeight != open.size.getHeight()) {
            overlay.overrideWidth = open.size.getWidth();
            overlay.overrideHeight = open.size.getHeight();
            overlay.layoutOverlay();
        }
    }
}
