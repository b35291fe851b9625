/*
 * Holds a suspended pointer-handling routine's locals between resumptions: the callback, the input
 * scope, the tracked pointer, the drag tracker, the last change, an offset and the label.
 * invokeStep stores the resumed value and re-enters SuspendOps.awaitNext with this same frame, so
 * the routine can continue with its saved fields.
 */
package unnamed;

public final class SuspendLambdaState extends SuspendFrame {
    public g51 callback;
    public InputScope scope;
    public TrackedPointer pointer;
    public DragTracker tracker;
    public PointerChange change;
    public float offset;
    public Object result;
    public int label;

    @Override
    public final Object invokeStep(Object result) {
        this.result = result;
        // sign bit marks that the frame is being resumed
        this.label |= 0x80000000;
        // Passes this frame, so awaitNext continues from the saved label and fields rather than
        // starting fresh.
        return SuspendOps.awaitNext(null, 0L, null, this);
    }

    public SuspendLambdaState(SuspendCallback completion) {
        super(completion);
    }
}
