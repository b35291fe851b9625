/*
 * Suspension frame for GestureSmoother.applyTrajectory. When resumed it stores the result and
 * calls that method again with itself as the continuation, so the method can read label and result
 * and continue where it stopped.
 */
package unnamed;

public final class ResumeState extends ContinuationImpl {
    public Object result;

    /**
     * The resume step sets the sign bit of label. Its other bits stay as applyTrajectory left
     * them.
     */
    public int label;

    public final GestureSmoother owner;

    public ResumeState(GestureSmoother owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return owner.applyTrajectory(null, null, this);
    }
}
