/*
 * Links this dispatchable callback to the platform OnBackInvokedDispatcher. One platform callback
 * is registered or unregistered at a fixed priority whenever the enabled state passed to
 * onCancelled changes.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackHandler extends DispatchableCallback {

    public boolean registered;

    public final OnBackInvokedDispatcher dispatcher;

    public final int priority;
    public final OnBackInvokedCallback callback;

    public PredictiveBackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 gets a dedicated callback class, and every other level uses the default
        // one.
        this.callback = Build.VERSION.SDK_INT == 33 ? new Api33BackCallback(this, (byte) 1) : new DefaultBackCallback(this);
    }

    @Override // unnamed.DispatchableCallback
    public final void onCancelled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        // The registered flag makes both directions idempotent: enabling twice registers once, and
        // disabling while unregistered does nothing.
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
        } else {
            if (enabled || !this.registered) {
                return;
            }
            this.dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
