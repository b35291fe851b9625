/*
 * On construction, wraps the source in a CameraCallbackWrapper inside a new ListenerRegistration,
 * attaches this holder to that registration and keeps it as observer. onCancelled ignores its
 * argument and does nothing.
 */
package unnamed;

public final class ListenerHolder extends DispatchableCallback {
    public final ListenerRegistration observer;

    public ListenerHolder(ListenerSource source) {
        ListenerRegistration registration = new ListenerRegistration(new CameraCallbackWrapper(source, (byte) 6));
        registration.attach(this);
        this.observer = registration;
    }

    @Override
    public final void onCancelled(boolean value) {
    }
}
