/*
 * Serves a screen stream: accepts the phone's connection to the stream's port (a new connection
 * replaces the previous one), opens the sealed frames with the stream key (Decryptor framing; an
 * empty key means the stream is plain) and cuts the plaintext into packets of a 128-byte header
 * and a payload: header bytes 0..3 payload size (little-endian), 4..5 packet type (0 video access
 * unit in AVCC form, 1 codec config = avcC record, 2 heartbeat), 8..15 sender timestamp (ns,
 * little-endian). Each packet goes to the stream's ScreenStreamReceiver.
 */
package unnamed;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class ScreenAcceptTask implements Function0 {
    public static final int HEADER = 128;

    public final ScreenRecord stream;
    public final ServerSocket serverSocket;
    public final byte kind;

    public ScreenAcceptTask(ScreenRecord stream, ServerSocket serverSocket, byte kind) {
        this.stream = stream;
        this.serverSocket = serverSocket;
        this.kind = kind;
    }

    public static long readLong(byte[] b, int at) {
        long v = 0;
        for (int i = 7; i >= 0; i--) {
            v = (v << 8) | (b[at + i] & 255);
        }
        return v;
    }

    @Override
    public final Object invoke() {
        ScreenRecord stream = this.stream;
        while (stream.running) {
            Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (Throwable e) {
                break;
            }
            Socket previous = stream.socket;
            if (previous != null) {
                try {
                    previous.close();
                } catch (Throwable ignored) {
                }
            }
            stream.socket = socket;
            AppLogger.log("I", "投屏", "屏幕流已连入：" + socket.getRemoteSocketAddress(), null);
            Decryptor cipher = stream.key.length == 0 ? null : new Decryptor(stream.key, stream.key);
            byte[] sealed = new byte[0];
            byte[] plain = new byte[0];
            byte[] buffer = new byte[65536];
            try {
                socket.setTcpNoDelay(true);
                InputStream in = socket.getInputStream();
                while (stream.running) {
                    int read = in.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    byte[] chunk = Arrays.copyOf(buffer, read);
                    if (cipher != null) {
                        DecryptResult opened = cipher.decrypt(ArraysKt.plus(sealed, chunk));
                        sealed = opened.rest;
                        chunk = opened.data;
                    }
                    plain = ArraysKt.plus(plain, chunk);
                    int offset = 0;
                    while (plain.length - offset >= HEADER) {
                        int size = (plain[offset] & 255) | (plain[offset + 1] & 255) << 8
                                | (plain[offset + 2] & 255) << 16 | (plain[offset + 3] & 255) << 24;
                        if (size < 0 || size > 8388608) {
                            throw new IllegalStateException("屏幕流包长不对：" + size);
                        }
                        if (plain.length - offset - HEADER < size) {
                            break;
                        }
                        int type = (plain[offset + 4] & 255) | (plain[offset + 5] & 255) << 8;
                        long timestamp = readLong(plain, offset + 8);
                        byte[] payload = Arrays.copyOfRange(plain, offset + HEADER, offset + HEADER + size);
                        stream.receiver.onPacket(type, timestamp, payload);
                        offset += HEADER + size;
                    }
                    plain = Arrays.copyOfRange(plain, offset, plain.length);
                }
            } catch (Throwable e) {
                if (stream.running) {
                    AppLogger.log("W", "投屏", "屏幕流读取结束", e);
                }
            } finally {
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
            }
            AppLogger.log("I", "投屏", "屏幕流断开（已收 " + stream.receiver.frames + " 帧）", null);
        }
        return Unit.INSTANCE;
    }
}
