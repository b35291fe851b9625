/*
 * Process-wide debug switch held in a snapshot mutable state that starts false; isEnabled reads
 * its current value.
 */
package unnamed;

public abstract class DebugState {
    public static final ParcelableSnapshotMutableState enabledState;

    static {
        ParcelableSnapshotMutableState state;
        state = Key3.createMutableState(Boolean.FALSE);
        enabledState = state;
    }

    public static boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }
}
