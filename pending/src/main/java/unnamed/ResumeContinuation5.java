/*
 * Resumption frame for owner.d: s stores the result and sets the sign bit of label while keeping
 * its other bits (label 2 becomes 0x80000002). It then calls owner.d again with this same frame.
 */
package unnamed;

public final class ResumeContinuation5 extends ib0 {
    public pq saved;
    public Object result;
    public int label;
    public final RecordingSession owner;

    public ResumeContinuation5(RecordingSession owner, ib0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(this);
    }
}
