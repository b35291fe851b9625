/*
 * Base for coroutine dispatchers that register under the interceptor key. By default it dispatches
 * to the fallback IO dispatcher and requires dispatch for every subclass except LayoutDefaults2.
 * Context lookup and removal also match derived keys whose base is this key, provided the key's
 * safe cast accepts this instance.
 */
package unnamed;

public abstract class ContinuationInterceptorBase extends ContextElementBase implements ContextElement {
    public static final DerivedElementKey KEY = new DerivedElementKey(VehicleAssistService.INTERCEPTOR_KEY, new KeyCastLambda((byte) 1));

    public ContinuationInterceptorBase() {
        super(VehicleAssistService.INTERCEPTOR_KEY);
    }

    public void dispatch(ExecutionContext context, Runnable block) {
        IoDispatchers.fallback.dispatch(context, block);
    }

    public boolean isDispatchNeeded(ExecutionContext context) {
        // Only the LayoutDefaults2 subclass runs blocks without dispatching.
        return !(this instanceof LayoutDefaults2);
    }

    public ContinuationInterceptorBase limitedParallelism(int parallelism) {
        // The parallelism is validated before a bounded wrapper is built around this dispatcher.
        ParallelismChecks.checkParallelism(parallelism);
        return new BoundedDispatcher(this, parallelism);
    }

    @Override
    public final ContextElement get(ElementKey key) {
        if (key instanceof DerivedElementKey) {
            DerivedElementKey derivedKey = (DerivedElementKey) key;
            ElementKey ownKey = this.key;
            // A derived key matches when it is this key or is based on it; its safeCast decides
            // whether this instance qualifies.
            if ((ownKey == derivedKey || derivedKey.baseKey == ownKey)) {
                ContextElement element = (ContextElement) derivedKey.safeCast.transform(this);
                if (element instanceof ContextElement) {
                    return element;
                }
                return null;
            }
        } else if (VehicleAssistService.INTERCEPTOR_KEY == key) {
            return this;
        }
        return null;
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + ScreenBridgeUi.identityHexString(this);
    }

    @Override
    public final ExecutionContext minusKey(ElementKey key) {
        if (key instanceof DerivedElementKey) {
            DerivedElementKey derivedKey = (DerivedElementKey) key;
            ElementKey ownKey = this.key;
            // Removal yields the empty context only when the key matches and the cast succeeds;
            // otherwise the context is returned unchanged.
            return (ownKey != derivedKey && derivedKey.baseKey != ownKey)
                    || (ContextElement) derivedKey.safeCast.transform(this) == null ? this : EmptyContext.INSTANCE;
        }
        return VehicleAssistService.INTERCEPTOR_KEY == key ? EmptyContext.INSTANCE : this;
    }
}
