/*
 * Wires drag callbacks into a gesture run. DragStartCallback gets the coroutine scope, onDrag and
 * the EventChannel state, and DragEndCallback wraps onDragEnd. Both go to
 * CredentialParser.runGesture together with a BufferedDensity over the pointer scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState onDrag;
    public final EventChannel state;
    public final MutableState onDragEnd;

    public PointerEventHandler(final CoroutineScope scope, final MutableState onDrag,
                               final EventChannel state, final MutableState onDragEnd) {
        this.scope = scope;
        this.onDrag = onDrag;
        this.state = state;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(final PointerInputScope pointerScope, final Continuation continuation) {
        final EventChannel state = this.state;
        final CoroutineScope scope = this.scope;
        final MutableState onDrag = this.onDrag;
        final DragStartCallback dragStart = new DragStartCallback(scope, onDrag, state, null);
        final MutableState onDragEnd = this.onDragEnd;
        final DragEndCallback dragEnd = new DragEndCallback(onDragEnd, (byte) 1);
        final PointerPhase phase = PointerPhases.DEFAULT;
        final BufferedDensity density = new BufferedDensity(pointerScope);
        Object result = CredentialParser.runGesture(new GestureDetectorLambda(pointerScope, dragStart, dragEnd, density, null, (byte) 7), continuation);
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Unit unit = Unit.INSTANCE;
        // Follows the coroutine convention: COROUTINE_SUSPENDED is passed through so the caller
        // resumes later, and any other completed result is replaced by the unit value Unit.INSTANCE.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
