/*
 * Holds a task scope, context, screensaver request and mutable cell, and on each get2 call
 * launches a MultiTaskCoroutine built from them in that scope. It returns the unit result at once,
 * without waiting for the coroutine.
 */
package unnamed;

import android.content.Context;

public final class StartupRunner implements ValueSource {

    public final TaskScope scope;
    public final Context context;
    public final ScreensaverRequest request;
    public final MutableCell state;

    public StartupRunner(TaskScope scope, Context context, ScreensaverRequest request, MutableCell state) {
        this.scope = scope;
        this.context = context;
        this.request = request;
        this.state = state;
    }

    @Override // unnamed.ValueSource
    public final Object get2() {
        TaskScope taskScope = this.scope;
        Context context = this.context;
        ScreensaverRequest screensaverRequest = this.request;
        // Every call launches a new coroutine, so two calls start two independent runs.
        ImageVectors.launch(taskScope, null, null, new MultiTaskCoroutine(context, screensaverRequest, this.state, null, (byte) 16), 3);
        return UnitResult.INSTANCE;
    }
}
