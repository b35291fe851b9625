/*
 * Writes log lines to a RotatingFile off the callers' threads. Callers offer lines to queue; a
 * daemon thread takes them and appends each one under lock. The first successful append reports
 * the file's size through onFirstWrite, once per writer. close writes out whatever is still queued
 * on the calling thread, so lines logged just before the process ends reach the file.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class LogWriter {

    // 队列满时 offer 直接丢弃新行，调用方不会被阻塞
    public final ArrayBlockingQueue<String> queue = new ArrayBlockingQueue<>(1024);

    public final Object lock = new Object();

    public final RotatingFile file;

    public final Function1<Long, ?> onFirstWrite;

    // Guarded by lock.
    private boolean firstWriteReported;

    public final Thread thread;

    public LogWriter(RotatingFile file, Function1<Long, ?> onFirstWrite) {
        this.file = file;
        this.onFirstWrite = onFirstWrite;
        this.thread = new Thread(this::drainLoop, "fenvedor-log-" + file.file.getName());
        // A daemon thread never keeps the process alive on its own.
        this.thread.setDaemon(true);
        this.thread.start();
    }

    /**
     * Takes queued lines and appends each one under lock. An empty one-second poll just polls
     * again; only an interrupt ends the loop, with the flag restored. A line whose append fails is
     * dropped.
     */
    private void drainLoop() {
        while (true) {
            String line;
            try {
                do {
                    line = this.queue.poll(1L, TimeUnit.SECONDS);
                } while (line == null);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            synchronized (this.lock) {
                boolean written;
                try {
                    this.file.append(line);
                    written = true;
                } catch (Throwable ignored) {
                    written = false;
                }
                if (written) {
                    afterAppend();
                }
            }
        }
    }

    /** Runs under lock after a successful append; only the first call reports the size. */
    public void afterAppend() {
        if (this.firstWriteReported) {
            return;
        }
        this.firstWriteReported = true;
        Function1<Long, ?> callback = this.onFirstWrite;
        if (callback != null) {
            try {
                callback.invoke(this.file.file.length());
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Appends every line still queued, on the caller's thread. RotatingFile keeps no stream open,
     * so nothing else needs releasing and later lines are still written.
     */
    public void close() {
        List<String> rest = new ArrayList<>();
        this.queue.drainTo(rest);
        if (rest.isEmpty()) {
            return;
        }
        synchronized (this.lock) {
            for (String line : rest) {
                try {
                    this.file.append(line);
                    afterAppend();
                } catch (Throwable ignored) {}
            }
        }
    }
}
