/*
 * Answers the phone's timing requests on the receiver's timing port with 32-byte NTP replies while
 * the server runs (moved verbatim out of ReceiverTask case 2).
 */
package unnamed;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimingReplyTask implements Function0 {
    public final RtspStreamServer first;
    public final DatagramSocket second;

    public TimingReplyTask(RtspStreamServer first, DatagramSocket second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
                RtspStreamServer rtspStreamServer = (RtspStreamServer) this.first;
                DatagramSocket datagramSocket = (DatagramSocket) this.second;
                Unit done = Unit.INSTANCE;
                byte[] receiveBuffer = new byte[1024];
                while (rtspStreamServer.running) {
                    DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, 1024);
                    Object receiveResult;
                    try {
                        datagramSocket.receive(datagramPacket);
                        receiveResult = done;
                    } catch (Throwable error) {
                        receiveResult = ResultKt.createFailure(error);
                    }
                    if (receiveResult instanceof kotlin.Result.Failure) {
                        break;
                    }
                    byte[] request = Arrays.copyOf(datagramPacket.getData(), datagramPacket.getLength());
                    long now = System.currentTimeMillis();
                    byte[] reply;
                    // A 32-byte timing reply: request bytes 24-31 go to 8-15, the current NTP time to 16-23 and 24-31
                    if (request.length < 32 || (request[1] & 255) != 210) {
                        reply = null;
                    } else {
                        reply = new byte[32];
                        reply[0] = Byte.MIN_VALUE;
                        reply[1] = -45;
                        reply[2] = 0;
                        reply[3] = 7;
                        System.arraycopy(request, 24, reply, 8, 8);
                        long ntpTimestamp = CarHelper.toNtpTimestamp(now);
                        for (int i = 0; i < 8; i++) {
                            reply[i + 16] = (byte) (ntpTimestamp >>> ((7 - i) * 8));
                        }
                        for (int i = 0; i < 8; i++) {
                            reply[i + 24] = (byte) (ntpTimestamp >>> ((7 - i) * 8));
                        }
                    }
                    if (reply != null) {
                        try {
                            datagramSocket.send(new DatagramPacket(reply, reply.length, datagramPacket.getAddress(), datagramPacket.getPort()));
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return done;
    }
}
