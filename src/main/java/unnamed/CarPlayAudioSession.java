/*
 * One CarPlay buffered-audio stream (RTSP SETUP type 103): the 32-byte shared key its frames are
 * decrypted with, the AAC decoder that plays them, and the sockets and threads that receive them.
 * The accept and reader tasks (BackgroundTask3 cases 1 and 2) fill in the sockets and threads and
 * count frames; AudioSyncCommands reads and moves the RTP anchor and the play rate.
 */
package unnamed;

import java.io.Closeable;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CarPlayAudioSession implements Closeable {
    public final byte[] key;
    public final AudioFormat2 format;
    public final String bindHost;
    public final AacDecoder decoder;
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final AtomicInteger frameCount = new AtomicInteger(0);
    public final AtomicInteger badFrames = new AtomicInteger(0);
    // RTP timestamp of the last frame written, moved by SETRATEANCHORTIME and FLUSHBUFFERED.
    public volatile long rtpTimestamp;
    // 1 while playing, 0 while paused (muted); the decoder starts unmuted.
    public volatile int rate = 1;
    public volatile ServerSocket serverSocket;
    public volatile Socket socket;
    public volatile Thread thread;
    public volatile Thread readerThread;

    public CarPlayAudioSession(byte[] key, AudioFormat2 format, String bindHost) {
        this.key = key;
        this.format = format;
        this.bindHost = bindHost;
        this.decoder = new AacDecoder(format);
    }

    @Override
    public void close() {
        if (!stopped.compareAndSet(false, true)) {
            return;
        }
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
        decoder.close();
    }
}
