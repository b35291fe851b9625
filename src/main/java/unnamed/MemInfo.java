/*
 * The /proc/meminfo figures the system status shows, in kB.
 */
package unnamed;

public final class MemInfo {
    public final long memTotal;
    public final long memAvailable;
    public final long swapTotal;
    public final long swapFree;

    public MemInfo(long memTotal, long memAvailable, long swapTotal, long swapFree) {
        this.memTotal = memTotal;
        this.memAvailable = memAvailable;
        this.swapTotal = swapTotal;
        this.swapFree = swapFree;
    }
}
