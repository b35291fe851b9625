/*
 * A PointerInputEventHandler whose behaviour is chosen by id, with first and second cast to the
 * types that branch expects. Each branch builds its coroutine object and hands it to a suspending
 * helper. If the helper suspends, the COROUTINE_SUSPENDED marker is returned so the caller
 * suspends too; otherwise Unit is returned.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final byte id;
    public final Object first;
    public final Object second;

    public PointerHandler(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(StatusListener statusListener, Continuation continuation) {
        byte id = this.id;
        Object unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Any id other than 0 or 1 takes the default branch, and a mismatched first or second
        // fails with a ClassCastException.
        switch (id) {
            case 0:
                // Branch 0 casts first to MutableState and second to CameraController for the
                // pointer-event scope.
                Object awaitPointerEventScope = PointerScopes.awaitPointerEventScope(statusListener, null, new ContinuationDispatcher((MutableState) first, (CameraController) second, (byte) 17), continuation, 7);
                if (awaitPointerEventScope != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return awaitPointerEventScope;
                }
            case 1:
                // Branch 1 casts first to RecordSource and second to Stoppable.
                Object awaitResult = CredentialParser.awaitResult(new RecordSyncCoroutine(statusListener, (RecordSource) first, (Stoppable) second, null, (byte) 1), continuation);
                if (awaitResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return awaitResult;
                }
            default:
                // The default branch casts first to SyncSource and second to SyncTarget.
                Object awaitResult2 = GestureScopes.awaitResult(statusListener, new ConnectionSyncContinuation((SyncSource) first, (SyncTarget) second, null, (byte) 2), continuation);
                if (awaitResult2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return awaitResult2;
                }
        }
        return unit;
    }
}
