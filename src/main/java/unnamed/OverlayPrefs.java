/*
 * Immutable value holding overlay settings: a size level, a window mode, a linger time, a
 * direction, and the HUD's enable switch, opacity, size, position percentages and two alert
 * toggles. equals, hashCode and toString all cover the same eleven fields. As a result, two
 * instances built from equal values compare equal and hash alike.
 */
package unnamed;

public final class OverlayPrefs {
    public final int sizeLevel;
    public final boolean independentWindows;
    public final long lingerMs;
    public final Orientation2 direction;
    public final boolean hudEnabled;
    public final int hudAlphaPercent;
    public final int hudSizePercent;
    public final int hudXPercent;
    public final int hudYPercent;
    public final boolean hudLaneChange;
    public final boolean hudBlindSpot;

    public OverlayPrefs(int sizeLevel, boolean independentWindows, long lingerMs, Orientation2 direction, boolean hudEnabled,
                                         int hudAlphaPercent, int hudSizePercent,
                                         int hudXPercent, int hudYPercent,
                                         boolean hudLaneChange, boolean hudBlindSpot) {
        this.sizeLevel = sizeLevel;
        this.independentWindows = independentWindows;
        this.lingerMs = lingerMs;
        this.direction = direction;
        this.hudEnabled = hudEnabled;
        this.hudAlphaPercent = hudAlphaPercent;
        this.hudSizePercent = hudSizePercent;
        this.hudXPercent = hudXPercent;
        this.hudYPercent = hudYPercent;
        this.hudLaneChange = hudLaneChange;
        this.hudBlindSpot = hudBlindSpot;
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first
     * difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayPrefs)) {
            return false;
        }
        OverlayPrefs overlayPrefs = (OverlayPrefs) obj;
        if (this.sizeLevel != overlayPrefs.sizeLevel) {
            return false;
        }
        if (this.independentWindows != overlayPrefs.independentWindows) {
            return false;
        }
        if (this.lingerMs != overlayPrefs.lingerMs) {
            return false;
        }
        // direction is compared by reference, so equal instances must hold the same
        // PictureDirection object.
        if (this.direction != overlayPrefs.direction) {
            return false;
        }
        if (this.hudEnabled != overlayPrefs.hudEnabled) {
            return false;
        }
        if (this.hudAlphaPercent != overlayPrefs.hudAlphaPercent) {
            return false;
        }
        if (this.hudSizePercent != overlayPrefs.hudSizePercent) {
            return false;
        }
        if (this.hudXPercent != overlayPrefs.hudXPercent) {
            return false;
        }
        if (this.hudYPercent != overlayPrefs.hudYPercent) {
            return false;
        }
        if (this.hudLaneChange != overlayPrefs.hudLaneChange) {
            return false;
        }
        return this.hudBlindSpot == overlayPrefs.hudBlindSpot;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 through the StringFormat and
     * Strings2 helpers, then adds hudBlindSpot's hash. direction must be non-null because its
     * hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        // The seed is sizeLevel times 31, so sizeLevel 3 gives 93 before independentWindows is
        // folded in.
        int result = this.sizeLevel;
        result = result * 31 + Boolean.hashCode(this.independentWindows);
        result = result * 31 + Long.hashCode(this.lingerMs);
        result = result * 31 + this.direction.hashCode();
        result = result * 31 + Boolean.hashCode(this.hudEnabled);
        result = result * 31 + this.hudAlphaPercent;
        result = result * 31 + this.hudSizePercent;
        result = result * 31 + this.hudXPercent;
        result = result * 31 + this.hudYPercent;
        result = result * 31 + Boolean.hashCode(this.hudLaneChange);
        result = result * 31 + Boolean.hashCode(this.hudBlindSpot);
        return result;
    }

    /**
     * Prints all eleven fields in declaration order, with direction rendered through its own
     * toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverlayPrefs(sizeLevel=");
        sb.append(this.sizeLevel);
        sb.append(", independentWindows=");
        sb.append(this.independentWindows);
        sb.append(", lingerMs=");
        sb.append(this.lingerMs);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", hudEnabled=");
        sb.append(this.hudEnabled);
        sb.append(", hudAlphaPercent=");
        sb.append(this.hudAlphaPercent);
        sb.append(", hudSizePercent=");
        sb.append(this.hudSizePercent);
        sb.append(", hudXPercent=");
        sb.append(this.hudXPercent);
        sb.append(", hudYPercent=");
        sb.append(this.hudYPercent);
        sb.append(", hudLaneChange=");
        sb.append(this.hudLaneChange);
        sb.append(", hudBlindSpot=");
        sb.append(this.hudBlindSpot);
        sb.append(")");
        return sb.toString();
    }
}
