/*
 * Releases a GlCompositor's GL state on its render thread and then signals the waiting stop call
 * (BackgroundTask3 case 16, moved out).
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class GlReleaseTask implements Runnable {
    public final Object owner;
    public final Object argument;

    public GlReleaseTask(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
                GlCompositor compositor = (GlCompositor) this.owner;
                CountDownLatch signal = (CountDownLatch) this.argument;
                // Releases GL state on this thread, then counts down the latch so a waiting caller
                // can continue.
                compositor.releaseGl();
                signal.countDown();
                return;
    }
}
