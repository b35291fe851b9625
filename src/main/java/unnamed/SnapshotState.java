/*
 * Immutable state pairing a vehicle snapshot and a cached fast value, each with its own
 * millisecond timestamp, so the two can age independently. Equality, hashing and the string form
 * all cover the same four fields.
 */
package unnamed;

public final class SnapshotState {
    public final VehicleSnapshot snapshot;
    public final long snapshotAtMs;
    public final CachedValue fast;
    public final long fastAtMs;

    public SnapshotState(VehicleSnapshot snapshot, long snapshotAtMs, CachedValue fast, long fastAtMs) {
        this.snapshot = snapshot;
        this.snapshotAtMs = snapshotAtMs;
        this.fast = fast;
        this.fastAtMs = fastAtMs;
    }

    /**
     * Two states are equal only when both payloads match by equals and both timestamps match
     * exactly; snapshot and fast must be non-null because their methods are called directly here
     * and in hashCode.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SnapshotState)) return false;
        SnapshotState other = (SnapshotState) o;
        return this.snapshot.equals(other.snapshot)
                && this.snapshotAtMs == other.snapshotAtMs
                && this.fast.equals(other.fast)
                && this.fastAtMs == other.fastAtMs;
    }

    public final int hashCode() {
        // The hash is chained in the order snapshot, snapshotAtMs (folded in through
        // Long.hashCode), fast, then fastAtMs, with a multiplier of 31 between
        // steps, so it stays consistent with equals.
        int snapshotHash = (this.snapshot.hashCode() * 31 + Long.hashCode(this.snapshotAtMs)) * 31;
        int result = (this.fast.hashCode() + snapshotHash) * 31;
        return Long.hashCode(this.fastAtMs) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(snapshot=");
        sb.append(this.snapshot);
        sb.append(", snapshotAtMs=");
        sb.append(this.snapshotAtMs);
        sb.append(", fast=");
        sb.append(this.fast);
        sb.append(", fastAtMs=");
        // The last timestamp and the closing parenthesis end the string.
        return sb.append(this.fastAtMs).append(")").toString();
    }
}
