/*
 * Base for coroutine dispatchers that register under the interceptor key. By default it dispatches
 * to the fallback IO dispatcher and requires dispatch for every subclass except LayoutDefaults2.
 * Context lookup and removal also match derived keys whose base is this key, provided the key's
 * safe cast accepts this instance.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class ContinuationInterceptorBase extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    public static final AbstractCoroutineContextKey KEY = new AbstractCoroutineContextKey(ContinuationInterceptor.Key, new KeyCastLambda((byte) 1));

    public ContinuationInterceptorBase() {
        super(ContinuationInterceptor.Key);
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Only the LayoutDefaults2 subclass runs blocks without dispatching.
        return !(this instanceof LayoutDefaults2);
    }

    public ContinuationInterceptorBase limitedParallelism(int parallelism) {
        // The parallelism is validated before a bounded wrapper is built around this dispatcher.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return new BoundedDispatcher(this, parallelism);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey derivedKey = (AbstractCoroutineContextKey) key;
            CoroutineContext.Key ownKey = this.getKey();
            // A derived key matches when it is this key or is based on it; its safeCast decides
            // whether this instance qualifies.
            if (derivedKey.isSubKey$kotlin_stdlib(ownKey)) {
                CoroutineContext.Element element = (CoroutineContext.Element) derivedKey.tryCast$kotlin_stdlib(this);
                if (element instanceof CoroutineContext.Element) {
                    return element;
                }
                return null;
            }
        } else if (ContinuationInterceptor.Key == key) {
            return this;
        }
        return null;
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey derivedKey = (AbstractCoroutineContextKey) key;
            CoroutineContext.Key ownKey = this.getKey();
            // Removal yields the empty context only when the key matches and the cast succeeds;
            // otherwise the context is returned unchanged.
            return !derivedKey.isSubKey$kotlin_stdlib(ownKey)
                    || (CoroutineContext.Element) derivedKey.tryCast$kotlin_stdlib(this) == null ? this : EmptyCoroutineContext.INSTANCE;
        }
        return ContinuationInterceptor.Key == key ? EmptyCoroutineContext.INSTANCE : this;
    }
}
