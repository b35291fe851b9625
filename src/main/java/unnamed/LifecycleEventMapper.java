/*
 * Two static lookups from a LifecycleState to the single LifecycleEvent that leaves it downward or
 * upward. Any state without a listed case maps to null.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Maps a {@link LifecycleState} to the {@link LifecycleEvent} that moves down or up from it.
 */
public final class LifecycleEventMapper {

    /**
     * Returns the {@link LifecycleEvent} that moves down from the provided state.
     *
     * @param state - the current state
     * @return the event moving down from the provided state
     *         or {@code null} if there is no valid event that can move down from it.
     */
    public static Lifecycle.Event downFrom(Lifecycle.State state) {
        // A null state throws NullPointerException at the switch. INITIALIZED and every other
        // unlisted state fall to default.
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_DESTROY;
            case STARTED:
                return Lifecycle.Event.ON_STOP;
            case RESUMED:
                return Lifecycle.Event.ON_PAUSE;
            default:
                return null;
        }
    }

    /**
     * Returns the {@link LifecycleEvent} that moves up from the provided state.
     *
     * @param state - the current state
     * @return the event moving up from the provided state
     *         or {@code null} if there is no valid event that can move up from it.
     */
    public static Lifecycle.Event upFrom(Lifecycle.State state) {
        // RESUMED falls to default here, so there is no upward event from it. As in downFrom, a
        // null input throws NullPointerException.
        switch (state) {
            case CREATED:
                return Lifecycle.Event.ON_START;
            case STARTED:
                return Lifecycle.Event.ON_RESUME;
            case INITIALIZED:
                return Lifecycle.Event.ON_CREATE;
            default:
                return null;
        }
    }
}
