/*
 * Outcome of one pruning pass over the recordings: files deleted, of those how many were
 * protected and how many had passed their retention, deletions that failed, bytes freed, the
 * pass's duration, and whether there was nothing to do (no budgets set and nothing deleted).
 */
package unnamed;

public final class PruneResult {
    public final int filesDeleted;
    public final int protectedDeleted;
    public final int failed;
    public final long bytesFreed;
    public final long durationMs;
    public final boolean noLimits;
    public final int expiredDeleted;

    public PruneResult(int filesDeleted, int protectedDeleted, int failed, long bytesFreed, long durationMs,
                       boolean noLimits, int expiredDeleted) {
        this.filesDeleted = filesDeleted;
        this.protectedDeleted = protectedDeleted;
        this.failed = failed;
        this.bytesFreed = bytesFreed;
        this.durationMs = durationMs;
        this.noLimits = noLimits;
        this.expiredDeleted = expiredDeleted;
    }

    @Override
    public String toString() {
        return "PruneResult(filesDeleted=" + filesDeleted + ", protectedDeleted=" + protectedDeleted + ", failed=" + failed
                + ", bytesFreed=" + bytesFreed + ", durationMs=" + durationMs + ", noLimits=" + noLimits
                + ", expiredDeleted=" + expiredDeleted + ")";
    }
}
