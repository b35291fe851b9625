/*
 * Runnable that performs one of several deferred jobs on a y7, chosen by kind. Kind 0 drains the
 * y7's m queue inside a trace section. Kind 1 replays a pending hover-exit event. Every other kind
 * passes the root to y7.l.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerRunnable implements Runnable {
    public final byte kind;
    public final y7 androidView;

    public OwnerRunnable(y7 androidView, byte b) {
        this.kind = b;
        this.androidView = androidView;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        y7 androidView = this.androidView;
        switch (b) {
            case 0:
                bk queue = androidView.m;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Entries are taken from the end, so the most recently added r41 runs first;
                    // the finally block closes the trace section even if a() throws.
                    while (!queue.isEmpty()) {
                        ((r41) queue.removeLast()).a();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // B0 is cleared before the check, so the flag drops even when the stored event is
                // not a hover exit and only the message is passed to a.j.
                androidView.B0 = false;
                MotionEvent motionEvent = androidView.r0;
                motionEvent.getClass();
                if (motionEvent.getActionMasked() == 10) {
                    androidView.J(motionEvent);
                    return;
                } else {
                    a.j("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 2:
                y7.l(androidView.getRoot());
                return;
            default:
                y7.l(androidView.getRoot());
                return;
        }
    }
}
