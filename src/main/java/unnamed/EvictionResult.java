/*
 * Immutable value for the outcome of one eviction pass: counts of deleted, protected-deleted,
 * failed and expired entries, bytes freed, time taken, and whether the pass was skipped as
 * unlimited. equals, hashCode and toString all cover the same seven fields, so two results are
 * equal exactly when every field matches, and equal results always hash alike.
 */
package unnamed;

public final class EvictionResult {
    public final int deletedCount;
    public final int deletedProtectedCount;
    public final int failedCount;
    public final long freedBytes;
    public final long elapsedMs;
    public final boolean skippedUnlimited;
    public final int expiredCount;

    /**
     * Arguments follow field declaration order: deletedCount, deletedProtectedCount, failedCount,
     * freedBytes, elapsedMs, skippedUnlimited, expiredCount.
     */
    public EvictionResult(int i, int i2, int i3, long j, long j2, boolean z, int i4) {
        this.deletedCount = i;
        this.deletedProtectedCount = i2;
        this.failedCount = i3;
        this.freedBytes = j;
        this.elapsedMs = j2;
        this.skippedUnlimited = z;
        this.expiredCount = i4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvictionResult)) {
            return false;
        }
        EvictionResult evictionResult = (EvictionResult) other;
        return this.deletedCount == evictionResult.deletedCount && this.deletedProtectedCount == evictionResult.deletedProtectedCount && this.failedCount == evictionResult.failedCount && this.freedBytes == evictionResult.freedBytes && this.elapsedMs == evictionResult.elapsedMs && this.skippedUnlimited == evictionResult.skippedUnlimited && this.expiredCount == evictionResult.expiredCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from deletedCount
        // times 31 and adding expiredCount last.
        int hash = Integer.hashCode(this.deletedCount) * 31;
        int hash1 = (hash + Integer.hashCode(this.deletedProtectedCount)) * 31;
        int hash2 = JavaUtils.combineHash((((((hash1 + Integer.hashCode(this.failedCount)) * 31) + Long.hashCode(this.freedBytes)) * 31) + Long.hashCode(this.elapsedMs)) * 31, 31, this.skippedUnlimited);
        return Integer.hashCode(this.expiredCount) + hash2;
    }

    @Override
    public final String toString() {
        // The text reads EvictionResult(deletedCount=, then each further field name and value in
        // declaration order, closed by a parenthesis.
        StringBuilder builder = new StringBuilder("EvictionResult(deletedCount=").append(this.deletedCount).append(", deletedProtectedCount=").append(this.deletedProtectedCount)
                .append(", failedCount=");
        builder.append(this.failedCount);
        builder.append(", freedBytes=");
        builder.append(this.freedBytes);
        builder.append(", elapsedMs=").append(this.elapsedMs).append(", skippedUnlimited=");
        return builder.append(this.skippedUnlimited).append(", expiredCount=").append(this.expiredCount).append(")").toString();
    }
}
