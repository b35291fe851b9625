/*
 * Carries state between calls to CarPlayManager.execute, which receives this object and reads its
 * fields. Resuming stores the incoming result, sets the top bit of label, and calls execute again
 * with the same object, returning whatever it returns.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBlock {

    public CoroutineJob job;

    public DeviceMonitor monitor;

    public String name;

    public String id;

    public String path;

    public String tag;

    public String message;

    public boolean enabled;

    public boolean connected;

    public Object result;

    public int label;

    public final CarPlayManager manager;

    public SuspendContinuation2(CarPlayManager manager, ContinuationBlock continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.execute(this);
    }
}
