/*
 * One data stream of a receiver session (SETUP type 130): the TCP port the phone connects to, the
 * accept thread (DataStreamAcceptTask) and what the readers counted. close stops accepting.
 */
package unnamed;

import java.io.Closeable;
import java.net.ServerSocket;

public final class DataStream implements Closeable {
    public final int type;
    public volatile boolean running = true;
    public volatile boolean listening;
    public volatile int port;
    public volatile ServerSocket serverSocket;
    public volatile Thread thread;
    public volatile long bytesReceived;
    public volatile long packetCount;

    public DataStream(int type) {
        this.type = type;
    }

    @Override
    public void close() {
        running = false;
        listening = false;
        try {
            ServerSocket socket = serverSocket;
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable ignored) {
        }
        Thread accept = thread;
        if (accept != null) {
            accept.interrupt();
        }
    }
}
