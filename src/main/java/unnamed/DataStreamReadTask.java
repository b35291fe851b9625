/*
 * Reads one data-stream connection until it ends, counting bytes and packets and logging the
 * first three packets in hex (moved verbatim out of ReceiverTask case 1).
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

public final class DataStreamReadTask implements Function0 {
    public final DataStream first;
    public final Socket second;

    public DataStreamReadTask(DataStream first, Socket second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
                DataStream dataStream = (DataStream) this.first;
                Socket dataSocket = (Socket) this.second;
                try {
                    dataSocket.setTcpNoDelay(true);
                    InputStream inputStream = dataSocket.getInputStream();
                    inputStream.getClass();
                    byte[] buffer = new byte[65536];
                    while (dataStream.running) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        dataStream.bytesReceived += (long) read;
                        dataStream.packetCount++;
                        if (dataStream.packetCount <= 3) {
                                                        int streamType = dataStream.type;
                            byte[] head = Arrays.copyOf(buffer, Math.min(read, 32));
                            StringBuilder hex = new StringBuilder();
                            int count = 0;
                            for (byte b : head) {
                                int nextCount = count + 1;
                                if (count > 0) {
                                    count = nextCount;
                                    hex.append((CharSequence) " ");
                                } else {
                                    count = nextCount;
                                }
                                hex.append((CharSequence) String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                            }
                            AppLogger.log("I", "投屏", "数据流首包 type=" + streamType + " " + read + "B：" + hex.toString(), (Throwable) null);
                        }
                    }
                } catch (Throwable error) {
                    try {
                                                AppLogger.log("W", "投屏", "数据流接收结束 type=" + dataStream.type + "（" + dataStream.bytesReceived + " 字节 / " + dataStream.packetCount + " 包）", error);
                    } catch (Throwable logError) {
                        try {
                            dataSocket.close();
                        } catch (Throwable ignored) {
                        }
                                                int failedType = dataStream.type;
                        long failedBytes = dataStream.bytesReceived;
                        long failedPackets = dataStream.packetCount;
                        AppLogger.log("I", "投屏", new StringBuilder("数据流断开 type=").append(failedType).append(" 累计 ").append(failedBytes).append(" 字节 / ").append(failedPackets).append(" 包").toString(), (Throwable) null);
                        throw logError;
                    }
                    try {
                        dataSocket.close();
                    } catch (Throwable ignored) {
                    }
                                        int endedType = dataStream.type;
                    long endedBytes = dataStream.bytesReceived;
                    long endedPackets = dataStream.packetCount;
                    AppLogger.log("I", "投屏", new StringBuilder("数据流断开 type=").append(endedType).append(" 累计 ").append(endedBytes).append(" 字节 / ").append(endedPackets).append(" 包").toString(), (Throwable) null);
                    return Unit.INSTANCE;
                }
                try {
                    dataSocket.close();
                } catch (Throwable ignored) {
                }
                AppLogger.log("I", "投屏", new StringBuilder("数据流断开 type=").append(dataStream.type).append(" 累计 ").append(dataStream.bytesReceived).append(" 字节 / ").append(dataStream.packetCount).append(" 包").toString(), (Throwable) null);
                return Unit.INSTANCE;
    }
}
