/*
 * Starts drag detection on a pointer input node. One mutable box, starting at ResizeHandle.NONE,
 * is shared by the start callback, the two stop callbacks (kinds 0 and 1) and the drag callback,
 * so they all see the same current handle. Width and height come from the node's packed
 * lastUptime. The offsets and the two k12 values are forwarded so the start and drag callbacks can
 * report through them.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int offsetX;
    public final int offsetY;
    public final k12 startHandler;
    public final k12 endHandler;

    public PointerGestureHandler(int i, int i2, k12 mutableState, k12 mutableState2) {
        this.offsetX = i;
        this.offsetY = i2;
        this.startHandler = mutableState;
        this.endHandler = mutableState2;
    }

    @Override
    public final Object invoke(StatusListener statusListener, StateSink stateSink) {
        // The packed value holds the width in the high and the height in the low 32 bits
        int width = (int) (((PointerInputNode) statusListener).lastUptime >> 32);
        // Masking keeps the low half; e.g. 0x00000320000001E0 gives width 800 and height 480.
        int height = (int) (((PointerInputNode) statusListener).lastUptime & 4294967295L);
        ValueBox dragging = new ValueBox();
        dragging.value = ResizeHandle.NONE;
        Object result = DragGestures.detect(
            statusListener,
            new DragStartCallback(dragging, width, height, this.offsetX, this.offsetY, this.startHandler),
            new DragStopCallback(dragging, (byte) 0), new DragStopCallback(dragging, (byte) 1), new DragCallback(dragging, width, height, this.offsetX, this.offsetY, this.endHandler, this.startHandler),
            stateSink
        );
        // A suspended detector result is passed through unchanged; any other result returns mm3.a.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : mm3.a;
    }
}
