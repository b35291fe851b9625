/*
 * Immutable pair of success and failure counts. Equality, hashing and text form all use both
 * fields.
 */
package unnamed;

public final class BatchResult {
    public final int failedCount;
    public final int successCount;

    public BatchResult(int success, int failed) {
        this.successCount = success;
        this.failedCount = failed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchResult)) {
            return false;
        }
        BatchResult other = (BatchResult)obj;
        if (this.successCount != other.successCount) {
            return false;
        }
        return this.failedCount == other.failedCount;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * success + failed. Example: (2, 1) gives 62 + 1 = 63, and (0, 63)
        // collides with it.
        int result = Integer.hashCode(this.successCount) * 31;
        return Integer.hashCode(this.failedCount) + result;
    }

    @Override
    public String toString() {
        return "Result(success=" + this.successCount + ", failed=" + this.failedCount + ")";
    }
}
