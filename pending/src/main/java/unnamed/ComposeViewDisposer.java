/*
 * Binds a composition shown inside an AndroidView to a lifecycle. ON_CREATE hands the current
 * content to the view, which composes it once it is ready. ON_DESTROY tears everything down.
 * dispose runs its view-side cleanup only once, guarded by disposed.
 */
package unnamed;

public final class ComposeViewDisposer implements DisposableComposition, Callback2 {
    public final AndroidView viewHolder;
    public final HostComposition composeHost;
    public ComposeWrapper content;
    public Callback observer;
    public boolean disposed;

    public ComposeViewDisposer(AndroidView viewHolder, HostComposition composeHost) {
        this.viewHolder = viewHolder;
        this.composeHost = composeHost;
        this.content = ObjectUtils.defaultContent;
    }

    public final void dispose() {
        // On the first call it clears the view's composition tag and tells the observer via onEnd.
        // It also releases the lookup helper, then nulls both references.
        if (!this.disposed) {
            this.disposed = true;
            this.viewHolder.getView().setTag(R.id.wrapped_composition_tag, null);
            Callback observer = this.observer;
            if (observer != null) {
                observer.onEnd(this);
            }
            this.observer = null;
            AndroidView view = this.viewHolder;
            DelegatingLookup resolver = view.lookup;
            if (resolver != null) {
                resolver.helper.release();
            }
            view.lookup = null;
        }
        // This sits outside the guard, so the host is disposed on every call.
        this.composeHost.dispose();
    }

    @Override
    public void onEvent(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.dispose();
            return;
        }
        // A disposed instance never schedules content again.
        if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            this.scheduleComposition(this.content);
        }
    }

    public final void scheduleComposition(Function2 composable) {
        ViewUtils setContent = new ViewUtils(this, (ComposeWrapper) composable, (byte) 13);
        this.viewHolder.setOnReadyForComposition(setContent);
    }
}
