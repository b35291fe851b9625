/*
 * Records one read/write I/O benchmark run as an immutable value: byte rates, size, directory,
 * timings, and whether fsync succeeded and the cache was dropped. Equality, hashing and toString
 * cover all nine fields. The two helper methods turn the stored byte rates into binary megabytes
 * per second.
 */
package unnamed;

public final class IoBenchmarkResult {
    public final boolean cacheDropped;
    public final int bytes;
    public final String dir;
    public final long elapsedMs;
    public final boolean fsyncOk;
    public final long readBytesPerSec;
    public final long readElapsedMs;
    public final long writeBytesPerSec;
    public final long writeElapsedMs;

    public IoBenchmarkResult(long writeBytesPerSec, long readBytesPerSec, int bytes, String dir, long elapsedMs, long writeElapsedMs, long readElapsedMs, boolean fsyncOk, boolean cacheDropped) {
        this.writeBytesPerSec = writeBytesPerSec;
        this.readBytesPerSec = readBytesPerSec;
        this.bytes = bytes;
        this.dir = dir;
        this.elapsedMs = elapsedMs;
        this.writeElapsedMs = writeElapsedMs;
        this.readElapsedMs = readElapsedMs;
        this.fsyncOk = fsyncOk;
        this.cacheDropped = cacheDropped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IoBenchmarkResult) {
            IoBenchmarkResult result = (IoBenchmarkResult) obj;
            // dir is dereferenced directly, so a result with a null dir throws here instead of
            // comparing.
            return this.writeBytesPerSec == result.writeBytesPerSec && this.readBytesPerSec == result.readBytesPerSec && this.bytes == result.bytes && this.dir.equals(result.dir) && this.elapsedMs == result.elapsedMs && this.writeElapsedMs == result.writeElapsedMs && this.readElapsedMs == result.readElapsedMs && this.fsyncOk == result.fsyncOk && this.cacheDropped == result.cacheDropped;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, using multiplier 31 and helper
        // combiners for the long, int, String and boolean steps. A new field must be added to both
        // this method and equals.
        int iCombineLong = ((Long.hashCode(this.writeBytesPerSec) * 31) + Long.hashCode(this.readBytesPerSec)) * 31;
        int iCombineInt = (iCombineLong + Integer.hashCode(this.bytes)) * 31;
        int iCombineStringHash = JavaUtils.combineStringHash(this.dir, iCombineInt, 31);
        int iCombineLong2 = (((((iCombineStringHash + Long.hashCode(this.elapsedMs)) * 31) + Long.hashCode(this.writeElapsedMs)) * 31) + Long.hashCode(this.readElapsedMs)) * 31;
        return Boolean.hashCode(this.cacheDropped) + JavaUtils.combineHash(iCombineLong2, 31, this.fsyncOk);
    }

    @Override
    public final String toString() {
        // The text label is "Result", not the class name.
        StringBuilder sbBeginFormat = new StringBuilder("Result(writeBytesPerSec=").append(this.writeBytesPerSec).append(", readBytesPerSec=");
        sbBeginFormat.append(this.readBytesPerSec);
        sbBeginFormat.append(", bytes=");
        sbBeginFormat.append(this.bytes);
        sbBeginFormat.append(", dir=");
        sbBeginFormat.append(this.dir);
        sbBeginFormat.append(", elapsedMs=");
        sbBeginFormat.append(this.elapsedMs);
        sbBeginFormat.append(", writeElapsedMs=").append(this.writeElapsedMs).append(", readElapsedMs=");
        sbBeginFormat.append(this.readElapsedMs);
        sbBeginFormat.append(", fsyncOk=");
        sbBeginFormat.append(this.fsyncOk);
        sbBeginFormat.append(", cacheDropped=");
        sbBeginFormat.append(this.cacheDropped);
        sbBeginFormat.append(")");
        return sbBeginFormat.toString();
    }

    public final double readMegabytesPerSec() {
        // Divides by 1024 twice, so the unit is MiB/s; for example, 5242880 bytes per second gives
        // 5.0.
        return this.readBytesPerSec / 1024.0d / 1024.0d;
    }

    public final double writeMegabytesPerSec() {
        // Uses the same conversion for writes; for example, 1048576 bytes per second gives 1.0.
        return this.writeBytesPerSec / 1024.0d / 1024.0d;
    }
}
