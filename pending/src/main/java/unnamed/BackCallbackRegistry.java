/*
 * Holds a Runnable and, through SynchronizedLazy and TaskDispatcher2, lazily creates a
 * ListenerHolder whose observer HandlerRegistry receives back handlers. registerWith adds two
 * PredictiveBackHandlers for the same OnBackInvokedDispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {

    public final Runnable callback;
    public final SynchronizedLazy registry;

    public BackCallbackRegistry(Runnable callback) {
        this.callback = callback;
        TaskDispatcher2 initializer = new TaskDispatcher2(this, (byte) 29);
        this.registry = new SynchronizedLazy(initializer);
    }

    public final HandlerRegistry getRegistryDispatcher() {
        // The first call creates the holder under SynchronizedLazy; later calls reuse the same
        // observer.
        return ((ListenerHolder) this.registry.getValue()).observer;
    }

    public final void registerWith(OnBackInvokedDispatcher dispatcher) {
        // One handler at the default priority (0) and one at the overlay priority (1000000)
        HandlerRegistry dispatcher2 = getRegistryDispatcher();
        PredictiveBackHandler handler1 = new PredictiveBackHandler(dispatcher, 0);
        // The handler at priority 0 is passed 1 and the overlay handler is passed 0 as the second
        // argument to register.
        dispatcher2.register(handler1, 1);

        HandlerRegistry dispatcher3 = getRegistryDispatcher();
        PredictiveBackHandler handler2 = new PredictiveBackHandler(dispatcher, 1000000);
        dispatcher3.register(handler2, 0);
    }
}
