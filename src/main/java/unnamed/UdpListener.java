/*
 * Owns the sockets, worker threads and pacer of a UDP receiver and tears them all down together.
 * createSocket makes a socket bound to a system-chosen local port, on bindAddress or on every
 * interface. close releases everything, and only its first call does any work.
 */
package unnamed;

import java.io.Closeable;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UdpListener implements Closeable {
    /** The SETUP stream type (100..102). */
    public final int streamType;
    public final byte[] buffer;
    public final AudioFormat2 handler;
    public final String bindAddress;
    /**
     * Flipped by the first close so the teardown never runs twice.
     */
    public final AtomicBoolean closed;
    public DatagramSocket primarySocket;
    public DatagramSocket secondarySocket;
    public Thread receiveThread;
    public final AudioPlayer2 pacer;
    public Thread sendThread;
    public long lastPacketMs;

    public UdpListener(int streamType, byte[] buffer, AudioFormat2 handler, String bindAddress) {
        this.streamType = streamType;
        this.buffer = buffer;
        this.handler = handler;
        this.bindAddress = bindAddress;
        this.closed = new AtomicBoolean(false);
        this.pacer = new AudioPlayer2(handler);
    }

    public final DatagramSocket createSocket() throws SocketException {
        // Created unbound so address reuse can be set before bind; setting it after binding has no
        // defined effect.
        DatagramSocket datagramSocket = new DatagramSocket((SocketAddress) null);
        datagramSocket.setReuseAddress(true);
        String address = this.bindAddress;
        // Port 0 lets the system pick the local port. A null bindAddress means all interfaces.
        datagramSocket.bind(new InetSocketAddress(address != null ? address : "0.0.0.0", 0));
        try {
            // The larger receive buffer is only requested. If the platform refuses, the error is
            // dropped and the socket is still returned.
            datagramSocket.setReceiveBufferSize(524288);
        } catch (Throwable ignored) {
        }
        return datagramSocket;
    }

    public final void close() {
        if (!this.closed.compareAndSet(false, true)) {
            return;
        }
        // Each socket closes in its own try, so a failure on one does not skip the other, the
        // thread interrupts or the pacer.
        try {
            DatagramSocket socket = this.primarySocket;
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            DatagramSocket socket2 = this.secondarySocket;
            if (socket2 != null) {
                socket2.close();
            }
        } catch (Throwable ignored2) {
        }
        // Threads are interrupted after the sockets close; closing a socket also unblocks a thread
        // waiting in receive on it.
        Thread thread = this.receiveThread;
        if (thread != null) {
            thread.interrupt();
        }
        Thread thread2 = this.sendThread;
        if (thread2 != null) {
            thread2.interrupt();
        }
        this.pacer.close();
    }
}
