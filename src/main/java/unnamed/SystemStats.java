/*
 * One sample of system load taken by SystemStatsReader.snapshot: overall CPU use since the
 * previous sample, core count, load averages, average and maximum CPU frequency in MHz, memory and
 * swap in kB, thermal zones (hottest first), the busiest processes (at most five), whether other
 * apps' processes were readable at all, and the uptime when it was taken.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SystemStats {
    public static final SystemStats EMPTY = new SystemStats(0L, 0.0f, 1, 0.0f, 0.0f, 0.0f, 0, 0, 0L, 0L, 0L, 0L,
        CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, 0L);

    public final long timestamp;
    public final float cpuPercent;
    public final int cpuCount;
    public final float load1;
    public final float load5;
    public final float load15;
    public final int cpuFreqMhz;
    public final int cpuMaxFreqMhz;
    public final long memTotalKb;
    public final long memAvailableKb;
    public final long swapTotalKb;
    public final long swapFreeKb;
    public final List thermal;
    public final List topProcesses;
    public final boolean otherProcessesVisible;
    public final long uptimeMs;

    public SystemStats(long timestamp, float cpuPercent, int cpuCount, float load1, float load5, float load15, int cpuFreqMhz, int cpuMaxFreqMhz, long memTotalKb, long memAvailableKb, long swapTotalKb, long swapFreeKb, List thermal, List topProcesses, boolean otherProcessesVisible, long uptimeMs) {
        this.timestamp = timestamp;
        this.cpuPercent = cpuPercent;
        this.cpuCount = cpuCount;
        this.load1 = load1;
        this.load5 = load5;
        this.load15 = load15;
        this.cpuFreqMhz = cpuFreqMhz;
        this.cpuMaxFreqMhz = cpuMaxFreqMhz;
        this.memTotalKb = memTotalKb;
        this.memAvailableKb = memAvailableKb;
        this.swapTotalKb = swapTotalKb;
        this.swapFreeKb = swapFreeKb;
        this.thermal = thermal;
        this.topProcesses = topProcesses;
        this.otherProcessesVisible = otherProcessesVisible;
        this.uptimeMs = uptimeMs;
    }
}
