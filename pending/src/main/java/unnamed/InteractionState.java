/*
 * Holds two observable boolean flags, active and pending, plus mutable offset, scale and timing
 * fields that start at neutral values. setActive keeps pending in step with active, so pending is
 * true exactly when an active period has ended and no new one has started.
 */
package unnamed;

public final class InteractionState {
    public AxisFilter spec;
    public final ParcelableMutableState activeState;
    public final ParcelableMutableState pendingState;
    public final PairingSession tracker;
    public final long startTime;
    public long offset;
    public float scaleX;
    public float scaleY;
    public long timestamp;
    public long lastTime;

    public InteractionState() {
        Boolean initial = Boolean.FALSE;
        this.activeState = RegexMatcher.mutableStateOf(initial);
        this.pendingState = RegexMatcher.mutableStateOf(initial);
        this.tracker = new PairingSession((byte) 2);
        // startTime is fixed at construction from MonotonicClock.markNow, and lastTime starts at
        // 0.
        this.startTime = MonotonicClock.markNow();
        // offset starts at ColorBlack.Transparent and timestamp at TransformOrigin.Center, with
        // both scales at 1.
        this.offset = ColorBlack.Transparent;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.timestamp = TransformOrigin.Center;
        this.lastTime = 0;
    }

    public final boolean isPending() {
        return ((Boolean) this.pendingState.getValue()).booleanValue();
    }

    public final boolean isActive() {
        return ((Boolean) this.activeState.getValue()).booleanValue();
    }

    /**
     * Example: active true then setActive(false) sets pending true, and a second setActive(false)
     * leaves it true. setActive(true) clears it.
     */
    public final void setActive(boolean active) {
        ParcelableMutableState parcelableMutableState = this.activeState;
        // Leaving the active state marks it pending; becoming active clears it
        if (((Boolean) parcelableMutableState.getValue()).booleanValue() && !active) {
            this.pendingState.setValue(Boolean.TRUE);
        } else if (active) {
            this.pendingState.setValue(Boolean.FALSE);
        }
        // activeState is written after pendingState, so an observer reacting to activeState
        // already sees the updated pending value.
        parcelableMutableState.setValue(active);
    }
}
