/*
 * The narrow-road assist settings that NarrowAssistConfigLoader reads on every call: the master
 * switch, the low-speed and radar triggers with their speed limit and distance, whether the car's
 * own panorama view is held back, and the overlay linger time, size level and view mode.
 * Immutable.
 */
package unnamed;

public final class AlertSettings {
    public final boolean enabled;
    /** Trigger below maxSpeedKmh while driving. */
    public final boolean lowSpeedTrigger;
    public final int maxSpeedKmh;
    /** Trigger when a parking radar reads closer than thresholdCm. */
    public final boolean radarTrigger;
    public final boolean suppressOemPanorama;
    public final int thresholdCm;
    public final int lingerSeconds;
    public final int level;
    public final ViewMode viewMode;

    public AlertSettings(boolean enabled, boolean lowSpeedTrigger, int maxSpeedKmh, boolean radarTrigger, boolean suppressOemPanorama,
            int thresholdCm, int lingerSeconds, int level, ViewMode viewMode) {
        this.enabled = enabled;
        this.lowSpeedTrigger = lowSpeedTrigger;
        this.maxSpeedKmh = maxSpeedKmh;
        this.radarTrigger = radarTrigger;
        this.suppressOemPanorama = suppressOemPanorama;
        this.thresholdCm = thresholdCm;
        this.lingerSeconds = lingerSeconds;
        this.level = level;
        this.viewMode = viewMode;
    }
}
