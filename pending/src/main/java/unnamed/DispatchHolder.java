/*
 * Holds per-dispatch state tied to a DispatchOwner host. dispatch forwards payloads to the host
 * until release detaches it; after that, dispatch returns IGNORED and canDispatch returns false.
 */
package unnamed;

public final class DispatchHolder {
    // 字段: 宿主
    public DispatchOwner host;

    // 字段: 绑定条件
    public StateCondition condition;

    // 字段: 状态
    public int state;

    // 字段: 暂存数据
    public TextFormat pending;

    // 字段: 状态拥有者
    public MutableState2 owner;

    // 字段: 状态标志位
    public int flags;

    // 字段: 业务事件监听
    public Callback2 listener;

    public DispatchHolder(DispatchOwner host) {
        this.host = host;
    }

    public final boolean canDispatch() {
        if (host == null) return false;
        if (condition != null) {
            return condition.isActive();
        }
        return false;
    }

    public final StateFlowWrapperResult dispatch(Object payload) {
        StateFlowWrapperResult result = null;
        if (host != null) {
            result = host.handle(this, payload);
        }

        if (result != null) {
            return result;
        }
        return StateFlowWrapperResult.IGNORED;
    }

    public final void setPaused(boolean paused) {
        int f = this.flags;
        // Sets or clears only bit 32, so flags 3 becomes 35 when paused and 3 again when resumed.
        this.flags = paused ? (f | 32) : (f & (~32));
    }

    public final void release() {
        DispatchOwner o = host;
        if (o != null) {
            // Marks the host released and signals its queue before the references are dropped.
            o.released = true;
            o.queue.signal();
        }
        host = null;
        pending = null;
        owner = null;
        listener = null;
    }
}
