/*
 * Process-wide set of CameraCallback listeners kept in insertion order, with membership checks and
 * removal synchronized on the registry instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistry2 {
    public static final ListenerRegistry2 INSTANCE = new ListenerRegistry2();

    public static final LinkedHashSet listeners = new LinkedHashSet();

    public final synchronized boolean isRegistered(CameraCallback listener) {
        return listeners.contains(listener);
    }

    public final synchronized boolean unregister(CameraCallback listener) {
        return listeners.remove(listener);
    }
}
