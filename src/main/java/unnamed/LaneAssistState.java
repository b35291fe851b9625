/*
 * Value snapshot of lane-change assist status, published by LaneChangeAssist: whether the assist
 * is switched on (active) and its poller is running (ready), the decided side (0 none, 1 left,
 * 2 right), the raw turn-signal, indicator, steering-angle and speed readings, and whether the
 * signal or the steering currently drives the side. It is compared field by field; the nullable
 * readings use a null-safe comparison.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LaneAssistState {
    public final boolean active;
    public final boolean ready;
    public final int side;
    /** Direct turn-signal reading 0..3, null when only the indicator lamps are read. */
    public final Integer turnSignal;
    public final Boolean leftIndicator;
    public final Boolean rightIndicator;
    public final Float steeringAngle;
    public final Float speed;
    public final boolean signalActive;
    public final boolean steeringActive;

    public LaneAssistState(boolean active, boolean ready, int side, Integer turnSignal, Boolean leftIndicator, Boolean rightIndicator, Float steeringAngle, Float speed, boolean signalActive, boolean steeringActive) {
        this.active = active;
        this.ready = ready;
        this.side = side;
        this.turnSignal = turnSignal;
        this.leftIndicator = leftIndicator;
        this.rightIndicator = rightIndicator;
        this.steeringAngle = steeringAngle;
        this.speed = speed;
        this.signalActive = signalActive;
        this.steeringActive = steeringActive;
    }

    /**
     * The defaults constructor: every field takes its default (off, not running, side 0, no
     * readings). The mask only records which fields the caller left to their defaults, so 1023
     * (all defaulted) and 1020 (active and ready given as false) build the same state.
     */
    public LaneAssistState(int mask) {
        this(false, false, 0, null, null, null, null, null, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaneAssistState)) {
            return false;
        }
        LaneAssistState other = (LaneAssistState) obj;
        return this.active == other.active && this.ready == other.ready && this.side == other.side && Intrinsics.areEqual(this.turnSignal, other.turnSignal) && Intrinsics.areEqual(this.leftIndicator, other.leftIndicator) && Intrinsics.areEqual(this.rightIndicator, other.rightIndicator) && Intrinsics.areEqual(this.steeringAngle, other.steeringAngle) && Intrinsics.areEqual(this.speed, other.speed) && this.signalActive == other.signalActive && this.steeringActive == other.steeringActive;
    }

    @Override
    public final int hashCode() {
        int hash = (Boolean.hashCode(this.active) * 31 + Boolean.hashCode(this.ready)) * 31 + this.side;
        hash = hash * 31 + (this.turnSignal == null ? 0 : this.turnSignal.hashCode());
        hash = hash * 31 + (this.leftIndicator == null ? 0 : this.leftIndicator.hashCode());
        hash = hash * 31 + (this.rightIndicator == null ? 0 : this.rightIndicator.hashCode());
        hash = hash * 31 + (this.steeringAngle == null ? 0 : this.steeringAngle.hashCode());
        hash = hash * 31 + (this.speed == null ? 0 : this.speed.hashCode());
        hash = hash * 31 + Boolean.hashCode(this.signalActive);
        return hash * 31 + Boolean.hashCode(this.steeringActive);
    }

    @Override
    public final String toString() {
        return "LaneAssistState(active=" + this.active + ", ready=" + this.ready + ", side=" + this.side + ", turnSignal=" + this.turnSignal + ", leftIndicator=" + this.leftIndicator + ", rightIndicator=" + this.rightIndicator + ", steeringAngle=" + this.steeringAngle + ", speed=" + this.speed + ", signalActive=" + this.signalActive + ", steeringActive=" + this.steeringActive + ")";
    }
}
