/*
 * Base continuation whose context is always the empty coroutine context. The constructor rejects a
 * non-null parent continuation that has any other context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedSuspensionCoroutine extends AbstractContinuation {

    public RestrictedSuspensionCoroutine(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            AssertUtils.failRequirement("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override // unnamed.AbstractContinuation
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
