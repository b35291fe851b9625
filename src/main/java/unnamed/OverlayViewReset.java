/*
 * End action of the outgoing tile in an animated side swap (moved out of TaskRunner2, tag 17):
 * hides the overlay view, returns it to zero horizontal offset and pauses its camera session, as
 * the swap without animation does. A later show therefore starts unshifted.
 */
package unnamed;

import android.view.View;

public final class OverlayViewReset implements Runnable {
    public final VideoSurfaceHolder overlayPanel;

    public OverlayViewReset(VideoSurfaceHolder overlayPanel) {
        this.overlayPanel = overlayPanel;
    }

    @Override
    public final void run() {
        VideoSurfaceHolder overlayPanel = this.overlayPanel;
        overlayPanel.getTextureView().setVisibility(View.INVISIBLE);
        overlayPanel.getTextureView().setTranslationX(0.0f);
        overlayPanel.getSession().pause();
    }
}
