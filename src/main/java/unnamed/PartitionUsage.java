/*
 * Value describing a storage partition: a label, total and used megabytes, and whether the
 * partition is removable. It also has a helper that computes the usage percentage.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PartitionUsage {
    public final String label;
    public final long totalMb;
    public final long usedMb;
    public final boolean removable;

    public PartitionUsage(long totalMb, long usedMb, String label, boolean removable) {
        // Calling getClass on a null label throws NullPointerException, so label is never null
        // afterwards.
        label.getClass();
        this.label = label;
        this.totalMb = totalMb;
        this.usedMb = usedMb;
        this.removable = removable;
    }

    /**
     * Bits of mask replace arguments with defaults. Bit 1 gives an empty label instead of the
     * fixed default label, bit 2 sets total to 0, and bit 4 sets used to 0. removable is always
     * false here. For example, mask 6 zeroes both sizes but keeps the default label.
     */
    public PartitionUsage(int mask, long totalMb, long usedMb) {
        this((mask & 2) != 0 ? 0L : totalMb, (mask & 4) != 0 ? 0L : usedMb, (mask & 1) != 0 ? "" : "数据分区", false);
    }

    public final float getUsagePercent() {
        // A total of zero or less returns 0 instead of dividing. Otherwise the result is used /
        // total * 100 in float math: 256 used of 1024 gives 25.0. If used exceeds total, the
        // result is above 100.
        if (this.totalMb <= 0L) {
            return 0.0f;
        }
        return (float) this.usedMb / this.totalMb * 100.0f;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PartitionUsage)) {
            return false;
        }
        PartitionUsage other = (PartitionUsage) object;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (this.totalMb != other.totalMb) {
            return false;
        }
        if (this.usedMb != other.usedMb) {
            return false;
        }
        return this.removable == other.removable;
    }

    @Override
    public final int hashCode() {
        int result = this.label.hashCode() * 31;
        result = (result + Long.hashCode(this.totalMb)) * 31;
        result = (result + Long.hashCode(this.usedMb)) * 31;
        return Boolean.hashCode(this.removable) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PartitionUsage(label=").append(this.label).append(", totalMb=").append(this.totalMb);
        builder.append(", usedMb=").append(this.usedMb).append(", removable=");
        return builder.append(this.removable).append(")").toString();
    }
}
