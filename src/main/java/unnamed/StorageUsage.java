/*
 * Immutable record of how many bytes and files drive and event recordings take up, and of the
 * partition's total and free space. The constructor's mask can reset chosen fields to zero, and
 * equals, hashCode and toString cover all six stored values.
 */
package unnamed;

public final class StorageUsage {
    /**
     * Mask 1023 sets every bit the constructor checks, so all fields are zero.
     */
    public static final StorageUsage EMPTY = new StorageUsage(0L, 0L, 0, 0, 0L, 0L, 1023);
    public final long driveBytes;
    public final long eventBytes;
    public final int driveCount;
    public final int eventCount;
    public final long partitionTotalBytes;
    public final long partitionFreeBytes;

    // each set bit of defaultsMask replaces the matching argument with 0
    public StorageUsage(long driveBytes, long eventBytes, int driveCount, int eventCount, long partitionTotalBytes,
                        long partitionFreeBytes, int defaultsMask) {
        // Mask bits 1, 2, 4 and 8 select the four recording fields, and 256 and 512 select the
        // partition fields; for example, mask 3 zeroes only the two byte totals.
        driveBytes = (defaultsMask & 1) != 0 ? 0L : driveBytes;
        eventBytes = (defaultsMask & 2) != 0 ? 0L : eventBytes;
        driveCount = (defaultsMask & 4) != 0 ? 0 : driveCount;
        eventCount = (defaultsMask & 8) != 0 ? 0 : eventCount;
        partitionTotalBytes = (defaultsMask & 256) != 0 ? 0L : partitionTotalBytes;
        partitionFreeBytes = (defaultsMask & 512) != 0 ? 0L : partitionFreeBytes;
        this.driveBytes = driveBytes;
        this.eventBytes = eventBytes;
        this.driveCount = driveCount;
        this.eventCount = eventCount;
        this.partitionTotalBytes = partitionTotalBytes;
        this.partitionFreeBytes = partitionFreeBytes;
    }

    /**
     * Drive plus event bytes; partition sizes are not included.
     */
    public final long totalBytes() {
        return driveBytes + eventBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageUsage)) {
            return false;
        }
        StorageUsage that = (StorageUsage) other;
        return driveBytes == that.driveBytes
                && eventBytes == that.eventBytes
                && driveCount == that.driveCount
                && eventCount == that.eventCount
                && partitionTotalBytes == that.partitionTotalBytes
                && partitionFreeBytes == that.partitionFreeBytes;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(driveBytes);
        result = (result * 31 + Long.hashCode(eventBytes)) * 31;
        result = (result + driveCount) * 31;
        result = (result + eventCount) * 31;
        // Four zero longs are mixed in between the counts and partitionTotalBytes; toString prints
        // the same four places as the fixed zero values oldestAt to dailyWriteBytes.
        result = (result + Long.hashCode(0L)) * 31;
        result = (result + Long.hashCode(0L)) * 31;
        result = (result + Long.hashCode(0L)) * 31;
        result = (result + Long.hashCode(0L)) * 31;
        result = (result + Long.hashCode(partitionTotalBytes)) * 31;
        return result + Long.hashCode(partitionFreeBytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StorageUsage(driveBytes=").append(driveBytes).append(", eventBytes=");
        sb.append(eventBytes);
        sb.append(", driveCount=");
        sb.append(driveCount);
        sb.append(", eventCount=");
        sb.append(eventCount);
        // These four names are always printed as 0, because the object has no fields for them.
        sb.append(", oldestAt=0, newestAt=0, writtenTodayBytes=0, dailyWriteBytes=0, partitionTotalBytes=");
        sb.append(partitionTotalBytes);
        return sb.append(", partitionFreeBytes=").append(partitionFreeBytes).append(")").toString();
    }
}
