/*
 * Wraps a ModifierChain together with a Throwable. Each ModifierChain method forwards its
 * arguments unchanged to the wrapped chain and returns that chain's result, so the wrapper behaves
 * exactly like the chain while carrying the failure in a public field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailedContextDelegate implements ModifierChain {
    public final ModifierChain delegate;
    /**
     * None of the shown methods reads this field.
     */
    public final Throwable failure;

    public FailedContextDelegate(ModifierChain scope, Throwable createFailure) {
        this.delegate = scope;
        this.failure = createFailure;
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return this.delegate.then(other);
    }

    @Override
    public final CoroutineContext.Element layout(CoroutineContext.Key key) {
        return this.delegate.layout(key);
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        return this.delegate.foldIn(operation, initial);
    }

    @Override
    public final ModifierChain any(CoroutineContext.Key contextKey) {
        return this.delegate.any(contextKey);
    }
}
