/*
 * The base of the app's compiled suspend lambdas written in Kotlin (first-commit names SuspendBlock,
 * z63). It is kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code outside the standard
 * library may not name as a supertype (internal); a Java subclass may, and Kotlin classes extend
 * this one. It adds nothing: arity and completion go to SuspendLambda, and a subclass overrides
 * create, invokeSuspend (its parameter is a kotlin.Result) and invoke as a SuspendLambda does.
 * withContext is kotlinx.coroutines' withContext with the caller's frame as its continuation, the
 * call a compiled body makes and Kotlin source cannot write.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public abstract class SuspendBlock extends SuspendLambda {
    protected SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /**
     * BuildersKt.withContext(context, block, completion): block is a suspend CoroutineScope.() -> T;
     * returns its result, or COROUTINE_SUSPENDED when completion is resumed with it later.
     */
    @SuppressWarnings("unchecked")
    public static Object withContext(CoroutineContext context, Object block, Continuation<?> completion) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) completion);
    }
}
