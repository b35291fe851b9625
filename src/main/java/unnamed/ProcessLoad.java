/*
 * Holds one process sample (pid, name, cpuPercent, rssKb and thread count) and compares, hashes
 * and prints it field by field.
 */
package unnamed;

public final class ProcessLoad {
    public final int pid;
    public final String name;
    public final float cpuPercent;
    public final long rssKb;
    public final int threads;

    public ProcessLoad(int pid, String name, float cpuPercent, long rssKb, int threads) {
        this.pid = pid;
        this.name = name;
        this.cpuPercent = cpuPercent;
        this.rssKb = rssKb;
        this.threads = threads;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessLoad)) {
            return false;
        }
        ProcessLoad processLoad = (ProcessLoad) obj;
        // cpuPercent is compared with Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f; a null name throws here.
        return this.pid == processLoad.pid && this.name.equals(processLoad.name) && Float.compare(this.cpuPercent, processLoad.cpuPercent) == 0 && this.rssKb == processLoad.rssKb && this.threads == processLoad.threads;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in the order pid, name, cpuPercent, rssKb, with multiplier 31 passed
        // to each helper, and adds the threads hash last.
        return Integer.hashCode(this.threads) + DataClassHelpers.hashLong(DataClassHelpers.hashFloat(this.cpuPercent, JavaUtils.combineStringHash(this.name, Integer.hashCode(this.pid) * 31, 31), 31), 31, this.rssKb);
    }

    @Override
    public final String toString() {
        return "ProcessLoad(pid=" + this.pid + ", name=" + this.name + ", cpuPercent=" + this.cpuPercent + ", rssKb=" + this.rssKb + ", threads=" + this.threads + ")";
    }
}
