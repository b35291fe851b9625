/*
 * Drags an AssistOverlay window (moved out of DragTouchListener, the default kind): it stores the
 * finger's offset on down, moves the window on move and reports its bounds when the drag ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class AssistOverlayDragListener implements View.OnTouchListener {
    public final AssistOverlay overlay;

    public AssistOverlayDragListener(AssistOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AssistOverlay overlay = this.overlay;
        WindowManager.LayoutParams params = overlay.overlayParams;
        // Without layout params or a layout the event is not consumed and is left to the
        // view.
        if (params != null) {
            FrameLayout layout = overlay.overlayLayout;
            if (layout != null) {
                int action = event.getActionMasked();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // The window follows the finger by subtracting the offset
                            // stored on down. A down at raw x 300 with params.x 250 stores
                            // 50, and a move to raw x 420 then sets params.x to 370.
                            params.x = Math.round(event.getRawX() - overlay.lastTouchX);
                            params.y = Math.round(event.getRawY() - overlay.lastTouchY);
                            try {
                                ViewManager manager = overlay.windowManager;
                                if (manager != null) {
                                    manager.updateViewLayout(layout, params);
                                }
                                // A failed layout update is logged as a warning, and the
                                // move is still consumed so the drag goes on.
                                return true;
                            } catch (Throwable e) {
                                AppLogger.log("W", "驾驶辅助悬浮窗", "悬浮窗拖动失败", e);
                                return true;
                            }
                        }
                        // Only down, up, move and cancel are handled; any other action
                        // returns false.
                        if (action != 3) {
                            return false;
                        }
                    }
                    // Up and cancel both end the drag and report the overlay's final
                    // bounds.
                    overlay.reportOverlayBounds();
                    return true;
                }
                // remember where inside the overlay the drag started
                overlay.lastTouchX = event.getRawX() - params.x;
                // Down returns true so that the move events that follow are delivered to
                // this listener.
                overlay.lastTouchY = event.getRawY() - params.y;
                return true;
            }
        }
        return false;
    }
}
