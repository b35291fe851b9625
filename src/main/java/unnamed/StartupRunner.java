/*
 * Holds a task scope, context, feedback item and mutable cell, and on each invoke
 * launches a FeedbackDetailLoad built from them in that scope. It returns the unit result at once,
 * without waiting for the coroutine. It is the click action of a 我的反馈 row (ItemListComposable):
 * the tapped feedback's detail with its replies goes into the page's state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackDetailLoad(context, screensaverRequest, this.state, null));
        return Unit.INSTANCE;
    }
}
