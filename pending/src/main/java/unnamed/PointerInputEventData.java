/*
 * Immutable record of one pointer's input state: id, timing, two positions, press and hover flags,
 * pressure, type, historical samples, scroll and gesture values, and the event position. equals
 * and hashCode cover the same thirteen fields, so a new field must be added to both. toString
 * formats the id, the type and the long-encoded positions and offsets through helpers.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long pointerId;
    public final long originalEventPosition;
    public final boolean down;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly. It is stored by
     * reference as passed, so mutating the list later changes equality and the hash.
     */
    public final ArrayList historical;
    public final int type;
    public final boolean activeHover;
    public final long scrollDelta;
    public final float pressure;
    public final float scaleGestureFactor;
    public final long positionOnScreen;
    public final long position;
    public final long uptime;
    public final long panGestureOffset;

    /**
     * Parameter order differs from field order, with uptime second and originalEventPosition last,
     * so positional callers must follow this list.
     */
    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PointerInputEventData)) {
                return false;
            }
            PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
            // pointerId goes through AppUtils.pointerIdEquals and the long-encoded positions and
            // offsets go through n52.b instead of ==. Floats use Float.compare, which treats NaN
            // as equal to NaN and 0.0 as unequal to -0.0.
            if (!AppUtils.pointerIdEquals(this.pointerId, pointerInputEventData.pointerId) || this.uptime != pointerInputEventData.uptime || !n52.b(this.positionOnScreen, pointerInputEventData.positionOnScreen) || !n52.b(this.position, pointerInputEventData.position) || this.down != pointerInputEventData.down || Float.compare(this.pressure, pointerInputEventData.pressure) != 0 || this.type != pointerInputEventData.type || this.activeHover != pointerInputEventData.activeHover || !this.historical.equals(pointerInputEventData.historical) || !n52.b(this.scrollDelta, pointerInputEventData.scrollDelta) || Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) != 0 || !n52.b(this.panGestureOffset, pointerInputEventData.panGestureOffset) || !n52.b(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Seeds the chain with pointerId times 31. Each helper is given the running value, 31 and
        // the next field in the order equals checks them. originalEventPosition is added last.
        int hashCode = Long.hashCode(this.pointerId) * 31;
        return Long.hashCode(this.originalEventPosition) + MessageFormatter.hashLong(MessageFormatter.hashFloat(this.scaleGestureFactor, MessageFormatter.hashLong((this.historical.hashCode() + JavaUtils.combineHash(MessageFormatter.hashInt(this.type, MessageFormatter.hashFloat(this.pressure, JavaUtils.combineHash(MessageFormatter.hashLong(MessageFormatter.hashLong(MessageFormatter.hashLong(hashCode, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down), 31), 31), 31, this.activeHover)) * 31, 31, this.scrollDelta), 31), 31, this.panGestureOffset);
    }

    public final String toString() {
        // The historical list prints through its own toString.
        return "PointerInputEventData(id=" + AppUtils.pointerIdToString(this.pointerId) + ", uptime=" + this.uptime + ", positionOnScreen=" + n52.g(this.positionOnScreen) + ", position=" + n52.g(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + cg2.a(this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + n52.g(this.scrollDelta) + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + n52.g(this.panGestureOffset) + ", originalEventPosition=" + n52.g(this.originalEventPosition) + ")";
    }
}
