/*
 * Adapts a CancellableJobImpl into a ContextHolder collector; emit passes the continuation first
 * and the value second to applyWith.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

/**
 * 把收到的每个值交给 delegate；delegate 挂起时返回挂起标记，否则返回 Unit。
 */
public final class SuspendCollector implements FlowCollector {

    public final SendChannel delegate;

    public SuspendCollector(SendChannel cancellableJobImpl) {
        super();
        this.delegate = cancellableJobImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation stateSink) {
        Object objApplyWith = this.delegate.send(obj, stateSink);
        // A plain result from the delegate is dropped, and only the suspension marker is passed
        // back, so the caller can suspend.
        return objApplyWith == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objApplyWith : Unit.INSTANCE;
    }
}
