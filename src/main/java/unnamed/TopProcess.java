/*
 * One process row of a top run: pid, process name (the command's last path segment, e.g.
 * com.example.app:remote), CPU percent and resident memory in kB.
 */
package unnamed;

/**
 * Immutable value for one process row. Its equality, hash and text form cover all four fields, so
 * two rows match only when pid, name, CPU share and memory all agree.
 */
public final class TopProcess {
    public final int pid;
    public final String name;
    public final float cpuPercent;
    public final long rssKb;

    public TopProcess(int pid, String name, float cpuPercent, long rssKb) {
        this.pid = pid;
        this.name = name;
        this.cpuPercent = cpuPercent;
        this.rssKb = rssKb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopProcess)) {
            return false;
        }
        TopProcess other = (TopProcess) obj;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
        // consistent with Float.hashCode; name must be non-null here.
        return this.pid == other.pid && this.name.equals(other.name) && Float.compare(this.cpuPercent, other.cpuPercent) == 0 && this.rssKb == other.rssKb;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, over the same fields
        // equals compares.
        return ((Integer.hashCode(this.pid) * 31 + this.name.hashCode()) * 31 + Float.hashCode(this.cpuPercent)) * 31 + Long.hashCode(this.rssKb);
    }

    @Override
    public final String toString() {
        return "TopProcess(pid=" + this.pid + ", name=" + this.name + ", cpuPercent=" + this.cpuPercent + ", rssKb=" + this.rssKb + ")";
    }
}
