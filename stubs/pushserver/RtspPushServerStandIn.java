/*
 * Stand-in for the remote platform's push server (the RTSP server behind a push_url such as
 * rtsp://127.0.0.1:<port>/live/<stream>), on loopback only. It speaks the publishing side of RTSP
 * the way the app's RtspPublisher uses it: OPTIONS, ANNOUNCE (with an SDP body), SETUP (RTP
 * interleaved over the same TCP connection), RECORD and TEARDOWN, each answered "RTSP/1.0 200 OK"
 * with the request's CSeq and, from SETUP on, a Session id. After RECORD it reads the '$'
 * interleaved frames, parses each RTP header (version 2, payload type, sequence, timestamp, marker)
 * and the H.264 payload (single NAL units, FU-A fragments reassembled by their start/end bits), and
 * counts what it received per stream path: packets, payload bytes, NAL units by type (SPS 7, PPS 8,
 * IDR 5), frames (packets with the marker bit), sequence gaps. A request it does not know is
 * answered 501, one naming an unknown session gets 454, one with a body it cannot read 400.
 */
package pushserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RtspPushServerStandIn implements AutoCloseable {

    /** What one pushed stream (one path) has delivered so far. */
    public static final class StreamStats {
        public final String path;
        public volatile String sdp;
        public volatile boolean recording;
        public volatile boolean tornDown;
        public volatile int packets;
        public volatile long payloadBytes;
        public volatile int frames;
        public volatile int nalUnits;
        public volatile int sps;
        public volatile int pps;
        public volatile int idr;
        public volatile int sequenceGaps;
        public volatile long lastTimestamp;
        int lastSequence = -1;
        ByteArrayOutputStream fragment;

        StreamStats(String path) {
            this.path = path;
        }

        @Override
        public String toString() {
            return String.format(Locale.US,
                    "%s: recording=%b packets=%d bytes=%d frames=%d nal=%d sps=%d pps=%d idr=%d gaps=%d",
                    path, recording, packets, payloadBytes, frames, nalUnits, sps, pps, idr, sequenceGaps);
        }
    }

    private final ServerSocket server;
    private final Thread acceptThread;
    private final Map<String, StreamStats> streams = new ConcurrentHashMap<>();
    private final List<Socket> clients = new ArrayList<>();
    private final AtomicInteger sessionIds = new AtomicInteger(1000);
    public final List<String> requestLog = new ArrayList<>();
    private volatile boolean closed;

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public RtspPushServerStandIn(int port) throws IOException {
        this.server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        this.acceptThread = new Thread(this::acceptLoop, "rtsp-push-standin");
        this.acceptThread.setDaemon(true);
        this.acceptThread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The push URL a client uses for the given stream path, e.g. "/live/20". */
    public String urlFor(String path) {
        return "rtsp://127.0.0.1:" + port() + path;
    }

    public StreamStats stats(String path) {
        return streams.get(path);
    }

    public Map<String, StreamStats> allStats() {
        return new LinkedHashMap<>(streams);
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = server.accept();
                synchronized (clients) {
                    clients.add(s);
                }
                Thread t = new Thread(() -> serve(s), "rtsp-push-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (closed) return;
            }
        }
    }

    private void serve(Socket socket) {
        String session = null;
        StreamStats stream = null;
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (!closed) {
                int first = in.read();
                if (first < 0) return;
                if (first == '$') {
                    int channel = in.read();
                    int hi = in.read();
                    int lo = in.read();
                    if (channel < 0 || hi < 0 || lo < 0) return;
                    byte[] packet = in.readNBytes((hi << 8) | lo);
                    if (packet.length < ((hi << 8) | lo)) return;
                    if (stream != null && stream.recording && channel == 0) onRtp(stream, packet);
                    continue;
                }
                // A request line: method, URL, version; then headers up to a blank line.
                String line = ((char) first) + readLine(in);
                String[] parts = line.trim().split(" ");
                Map<String, String> headers = new LinkedHashMap<>();
                String h;
                while ((h = readLine(in)) != null && !h.isEmpty()) {
                    int colon = h.indexOf(':');
                    if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
                int length = 0;
                try {
                    length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
                } catch (NumberFormatException ignored) {
                    length = -1;
                }
                String cseq = headers.getOrDefault("cseq", "0");
                if (parts.length < 3 || length < 0) {
                    reply(out, 400, "Bad Request", cseq, session, null);
                    continue;
                }
                byte[] body = in.readNBytes(length);
                String method = parts[0];
                synchronized (requestLog) {
                    requestLog.add(method + " " + parts[1]);
                }
                String path = pathOf(parts[1]);
                if (!method.equals("OPTIONS") && !method.equals("ANNOUNCE") && session != null
                        && headers.containsKey("session") && !headers.get("session").startsWith(session)) {
                    reply(out, 454, "Session Not Found", cseq, session, null);
                    continue;
                }
                switch (method) {
                    case "OPTIONS":
                        reply(out, 200, "OK", cseq, session, "Public: OPTIONS, ANNOUNCE, SETUP, RECORD, TEARDOWN\r\n");
                        break;
                    case "ANNOUNCE": {
                        String sdp = new String(body, StandardCharsets.UTF_8);
                        if (!sdp.startsWith("v=0") || !sdp.contains("m=video")) {
                            reply(out, 400, "Bad Request", cseq, session, null);
                            break;
                        }
                        stream = new StreamStats(path);
                        stream.sdp = sdp;
                        streams.put(path, stream);
                        reply(out, 200, "OK", cseq, session, null);
                        break;
                    }
                    case "SETUP": {
                        String transport = headers.getOrDefault("transport", "");
                        if (stream == null || !transport.contains("RTP/AVP/TCP") || !transport.contains("interleaved=")) {
                            reply(out, 461, "Unsupported Transport", cseq, session, null);
                            break;
                        }
                        session = Integer.toString(sessionIds.incrementAndGet());
                        reply(out, 200, "OK", cseq, session, "Transport: " + transport + "\r\n");
                        break;
                    }
                    case "RECORD":
                        if (stream == null || session == null) {
                            reply(out, 455, "Method Not Valid in This State", cseq, session, null);
                            break;
                        }
                        stream.recording = true;
                        reply(out, 200, "OK", cseq, session, null);
                        break;
                    case "TEARDOWN":
                        if (stream != null) {
                            stream.recording = false;
                            stream.tornDown = true;
                        }
                        reply(out, 200, "OK", cseq, session, null);
                        return;
                    default:
                        reply(out, 501, "Not Implemented", cseq, session, null);
                }
            }
        } catch (SocketException e) {
            // The client closed the connection.
        } catch (IOException e) {
            // Same: the stream ended.
        } finally {
            if (stream != null) stream.recording = false;
        }
    }

    private static String pathOf(String url) {
        try {
            String p = URI.create(url).getPath();
            int track = p.indexOf("/streamid=");
            return track >= 0 ? p.substring(0, track) : p;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    private void onRtp(StreamStats st, byte[] p) {
        if (p.length < 12 || (p[0] & 0xC0) != 0x80) return;
        int csrc = p[0] & 0x0F;
        int header = 12 + 4 * csrc;
        if (p.length <= header) return;
        boolean marker = (p[1] & 0x80) != 0;
        int seq = ((p[2] & 0xFF) << 8) | (p[3] & 0xFF);
        long ts = ((long) (p[4] & 0xFF) << 24) | ((p[5] & 0xFF) << 16) | ((p[6] & 0xFF) << 8) | (p[7] & 0xFF);
        if (st.lastSequence >= 0 && seq != ((st.lastSequence + 1) & 0xFFFF)) st.sequenceGaps++;
        st.lastSequence = seq;
        st.lastTimestamp = ts;
        st.packets++;
        st.payloadBytes += p.length - header;
        int nalHeader = p[header] & 0xFF;
        int type = nalHeader & 0x1F;
        if (type == 28 && p.length > header + 1) {
            int fu = p[header + 1] & 0xFF;
            if ((fu & 0x80) != 0) {
                st.fragment = new ByteArrayOutputStream();
                st.fragment.write((nalHeader & 0xE0) | (fu & 0x1F));
            }
            if (st.fragment != null) {
                st.fragment.write(p, header + 2, p.length - header - 2);
                if ((fu & 0x40) != 0) {
                    countNal(st, fu & 0x1F);
                    st.fragment = null;
                }
            }
        } else if (type >= 1 && type <= 23) {
            countNal(st, type);
        }
        if (marker) st.frames++;
    }

    private static void countNal(StreamStats st, int type) {
        st.nalUnits++;
        if (type == 7) st.sps++;
        else if (type == 8) st.pps++;
        else if (type == 5) st.idr++;
    }

    private static void reply(OutputStream out, int code, String reason, String cseq, String session, String extra)
            throws IOException {
        StringBuilder sb = new StringBuilder("RTSP/1.0 ").append(code).append(' ').append(reason).append("\r\n");
        sb.append("CSeq: ").append(cseq).append("\r\n");
        if (session != null) sb.append("Session: ").append(session).append(";timeout=60\r\n");
        if (extra != null) sb.append(extra);
        sb.append("\r\n");
        synchronized (out) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') b.write(c);
        }
        if (c < 0 && b.size() == 0) return null;
        return b.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        closed = true;
        server.close();
        synchronized (clients) {
            for (Socket s : clients) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
