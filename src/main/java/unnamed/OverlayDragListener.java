/*
 * Turns touches on a floating overlay window into either a drag or a tap. The boxed start
 * coordinates and the dragStarted holder carry gesture state from the down event to the move and
 * up events that follow. Each move sets the window's LayoutParams to the start position plus the
 * total pointer offset, clamped to the display, and pushes them through WindowManager. Settings
 * ConfigStore2 receives the position only when a gesture that dragged ends.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/**
 * 浮窗拖动 / 点击: 按下记录起点, 移动超过 touchSlop 才开始拖动并把位置钳在屏幕内,
 * 抬起时拖动过则保存位置, 否则当作点击.
 */
public final class OverlayDragListener implements View.OnTouchListener {
    /**
     * Gets pressed feedback during the gesture, but only when it is a PressableView.
     */
    public final View dragTarget;

    public final Ref.FloatRef startRawX;

    public final Ref.FloatRef startRawY;

    public final IntBox2 startParamX;

    public final IntBox2 startParamY;

    public final Ref.BooleanRef dragStarted;

    /**
     * How far, in raw pixels, the pointer must move on either axis before a drag starts; smaller
     * movement still ends as a tap.
     */
    public final int touchSlop;

    public final ScreenshotFloatWindow overlayHolder;

    public final FrameLayout overlayView;

    /**
     * Called through get2 when a gesture ends with an up and no drag; may be null.
     */
    public final Function0 dismissListener;

    public final WindowManager windowManager;

    public OverlayDragListener(ScreenshotFloatWindow overlayHolder, Ref.FloatRef startRawX, Ref.FloatRef startRawY, IntBox2 startParamX, IntBox2 startParamY, Ref.BooleanRef dragStarted, View dragTarget, int touchSlop, FrameLayout overlayView, Function0 dismissListener, WindowManager windowManager) {
        this.overlayHolder = overlayHolder;
        this.startRawX = startRawX;
        this.startRawY = startRawY;
        this.startParamX = startParamX;
        this.startParamY = startParamY;
        this.dragStarted = dragStarted;
        this.dragTarget = dragTarget;
        this.touchSlop = touchSlop;
        this.overlayView = overlayView;
        this.dismissListener = dismissListener;
        this.windowManager = windowManager;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ViewManager windowManager = this.windowManager;
        ScreenshotFloatWindow overlayHolder = this.overlayHolder;
        WindowManager.LayoutParams params = overlayHolder.layoutParams;
        // Without layout params the window cannot be moved, so the event is not consumed.
        if (params == null) {
            return false;
        } else {
            int action = event.getActionMasked();

            Ref.FloatRef downRawX = this.startRawX;
            Ref.FloatRef downRawY = this.startRawY;
            IntBox2 startX = this.startParamX;
            IntBox2 startY = this.startParamY;
            // Read once per event, so on up it tells whether an earlier move started the drag.
            boolean dragging = this.dragStarted.element;
            View dragTarget = this.dragTarget;

            label85:
            {
                // Masked action codes: 0 down, 1 up, 2 move, 3 cancel.
                if (action != 0) {
                    View overlayRoot = this.overlayView;
                    if (action != 1 && action != 3) {
                        if (action == 2) {
                            float dx = event.getRawX() - downRawX.element;
                            float dy = event.getRawY() - downRawY.element;
                            boolean nowDragging = dragging;
                            if (!dragging) {
                                // The slop test uses the total offset from the down point, not
                                // per-event movement, so a slow drag still starts once it adds up.
                                if (Math.abs(dx) > this.touchSlop || Math.abs(dy) > this.touchSlop) {
                                    Ref.BooleanRef dragStarted = this.dragStarted;
                                    dragStarted.element = true;
                                    nowDragging = dragStarted.element;
                                    PressableView target;
                                    if (dragTarget instanceof PressableView) {
                                        target = (PressableView) dragTarget;
                                    } else {
                                        target = null;
                                    }

                                    if (target != null) {
                                        target.setPressedState(false);
                                    }

                                    // Dims the overlay while it is dragged; up or cancel sets it
                                    // back to 1.
                                    overlayRoot.setAlpha(0.92f);
                                }
                            }

                            boolean moving = nowDragging;
                            if (moving) {
                                // Deltas are truncated to int, but the position is always the
                                // start plus the total offset, so truncation never builds up over
                                // many moves.
                                params.x = startX.count + (int) dx;
                                params.y = startY.count + (int) dy;
                                DisplayMetrics metrics = overlayHolder.service.getResources().getDisplayMetrics();
                                View floatView = overlayHolder.floatView;
                                int widthPixels = (floatView != null ? floatView.getWidth() : 0);
                                floatView = overlayHolder.floatView;
                                int heightPixels = (floatView != null ? floatView.getHeight() : 0);
                                // These upper bounds keep the whole window on screen; they drop to
                                // 0 when the window is larger than the display.
                                int maxX = metrics.widthPixels - widthPixels;
                                int maxY = metrics.heightPixels - heightPixels;
                                if (maxX < 0) {
                                    maxX = 0;
                                }

                                if (maxY < 0) {
                                    maxY = 0;
                                }

                                // x may go left until a third of the window width is off screen,
                                // and y stays within 0..maxY; a 1080 px wide display and a 300 px
                                // window give x in -100..780.
                                params.x = RangesKt.coerceIn(params.x, -widthPixels / 3, maxX);
                                params.y = RangesKt.coerceIn(params.y, 0, maxY);

                                // Errors from updateViewLayout are ignored, so the move is still
                                // reported as handled.
                                try {
                                    windowManager.updateViewLayout(overlayRoot, params);
                                } catch (Throwable ignored) {
                                }
                            }

                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        PressableView pressable;
                        if (dragTarget instanceof PressableView) {
                            pressable = (PressableView) dragTarget;
                        } else {
                            pressable = null;
                        }

                        if (pressable != null) {
                            pressable.setPressedState(false);
                        }

                        overlayRoot.setAlpha(1.0f);
                        // A drag stores the final position as overlay_x and overlay_y under
                        // utility_screenshot.
                        if (dragging) {
                            int finalX = params.x;
                            int finalY = params.y;
                            ConfigStore2 preferences = overlayHolder.settings;
                            preferences.putInt("utility_screenshot", finalX, "overlay_x");
                            preferences.putInt("utility_screenshot", finalY, "overlay_y");
                        } else if (event.getActionMasked() == 1 && this.dismissListener != null) {
                            this.dismissListener.invoke();
                        }
                    }
                } else {
                    // Snapshot of the pointer and window positions that every later move is
                    // measured from.
                    downRawX.element = event.getRawX();
                    downRawY.element = event.getRawY();
                    startX.count = params.x;
                    startY.count = params.y;
                    this.dragStarted.element = false;
                    PressableView pressable;
                    if (dragTarget instanceof PressableView) {
                        pressable = (PressableView) dragTarget;
                    } else {
                        pressable = null;
                    }

                    if (pressable == null) {
                        break label85;
                    }

                    pressable.setPressedState(true);
                }

            }

            return true;
        }
    }
}
