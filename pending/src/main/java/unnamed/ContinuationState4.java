/*
 * Holds the saved fields of a suspended call and, on resume, re-enters its owning
 * ContinuationFunction with itself as the third argument.
 */
package unnamed;

public final class ContinuationState4 extends ContinuationImpl {
    public final ContinuationFunction owner;
    public Object result;
    public LayoutScope continuation;
    public int label;
    public Object lastValue;
    public int suspendFlags;
    public int savedLabel;

    public ContinuationState4(ContinuationFunction owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        lastValue = result;
        // Sets the top bit on every resume and keeps the other flag bits.
        suspendFlags |= 0x80000000;
        return owner.invoke(null, null, this);
    }
}
