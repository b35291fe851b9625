/*
 * The LAN file manager's stall watchdog (the first commit's TaskRunner2 kind 22): every 5 s, closes
 * downloads whose writes have been stuck for more than 30 s, while the server runs.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Map;

public final class FileServerWatchdog implements Runnable {
    // The FileServer.
    public final Object target;

    public FileServerWatchdog(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        FileServer fileServer = (FileServer) this.target;
        while (fileServer.running) {
            try {
                Thread.sleep(5000L);
            } catch (Throwable unused) {
            }
            long currentTimeMillis = System.currentTimeMillis();
            for (Map.Entry entry : fileServer.pendingWrites.entrySet()) {
                OutputStream outputStream = (OutputStream) entry.getKey();
                if (currentTimeMillis - ((Number) entry.getValue()).longValue() > 30000L) {
                    AppLogger.log("W", "局域网文件管理", "下发卡住超过 30000ms，主动断开这条连接", null);
                    // The entry is removed before the stream is closed, so a close that throws or
                    // hangs is not retried on the next sweep. Close errors are ignored.
                    fileServer.pendingWrites.remove(outputStream);
                    try {
                        outputStream.close();
                    } catch (Throwable unused) {
                    }
                }
            }
        }
    }
}
