/*
 * Holds a task scope, context, screensaver request and mutable cell, and on each get2 call
 * launches a MultiTaskCoroutine built from them in that scope. It returns the unit result at once,
 * without waiting for the coroutine.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class StartupRunner implements Function0 {

    public final CoroutineScope scope;
    public final Context context;
    public final FeedbackInfo request;
    public final MutableState state;

    public StartupRunner(CoroutineScope scope, Context context, FeedbackInfo request, MutableState state) {
        this.scope = scope;
        this.context = context;
        this.request = request;
        this.state = state;
    }

    @Override // unnamed.ValueSource
    public final Object invoke() {
        CoroutineScope taskScope = this.scope;
        Context context = this.context;
        FeedbackInfo screensaverRequest = this.request;
        // Every call launches a new coroutine, so two calls start two independent runs.
        BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskCoroutine(context, screensaverRequest, this.state, null, (byte) 16));
        return Unit.INSTANCE;
    }
}
