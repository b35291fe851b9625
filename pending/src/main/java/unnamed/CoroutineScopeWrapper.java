/*
 * Minimal CoroutineScope that exposes the ModifierChain given at construction as its coroutine
 * context and shows it in toString.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeWrapper implements CoroutineScope {
    public final ModifierChain context;

    public CoroutineScopeWrapper(ModifierChain modifierChain) {
        this.context = modifierChain;
    }

    @Override
    public final ModifierChain getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
