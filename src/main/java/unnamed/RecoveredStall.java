/*
 * Value object for a stall duration in milliseconds; equality and hash depend only on stalledMs,
 * and toString renders it as Recovered(stalledMs=...).
 */
package unnamed;

public final class RecoveredStall {
    public final long stalledMs;

    public RecoveredStall(long j) {
        this.stalledMs = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RecoveredStall) && this.stalledMs == ((RecoveredStall) obj).stalledMs;
    }

    public int hashCode() {
        return Long.hashCode(this.stalledMs);
    }

    public String toString() {
        return "Recovered(stalledMs=" + this.stalledMs + ")";
    }
}
