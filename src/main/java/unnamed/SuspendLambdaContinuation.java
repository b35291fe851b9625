/*
 * Runs a two-argument suspend body at most once and passes itself as the continuation. state
 * separates the start, the single resume and completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

// 第一次恢复时以 receiver 调用 body，第二次恢复时直接返回结果。
public final class SuspendLambdaContinuation extends RestrictedContinuationImpl {
    public final Function2 body;
    public byte state;
    public final Object receiver;

    public SuspendLambdaContinuation(Function2 function2, Object obj, Continuation stateSink) {
        super(stateSink);
        this.body = function2;
        this.receiver = obj;
        stateSink.getClass();
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.state;
        if (b == 0) {
            this.state = (byte) 1;
            // A failure delivered to the first resume is thrown before the body ever runs.
            ResultKt.throwOnFailure(obj);
            Function2 function2 = this.body;
            function2.getClass();
            // Fails unless the body accepts exactly two arguments.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
            return function2.invoke(this.receiver, this);
        }
        // Any state past 1 means the result was already returned, so a further resume is rejected.
        if (b != 1) {
            throw new IllegalStateException("This coroutine had already completed");
        }
        this.state = (byte) 2;
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
