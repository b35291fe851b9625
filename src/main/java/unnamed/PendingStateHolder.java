/*
 * Mutable holder for an active flag, a current ImageFrame and a timestamp in nanoseconds, which
 * start as false, null and 0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PendingStateHolder extends StateBase {
    public boolean isActive;
    public PointerInputChange cursor;
    public long lastFrameNanos;
}
