/*
 * Keeps animateFloat's suspended locals between resumptions. invokeSuspend stores the resumed
 * value and calls animateFloat again with this object so it can carry on.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public float offsetX;
    public float offsetY;
    public AnimatedState result;
    public FloatBox path;
    public Object input;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return DriveRecordKt.animateFloat(null, 0.0f, 0.0f, null, null, null, this);
    }

    public ContinuationState(ContinuationHandle continuation) {
        super(continuation);
    }
}
