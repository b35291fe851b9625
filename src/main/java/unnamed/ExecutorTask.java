/*
 * Runnable that asks a LightAssistPoller to poll using the given scheduled executor; the mode byte
 * only changes the null check.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorTask implements Runnable {
    public final byte mode;
    public final LightAssistPoller target;
    public final ScheduledExecutorService executor;

    public ExecutorTask(LightAssistPoller poller, ScheduledExecutorService scheduledExecutorService, byte b) {
        this.mode = b;
        this.target = poller;
        this.executor = scheduledExecutorService;
    }

    @Override
    public final void run() {
        // Both modes make the same call; mode 0 first checks the executor with getClass, so a null
        // executor throws NullPointerException before polling.
        boolean isMode0 = this.mode == (byte) 0;
        ScheduledExecutorService scheduledExecutorService = this.executor;
        LightAssistPoller poller = this.target;
        
        if (isMode0) {
            scheduledExecutorService.getClass();
            poller.pollLightAssist(scheduledExecutorService);
        } else {
            poller.pollLightAssist(scheduledExecutorService);
        }
    }
}
