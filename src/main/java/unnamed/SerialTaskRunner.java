/*
 * Runs submitted work on one lazily created daemon thread. A submission is accepted only while the
 * runner is neither closed nor already started. All state checks and changes in submit happen
 * under a single ReentrantLock, and a rejected submission only increments rejectCount.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class SerialTaskRunner
{
    public FrameEvent pendingTask;
    public Thread workerThread;
    public boolean closed;
    public boolean started;
    public final String threadName;
    public final Transformer startListener;
    public final Transformer stopListener;
    public final ReentrantLock lock;
    public final Condition workAvailable;
    public final AtomicInteger runCount;
    public final AtomicInteger rejectCount;

    public SerialTaskRunner(final String threadName, final Transformer startListener, final Transformer stopListener) {
        this.threadName = threadName;
        this.startListener = startListener;
        this.stopListener = stopListener;
        this.lock = new ReentrantLock();
        this.workAvailable = this.lock.newCondition();
        this.runCount = new AtomicInteger(0);
        this.rejectCount = new AtomicInteger(0);
    }

    public final void submit(final FrameEvent frameEvent, final FrameAttach opcodeTask) {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // started is set before the task runs, so a second submit is rejected, even one made
            // from inside opcodeTask on the same thread, since the lock is reentrant.
            if (!this.closed && !this.started) {
                this.started = true;
                // opcodeTask runs on the caller's thread while the lock is held, before
                // pendingTask is stored or the worker is woken.
                opcodeTask.invoke();
                this.pendingTask = frameEvent;
                // The worker thread is created once and then reused; as a daemon it does not keep
                // the JVM alive.
                if (this.workerThread == null) {
                    (this.workerThread = new Thread(new FrameWorkerLoop(this), this.threadName)).setDaemon(true);
                    this.workerThread.start();
                }
                // signalAll wakes a worker already waiting on workAvailable as well as a newly
                // started one.
                this.workAvailable.signalAll();
                return;
            }
            this.rejectCount.incrementAndGet();
        }
        finally {
            lock.unlock();
        }
    }
}
