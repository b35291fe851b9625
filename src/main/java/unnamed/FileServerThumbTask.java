/*
 * A thumbnail request of the LAN file manager on the worker pool (BackgroundTask kind 1 delegates
 * here): answers it with the buffered input the request line was read from, then closes the
 * socket.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.net.Socket;

public final class FileServerThumbTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FileServerThumbTask(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
                FileServer server = (FileServer) this.first;
                Socket socket = (Socket) this.second;
                BufferedInputStream bufferedInputStream = (BufferedInputStream) this.third;
                String remoteAddress = (String) this.fourth;
                // Every Throwable from handleRequest is logged and not rethrown, so one failed
                // request never ends the thread running this task.
                try {
                    server.handleRequest(socket, bufferedInputStream, remoteAddress);
                } catch (Throwable th) {
                    AppLogger.log("W", "局域网文件管理", "处理手机请求失败", th);
                } finally {
                    // The socket is closed on both the success and the failure path; an error from
                    // close itself is ignored.
                    try {
                        socket.close();
                    } catch (Throwable th2) {
                    }
                }
    }
}
