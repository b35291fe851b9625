/*
 * The clock source of the screensaver, stored as "clock". It is always available and is the
 * playlist's fallback when no other entry can be shown.
 */
package unnamed;

public final class ClockSource implements Key2 {
    public static final ClockSource INSTANCE = new ClockSource();

    private ClockSource() {
    }

    @Override
    public String toString() {
        return "Clock";
    }
}
