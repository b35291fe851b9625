/*
 * Worker thread body of a SerialTaskRunner (moved out of TaskRunner2, kind 21): it runs the pending
 * FrameEvent through the runner's start listener, one at a time, and ends after 3 s without one.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class FrameWorkerLoop implements Runnable {
    public final Object target;

    public FrameWorkerLoop(SerialTaskRunner target) {
        this.target = target;
    }

    @Override
    public final void run() {
        drainAndHandleQueue();
    }

    /**
     * Drains a single-slot handoff: pending holds at most one FrameEvent, which is taken and
     * cleared under the lock. If the slot is empty, the loop waits up to 3 s for a signal. If
     * still nothing arrives, it clears worker and busy and exits, so a later event needs a new
     * worker. The handler runs outside the lock, so other threads can take the lock while an event
     * is being handled.
     */
    private final void drainAndHandleQueue() {
        SerialTaskRunner serialTaskRunner = (SerialTaskRunner) this.target;
        Condition condition = serialTaskRunner.workAvailable;
        ReentrantLock lock = serialTaskRunner.lock;
        while (true) {
            lock.lock();
            FrameEvent frameEvent;
            try {
                frameEvent = serialTaskRunner.pendingTask;
                serialTaskRunner.pendingTask = null;
                if (frameEvent == null) {
                    try {
                        // Interruption does not exit directly. The flag is restored and pending is
                        // checked once more, and the loop ends only if that check also finds
                        // nothing.
                        condition.await(3000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                    frameEvent = serialTaskRunner.pendingTask;
                    serialTaskRunner.pendingTask = null;
                }
                if (frameEvent == null) {
                    // worker and busy are cleared and waiters are signalled under the same lock
                    // that guards pending, so any thread waiting on the condition sees the idle
                    // state together with the empty slot.
                    serialTaskRunner.workerThread = null;
                    serialTaskRunner.started = false;
                    condition.signalAll();
                    return;
                }
            } finally {
                lock.unlock();
            }
            // handledCount rises only when the handler returns normally. The finally block still
            // resets busy and signals waiters when the handler throws, and the exception then
            // leaves this loop.
            try {
                serialTaskRunner.startListener.transform(frameEvent);
                serialTaskRunner.runCount.incrementAndGet();
            } finally {
                lock.lock();
                try {
                    serialTaskRunner.started = false;
                    condition.signalAll();
                } finally {
                    lock.unlock();
                }
            }
        }
    }
}
