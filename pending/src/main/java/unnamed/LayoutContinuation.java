/*
 * Holds the saved locals and resume label of a suspended LayoutTasks.run call. On resume it stores
 * the result, sets the label's sign bit and calls run again with itself.
 */
package unnamed;

public final class LayoutContinuation extends BaseContinuation {
    public LayoutScope L$0;
    public LayoutOwner L$1;
    public LayoutTarget L$2;
    public LayoutState L$3;
    public int I$0;
    public float F$0;
    public Object result;
    public int label;

    public LayoutContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LayoutTasks.run(null, null, null, this);
    }
}
