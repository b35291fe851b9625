/*
 * Holds the elapsedRealtime at which Application.onCreate finished its early setup, so later
 * start-up stages can log how long after it they ran. 0 means not recorded yet.
 */
package unnamed;

public final class StartupClock {

    public static volatile long startedAt;

    private StartupClock() {}
}
