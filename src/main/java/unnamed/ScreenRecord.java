/*
 * One screen stream of a receiver session (SETUP type 110 main screen, 111 second screen): the
 * key its packets are sealed with, the listener the phone connects to, the accept/read thread
 * (ScreenAcceptTask) and the receiver that hands the packets to the screen's decoder.
 */
package unnamed;

import java.io.Closeable;
import java.net.ServerSocket;
import java.net.Socket;

public final class ScreenRecord implements Closeable {
    public final byte[] key;
    public final String bindHost;
    public final ScreenStreamReceiver receiver;
    public volatile ServerSocket serverSocket;
    public volatile Socket socket;
    public volatile boolean running;
    public volatile Thread thread;

    public ScreenRecord(byte[] key, String bindHost, ScreenStreamReceiver receiver) {
        this.key = key;
        this.bindHost = bindHost;
        this.receiver = receiver;
    }

    @Override
    public void close() {
        running = false;
        try {
            ServerSocket server = serverSocket;
            if (server != null) {
                server.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            Socket client = socket;
            if (client != null) {
                client.close();
            }
        } catch (Throwable ignored) {
        }
        Thread reader = thread;
        if (reader != null) {
            reader.interrupt();
        }
    }
}
