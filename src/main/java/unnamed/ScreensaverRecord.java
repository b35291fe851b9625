/*
 * The recording storage settings: one VolumeConfig for drive recordings and one for event
 * recordings, whether protected (locked) recordings are pruned only after the others, and whether
 * pruning runs on its own.
 */
package unnamed;

public final class ScreensaverRecord {
    public final VolumeConfig driveConfig;
    public final VolumeConfig eventConfig;
    public final boolean protectEvents;
    public final boolean autoEvict;

    public ScreensaverRecord(VolumeConfig driveConfig, VolumeConfig eventConfig, boolean protectEvents, boolean autoEvict) {
        this.driveConfig = driveConfig;
        this.eventConfig = eventConfig;
        this.protectEvents = protectEvents;
        this.autoEvict = autoEvict;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreensaverRecord)) {
            return false;
        }
        ScreensaverRecord that = (ScreensaverRecord) other;
        return driveConfig.equals(that.driveConfig) && eventConfig.equals(that.eventConfig)
                && protectEvents == that.protectEvents && autoEvict == that.autoEvict;
    }

    @Override
    public int hashCode() {
        return ((driveConfig.hashCode() * 31 + eventConfig.hashCode()) * 31 + Boolean.hashCode(protectEvents)) * 31
                + Boolean.hashCode(autoEvict);
    }

    /**
     * Kotlin copy with defaults: a set mask bit (1 drive, 2 event, 4 protectEvents, 8 autoEvict)
     * keeps the source's value; the two flags have no argument and always come from the source.
     */
    public static ScreensaverRecord copy(ScreensaverRecord source, VolumeConfig driveConfig, VolumeConfig eventConfig, int mask) {
        return new ScreensaverRecord((mask & 1) != 0 ? source.driveConfig : driveConfig,
                (mask & 2) != 0 ? source.eventConfig : eventConfig, source.protectEvents, source.autoEvict);
    }

    @Override
    public String toString() {
        return "ScreensaverRecord(driveConfig=" + driveConfig + ", eventConfig=" + eventConfig + ", protectEvents="
                + protectEvents + ", autoEvict=" + autoEvict + ")";
    }
}
