/*
 * Holds a shared flow of interaction events with a buffer of one that drops the oldest event on
 * overflow, and offers a suspending and a non-suspending way to send.
 */
package unnamed;

public final class EventChannel {
    public final SharedEventFlow events = AppScreens.createMutableSharedFlow(
            1, OverflowPolicy.DROP_OLDEST
    );

    public final Object emitSuspend(InteractionEvent event, ResumeHandle continuation) {
        Object result = this.events.send(event, continuation);
        // The suspension marker is passed through unchanged; any other result is reported as Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void emit(InteractionEvent event) {
        // The result of trySend is ignored.
        this.events.trySend(event);
    }
}
