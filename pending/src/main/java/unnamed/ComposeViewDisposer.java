/*
 * Binds a composition shown inside an AndroidView to a lifecycle. ON_CREATE hands the current
 * content to the view, which composes it once it is ready. ON_DESTROY tears everything down.
 * dispose runs its view-side cleanup only once, guarded by disposed.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeViewDisposer implements Composition, LifecycleEventObserver {
    public final AndroidView viewHolder;
    public final Composition composeHost;
    public Function2 content;
    public Lifecycle observer;
    public boolean disposed;

    public ComposeViewDisposer(AndroidView viewHolder, Composition composeHost) {
        this.viewHolder = viewHolder;
        this.composeHost = composeHost;
        this.content = ObjectUtils.defaultContent;
    }

    public final void dispose() {
        // On the first call it clears the view's composition tag and tells the observer via onEnd.
        // It also releases the lookup helper, then nulls both references.
        if (!this.disposed) {
            this.disposed = true;
            this.viewHolder.getView().setTag(androidx.compose.ui.R.id.wrapped_composition_tag, null);
            Lifecycle observer = this.observer;
            if (observer != null) {
                observer.removeObserver(this);
            }
            this.observer = null;
            AndroidView view = this.viewHolder;
            DelegatingLookup resolver = view.lookup;
            if (resolver != null) {
                resolver.helper.invoke();
            }
            view.lookup = null;
        }
        // This sits outside the guard, so the host is disposed on every call.
        this.composeHost.dispose();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.dispose();
            return;
        }
        // A disposed instance never schedules content again.
        if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            this.scheduleComposition(this.content);
        }
    }

    public final void scheduleComposition(Function2 composable) {
        ViewUtils setContent = new ViewUtils(this, (ComposeWrapper) composable, (byte) 13);
        this.viewHolder.setOnReadyForComposition(setContent);
    }
}
