/*
 * Runnable with two behaviours chosen by mode. In mode 0 it drains a TaskQueue: it runs the
 * current task, polls the next one and repeats, and after a batch it hands itself back to the
 * queue's executor when a dispatch is needed. In mode 1 it is a watchdog posted on a Handler for a
 * live session. Each tick it may tear down the GL path and restart capture on the CPU path, then
 * it refreshes the selection and overlay and reposts itself.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class TaskDrainer implements Runnable {
    /**
     * 0 is set only by the queue constructor and 1 only by the watchdog constructor; any non-zero
     * value takes the watchdog branch.
     */
    public final byte mode;
    /**
     * In mode 0 this is the task about to run, overwritten by each polled task. A re-dispatched
     * drainer therefore starts with the task it already took from the queue. In mode 1 it is the
     * session.
     */
    public Object target;
    public final Object owner;

    // mode 0：TaskQueue 的任务执行体
    public TaskDrainer(TaskQueue queue, Runnable task) {
        mode = 0;
        owner = queue;
        target = task;
    }

    // mode 1：看门狗
    public TaskDrainer(RemoteLiveSession stream, Handler watchdogHandler) {
        mode = 1;
        target = stream;
        owner = watchdogHandler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int chained = 0;
                try {
                    // 依次执行队列中的任务；满 16 个后若执行器需要派发则让出线程
                    do {
                        try {
                            ((Runnable) target).run();
                        } catch (Throwable error) {
                            // 单个任务失败不影响后续任务
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
                        }
                        Runnable next = ((TaskQueue) owner).poll();
                        if (next == null) {
                            return;
                        }
                        target = next;
                        // Up to 16 follow-on tasks run without a check; after that, each further
                        // task first asks whether the executor needs a dispatch. Example: with T0
                        // running first, more tasks queued and a dispatch needed, T0 to T15 run
                        // and T16 waits in target while this drainer is dispatched again.
                        chained++;
                    } while (chained < 16 || !DispatchedContinuationKt.safeIsDispatchNeeded(((TaskQueue) owner).executor, (TaskQueue) owner));
                    // 重新派发到执行器，本次让位
                    DispatchedContinuationKt.safeDispatch(((TaskQueue) owner).executor, (TaskQueue) owner, this);
                    return;
                } catch (Throwable fatal) {
                    // 异常退出时先释放激活槽再抛出
                    TaskQueue queue = (TaskQueue) owner;
                    // Only failures outside a task body reach this catch, such as those from poll
                    // or dispatch, because each task's own error is handled inside the loop.
                    synchronized (queue.lock) {
                        TaskQueue.ACTIVE_COUNT.decrementAndGet(queue);
                    }
                    throw fatal;
                }
            }
            default: {
                // The live-session GL watchdog moved to LiveGlWatchdog.
                new LiveGlWatchdog(target, owner).run();
            }
        }
    }
}
