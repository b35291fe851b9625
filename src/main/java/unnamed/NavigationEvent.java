/*
 * Immutable snapshot of one navigation gesture sample: touch position, progress, swiped edge and
 * frame time. All five fields take part in equality, hashing and the string form.
 */
package unnamed;

public final class NavigationEvent
{
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    /**
     * progress is the first parameter although it is the third field; touchX and touchY follow it.
     */
    public NavigationEvent(final float progress, final float touchX, final float touchY, final int swipeEdge, final long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NavigationEvent.class != other.getClass()) {
            return false;
        }
        final NavigationEvent navigationEvent = (NavigationEvent)other;
        // Floats are compared with ==, so an event holding NaN is unequal even to a
        // field-for-field copy of itself; only the identity check above matches it.
        return this.touchX == navigationEvent.touchX && this.touchY == navigationEvent.touchY && this.progress == navigationEvent.progress && this.swipeEdge == navigationEvent.swipeEdge && this.frameTimeMillis == navigationEvent.frameTimeMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.frameTimeMillis) + ((((Float.hashCode(this.touchX) * 31 + Float.hashCode(this.touchY)) * 31 + Float.hashCode(this.progress)) * 31) + Integer.hashCode(this.swipeEdge)) * 31;
    }

    @Override
    public String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
