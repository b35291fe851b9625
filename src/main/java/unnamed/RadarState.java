/*
 * Value snapshot of narrow-road assist status, published by RadarAssistManager: whether the
 * assist is set up (initialized) and polling (active), whether it is triggered and on which side
 * (0 none, 1 left, 2 right), which trigger holds (low speed, left or right obstacle near), and the
 * speed and side distances it was decided from (null when unreadable). Compared field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RadarState {
    public final boolean initialized;
    public final boolean active;
    public final boolean triggered;
    public final int side;
    public final boolean lowSpeed;
    public final boolean leftNear;
    public final boolean rightNear;
    public final Float speed;
    public final Integer leftCm;
    public final Integer rightCm;

    public RadarState(boolean initialized, boolean active, boolean triggered, int side, boolean lowSpeed, boolean leftNear, boolean rightNear, Float speed, Integer leftCm, Integer rightCm) {
        this.initialized = initialized;
        this.active = active;
        this.triggered = triggered;
        this.side = side;
        this.lowSpeed = lowSpeed;
        this.leftNear = leftNear;
        this.rightNear = rightNear;
        this.speed = speed;
        this.leftCm = leftCm;
        this.rightCm = rightCm;
    }

    /**
     * The defaults constructor: not set up, not polling, nothing triggered, no readings. The mask
     * only records which fields the caller left to their defaults (1023 all of them, 1021 with
     * active given as false, 1020 with both flags given as false), so all build the same state.
     */
    public RadarState(int mask) {
        this(false, false, false, 0, false, false, false, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadarState)) {
            return false;
        }
        RadarState other = (RadarState) obj;
        return this.initialized == other.initialized && this.active == other.active && this.triggered == other.triggered && this.side == other.side && this.lowSpeed == other.lowSpeed && this.leftNear == other.leftNear && this.rightNear == other.rightNear && Intrinsics.areEqual(this.speed, other.speed) && Intrinsics.areEqual(this.leftCm, other.leftCm) && Intrinsics.areEqual(this.rightCm, other.rightCm);
    }

    @Override
    public final int hashCode() {
        int hash = ((Boolean.hashCode(this.initialized) * 31 + Boolean.hashCode(this.active)) * 31 + Boolean.hashCode(this.triggered)) * 31 + this.side;
        hash = ((hash * 31 + Boolean.hashCode(this.lowSpeed)) * 31 + Boolean.hashCode(this.leftNear)) * 31 + Boolean.hashCode(this.rightNear);
        hash = hash * 31 + (this.speed == null ? 0 : this.speed.hashCode());
        hash = hash * 31 + (this.leftCm == null ? 0 : this.leftCm.hashCode());
        return hash * 31 + (this.rightCm == null ? 0 : this.rightCm.hashCode());
    }

    @Override
    public final String toString() {
        return "RadarState(initialized=" + this.initialized + ", active=" + this.active + ", triggered=" + this.triggered + ", side=" + this.side + ", lowSpeed=" + this.lowSpeed + ", leftNear=" + this.leftNear + ", rightNear=" + this.rightNear + ", speed=" + this.speed + ", leftCm=" + this.leftCm + ", rightCm=" + this.rightCm + ")";
    }
}
