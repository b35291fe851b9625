/*
 * Mutable holder for an active flag, a current ImageFrame and a timestamp in nanoseconds, which
 * start as false, null and 0.
 */
package unnamed;

public final class PendingStateHolder extends StateBase {
    public boolean isActive;
    public ImageFrame cursor;
    public long lastFrameNanos;
}
