/*
 * Applies a camera open result to one overlay tile on the main thread (moved out of
 * BackgroundTask, tag 0). The result counts only while the holder it came from is still the
 * tile's shown surface: Opened hides the status label, records the frame size and refreshes the
 * transform; OpeningResult hides the label; OpenError shows the side and the message on it.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Size;
import android.widget.TextView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class OverlayOpenResult implements Runnable {
    public final OverlaySession session;
    public final VideoSurfaceHolder holder;
    public final SizeSource sizeSource;
    public final AssistOverlay overlay;

    public OverlayOpenResult(OverlaySession session, VideoSurfaceHolder holder, SizeSource sizeSource, AssistOverlay overlay) {
        this.session = session;
        this.holder = holder;
        this.sizeSource = sizeSource;
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        OverlaySession session = this.session;
        VideoSurfaceHolder holder = this.holder;
        SizeSource sizeSource = this.sizeSource;
        AssistOverlay overlay = this.overlay;
        List items = session.surfaces;
        TextView label = session.label;
        // The result is applied only while the entry at session.index in items still is this
        // holder, so a result that arrives for a holder already replaced is dropped without
        // touching the label.
        if (items.get(session.index) == holder) {
            if (sizeSource instanceof Opened) {
                label.setText("");
                // 8 is View.GONE and 0 is View.VISIBLE: a successful open hides the status
                // label, while a failure shows it with the side's short label and the message.
                label.setVisibility(8);
                session.shown = true;
                // shown, the publish time and the frame width and height are all set before
                // updateTransform, which receives the whole session and so can use them.
                session.windowPublishTraceT1 = SystemClock.elapsedRealtime();
                Size size = ((Opened) sizeSource).size;
                session.overrideWidth = size.getWidth();
                session.overrideHeight = size.getHeight();
                overlay.updateTransform(session);
            } else if (sizeSource instanceof OpeningResult) {
                label.setVisibility(8);
            } else if (sizeSource instanceof OpenError) {
                label.setVisibility(0);
                String shortLabel = session.position.getShortLabel();
                String failureMessage = ((OpenError) sizeSource).message;
                label.setText(shortLabel + "侧 " + failureMessage);
                AppLogger.log("W", "驾驶辅助悬浮窗", session.position.getShortLabel() + "侧画面打开失败：" + failureMessage, null);
            } else if (!(sizeSource instanceof IdleMarker)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
