/*
 * Forwards value changes to the listener only while the holder still references this updater, so a
 * replaced updater stops delivering.
 */
package unnamed;

public final class StateUpdater2 {
    public final LifecycleHolder stateRef;
    public final SpeedTestListener handler;

    public StateUpdater2(LifecycleHolder ref, SpeedTestListener handler) {
        this.stateRef = ref;
        this.handler = handler;
    }

    public void update(ValueState prev, ValueState next) {
        StateUpdater2 current = (StateUpdater2) this.stateRef.reference.get();
        if (ObjectUtils.isSame(current, this)) {
            this.handler.bind(prev, next);
        }
    }
}
