/*
 * Classifies one pointer event from the MotionEvent held by its tracker, recording the
 * classification, button state and meta state and deriving an int type. currentEvent is read again
 * for each field. With no tracker, every field falls back to 0 and type is inferred from the
 * pointer list instead. type is the only mutable field, so callers may change it after
 * construction.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventType {
    public final List pointers;
    public final UpdateInstallCallback tracker;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public int type;

    public PointerEventType(final List pointers, final UpdateInstallCallback tracker) {
        this.pointers = pointers;
        this.tracker = tracker;
        final int sdkInt = Build.VERSION.SDK_INT;
        int classification = 0;
        readClassification:
        {
            // MotionEvent.getClassification exists only from API 29, so older devices keep a
            // classification of 0.
            if (sdkInt >= 29) {
                final MotionEvent currentEvent = this.currentEvent();
                if (currentEvent != null) {
                    classification = currentEvent.getClassification();
                    break readClassification;
                }
            }
            classification = 0;
        }
        this.classification = classification;
        final MotionEvent currentEvent2 = this.currentEvent();
        int buttonState;
        if (currentEvent2 != null) {
            buttonState = currentEvent2.getButtonState();
        } else {
            buttonState = 0;
        }
        this.buttonState = buttonState;
        final MotionEvent currentEvent3 = this.currentEvent();
        int metaState;
        if (currentEvent3 != null) {
            metaState = currentEvent3.getMetaState();
        } else {
            metaState = 0;
        }
        this.metaState = metaState;
        final MotionEvent currentEvent4 = this.currentEvent();
        int type;
        if (currentEvent4 != null) {
            // classifications 3 (two-finger swipe) and 5 (pinch) are reported from API 34 on
            final boolean twoFingerSwipe = sdkInt >= 34 && currentEvent4.getClassification() == 3;
            final boolean pinch = sdkInt >= 34 && currentEvent4.getClassification() == 5;
            final int actionMasked = currentEvent4.getActionMasked();
            // Maps MotionEvent action codes. DOWN and POINTER_DOWN give 1, UP and POINTER_UP give
            // 2, and MOVE and HOVER_MOVE give 3, with gesture classifications overriding these.
            // For example, ACTION_POINTER_DOWN (5) gives 7 during a pinch on API 34 and 10 during
            // a two-finger swipe. SCROLL, HOVER_ENTER and HOVER_EXIT give 6, 4 and 5, and any
            // other action gives 0.
            switch (actionMasked) {
                case 0: {
                    type = twoFingerSwipe ? 10 : 1;
                    break;
                }
                case 1: {
                    type = twoFingerSwipe ? 12 : 2;
                    break;
                }
                case 2:
                case 7: {
                    if (twoFingerSwipe) {
                        type = 11;
                    } else if (pinch) {
                        type = 8;
                    } else {
                        type = 3;
                    }
                    break;
                }
                case 5: {
                    if (twoFingerSwipe) {
                        type = 10;
                    } else if (pinch) {
                        type = 7;
                    } else {
                        type = 1;
                    }
                    break;
                }
                case 6: {
                    if (twoFingerSwipe) {
                        type = 12;
                    } else if (pinch) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                    break;
                }
                case 8: {
                    type = 6;
                    break;
                }
                case 9: {
                    type = 4;
                    break;
                }
                case 10: {
                    type = 5;
                    break;
                }
                default: {
                    type = 0;
                    break;
                }
            }
        } else {
            // Without a MotionEvent, type starts at 3 and the first matching pointer decides it: a
            // hidden-handle pointer gives 2, a right-handle pointer gives 1, and the scan stops at
            // that point.
            type = 3;
            final List pointerList = this.pointers;
            for (int size = pointerList.size(), i = 0; i < size; ++i) {
                final ImageFrame pointer = (ImageFrame) pointerList.get(i);
                if (DriveRecordKt.isHandleHidden(pointer)) {
                    type = 2;
                    break;
                }
                if (DriveRecordKt.isHandleRight(pointer)) {
                    type = 1;
                    break;
                }
            }
        }
        this.type = type;
    }

    public final MotionEvent currentEvent() {
        final UpdateInstallCallback tracker = this.tracker;
        MotionEvent motionEvent;
        if (tracker != null) {
            // Assumes tracker.holder is a MultiServiceHolder whose secondary field holds the
            // MotionEvent. A null tracker yields null rather than an exception.
            motionEvent = (MotionEvent) ((MultiServiceHolder) tracker.holder).secondary;
        } else {
            motionEvent = null;
        }
        return motionEvent;
    }
}
