/*
 * Process-wide flag: set when the auto-record monitor thread was started, so it starts at most
 * once per process.
 */
package unnamed;

public final class Closeables {

    public static volatile boolean autoRecordStarted;

    private Closeables() {}
}
