/*
 * One output-surface request held by a CameraSessionManager. attach sets the surface and its id,
 * close clears them for good, and both ask the host to start, which reconciles on its camera
 * thread. isSurfaceShared tells whether another open slot uses the same surface id. The state
 * fields are volatile, so writes on one thread are seen by readers on others.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceSlot {
    public final Proceedable listener;

    public final DrivingMode callback;

    public final int index;
    public volatile Surface surface;

    public volatile String surfaceId;
    public volatile boolean closed;
    public volatile boolean detached;
    public volatile boolean suspended;
    public volatile String lastId;
    public final CameraSessionManager host;

    public SurfaceSlot(CameraSessionManager owner, Proceedable listener, DrivingMode callback, int index) {
        callback.getClass();
        this.host = owner;
        this.listener = listener;
        this.callback = callback;
        this.index = index;
    }

    /**
     * Calling it again does nothing. Once closed, a slot ignores attach because nothing here
     * resets closed.
     */
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.surface = null;
        this.surfaceId = null;
        this.host.start();
    }

    /**
     * True only when some other open slot with a non-null surface has the same id; without an id
     * of its own the slot is never shared.
     */
    public final boolean isSurfaceShared() {
        String id = this.surfaceId;
        if (id == null) {
            return false;
        }

        CopyOnWriteArrayList<SurfaceSlot> slots = this.host.requests;
        if (!slots.isEmpty()) {
            for (SurfaceSlot other : slots) {
                if (other != this && !other.closed && other.surface != null) {
                    if (Intrinsics.areEqual(other.surfaceId, id)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public final void attach(String surfaceId, Surface surface) {
        surfaceId.getClass();
        surface.getClass();
        if (this.closed) {
            return;
        }

        // A new attach clears detached and replaces any earlier surface and id.
        this.surfaceId = surfaceId;
        this.surface = surface;
        this.detached = false;
        this.host.start();
    }
}
