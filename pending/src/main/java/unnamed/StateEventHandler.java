/*
 * Applied to one observer-map entry, this steps that observer's recorded state toward the
 * tracker's current state, one lifecycle event at a time. Direction 0 moves the state down; any
 * other value moves it up. Around each dispatch to the owner, a state is pushed onto the tracker's
 * shared parentStates list and popped afterwards. The loop also stops as soon as the tracker is
 * already handling an event or the observer has been removed from the map, which a dispatch can
 * cause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class StateEventHandler implements Transformer {
    public final byte direction;
    public final LifecycleTracker lifecycle;
    public final LifecycleHost owner;

    public StateEventHandler(LifecycleTracker lifecycle, LifecycleHost owner, byte direction) {
        this.direction = direction;
        this.lifecycle = lifecycle;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object value) {
        byte direction = this.direction;
        UnitValue unit = UnitValue.INSTANCE;
        LifecycleHost p0 = this.owner;
        LifecycleTracker p1 = this.lifecycle;
        Map.Entry mapEntry = (Map.Entry) value;
        switch (direction) {
            case 0: {
                StateObserver observer = (StateObserver) mapEntry.getKey();
                ObserverEntry state = (ObserverEntry) mapEntry.getValue();
                while (true) {
                    ArrayList parentStates = p1.parentStates;
                    // The loop keeps going while the observer is still above the tracker's state.
                    // Both exit checks are repeated on every iteration because each dispatch can
                    // change the tracker or the map.
                    if (state.state.compareTo(p1.state) <= 0 || p1.handlingEvent) {
                        return unit;
                    }
                    if (!((ObserverMap) p1.observers.map).contains(observer)) {
                        return unit;
                    }
                    LifecycleEvent event = LifecycleEventMapper.eventDownFrom(state.state);
                    if (event == null) {
                        break;
                    }
                    // When moving down, the pushed state is the target of the event about to be
                    // dispatched.
                    parentStates.add(event.getTargetState());
                    state.dispatchEvent(p0, event);
                    ListEdits.removeLastOrNull(parentStates);
                }
                // This is reached only when no downward event exists from a state that is still
                // above the target; the state and the message go to AssertUtils.fail.
                AssertUtils.fail(state.state, "no event down from ");
                return null;
            }
            default: {
                StateObserver observer = (StateObserver) mapEntry.getKey();
                ObserverEntry state = (ObserverEntry) mapEntry.getValue();
                while (true) {
                    ArrayList parentStates = p1.parentStates;
                    // This is the mirror of the downward loop: it runs while the observer is still
                    // below the tracker's state.
                    if (state.state.compareTo(p1.state) >= 0 || p1.handlingEvent) {
                        return unit;
                    }
                    if (!((ObserverMap) p1.observers.map).contains(observer)) {
                        return unit;
                    }
                    // When moving up, the observer's current state is pushed, and this happens
                    // before the event lookup.
                    parentStates.add(state.state);
                    LifecycleEvent event = LifecycleEventMapper.eventUpFrom(state.state);
                    if (event == null) {
                        break;
                    }
                    state.dispatchEvent(p0, event);
                    ListEdits.removeLastOrNull(parentStates);
                }
                AssertUtils.fail(state.state, "no event up from ");
                return null;
            }
        }
    }
}
