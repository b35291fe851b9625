/*
 * Releases its target whenever the lifecycle pauses or stops, and ignores starts. A pause followed
 * by a stop therefore calls release twice.
 */
package unnamed;

public final class LifecycleForwarder2 implements LifecycleListener {
    public final LifecycleTarget target;

    public LifecycleForwarder2(final LifecycleTarget target) {
        this.target = target;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
        this.target.release();
    }

    @Override
    public final void onStop() {
        this.target.release();
    }

}
