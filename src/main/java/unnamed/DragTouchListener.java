/*
 * Handles touches in three ways, chosen by kind. Kinds 0 and 1 turn touches on the surface view of
 * CarPlayPassengerActivity or CarPlayVideoActivity into HID touchpad contacts. Each pointer is
 * scaled from view pixels to the HidTouchpad logical range, and the first pointer's position and a
 * pending flag are kept on the activity so that a release contact can be sent after up or cancel.
 * A capped number of events is logged, and the contact list goes to
 * DeviceCommandSender.sendSlotStates. Any other kind drags an AssistOverlay window: it stores the
 * finger's offset on down, moves the window on move and reports its bounds when the drag ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.fenvedor.app.ui.cast.CarPlayPassengerActivity;
import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DragTouchListener implements View.OnTouchListener {
    public final byte kind;
    public final Object target;

    public DragTouchListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CarPlayPassengerActivity activity = (CarPlayPassengerActivity) target;
                View surface = activity.surfaceView;
                // Throws NullPointerException for a null event before any contact is built.
                event.getClass();
                // Without a surface nothing is sent, but the event is still reported as handled.
                if (surface != null) {
                    short touchpadId = HidTouchpad.id;
                    int logicalWidth = HidTouchpad.logicalWidth;
                    int logicalHeight = HidTouchpad.logicalHeight;
                    int width = surface.getWidth();
                    Integer measuredWidth = width > 0 ? width : null;
                    // A view not yet laid out reports width 0. Falling back to the logical width
                    // keeps the scale finite and makes it 1:1. The height below follows the same
                    // rule.
                    int viewWidth = measuredWidth == null ? logicalWidth : measuredWidth;
                    int height = surface.getHeight();
                    Integer measuredHeight = height > 0 ? height : null;
                    int viewHeight = measuredHeight == null ? logicalHeight : measuredHeight;
                    int action = event.getActionMasked();
                    ArrayList contacts = new ArrayList();
                    // ACTION_UP (1) and ACTION_CANCEL (3) report no live pointers. Every other
                    // action, moves included, reports every current pointer.
                    if (action != 1 && action != 3) {
                        int pointerCount = event.getPointerCount();
                        for (int i = 0; i < pointerCount; i++) {
                            // Pointer ids are clamped to 0..1, so there are at most two contact
                            // slots; pointer id 3, for example, shares slot 1.
                            int contactId = RangesKt.coerceIn(event.getPointerId(i), 0, 1);
                            // On ACTION_POINTER_UP (6) only the pointer at the action index is
                            // marked as lifted, and all the others stay down.
                            boolean down = action != 6 || i != event.getActionIndex();
                            // map view coordinates onto the HID touch range
                            int hidX = RangesKt.coerceIn((int) (logicalWidth * (event.getX(i) / viewWidth)), 0, logicalWidth - 1);
                            // Both axes scale by the same ratio. With a 500 px tall view and
                            // logical height 1000, y = 125 maps to 125 / 500 * 1000 = 250, while y
                            // = 600, past the bottom edge, gives 1200 and clamps to 999.
                            int hidY = RangesKt.coerceIn((int) (event.getY(i) / viewHeight * logicalHeight), 0, logicalHeight - 1);
                            contacts.add(new HidContact(contactId, hidX, hidY, down));
                            // Only pointer 0's position is kept, in videoWidth and videoHeight,
                            // because the release sent after up or cancel uses slot 0 at this
                            // position. ACTION_DOWN (0) sets pendingFlag to mark that such a
                            // release is owed.
                            if (i == 0) {
                                activity.videoWidth = hidX;
                                activity.videoHeight = hidY;
                                if (action == 0) {
                                    activity.pendingFlag = true;
                                }
                            }
                        }
                    } else if (activity.pendingFlag) {
                        // release the last known contact
                        contacts.add(new HidContact(0, activity.videoWidth, activity.videoHeight, false));
                        // Clearing the flag makes a second up or cancel send an empty list instead
                        // of repeating the release.
                        activity.pendingFlag = false;
                    }

                    // pendingSize counts logged events on the activity. Once it reaches 20 nothing
                    // further is logged, since nothing here resets it.
                    int logCount = activity.pendingSize;
                    if (logCount < 20) {
                        logCount++;
                        activity.pendingSize = logCount;
                        HidContact last = (HidContact) CollectionsKt.lastOrNull(contacts);
                        String actionName = MotionEvent.actionToString(action);
                        // last is null when the list is empty, for example on an up with no
                        // pending contact, so the log then shows null fields.
                        Integer lastX = last != null ? Integer.valueOf(last.x) : null;
                        Integer lastY = last != null ? Integer.valueOf(last.y) : null;
                        Boolean lastDown = last != null ? Boolean.valueOf(last.down) : null;
                        AppLogger.log("I", "投屏",
                                new StringBuilder("副驾触摸 action=").append(actionName).append(" view=").append(viewWidth).append("x")
                                .append(viewHeight).append(" hid=(").append(lastX).append(",").append(lastY)
                                .append(",down=").append(lastDown).append(")").toString(), null);
                    }

                    // Sent on every event, including an empty list when no contact applies.
                    DeviceCommandSender.sendSlotStates(contacts);
                    if (action == 1 || action == 3) {
                        View current = activity.surfaceView;
                        if (current != null) {
                            // After up or cancel, a TouchReleaseTask (all fingers up) is queued on the
                            // surface view to run 30 ms later. The view is read again and
                            // null-checked before posting.
                            current.postDelayed(new TouchReleaseTask(), 30L);
                        }
                    }
                }
                // Returning true consumes every event, so the view's own touch handling does not
                // run.
                return true;
            }
            case 1: {
                // Same flow as kind 0, with three differences: the first pointer's position lives
                // in halfWidth and halfHeight, up to 40 events are logged along with the pointer
                // count and the first pointer's raw coordinates, and the same TouchReleaseTask is
                // posted after release.
                CarPlayVideoActivity activity = (CarPlayVideoActivity) target;
                View surface = activity.surfaceView;
                event.getClass();
                if (surface != null) {
                    short touchpadId = HidTouchpad.id;
                    int logicalWidth = HidTouchpad.logicalWidth;
                    int logicalHeight = HidTouchpad.logicalHeight;
                    int width = surface.getWidth();
                    Integer measuredWidth = width > 0 ? width : null;
                    int viewWidth = measuredWidth == null ? logicalWidth : measuredWidth;
                    int height = surface.getHeight();
                    Integer measuredHeight = height > 0 ? height : null;
                    int viewHeight = measuredHeight == null ? logicalHeight : measuredHeight;
                    int action = event.getActionMasked();
                    ArrayList contacts = new ArrayList();
                    if (action != 1 && action != 3) {
                        int pointerCount = event.getPointerCount();
                        for (int i = 0; i < pointerCount; i++) {
                            int contactId = RangesKt.coerceIn(event.getPointerId(i), 0, 1);
                            boolean down = action != 6 || i != event.getActionIndex();
                            // map view coordinates onto the HID touch range
                            int hidX = RangesKt.coerceIn((int) (logicalWidth * (event.getX(i) / viewWidth)), 0, logicalWidth - 1);
                            int hidY = RangesKt.coerceIn((int) (event.getY(i) / viewHeight * logicalHeight), 0, logicalHeight - 1);
                            contacts.add(new HidContact(contactId, hidX, hidY, down));
                            if (i == 0) {
                                activity.halfWidth = hidX;
                                activity.halfHeight = hidY;
                                if (action == 0) {
                                    activity.pendingFlag = true;
                                }
                            }
                        }
                    } else if (activity.pendingFlag) {
                        // release the last known contact
                        contacts.add(new HidContact(0, activity.halfWidth, activity.halfHeight, false));
                        activity.pendingFlag = false;
                    }

                    int logCount = activity.pendingState;
                    if (logCount < 40) {
                        logCount++;
                        activity.pendingState = logCount;
                        HidContact last = (HidContact) CollectionsKt.lastOrNull(contacts);
                        String actionName = MotionEvent.actionToString(action);
                        int pointerCount = event.getPointerCount();
                        float rawX = event.getX(0);
                        float rawY = event.getY(0);
                        Integer lastX = last != null ? Integer.valueOf(last.x) : null;
                        Integer lastY = last != null ? Integer.valueOf(last.y) : null;
                        Boolean lastDown = last != null ? Boolean.valueOf(last.down) : null;
                        StringBuilder builder = new StringBuilder("触摸 action=").append(actionName).append(" pointers=").append(pointerCount).append(" view=");
                        builder.append(viewWidth).append("x").append(viewHeight).append(" raw0=(");
                        builder.append(rawX).append(",").append(rawY).append(") hid=(");
                        AppLogger.log("I", "投屏",
                                builder.append(lastX).append(",").append(lastY).append(",down=").append(lastDown)
                                .append(")").toString(), null);
                    }

                    DeviceCommandSender.sendSlotStates(contacts);
                    if (action == 1 || action == 3) {
                        View current = activity.surfaceView;
                        if (current != null) {
                            current.postDelayed(new TouchReleaseTask(), 30L);
                        }
                    }
                }
                return true;
            }
            default: {
                // The overlay drag handling moved to AssistOverlayDragListener.
                return new AssistOverlayDragListener((AssistOverlay) target).onTouch(view, event);
            }
        }
    }
}
