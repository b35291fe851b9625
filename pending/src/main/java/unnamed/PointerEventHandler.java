/*
 * Wires drag callbacks into a gesture run. DragStartCallback gets the coroutine scope, onDrag and
 * the EventChannel state, and DragEndCallback wraps onDragEnd. Both go to
 * CredentialParser.runGesture together with a BufferedDensity over the pointer scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final rc0 scope;
    public final k12 onDrag;
    public final EventChannel state;
    public final k12 onDragEnd;

    public PointerEventHandler(final rc0 scope, final k12 onDrag,
                               final EventChannel state, final k12 onDragEnd) {
        this.scope = scope;
        this.onDrag = onDrag;
        this.state = state;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(final StatusListener pointerScope, final hb0 continuation) {
        final EventChannel state = this.state;
        final rc0 scope = this.scope;
        final k12 onDrag = this.onDrag;
        final DragStartCallback dragStart = new DragStartCallback(scope, onDrag, state, null);
        final k12 onDragEnd = this.onDragEnd;
        final DragEndCallback dragEnd = new DragEndCallback(onDragEnd, (byte) 1);
        final PointerPhase phase = PointerPhases.DEFAULT;
        final BufferedDensity density = new BufferedDensity(pointerScope);
        Object result = CredentialParser.runGesture(new GestureDetectorLambda(pointerScope, dragStart, dragEnd, density, null, (byte) 7), continuation);
        final sc0 suspended = sc0.COROUTINE_SUSPENDED;
        final mm3 unit = mm3.a;
        // Follows the coroutine convention: COROUTINE_SUSPENDED is passed through so the caller
        // resumes later, and any other completed result is replaced by the unit value mm3.a.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
