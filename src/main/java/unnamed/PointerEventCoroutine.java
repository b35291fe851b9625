/*
 * Pointer input handler that keeps the settings passed to its constructor. Each invoke starts a
 * new ScrollSnapLoop built from those settings and runs it through GestureRunner.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerEventCoroutine implements PointerInputEventHandler {
    public final int maxPointers;
    public final boolean enabled;
    public final List handlers;
    public final long startOffset;
    public final long endOffset;
    public final Transformer block;

    public PointerEventCoroutine(int maxPointers, boolean enabled, List handlers, long startOffset, long endOffset, Transformer block) {
        this.maxPointers = maxPointers;
        this.enabled = enabled;
        this.handlers = handlers;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.block = block;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope statusListener, Continuation stateSink) {
        Object result = ChartPointerInput.selectNearestSample(statusListener, this.maxPointers, this.enabled, this.handlers, this.startOffset, this.endOffset, this.block, stateSink);
        // The suspension marker is passed back unchanged so the caller can resume later; any other
        // result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
