/*
 * Adapts a stored PointerGestureBlock to Compose's PointerInputEventHandler. Each invocation
 * forwards the scope, block and continuation to DefaultImageVector.handlePointerInput and maps any
 * result other than the suspension marker to mm3.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input handler that forwards to {@code DefaultImageVector.handlePointerInput}.
 */
public final class PointerInputDelegate implements PointerInputEventHandler {
    public final byte kind;
    public final PointerGestureBlock block;

    public PointerInputDelegate(PointerGestureBlock block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(StatusListener scope, StateSink continuation) {
        // Every kind value leads to the same call and the same result mapping.
        switch (kind) {
            case 0: {
                Object r = DefaultImageVector.handlePointerInput(scope, block, continuation);
                // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends,
                // and any completed result collapses to mm3.a.
                return r == SuspendState.COROUTINE_SUSPENDED ? r : mm3.a;
            }
            default: {
                Object r = DefaultImageVector.handlePointerInput(scope, block, continuation);
                return r == SuspendState.COROUTINE_SUSPENDED ? r : mm3.a;
            }
        }
    }
}
