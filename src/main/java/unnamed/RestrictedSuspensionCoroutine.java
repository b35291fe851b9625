/*
 * Base continuation whose context is always the empty coroutine context. The constructor rejects a
 * non-null parent continuation that has any other context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspensionCoroutine extends BaseContinuationImpl {

    public RestrictedSuspensionCoroutine(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            IllegalArgumentException failure = new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw failure;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
