/*
 * The shared pool for slow work that must stay off the main thread. Threads are daemons, created
 * on demand and reused, and named fenvedor-bg-N. A task that throws is logged as a warning, so it
 * never reaches the crash handler and the thread stays usable.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundTasks {

    private static final AtomicInteger threadCount = new AtomicInteger();

    public static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "fenvedor-bg-" + threadCount.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundTasks() {}

    public static void submit(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable e) {
                AppLogger.log("W", "后台任务", "后台任务异常：" + Thread.currentThread().getName(), e);
            }
        });
    }
}
