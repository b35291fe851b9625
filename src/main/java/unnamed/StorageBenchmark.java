/*
 * Runs one storage speed test (StorageSpeedTest: write with fsync, then read back) on its own
 * thread and waits for it with a time limit that grows with the size: 60 s per 128 MB, at least
 * 1 and at most 3 minutes (the dialog's note: "超过 1~3 分钟会中止"). A test that runs over is
 * interrupted, which makes StorageSpeedTest stop and delete its file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StorageBenchmark {

    private StorageBenchmark() {
    }

    public static IoBenchmarkResult measureWriteSpeed(File dir, int bytes) throws Exception {
        long limitSeconds = Math.max(60L, Math.min(180L, 60L * (bytes / (128L * 1048576L))));
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "storage-speed-test"));
        Future future = executor.submit(new StorageSpeedTest(dir, bytes));
        try {
            return (IoBenchmarkResult) future.get(limitSeconds, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            future.cancel(true);
            throw new IOException("测速超过 " + limitSeconds + " 秒，已中止");
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : e;
        } finally {
            executor.shutdown();
        }
    }
}
