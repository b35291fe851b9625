/*
 * Storage limits of one recording kind: the storage it is recorded on, the byte budget beyond
 * which the oldest files are pruned (0 or less: no budget) and the retention in days (0: kept
 * until the budget needs the space). The defaults are internal storage, 8 GiB and no retention.
 */
package unnamed;

public final class VolumeConfig {
    public final StorageKind location;
    public final long maxBytes;
    public final int retentionDays;

    public VolumeConfig() {
        this(StorageKind.INTERNAL, 8589934592L, 0);
    }

    public VolumeConfig(StorageKind location, long maxBytes, int retentionDays) {
        this.location = location;
        this.maxBytes = maxBytes;
        this.retentionDays = retentionDays;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VolumeConfig)) {
            return false;
        }
        VolumeConfig that = (VolumeConfig) other;
        return location == that.location && maxBytes == that.maxBytes && retentionDays == that.retentionDays;
    }

    @Override
    public int hashCode() {
        return (location.hashCode() * 31 + Long.hashCode(maxBytes)) * 31 + retentionDays;
    }

    /**
     * Kotlin copy with defaults: a set mask bit (1 location, 2 maxBytes, 4 retentionDays) keeps the
     * source's value; retentionDays has no argument and always comes from the source.
     */
    public static VolumeConfig copy(VolumeConfig source, StorageKind location, long maxBytes, int mask) {
        return new VolumeConfig((mask & 1) != 0 ? source.location : location, (mask & 2) != 0 ? source.maxBytes : maxBytes,
                source.retentionDays);
    }

    @Override
    public String toString() {
        return "VolumeConfig(location=" + location + ", maxBytes=" + maxBytes + ", retentionDays=" + retentionDays + ")";
    }
}
