/*
 * Turns Android MotionEvents into lists of per-pointer records. Each pointer gets a stable
 * tracking id that lasts across events until the pointer is lifted or the input device changes.
 * process is the entry point: it resets on cancel, detects a new tool or source, registers new
 * pointers, handles two-finger swipe and pinch gestures as one synthesized pointer, builds one wf2
 * per pointer through buildPointer, then prunes ids no longer present. The two sparse maps, the id
 * counter and the stylus flags are mutable state shared across calls, so events must be fed in
 * delivery order.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Tracks per-pointer state across motion events.
 */
public final class PointerTracker {
    /**
     * Maps each Android pointer id to a tracking id. Tracking ids come from nextTrackingId, which
     * only ever increases, so a pointer lifted and pressed again gets a new one.
     */
    public final SparseLongArray pointerTrackingIds = new SparseLongArray();
    /**
     * Holds pointer ids marked by the mouse tool type or by hovering; releaseStalePointers keeps
     * these on lift instead of dropping them.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public long nextTrackingId;
    /**
     * Set on ACTION_DOWN by a button-less mouse or touchpad press, or by a swipe or pinch
     * classification, and cleared on up and cancel. It lets buildPointer report a finger from a
     * mouse or touchpad source as type 1 instead of 2.
     */
    public boolean stylusActive;
    /**
     * True while the current event carries a swipe or pinch classification; the ordinary branch
     * sets it false.
     */
    public boolean stylusPresent;
    public final ArrayList<wf2> pendingEvents = new ArrayList<>();
    /**
     * Native position given to the synthesized gesture pointer. It is set on ACTION_DOWN and when
     * a pinch's second finger lands, and it is null when no gesture is in progress.
     */
    public n52 lastStylusPoint;
    public final qs1 motionState = new qs1();
    /**
     * Starting at -1 makes the first single-pointer event always count as a device change.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    /**
     * Registers pointers only on ACTION_DOWN (0), ACTION_POINTER_DOWN (5) and ACTION_HOVER_ENTER
     * (9). An id that is already mapped keeps its tracking id.
     */
    public final void trackPointer(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked == 0 || actionMasked == 5) {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            SparseLongArray ids = this.pointerTrackingIds;
            if (ids.indexOfKey(pointerId) < 0) {
                ids.put(pointerId, this.nextTrackingId++);
                // Tool type 3 is TOOL_TYPE_MOUSE; such a pointer is also marked in stylusPointers,
                // but only when it is first registered.
                if (event.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId, true);
                    return;
                }
                return;
            }
            return;
        }
        if (actionMasked != 9) {
            return;
        }
        // Hover enter registers the pointer at index 0.
        int pointerId2 = event.getPointerId(0);
        SparseLongArray ids2 = this.pointerTrackingIds;
        if (ids2.indexOfKey(pointerId2) < 0) {
            ids2.put(pointerId2, this.nextTrackingId++);
        }
    }

    /**
     * Only single-pointer events are checked. When the tool type or source differs from the last
     * pair seen, all tracked ids are discarded. For example, a switch from finger to mouse starts
     * fresh. The counter is not reset, so new ids keep increasing.
     */
    public final void resetOnDeviceChange(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.stylusPointers.clear();
                this.pointerTrackingIds.clear();
            }
        }
    }

    /**
     * Returns null for cancel or outside and for a single-pointer pinch event. Otherwise it
     * returns a jd1 holding one record per pointer, or a single synthesized record for swipe and
     * pinch gestures.
     */
    public final jd1 process(MotionEvent event, y7 positionMapper) {
        int actionMasked = event.getActionMasked();
        // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) wipe all tracking and gesture state and produce
        // no records.
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerTrackingIds.clear();
            this.stylusPointers.clear();
            this.stylusActive = false;
            this.stylusPresent = false;
            this.lastStylusPoint = null;
            return null;
        }
        // The device-change check must run before registration; in the other order the new pointer
        // would be registered and then immediately cleared.
        resetOnDeviceChange(event);
        trackPointer(event);
        // Hover move, enter and exit are actions 7, 9 and 10; ACTION_SCROLL is 8.
        boolean isHoverAction = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScrollAction = actionMasked == 8;
        if (isHoverAction) {
            // Hovering pointers are marked so that a later lift does not drop their tracking id.
            this.stylusPointers.put(event.getPointerId(event.getActionIndex()), true);
        }
        // Index of the pointer leaving in this event: the action index on ACTION_POINTER_UP (6), 0
        // on ACTION_UP (1), otherwise -1 so that no pointer matches. For example, lifting the
        // second of three fingers gives 1.
        int singlePointerIndices = actionMasked == 6 ? event.getActionIndex() : actionMasked == 1 ? 0 : -1;
        ArrayList<wf2> pending = this.pendingEvents;
        pending.clear();
        if (event.getActionMasked() == 0) {
            // Classifications 3 and 5 are two-finger swipe and pinch; sources 8194 and 1048584 are
            // mouse and touchpad. Either case turns stylusActive on until the press ends.
            boolean isStylusClass = Build.VERSION.SDK_INT >= 34 && (event.getClassification() == 3 || event.getClassification() == 5);
            boolean isMouse = event.getButtonState() == 0 && (event.isFromSource(8194) || event.isFromSource(1048584));
            if (isStylusClass || isMouse) {
                this.stylusActive = true;
            }
        }
        if (Build.VERSION.SDK_INT >= 34 && (event.getClassification() == 3 || event.getClassification() == 5)) {
            int classification = event.getClassification();
            // A pinch seen with a single pointer yields no records. An up event still clears the
            // gesture state, and stale ids are still pruned.
            if (classification == 5 && event.getPointerCount() == 1) {
                if (event.getActionMasked() == 1) {
                    this.stylusActive = false;
                    this.stylusPresent = false;
                    this.lastStylusPoint = null;
                }
                releaseStalePointers(event);
                return null;
            }
            // Gesture branch: emits one record for pointer index 0, positioned at lastStylusPoint
            // instead of raw coordinates.
            this.stylusPresent = true;
            if (event.getActionMasked() == 0) {
                // Packs the first value into the high 32 bits and the second into the low 32 bits,
                // the same layout buildPointer uses for x and y.
                long rawLoBits = Float.floatToRawIntBits(oy1.x(event)) & 0xFFFFFFFFL;
                long rawPoint = (Float.floatToRawIntBits(oy1.a(event)) & 0xFFFFFFFFL) | (rawLoBits << 32);
                this.lastStylusPoint = new n52(rawPoint);
            } else if (event.getActionMasked() == 5 && event.getClassification() == 5 && event.getPointerCount() == 2) {
                float avgX = (oy1.x(event) + oy1.B(event)) / 2.0f;
                float avgY = (oy1.a(event) + oy1.s(event)) / 2.0f;
                long avgXBits = Float.floatToRawIntBits(avgX) & 0xFFFFFFFFL;
                this.lastStylusPoint = new n52((avgXBits << 32) | (Float.floatToRawIntBits(avgY) & 0xFFFFFFFFL));
            }
            // isTouch is false, so the synthesized gesture pointer is never reported as an active
            // touch.
            pending.add(buildPointer(positionMapper, event, this.lastStylusPoint, 0, false));
        } else {
            this.stylusPresent = false;
            int pointerCount = event.getPointerCount();
            // Ordinary branch: emits one record per pointer, in pointer index order.
            for (int i = 0; i < pointerCount; i++) {
                boolean lastPtr = isHoverAction || i == singlePointerIndices;
                // A pointer is active unless it is hovering or is the one being lifted; during a
                // scroll it is active only while a button is held. For example, ACTION_POINTER_UP
                // at index 1 with three pointers gives true, false, true.
                boolean isActiveTouch = !lastPtr && (!isScrollAction || event.getButtonState() != 0);
                pending.add(buildPointer(positionMapper, event, null, i, isActiveTouch ? true : false));
            }
        }
        // Up ends the press, so both flags and the stored point reset after the records are built;
        // buildPointer has already read stylusActive for this event.
        if (event.getActionMasked() == 1) {
            this.stylusActive = false;
            this.stylusPresent = false;
            this.lastStylusPoint = null;
        }
        // Pruning runs last so the lifted pointer still had its tracking id while its final record
        // was built.
        releaseStalePointers(event);
        event.getEventTime();
        return new jd1(pending, event);
    }

    /**
     * Builds the record for one pointerIndex. Coordinates are packed as float bits with x high and
     * y low; for example, x 1.0f and y 2.0f give 0x3F80000040000000. Tool types map as follows:
     * unknown to 0, finger to 1, mouse to 2, stylus to 3, eraser to 4, and anything else to 0. A
     * finger from a mouse or touchpad source becomes 2 unless stylusActive is set and no gesture
     * is present.
     */
    public final wf2 buildPointer(y7 positionMapper, MotionEvent event,
                                  n52 stylusPoint, int pointerIndex, boolean isTouch) {
        long trackingId;
        int pointerId = event.getPointerId(pointerIndex);
        SparseLongArray ids = this.pointerTrackingIds;
        // A pointer not seen by trackPointer gets the next id here, so every record carries a
        // tracking id.
        int idIndex = ids.indexOfKey(pointerId);
        if (idIndex >= 0) {
            trackingId = ids.valueAt(idIndex);
        } else {
            trackingId = this.nextTrackingId;
            this.nextTrackingId = trackingId + 1;
            ids.put(pointerId, trackingId);
        }
        float pressure = event.getPressure(pointerIndex);
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        long x2 = ((long) Float.floatToRawIntBits(x)) << 32;
        long xyRaw = ((long) Float.floatToRawIntBits(y)) & 4294967295L;
        long logicalXY = x2 | xyRaw;

        long nativeCoords;
        long localXY;
        // Index 0 takes its native position from the raw screen coordinates or from the gesture
        // point, and positionMapper.I converts that to local.
        if (pointerIndex == 0) {
            if (stylusPoint != null) {
                nativeCoords = stylusPoint.a;
            } else {
                nativeCoords = (((long) Float.floatToRawIntBits(event.getRawX())) << 32) | (((long) Float.floatToRawIntBits(event.getRawY())) & 4294967295L);
            }
            localXY = positionMapper.I(nativeCoords);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (stylusPoint != null) {
                nativeCoords = stylusPoint.a;
            } else {
                nativeCoords = (((long) Float.floatToRawIntBits(event.getRawX(pointerIndex))) << 32) | (((long) Float.floatToRawIntBits(event.getRawY(pointerIndex))) & 4294967295L);
            }
            localXY = positionMapper.I(nativeCoords);
        } else {
            nativeCoords = positionMapper.s(logicalXY);
            localXY = logicalXY;
        }
        long nativeXY = nativeCoords;

        int toolType = event.getToolType(pointerIndex);
        int mappedType = 0;
        if (toolType != 0) {
            mappedType = 2;
            if (toolType != 1) {
                if (toolType == 2) {
                    mappedType = 3;
                } else if (toolType != 3) {
                    mappedType = 4;
                    if (toolType != 4) {
                        mappedType = 0;
                    }
                }
            } else if (!event.isFromSource(8194) && !event.isFromSource(1048584) || this.stylusActive && !this.stylusPresent) {
                mappedType = 1;
            }
        }
        int toolType2 = mappedType;

        ArrayList historical = new ArrayList(event.getHistorySize());
        int histIdx = 0;
        int histSize = event.getHistorySize();
        while (histIdx < histSize) {
            float histX = event.getHistoricalX(pointerIndex, histIdx);
            float histY = event.getHistoricalY(pointerIndex, histIdx);
            // Historical samples with an infinite or NaN x or y are skipped; masking off the sign
            // and comparing below 0x7F800000 keeps only finite floats.
            if ((Float.floatToRawIntBits(histX) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(histY) & Integer.MAX_VALUE) < 2139095040) {
                long histXYLong = (((long) Float.floatToRawIntBits(histX)) << 32) | (((long) Float.floatToRawIntBits(histY)) & 4294967295L);
                long histTime = event.getHistoricalEventTime(histIdx);
                float histPinch = event.getHistoricalAxisValue(52, pointerIndex, histIdx);
                // A non-positive axis 52 value counts as absent and becomes a scale of 1.
                Float histPinchFinal = histPinch > 0.0f ? Float.valueOf(histPinch) : null;
                float histScaleFinal = histPinchFinal != null ? histPinchFinal : 1.0f;
                long histPanXYLong = 0L;
                // Axes 50 and 51 are read only during a two-finger swipe; otherwise the packed
                // value stays 0.
                if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
                    float histPanX = event.getHistoricalAxisValue(50, pointerIndex, histIdx);
                    float histPanY = event.getHistoricalAxisValue(51, pointerIndex, histIdx);
                    histPanXYLong = (((long) Float.floatToRawIntBits(histPanX)) << 32) | (((long) Float.floatToRawIntBits(histPanY)) & 4294967295L);
                }
                historical.add(new i91(histTime, histXYLong, histScaleFinal, histPanXYLong, histXYLong));
            }
            histIdx++;
        }

        long scrollDeltaXYLong = 0L;
        if (event.getActionMasked() == 8) {
            float scrollDeltaX = event.getAxisValue(10);
            // Vertical scroll is negated. Adding 0.0f turns a -0.0f result into +0.0f, so a zero
            // scroll packs to all-zero bits.
            float scrollDeltaY = (-event.getAxisValue(9)) + 0.0f;
            scrollDeltaXYLong = (((long) Float.floatToRawIntBits(scrollDeltaX)) << 32) | (((long) Float.floatToRawIntBits(scrollDeltaY)) & 4294967295L);
        }

        float pinchScale = 1.0f;
        // Pinch scale is read from axis 52 only during a pinch, and it stays 1 when that value is
        // missing or not positive.
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 5) {
            float scaleCandidate = event.getAxisValue(52, pointerIndex);
            Float pinchValue = scaleCandidate > 0.0f ? Float.valueOf(scaleCandidate) : null;
            if (pinchValue != null) {
                pinchScale = pinchValue.floatValue();
            }
        }

        long panXYWithClassification = 0L;
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
            float panX = event.getAxisValue(50, pointerIndex);
            long panXLong = ((long) Float.floatToRawIntBits(panX)) << 32;
            float panY = event.getAxisValue(51, pointerIndex);
            panXYWithClassification = panXLong | (((long) Float.floatToRawIntBits(panY)) & 4294967295L);
        }

        // Marked pointers report true; unmarked or unknown ids default to false.
        boolean isStylus = this.stylusPointers.get(event.getPointerId(pointerIndex), false);
        long eventTime = event.getEventTime();
        return new wf2(trackingId, eventTime, nativeXY, localXY, isTouch, pressure,
                toolType2, isStylus, historical, scrollDeltaXYLong, pinchScale,
                panXYWithClassification, logicalXY);
    }

    /**
     * On ACTION_UP or ACTION_POINTER_UP, the lifted pointer's id is dropped unless it is marked in
     * stylusPointers. Then, if more ids are tracked than the event has pointers, every tracked id
     * missing from the event is removed.
     */
    public final void releaseStalePointers(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = event.getPointerId(event.getActionIndex());
            if (!this.stylusPointers.get(pointerId, false)) {
                this.pointerTrackingIds.delete(pointerId);
                this.stylusPointers.delete(pointerId);
            }
        }
        if (this.pointerTrackingIds.size() > event.getPointerCount()) {
            SparseLongArray ids = this.pointerTrackingIds;
            // Scans from the last index down so that removeAt never shifts an entry that has not
            // been checked yet.
            int idIndex = ids.size() - 1;
            if (-1 < idIndex) {
                while (true) {
                    int keyAt = ids.keyAt(idIndex);
                    int pointerCount = event.getPointerCount();
                    int i = 0;
                    // Drop the tracked id when no pointer of the event still carries it
                    while (true) {
                        if (i >= pointerCount) {
                            this.pointerTrackingIds.removeAt(idIndex);
                            this.stylusPointers.delete(keyAt);
                            break;
                        } else if (event.getPointerId(i) != keyAt) {
                            i++;
                        } else {
                            break;
                        }
                    }
                    idIndex--;
                    if (-1 >= idIndex) break;
                }
            }
        }
    }
}
