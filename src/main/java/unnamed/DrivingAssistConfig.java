/*
 * Immutable snapshot of driving-assist settings: trigger switches, angle thresholds, a close
 * delay, a trigger speed, overlay size and orientation, HUD values and a camera heal switch.
 * equals and hashCode cover all fifteen fields, so two snapshots are equal only when every setting
 * matches. toString prints every field in declaration order. Nothing here validates or clamps
 * values; each one is stored exactly as the constructor receives it.
 */
package unnamed;

public final class DrivingAssistConfig {
    public final boolean laneChangeEnabled;
    public final boolean turnTrigger;
    public final boolean steerTrigger;
    /**
     * Plain ints with no range check, as is hysteresisDeg below; any value, negative included, is
     * accepted.
     */
    public final int thresholdDeg;
    public final int hysteresisDeg;
    /**
     * The only long field; hashCode folds it in through combineLong rather than combineInt.
     */
    public final long closeDelayMs;
    public final int triggerSpeedKmh;
    public final int overlaySizeLevel;
    /**
     * The only reference field, and the only one checked in the constructor.
     */
    public final Orientation2 overlayOrientation;
    public final boolean hudEnabled;
    /**
     * The HUD percentage fields are stored as given, and nothing here keeps them between 0 and
     * 100.
     */
    public final int hudAlphaPercent;
    public final int hudSizePercent;
    public final int hudXPercent;
    public final int hudYPercent;
    public final boolean cameraHealEnabled;

    public DrivingAssistConfig(boolean laneChangeEnabled, boolean turnTrigger, boolean steerTrigger, int thresholdDeg, int hysteresisDeg, long closeDelayMs, int triggerSpeedKmh, int overlaySizeLevel, Orientation2 orientation, boolean hudEnabled, int hudAlphaPercent, int hudSizePercent, int hudXPercent, int hudYPercent, boolean cameraHealEnabled) {
        // Throws NullPointerException before any field is set when orientation is null, so
        // overlayOrientation is never null and hashCode can call its hashCode safely without a
        // check.
        orientation.getClass();
        this.laneChangeEnabled = laneChangeEnabled;
        this.turnTrigger = turnTrigger;
        this.steerTrigger = steerTrigger;
        this.thresholdDeg = thresholdDeg;
        this.hysteresisDeg = hysteresisDeg;
        this.closeDelayMs = closeDelayMs;
        this.triggerSpeedKmh = triggerSpeedKmh;
        this.overlaySizeLevel = overlaySizeLevel;
        this.overlayOrientation = orientation;
        this.hudEnabled = hudEnabled;
        this.hudAlphaPercent = hudAlphaPercent;
        this.hudSizePercent = hudSizePercent;
        this.hudXPercent = hudXPercent;
        this.hudYPercent = hudYPercent;
        this.cameraHealEnabled = cameraHealEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrivingAssistConfig)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        DrivingAssistConfig drivingAssistConfig = (DrivingAssistConfig) obj;
        if (this.laneChangeEnabled != drivingAssistConfig.laneChangeEnabled) {
            return false;
        }
        if (this.turnTrigger != drivingAssistConfig.turnTrigger) {
            return false;
        }
        if (this.steerTrigger != drivingAssistConfig.steerTrigger) {
            return false;
        }
        if (this.thresholdDeg != drivingAssistConfig.thresholdDeg) {
            return false;
        }
        if (this.hysteresisDeg != drivingAssistConfig.hysteresisDeg) {
            return false;
        }
        if (this.closeDelayMs != drivingAssistConfig.closeDelayMs) {
            return false;
        }
        if (this.triggerSpeedKmh != drivingAssistConfig.triggerSpeedKmh) {
            return false;
        }
        if (this.overlaySizeLevel != drivingAssistConfig.overlaySizeLevel) {
            return false;
        }
        // Orientation is compared by reference with !=, not through equals.
        if (this.overlayOrientation != drivingAssistConfig.overlayOrientation) {
            return false;
        }
        if (this.hudEnabled != drivingAssistConfig.hudEnabled) {
            return false;
        }
        if (this.hudAlphaPercent != drivingAssistConfig.hudAlphaPercent) {
            return false;
        }
        if (this.hudSizePercent != drivingAssistConfig.hudSizePercent) {
            return false;
        }
        if (this.hudXPercent != drivingAssistConfig.hudXPercent) {
            return false;
        }
        if (this.hudYPercent != drivingAssistConfig.hudYPercent) {
            return false;
        }
        return this.cameraHealEnabled == drivingAssistConfig.cameraHealEnabled;
    }

    public final int hashCode() {
        // A 31-multiplier chain: start from the first boolean's hash times 31 and fold in each
        // field in declaration order, adding orientation's hashCode before multiplying for
        // hudEnabled. Keep its field set the same as in equals.
        int result = Boolean.hashCode(this.laneChangeEnabled);
        result = result * 31 + Boolean.hashCode(this.turnTrigger);
        result = result * 31 + Boolean.hashCode(this.steerTrigger);
        result = result * 31 + this.thresholdDeg;
        result = result * 31 + this.hysteresisDeg;
        result = result * 31 + Long.hashCode(this.closeDelayMs);
        result = result * 31 + this.triggerSpeedKmh;
        result = result * 31 + this.overlaySizeLevel;
        result = result * 31 + this.overlayOrientation.hashCode();
        result = result * 31 + Boolean.hashCode(this.hudEnabled);
        result = result * 31 + this.hudAlphaPercent;
        result = result * 31 + this.hudSizePercent;
        result = result * 31 + this.hudXPercent;
        result = result * 31 + this.hudYPercent;
        result = result * 31 + Boolean.hashCode(this.cameraHealEnabled);
        return result;
    }

    public final String toString() {
        // The text follows field declaration order; keep it in step when fields are added or
        // removed.
        StringBuilder sb = new StringBuilder("DrivingAssistConfig(laneChangeEnabled=");
        sb.append(this.laneChangeEnabled);
        sb.append(", turnTrigger=");
        sb.append(this.turnTrigger);
        sb.append(", steerTrigger=");
        sb.append(this.steerTrigger);
        sb.append(", thresholdDeg=");
        sb.append(this.thresholdDeg);
        sb.append(", hysteresisDeg=");
        sb.append(this.hysteresisDeg);
        sb.append(", closeDelayMs=");
        sb.append(this.closeDelayMs);
        sb.append(", triggerSpeedKmh=");
        sb.append(this.triggerSpeedKmh);
        sb.append(", overlaySizeLevel=");
        sb.append(this.overlaySizeLevel);
        sb.append(", overlayOrientation=");
        sb.append(this.overlayOrientation);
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
        sb.append(", cameraHealEnabled=");
        sb.append(this.cameraHealEnabled);
        sb.append(")");
        return sb.toString();
    }
}
