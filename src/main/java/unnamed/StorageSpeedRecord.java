/*
 * The last storage speed-test result saved for one medium (StorageConfig, section "storage_speed",
 * key = media id): sequential write and read rates in MB/s, the size of the test file in bytes
 * and when the test ran (epoch milliseconds; 0 when the stored value had none).
 */
package unnamed;

public final class StorageSpeedRecord {
    public final String mediaId;
    public final double writeMbPerSec;
    public final double readMbPerSec;
    public final int bytes;
    public final long testedAtMs;

    public StorageSpeedRecord(String mediaId, double writeMbPerSec, double readMbPerSec, int bytes, long testedAtMs) {
        this.mediaId = mediaId;
        this.writeMbPerSec = writeMbPerSec;
        this.readMbPerSec = readMbPerSec;
        this.bytes = bytes;
        this.testedAtMs = testedAtMs;
    }
}
