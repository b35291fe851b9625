/*
 * Immutable holder of a start and end long pair and a boolean flag.
 */
package unnamed;

public final class TimeWindow {
    public final long start;

    public final long end;

    public final boolean flag;

    public TimeWindow(long start, long end, boolean flag) {
        this.flag = flag;
        this.start = start;
        this.end = end;
    }
}
