/*
 * Records one pointer's current and previous time, position and pressed state, plus pressure, for
 * indirect input. isConsumed is the only mutable field, so a handler can mark the change consumed
 * after construction. equals is not overridden, so two changes are equal only when they are the
 * same object.
 */
package unnamed;

public final class IndirectPointerInputChange {
    /**
     * Starts false and is never changed in this class, so any consumption is set by callers.
     */
    public boolean isConsumed;
    public final long id;
    public final long uptimeMillis;
    /**
     * Packed long values. toString formats both position and previousPosition through
     * FixedMath.formatOffset.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;

    public IndirectPointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    @Override
    public final String toString() {
        // The id and both positions are formatted by helpers, while the times, pressure and flags
        // are appended raw.
        String id = "PointerId(value=" + this.id + ")";
        String position = FixedMath.format(this.position);
        String previousPosition = FixedMath.format(this.previousPosition);
        return new StringBuilder("IndirectPointerInputChange(id=").append(id).append(", uptimeMillis=").append(this.uptimeMillis).append(", position=").append(position)
                .append(", pressed=").append(this.pressed).append(", pressure=").append(this.pressure).append(", previousUptimeMillis=")
                .append(this.previousUptimeMillis).append(", previousPosition=").append(previousPosition).append(", previousPressed=").append(this.previousPressed)
                .append(", isConsumed=").append(this.isConsumed).append(")").toString();
    }
}
