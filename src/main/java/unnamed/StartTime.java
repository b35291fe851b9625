/*
 * Records the wall-clock millisecond time once, when this class is first initialized, beside a
 * zero default.
 */
package unnamed;

public abstract class StartTime {

    public static final int defaultValue;

    public static final long startMillis;

    static {
        defaultValue = 0;
        long currentTimeMillis = System.currentTimeMillis();
        startMillis = currentTimeMillis;
    }
}
