/*
 * Reads a buffered-audio connection: length-prefixed sealed frames, opened with the stream key
 * and written to the stream's AAC decoder (moved verbatim out of BackgroundTask3 case 2).
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import kotlin.ResultKt;

public final class BufferedAudioReadTask implements Runnable {
    public final CarPlayAudioSession owner;
    public final Socket argument;

    public BufferedAudioReadTask(CarPlayAudioSession owner, Socket argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
                CarPlayAudioSession session = (CarPlayAudioSession) this.owner;
                Socket socket = (Socket) this.argument;
                try {
                    // On Android a negative value means a higher scheduling priority for the
                    // reader thread. If the call is refused, reading goes on at normal priority.
                    android.os.Process.setThreadPriority(-16);
                } catch (Throwable ignored) {
                }
                // Counts wire bytes including each two-byte length prefix; it is used only in the
                // log lines.
                long totalBytes = 0L;
                try {
                    socket.setTcpNoDelay(true);
                    DataInputStream input = new DataInputStream(new BufferedInputStream(socket.getInputStream(), 65536));
                    while (!session.stopped.get()) {
                        // Each frame starts with an unsigned 16-bit big-endian length that
                        // includes its own two bytes. A value under 38 ends the connection: the
                        // loop breaks and makes no attempt to resync.
                        int frameLength = input.readUnsignedShort();
                        if (frameLength < 38) {
                            AppLogger.log("W", "投屏", "缓冲音频帧长异常 " + frameLength + "，关闭这一路", null);
                            break;
                        }
                        // The body is the length minus the two prefix bytes, so a prefix of 100
                        // reads 98 bytes. readFully throws EOFException if the peer closes
                        // mid-frame, which lands in the catch below.
                        byte[] wireFrame = new byte[frameLength - 2];
                        input.readFully(wireFrame);
                        totalBytes += frameLength;
                        // A null result means the body could not be decoded with the session key.
                        // Such a frame is skipped and the stream continues.
                        AudioPacket packet = AudioPacket.open(session.key, wireFrame);
                        if (packet == null) {
                            // Only the first three bad frames are logged, but the counter keeps
                            // rising after that and the loop never stops because of it.
                            if (session.badFrames.incrementAndGet() <= 3) {
                                AppLogger.log("W", "投屏", "缓冲音频帧解不开（" + wireFrame.length + "B，第 " + session.badFrames.get() + " 次）", null);
                            }
                        } else {
                            int frameCount = session.frameCount.incrementAndGet();
                            // As with bad frames, only the first three good ones are logged with
                            // their timestamp, sequence and sizes.
                            if (frameCount <= 3) {
                                AppLogger.log("I", "投屏", "缓冲音频帧 #" + frameCount + " rtp=" + packet.timestamp + " seq=" + packet.sequence + " payload=" + packet.data.length + "B 累计=" + totalBytes + "B", null);
                            }
                            // The timestamp is stored before the write, so it advances even when
                            // writing the payload fails.
                            session.rtpTimestamp = packet.timestamp;
                            try {
                                // Write errors are swallowed, so a failing output never ends the
                                // connection.
                                session.decoder.write(packet.data);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                } catch (Exception error) {
                    // Once a stop was requested, errors from the closing socket are expected and
                    // are not logged.
                    if (!session.stopped.get()) {
                        AppLogger.log("W", "投屏", "缓冲音频连接结束", error);
                    }
                } finally {
                    // The socket is closed and a summary is logged on every exit path: stop, bad
                    // length, read failure or exception.
                    try {
                        socket.close();
                    } catch (Throwable ignored) {
                    }
                    int count = session.frameCount.get();
                    AppLogger.log("I", "投屏", new StringBuilder("缓冲音频已断开：").append(count).append(" 帧，累计 ").append(totalBytes).append("B").toString(), null);
                }
                return;
    }
}
