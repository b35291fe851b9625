/*
 * The I/O thread of one timeline store (sampleapp-timeline-io, started by the store's first block
 * write): every ten seconds it lets the store sync its open file (TimelineStore.syncIfIdle, which
 * itself waits for 30 s of unsynced writes). Moved verbatim out of BackgroundLoop's kind 3; the
 * first commit's flush() and logger.error are syncIfIdle and report.
 */
package unnamed;

public final class TimelineFlushLoop implements Runnable {
    public final TimelineStore store;

    public TimelineFlushLoop(TimelineStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        TimelineStore timelineStore = this.store;
                // Lowers the thread priority to 2. Any failure to do so is ignored, and the loop
                // still runs.
                try {
                    Thread.currentThread().setPriority(2);
                } catch (Throwable ignored) {
                }
                // Every ten seconds the store is flushed. A failing flush is logged and the next
                // round goes ahead. Only an interrupt during the sleep ends the thread.
                while (true) {
                    try {
                        Thread.sleep(10000L);
                        try {
                            timelineStore.syncIfIdle();
                        } catch (Throwable th) {
                            timelineStore.logger.report("时间线后台刷盘异常（继续下一轮）", th);
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
    }
}
