/*
 * The telematics WebSocket client (RFC 6455): open connects to a ws:// URL over a plain socket or
 * a wss:// URL over TLS, sends the upgrade request and checks the server's 101 answer and
 * Sec-WebSocket-Accept. readFrame reads one server frame (the read loop, WsReadLoop, runs it on
 * its own thread); sendText and sendPong write masked client frames. metrics is the connection's
 * listener, closed is set once the connection is over; close closes the socket.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** 车联网 WebSocket 客户端。 */
public final class WsClient {
    // The first commit fixes no timeouts: 10 s to connect and for the upgrade answer, and a 1 s read
    // timeout between frames so the read loop looks at closed about once a second.
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int IDLE_READ_TIMEOUT_MS = 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    public final TelematicsSocketListener metrics;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    private final Socket socket;
    private final InputStream in;
    private final OutputStream out;

    private WsClient(TelematicsSocketListener metrics, Socket socket, InputStream in) throws IOException {
        this.metrics = metrics;
        this.socket = socket;
        this.in = in;
        this.out = socket.getOutputStream();
    }

    /** Connects and upgrades; throws when the server does not switch protocols. */
    public static WsClient open(String url, TelematicsSocketListener listener) throws IOException {
        URI uri = URI.create(url);
        boolean tls = "wss".equals(uri.getScheme());
        int port = uri.getPort() > 0 ? uri.getPort() : (tls ? 443 : 80);
        Socket socket = tls ? SSLSocketFactory.getDefault().createSocket() : new Socket();
        try {
            if (tls) {
                // The server's certificate must name the host, as for HTTPS.
                SSLParameters parameters = ((SSLSocket) socket).getSSLParameters();
                parameters.setEndpointIdentificationAlgorithm("HTTPS");
                ((SSLSocket) socket).setSSLParameters(parameters);
            }
            socket.connect(new InetSocketAddress(uri.getHost(), port), CONNECT_TIMEOUT_MS);
            socket.setSoTimeout(CONNECT_TIMEOUT_MS);
            byte[] nonce = new byte[16];
            RANDOM.nextBytes(nonce);
            String key = Base64.getEncoder().encodeToString(nonce);
            String target = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
            String request = "GET " + target + " HTTP/1.1\r\nHost: " + uri.getHost() + ":" + port
                    + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Key: " + key
                    + "\r\nSec-WebSocket-Version: 13\r\n\r\n";
            socket.getOutputStream().write(request.getBytes(StandardCharsets.ISO_8859_1));
            socket.getOutputStream().flush();
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String status = readLine(in);
            String accept = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase(Locale.ROOT).startsWith("sec-websocket-accept:")) {
                    accept = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (!status.startsWith("HTTP/1.1 101") || !acceptFor(key).equals(accept)) {
                throw new IOException("WebSocket 握手被拒：" + status);
            }
            socket.setSoTimeout(IDLE_READ_TIMEOUT_MS);
            return new WsClient(listener, socket, in);
        } catch (IOException | RuntimeException e) {
            socket.close();
            throw e;
        }
    }

    static String acceptFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new EOFException("连接在握手中断开");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    /**
     * The next frame, or null at the end of the stream. A SocketTimeoutException comes only while no
     * frame has begun; once its first byte is in, the rest of the frame is read without a timeout.
     */
    public Frame readFrame() throws IOException {
        int first = in.read();
        if (first < 0) {
            return null;
        }
        socket.setSoTimeout(0);
        try {
            int second = readByte();
            long length = second & 0x7F;
            if (length == 126) {
                length = (readByte() << 8) | readByte();
            } else if (length == 127) {
                length = 0;
                for (int i = 0; i < 8; i++) {
                    length = (length << 8) | readByte();
                }
            }
            byte[] mask = (second & 0x80) != 0 ? readFully(4) : null;
            byte[] payload = readFully((int) length);
            if (mask != null) {
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
            }
            metrics.deviceState.lastHeartbeatAtMs = System.currentTimeMillis();
            return new Frame(first & 0x0F, payload);
        } finally {
            if (!socket.isClosed()) {
                socket.setSoTimeout(IDLE_READ_TIMEOUT_MS);
            }
        }
    }

    private int readByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException("连接在帧中断开");
        }
        return b;
    }

    private byte[] readFully(int length) throws IOException {
        byte[] bytes = new byte[length];
        int done = 0;
        while (done < length) {
            int n = in.read(bytes, done, length - done);
            if (n < 0) {
                throw new EOFException("连接在帧中断开");
            }
            done += n;
        }
        return bytes;
    }

    public void sendText(String text) throws IOException {
        send(1, text.getBytes(StandardCharsets.UTF_8));
    }

    public void sendPong(byte[] payload) throws IOException {
        send(10, payload);
    }

    /** Writes one final frame, masked as a client must. */
    private synchronized void send(int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 14);
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(0x80 | payload.length);
        } else if (payload.length < 65536) {
            frame.write(0x80 | 126);
            frame.write(payload.length >>> 8);
            frame.write(payload.length);
        } else {
            frame.write(0x80 | 127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) ((long) payload.length >>> shift));
            }
        }
        byte[] mask = new byte[4];
        RANDOM.nextBytes(mask);
        frame.write(mask, 0, 4);
        for (int i = 0; i < payload.length; i++) {
            frame.write(payload[i] ^ mask[i % 4]);
        }
        out.write(frame.toByteArray());
        out.flush();
    }

    public void close() {
        closed.set(true);
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
