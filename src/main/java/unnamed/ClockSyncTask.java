/*
 * Keeps the receiver's clock in step with the phone: while the server runs, sends an NTP-style
 * timing request (32 bytes, type 0xD2, the send time in bytes 24..31) to the timing port the
 * phone named in its session SETUP every 3 seconds, and logs the offset the first replies give.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClockSyncTask implements Function0 {
    public final RtspStreamServer server;
    public final InetAddress address;
    public final int port;

    public ClockSyncTask(RtspStreamServer server, InetAddress address, int port) {
        this.server = server;
        this.address = address;
        this.port = port;
    }

    public static long readLong(byte[] b, int at) {
        long v = 0;
        for (int i = 0; i < 8; i++) {
            v = (v << 8) | (b[at + i] & 255);
        }
        return v;
    }

    @Override
    public final Object invoke() {
        DatagramSocket socket = server.openUdpSocket();
        if (socket == null) {
            return Unit.INSTANCE;
        }
        int replies = 0;
        try {
            socket.setSoTimeout(1000);
            while (server.running) {
                byte[] request = new byte[32];
                request[0] = (byte) 0x80;
                request[1] = (byte) 0xD2;
                request[3] = 7;
                long sent = CarHelper.toNtpTimestamp(System.currentTimeMillis());
                for (int i = 0; i < 8; i++) {
                    request[24 + i] = (byte) (sent >>> ((7 - i) * 8));
                }
                socket.send(new DatagramPacket(request, 32, address, port));
                byte[] reply = new byte[128];
                DatagramPacket packet = new DatagramPacket(reply, reply.length);
                try {
                    socket.receive(packet);
                    if (packet.getLength() >= 32 && replies++ < 3) {
                        long received = CarHelper.toNtpTimestamp(System.currentTimeMillis());
                        long peer = readLong(reply, 16);
                        AppLogger.log("I", "投屏", "时钟同步：往返 " + ((received - sent) * 1000L >>> 32) + "ms，对端时间 " + Long.toHexString(peer), null);
                    }
                } catch (java.net.SocketTimeoutException ignored) {
                }
                Thread.sleep(3000L);
            }
        } catch (Throwable e) {
            if (server.running) {
                AppLogger.log("W", "投屏", "时钟同步结束", e);
            }
        } finally {
            socket.close();
        }
        return Unit.INSTANCE;
    }
}
