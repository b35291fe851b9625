/*
 * Reacts to lifecycle events in one of two ways, chosen by kind. Kind 0 releases a
 * ReleasableResource once ON_DESTROY arrives. Other kinds keep a StartStopTracker's started flag
 * set between ON_START and ON_STOP.
 */
package unnamed;

public final class LifecycleObserverAdapter2 implements Callback2 {
    public final byte kind;
    public final Object target;

    public LifecycleObserverAdapter2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                ReleasableResource resource = (ReleasableResource) this.target;
                // Throws NullPointerException for a null target on every event, not only on
                // destroy.
                resource.getClass();
                boolean destroyed = event == LifecycleEvent.ON_DESTROY;
                if (destroyed) {
                    resource.release();
                }
                break;
            }
            default: {
                StartStopTracker tracker = (StartStopTracker) this.target;
                boolean started = event == LifecycleEvent.ON_START;
                if (started) {
                    tracker.started = true;
                } else {
                    LifecycleEvent stop = LifecycleEvent.ON_STOP;
                    boolean stopped = event == stop;
                    if (stopped) {
                        // Events other than ON_START and ON_STOP leave the flag as it was.
                        tracker.started = false;
                    }
                }
                break;
            }
        }
    }
}
