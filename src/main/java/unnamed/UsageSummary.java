/*
 * Combines usage summaries: merge returns a new summary whose usage comes from LongOps.combine and
 * whose peak is the larger of the two, so 5 and 9 give 9. The result is flagged when either input
 * is flagged.
 */
package unnamed;

public final class UsageSummary {
    public final long usage;
    public final long peak;
    public final boolean flagged;

    public UsageSummary(long usage, long peak, boolean flagged) {
        this.usage = usage;
        this.peak = peak;
        this.flagged = flagged;
    }

    public final UsageSummary merge(UsageSummary other) {
        return new UsageSummary(FixedMath.plus(this.usage, other.usage), Math.max(this.peak, other.peak), this.flagged || other.flagged);
    }
}
