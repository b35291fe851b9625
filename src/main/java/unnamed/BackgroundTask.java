/*
 * Runs one of three jobs, chosen by the kind byte, on four untyped slots that the creator fills
 * with the objects each branch casts to. Kind 0 applies a camera size result to an overlay
 * session's label and size. Kind 1 serves one socket request for the file server. Any other kind
 * loops as a stack-sampling watchdog. A slot holding the wrong type fails with ClassCastException
 * only when run is called.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Size;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.net.Socket;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class BackgroundTask implements Runnable {
    /**
     * Values 0 and 1 pick their own branches; every other value falls through to the watchdog
     * loop.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BackgroundTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Applying the camera size result moved to OverlayOpenResult.
                new OverlayOpenResult((OverlaySession) this.first, (VideoSurfaceHolder) this.second, (SizeSource) this.third, (AssistOverlay) this.fourth).run();
                return;
            }
            case 1: {
                // The LAN file manager thumbnail request moved to FileServerThumbTask.
                new FileServerThumbTask(this.first, this.second, this.third, this.fourth).run();
                return;
            }
            default: {
                // The main-thread watchdog loop; the body moved to MainThreadStallSampler.
                new MainThreadStallSampler(this.first, this.second, this.third, this.fourth).run();
                return;
            }
        }
    }
}
