/*
 * Holds an animator together with the time its transition started.
 */
package unnamed;

public final class TransitionHolder extends AppUtils2 {
    public IndirectPointerInputChange animator;
    public long startTime;

    public TransitionHolder() {
    }

}
