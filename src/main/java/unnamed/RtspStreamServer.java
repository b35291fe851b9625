/*
 * Runs the receiving end of a screen-projection session. startHttpServer binds a TCP listener on
 * the first free port from 7000 to 7010 and hands it to an accept thread. parseRequests cuts RTSP
 * or HTTP requests out of a byte buffer, and buildResponse frames the replies. handleSetup and
 * handleTeardown open or close the timing, event, screen, audio, buffered-audio and data sockets
 * and their threads; handleSetup records them in the lists here and in static registries.
 * sendCommand writes encrypted commands over the event channel under commandLock. eventSocket,
 * eventCipher and sharedSecret are never assigned a value in this class, and stop releases
 * everything the other methods opened.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 投屏接收端：RTSP 控制通道（端口 7000 起，最多到 7010），
 * 处理 SETUP / TEARDOWN，并管理事件通道、数据流、屏幕流与音频流。
 */
public final class RtspStreamServer {

    /**
     * Every entry is upper case, which is the form parseRequests gives every method name.
     */
    public static final Set AUDIO_CONTROL_METHODS =
            SetsKt.setOf(new String[]{"SETRATE", "SETRATEANCHORTIME", "GETANCHOR", "FLUSHBUFFERED"});

    public final AccessoryCredentials config;
    public final PairingStore handler;
    public final String bindHost;

    /**
     * Replaced on every session-level SETUP and closed by stop. It is volatile because accept
     * threads and the request thread read it.
     */
    public volatile ServerSocket eventServer;
    public volatile Socket eventSocket;
    /**
     * sendCommand needs both eventSocket and this cipher to be non-null; otherwise it returns
     * false without writing.
     */
    public volatile Decryptor eventCipher;

    /**
     * Copy-on-write lists let stop and handleTeardown iterate them while other threads add
     * entries.
     */
    public final CopyOnWriteArrayList<DataStream> dataStreams = new CopyOnWriteArrayList<>();
    /**
     * Changed only inside commandLock. It starts at 0, so the first command carries CSeq 1.
     */
    public int commandSeq;
    public long lastTimestamp;
    /**
     * Input key material for deriveStreamKey. stop clears it, after which no stream keys can be
     * derived.
     */
    public volatile byte[] sharedSecret;
    /**
     * Serializes sendCommand so the sequence number and the encrypted write of one command cannot
     * interleave with another on the socket.
     */
    public final Object commandLock = new Object();

    public final CopyOnWriteArrayList<ScreenRecord> screenStreams = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Socket> clientSockets = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<DatagramSocket> udpSockets = new CopyOnWriteArrayList<>();

    /**
     * A single daemon worker thread; stop shuts it down with shutdownNow.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "airplay-worker");
        thread.setDaemon(true);
        return thread;
    });
    public final AtomicInteger counter = new AtomicInteger(0);

    public ServerSocket httpServer;
    public Thread httpThread;

    /**
     * Guards startHttpServer against a second start. It is cleared when binding fails and when
     * stop runs.
     */
    public volatile boolean running;
    /**
     * Reset on each start, so at most one clock-sync thread is launched per server run.
     */
    public volatile boolean clockSyncStarted;
    public volatile boolean clientConnected;
    public volatile RtspSession session;

    /**
     * Holds 7000 until a bind succeeds, then holds the port actually bound.
     */
    public volatile int listenPort = 7000;

    /**
     * Set only when no port from 7000 to 7010 could be bound.
     */
    public volatile String lastError;

    public volatile String infoText;

    public volatile String detailText;

    public int sessionValue;
    public boolean sessionFlag;

    public boolean streamFlag;

    /** Touch reports sent to the phone (HidReportTransport). */
    public long hidReportCount;

    /* ───────── 构造 ───────── */

    public RtspStreamServer(AccessoryCredentials config, PairingStore handler,
                            String bindHost) {
		 // Only stores the arguments; no socket is opened until startHttpServer or handleSetup
		 // runs.
		 this.config = config;
		 this.handler = handler;
		 this.bindHost = bindHost;
		 
    }

    /** 开一个可复用地址的 UDP 端口并登记，失败返回 null。 */
    public final DatagramSocket openUdpSocket() {
        try {
            // Created unbound so that address reuse can be switched on before binding. Port 0 lets
            // the OS choose a free ephemeral port.
            DatagramSocket socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(bindHost == null ? "0.0.0.0" : bindHost, 0));
            // Registered so that stop closes it.
            udpSockets.add(socket);
            return socket;
        } catch (Throwable e) {
            AppLogger.log("W", "投屏", "UDP 端口分配失败", e);
            return null;
        }
    }

    /** 从 7000 起依次尝试到 7010，绑定成功后启动 HTTP/RTSP 接收线程。 */
    public final void startHttpServer() {
        // A repeated call while running returns without binding again.
        if (running) return;
        running = true;
        // Lets the first session-level SETUP of this run start clock sync.
        clockSyncStarted = false;
        ServerSocket server = null;
        Throwable error = null;
        try {
            ServerSocket bound = null;
            Throwable failure = null;
            // Tries eleven ports in order. Each failure overwrites the previous one, so the error
            // reported after a full failure comes from the last attempt.
            for (int port = 7000; port <= 7010; ++port) {
                ServerSocket socket = null;
                try {
                    socket = new ServerSocket();
                    socket.setReuseAddress(true);
                    socket.bind(new InetSocketAddress(bindHost != null ? bindHost : "0.0.0.0", port));
                    // Updated only on success, so after a complete failure it keeps its previous
                    // value.
                    listenPort = port;
                    bound = socket;
                    break;
                } catch (Throwable t) {
                    failure = t;
                    try { if (socket != null) socket.close(); } catch (Throwable ignored) {}
                }
            }
            // Because the loop always runs, failure is non-null whenever nothing bound; the
            // IllegalStateException covers the case where no failure was recorded. The throw is
            // caught just below.
            if (bound == null) throw failure != null ? failure : new IllegalStateException("没有可用端口");
            server = bound;
        } catch (Throwable e) {
            error = e;
        }

        if (error == null) {
            httpServer = server;
            // Published through ScreenManager's static field while the server runs; stop sets it
            // back to null.
            ScreenManager.mainScreenHandle = new KeyframeRequestTask(this);
            // The accept loop for the control channel runs on its own named thread and uses the
            // bound socket.
            httpThread = ThreadsKt.thread(true, true, null, "airplay-http", -1,
                new ServerAcceptTask(this, server, (byte) 1));
        } else {
            // Clearing running lets a later call retry. The message names port 7000 even though
            // the whole range was tried.
            running = false;
            String err = error.getMessage();
            lastError = "端口 7000 监听失败：" + (err != null ? err : error.getClass().getSimpleName());
            AppLogger.log("W", "投屏", lastError, error);
        }
    }

    /** 通过事件通道向手机发送一条加密的 /command 请求。 */
    public final boolean sendCommand(LinkedHashMap<String, Object> map) {
        // The volatile fields are copied into locals, so a concurrent stop that nulls them cannot
        // cause a failure partway through the send.
        Socket socket = this.eventSocket;
        if (socket == null) return false;
        Decryptor cipher = this.eventCipher;
        if (cipher == null) return false;
        synchronized (commandLock) {
            try {
                // The body is a binary plist, and Content-Length counts only these plist bytes.
                byte[] payload = BinaryPlist.write(map);
                // Incremented before the write, so a failed send still uses up a sequence number.
                this.commandSeq++;
                String str = "POST /command RTSP/1.0\r\n" +
                    "Content-Type: application/x-apple-binary-plist\r\n" +
                    "Content-Length: " + payload.length + "\r\n" +
                    "CSeq: " + this.commandSeq + "\r\n\r\n";
                // Header and body are joined and encrypted as one unit, so the bytes on the wire
                // are the cipher's output, not the plaintext.
                byte[] sealed = cipher.encrypt(ArraysKt.plus(str.getBytes(StandardCharsets.UTF_8), payload));
                OutputStream out = socket.getOutputStream();
                out.write(sealed);
                out.flush();
                return true;
            } catch (Throwable e) {
                AppLogger.log("W", "投屏", "事件通道命令发送失败：" + map.get("type"), e);
                return false;
            }
        }
    }

    public final void stop() {
        // running is cleared first, then each resource is closed inside its own catch, so one
        // failing close does not stop the rest. All fields are null-checked, so stop is safe to
        // call even if the server never started.
        running = false;
        ScreenManager.mainScreenHandle = null;

        try { executor.shutdownNow(); } catch (Throwable ignored) {}
        // Closing the listener unblocks the accept thread, which is then also interrupted.
        try { if (httpServer != null) httpServer.close(); } catch (Throwable ignored) {}
        httpServer = null;
        if (httpThread != null) httpThread.interrupt();
        httpThread = null;
        for (Socket aSocket : clientSockets) {
            try { aSocket.close(); } catch (Throwable ignored) {}
        }
        clientSockets.clear();
        clientConnected = false;
        session = null;

        for (DataStream item : dataStreams) {
            try { item.close(); } catch (Throwable ignored) {}
        }
        dataStreams.clear();
        for (ScreenRecord item : screenStreams) {
            try { item.close(); } catch (Throwable ignored) {}
        }
        screenStreams.clear();

        // Static ScreenManager state is reset here, so both screens and their session ids go back
        // to defaults for the whole process.
        ScreenManager.active = false;
        ScreenManager.mainScreen.reset();
        ScreenManager.passengerScreen.reset();
        ScreenManager.mainSessionId = 0;
        ScreenManager.passengerSessionId = 0;

        try { if (eventServer != null) eventServer.close(); } catch (Throwable ignored) {}
        eventServer = null;
        try { if (eventSocket != null) eventSocket.close(); } catch (Throwable ignored) {}
        eventSocket = null;
        eventCipher = null;
        for (DatagramSocket dg : udpSockets) {
            try { dg.close(); } catch (Throwable ignored) {}
        }
        udpSockets.clear();
        // Also empties the static audio and buffered-audio registries that handleSetup filled.
        AudioStreamRegistry.stopAll();
        AudioSyncCommands.closeAll();
        // From now on deriveStreamKey returns null until a new secret is assigned.
        sharedSecret = null;

        AppLogger.log("I", "投屏", "投屏接收端已停止", null);
    }

    /** 用共享密钥按 connectionId 派生 DataStream 密钥；缺共享密钥或 connectionId 时返回 null。 */
    public final byte[] deriveStreamKey(String connectionId) {
        // Returns null if either the secret or the id is missing; callers treat that as "no key".
        byte[] bArr = this.sharedSecret;
        if (bArr == null || connectionId == null) return null;
        // The salt is the fixed prefix followed by the decimal id; for example, id "12345" gives
        // "DataStream-Salt12345". The same secret and id always produce the same key.
        String str = "DataStream-Salt" + connectionId;
        Charset charset = StandardCharsets.UTF_8;
        byte[] salt = str.getBytes(charset);
        byte[] info = "DataStream-Output-Encryption-Key".getBytes(charset);
        return CryptoUtils.hkdfSha512(bArr, salt, info);
    }

    /* ───────── 私有辅助 ───────── */

    /** 响应封帧：统一注入 CSeq、Content-Type、Content-Length；Content-Length 仅计 body 长度。 */
    public static byte[] buildResponse(Request req, ResponseSpec resp) {
        short statusCode = resp.status;
        // The reply echoes RTSP/1.0 when the request version starts with "RTSP"; otherwise it uses
        // HTTP/1.1, so HTTP clients on the same port get HTTP framing.
        String ver = StringsKt.startsWith(req.version, "RTSP", false) ? "RTSP/1.0" : "HTTP/1.1";
        StringBuilder sb = new StringBuilder();
        sb.append(ver).append(' ').append(statusCode).append(' ');
        // Only 200, 400, 404 and 500 get their own reason phrase. Any other status code is sent
        // with the text "OK".
        switch (statusCode) {
            case 200: sb.append("OK"); break;
            case 400: sb.append("Bad Request"); break;
            case 404: sb.append("Not Found"); break;
            case 500: sb.append("Internal Server Error"); break;
            default: sb.append("OK"); break;
        }
        sb.append("\r\n");
        String cseq = req.cseq;
        // CSeq is copied verbatim, and only when the request carried one.
        if (cseq != null) {
            sb.append("CSeq: ").append(cseq).append("\r\n");
        }
        String contentType = resp.contentType;
        if (contentType != null) {
            sb.append("Content-Type: ").append(contentType).append("\r\n");
        }
        // Counts the body only; for example, a 120-byte plist gives "Content-Length: 120" no
        // matter how long the header is.
        sb.append("Content-Length: ").append(resp.body.length).append("\r\n");
        sb.append("\r\n");

        // The header text is encoded with WIRE_CHARSET, and the body bytes are appended unchanged.
        byte[] headerBytes = sb.toString().getBytes(StandardCharsets.UTF_8);
        return ArraysKt.plus(headerBytes, resp.body);
    }

    /** 从缓冲中切出完整请求；不完整的尾部作为剩余字节返回，正文超过 4MB 时返回 null。 */
    public static ParseResult parseRequests(byte[] data) {
        // Works through the buffer from startIndex. Each pass either takes one whole request or
        // stops, leaving an incomplete tail.
        ArrayList<Request> parsed = new ArrayList<>();
        int startIndex = 0;

        // 循环内找 \r\n\r\n（分包/粘包处理），确定 Content-Length 完整后切片
        while (startIndex < data.length) {
            Integer headerEnd = null;
            // The bound k + 3 < length makes sure all four terminator bytes exist; the search
            // starts at the current request.
            for (int k = startIndex; k + 3 < data.length; k++) {
                if (data[k] == '\r' && data[k + 1] == '\n'
                        && data[k + 2] == '\r' && data[k + 3] == '\n') {
                    headerEnd = k;
                    break;
                }
            }
            if (headerEnd == null) {
                break; // 未完整 → 留待下次
            }
            int endIdx = headerEnd;
            // The header text runs up to, but not including, the blank-line terminator.
            String headerStr = new String(data, startIndex, endIdx - startIndex, StandardCharsets.UTF_8);
            List<String> lines = new ArrayList<>();
            for (Object line : (Iterable) StringsKt.split(headerStr, new String[]{"\r\n"}, false, 0)) {
                if (((String) line).length() > 0) {
                    lines.add((String) line);
                }
            }
            // A header block made only of blank lines, such as a buffer starting with CRLF CRLF,
            // is skipped by moving past its terminator.
            if (lines.isEmpty()) {
                startIndex = endIdx + 4;
                continue;
            }

            List<String> requestLine = StringsKt.split(lines.get(0), new String[]{" "}, false, 0);
            // A request line with fewer than two space-separated tokens is dropped. Only its
            // header block is skipped, and the bytes after it are scanned as the next request.
            if (requestLine.size() < 2) {
                startIndex = endIdx + 4;
                continue;
            }

            HashMap<String, String> headers = new HashMap<>();
            for (String line : lines.subList(1, lines.size())) {
                int colonIndex = line.indexOf(':');
                // Lines with no colon, or with the colon first, are ignored.
                if (colonIndex > 0) {
                    // Names are lower-cased with Locale.ROOT, so lookups such as "content-length"
                    // match any casing the client used. A repeated header keeps its last value.
                    String key = StringsKt.trim((CharSequence) line.substring(0, colonIndex)).toString().toLowerCase(Locale.ROOT);
                    String value = StringsKt.trim((CharSequence) line.substring(colonIndex + 1)).toString();
                    headers.put(key, value);
                }
            }

            int bodyStart = endIdx + 4;
            // A missing, non-numeric or negative Content-Length means the request has no body.
            int contentLength = 0;
            String clStr = headers.get("content-length");
            if (clStr != null) {
                Integer declared = StringsKt.toIntOrNull(clStr, 10);
                if (declared != null && declared >= 0) contentLength = declared;
            }
            // The limit is 4 MiB. Returning null discards the whole buffer, including requests
            // already parsed in this call.
            if (contentLength > 4194304) {
                AppLogger.log("W", "投屏", "请求体过大：" + contentLength, null);
                return null;
            }
            int bodyEnd = bodyStart + contentLength;
            // If the body has not fully arrived, parsing stops and the header is kept in the tail.
            // For example, a header ending at 100 with Content-Length 50 and only 120 bytes
            // buffered gives bodyEnd 154, so the bytes from startIndex are returned for the next
            // call.
            if (bodyEnd > data.length) break;

            // 方法名统一大写（例：POST/GET/SETUP）
            String method = requestLine.get(0).toUpperCase(Locale.ROOT);
            String path = requestLine.get(1);
            // When the request line has only a method and a path, the version defaults to
            // RTSP/1.0.
            String version = requestLine.size() > 2 ? requestLine.get(2) : "RTSP/1.0";
            String cseq = headers.get("cseq");
            byte[] body = Arrays.copyOfRange(data, bodyStart, bodyEnd);

            parsed.add(new Request(method, path, version, cseq, headers, body));
            startIndex = bodyEnd;
        }

        // The unconsumed tail is empty when everything was parsed; the caller has to prepend it to
        // the next read.
        byte[] remaining = Arrays.copyOfRange(data, startIndex, data.length);
        return new ParseResult(parsed, remaining);
    }

    /** Long/Integer/Short/Byte/BigInteger/其它 Number → 无符号十进制；非数值/负数 BigInteger → null。 */
    public static String toUnsignedString(Object value) {
        // Each type's bits are read as unsigned. For example, Integer -1 gives "4294967295", Short
        // -1 gives "65535" and Byte -2 gives "254".
        if (value instanceof Long) {
            return Long.toUnsignedString(((Number) value).longValue());
        }
        if (value instanceof Integer) {
            return Integer.toUnsignedString(((Number) value).intValue());
        }
        if (value instanceof Short) {
            return String.valueOf(((Number) value).shortValue() & 0xFFFF);
        }
        if (value instanceof Byte) {
            return String.valueOf(((Number) value).byteValue() & 0xFF);
        }
        if (value instanceof BigInteger) {
            BigInteger b = (BigInteger) value;
            // A negative BigInteger cannot be shown as unsigned, so it gives null.
            return b.signum() >= 0 ? b.toString() : null;
        }
        // Other Number types are truncated through longValue; for example, Double 3.9 gives "3".
        if (value instanceof Number) {
            Number num = (Number) value;
            return Long.toUnsignedString(num.longValue());
        }
        // Returns null for null, strings and any other non-number, so a streamConnectionID sent as
        // a string leads to no derived key.
        return null;
    }

    /** 把 plist 解码后的 Java 对象渲染为一行文本；[depth] 超过 4 层即截断。 */
    public final String previewValue(int depth, Object value) {
        // The depth counter only stops runaway nesting; deeper values collapse to an ellipsis.
        if (depth > 4) return "…";
        if (value == null) return "null";
        if (value instanceof Map) {
            // At most 12 map entries are shown, comma-separated inside braces; PreviewFormatter
            // receives the current depth.
            Iterable entries = CollectionsKt.take((Iterable) ((Map) value).entrySet(), 12);
            return CollectionsKt.joinToString(entries, ",", "{", "}", -1, "...",
                    entry -> ((Map.Entry) entry).getKey() + "=" + previewValue(depth + 1, ((Map.Entry) entry).getValue()));
        }
        if (value instanceof List) {
            // At most 8 list items are shown, inside brackets.
            Iterable items = CollectionsKt.take((Iterable) value, 8);
            return CollectionsKt.joinToString(items, ",", "[", "]", -1, "...",
                    item -> previewValue(depth + 1, item));
        }
        // Byte arrays show only their length, never their contents.
        if (value instanceof byte[]) {
            return "bytes(" + ((byte[]) value).length + ")";
        }
        if (value instanceof String) {
            String sVal = (String) value;
            // Strings longer than 40 characters are cut to 40 and an ellipsis is added.
            return sVal.length() > 40 ? StringsKt.take(sVal, 40).concat("…") : sVal;
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        // Any other type is shown by its simple class name.
        return value.getClass().getSimpleName();
    }

    /* ───────── SETUP 处理 ───────── */

    public final ResponseSpec handleSetup(Request request, InetAddress remoteAddr) throws IOException {
        Map<String, Object> plist;
        try {
            // A parse failure or a root that is not a dictionary both lead to the 400 reply below.
            Serializable result = BinaryPlist.parse(request.body);
            plist = (result instanceof Map<?, ?>) ? (Map<String, Object>) result : null;
        } catch (Throwable e) {
            plist = null;
        }
        Map<String, Object> body = plist;
        if (body == null) {
            AppLogger.log("W", "投屏",
										  "SETUP 的 plist 解不开（" + request.body.length + "B），回 400",
										  null);
            return new ResponseSpec(400, 6);
        }

        // Whether a "streams" list is present decides the branch: without it the SETUP is
        // session-level, with it each listed stream is set up.
        Object streamsObj = body.get("streams");
        List<?> streamList = (streamsObj instanceof List<?>) ? (List<?>) streamsObj : null;

        if (streamList == null) {
            // 会话级 SETUP（不带 streams）：返回 timingPort / eventPort / enabledFeatures
            DatagramSocket timingSocket = openUdpSocket();
            int timingPort;
            // If the timing socket cannot be opened, port 0 is reported instead of failing the
            // SETUP.
            if (timingSocket == null) {
                timingPort = 0;
            } else {
                // The timing thread is started on the socket before its port is returned to the
                // peer.
                ThreadsKt.thread(true, true, null, "airplay-timing", -1,
														new TimingReplyTask(this, timingSocket));
                timingPort = timingSocket.getLocalPort();
            }

            // 对端声明了 timing 端口时启动时钟同步（只启动一次）
            Object timingPortObj = body.get("timingPort");
            Number timingV = timingPortObj instanceof Number ? (Number) timingPortObj : null;
            int timingPortRemote = timingV != null ? timingV.intValue() : 0;
            // Requires a remote port from 1 to 65535, a known remote address, and no earlier start
            // in this run. A timingPort of 0 or 70000 is skipped.
            if (1 <= timingPortRemote && timingPortRemote < 65536 && remoteAddr != null && !clockSyncStarted) {
                clockSyncStarted = true;
                ThreadsKt.thread(true, true, null, "airplay-clock-sync", -1,
														  new ClockSyncTask(this, remoteAddr, timingPortRemote));
            }

            // 关闭上一个事件通道，开新的事件监听端口
            try { if (eventServer != null) eventServer.close(); } catch (Throwable ignored) {}
            // Only one event channel exists at a time, so the previous listener and its connected
            // socket are closed before a new one opens.
            eventServer = null;
            try { if (eventSocket != null) eventSocket.close(); } catch (Throwable ignored) {}
            eventSocket = null;
            String bindAddr = bindHost != null ? bindHost : "0.0.0.0";
            // Errors from address lookup or from creating the listener are not caught here; they
            // propagate out of handleSetup as IOException.
            InetAddress eventBindAddr = InetAddress.getByName(bindAddr);
            ServerSocket newEventServer = new ServerSocket(0, 50, eventBindAddr);
            eventServer = newEventServer;
            // The accept thread is running before eventPort is reported, so the peer can connect
            // as soon as it reads the reply.
            ThreadsKt.thread(true, true, null, "airplay-event-accept", -1, new ServerAcceptTask(this, newEventServer, (byte) 0));
            int eventPort = newEventServer.getLocalPort();

            // 低功耗 keepAlive：是 Boolean.TRUE 或 Long 1 才算开
            Object keepAliveLowPowerObj = body.get("keepAliveLowPower");
            boolean keepAliveLowPowerOn = Intrinsics.areEqual(keepAliveLowPowerObj, Boolean.TRUE) ||
                    Intrinsics.areEqual(keepAliveLowPowerObj, 1L);
            // The keep-alive UDP socket is opened only when requested. If it fails, the reply
            // leaves out keepAlivePort.
            DatagramSocket keepAliveSock = null;
            if (keepAliveLowPowerOn) {
                keepAliveSock = openUdpSocket();
            }
            int keepAlivePort = keepAliveSock != null ? keepAliveSock.getLocalPort() : 0;

            // 对端 features 中本机支持的项回写到 SETUP 应答 enabledFeatures
            Object featuresObj = body.get("features");
            // The proposed features are turned into strings and null entries are dropped. When
            // there is no list, flags stays null and only the two fixed features are enabled.
            List<?> defaultFlags = (featuresObj instanceof List<?>) ? (List<?>) featuresObj : null;
            List<String> flags = null;
            if (defaultFlags != null) {
                flags = new ArrayList<>();
                for (Object o : defaultFlags) {
                    String sVal = o != null ? o.toString() : null;
                    if (sVal != null) flags.add(sVal);
                }
            }
            // Buffered audio is offered unless the audio mode is REALTIME_ONLY.
            boolean bufferedAudio = ReceiverAudioSettings.mode != RecordingMode.REALTIME_ONLY;
            boolean pcmExtra = ReceiverAudioSettings.extraSessionFeature;
            Iterable echo = ReceiverAudioSettings.echoCancelList;
            List baseMirror = FeatureFlags.NAMES;
            // These two features are always enabled, whatever the peer proposed.
            ArrayList<String> enabled = new ArrayList<>(Arrays.asList("iAPChannel", "viewAreas"));
            // mainBuffered is echoed only when local buffered audio is allowed and the peer
            // proposed it.
            if (bufferedAudio && flags != null && flags.contains("mainBuffered")) {
                enabled.add("mainBuffered");
            }
            // A configured echo list takes precedence; otherwise extraSessionFeature chooses
            // between FeatureFlags.NAMES and an empty list.
            if (echo == null) {
                // 未配置时按开关取默认名单或空表
                echo = pcmExtra ? baseMirror : Collections.emptyList();
            }
            // The result is the echo list intersected with the proposal, without duplicates. For
            // example, a proposal of [mainBuffered, x, z] with echo [x, y] and buffered audio
            // allowed gives [iAPChannel, viewAreas, mainBuffered, x].
            for (String name : (Iterable<String>) echo) {
                if (!enabled.contains(name) && flags != null && flags.contains(name)) {
                    enabled.add(name);
                }
            }
            // Ports are stored as long values in the reply.
            Map<String, Object> rsp = MapsKt.mutableMapOf(
                new Pair("timingPort", (long) timingPort),
                new Pair("eventPort", (long) eventPort),
                new Pair("enabledFeatures", enabled));
            if (keepAliveSock != null) {
                rsp.put("keepAlivePort", (long) keepAlivePort);
            }
            AppLogger.log("I", "投屏", "SETUP 会话：timing=" + timingPort +
										  " event=" + eventPort + " keepAlive=" + (keepAliveSock != null ? keepAlivePort : "-") +
										  " 提案=" + (flags != null ? CollectionsKt.joinToString(flags, ",", "", "", -1, "...", null) : "-") +
										  " 回声=" + CollectionsKt.joinToString(enabled, ",", "", "", -1, "...", null) +
										  " keys=" + CollectionsKt.joinToString((Iterable<?>) body.keySet(), ",", "", "", -1, "...", null) +
										  " 调试=" + ReceiverAudioSettings.describe(), null);
            return new ResponseSpec(200, BinaryPlist.write(rsp), "application/x-apple-binary-plist");
        }

        // 数据通道 SETUP：streams 数组，每项 {type,...}
        List<Map<String, Object>> resultStreams = new ArrayList<>();
        for (Object streamObj : streamList) {
            Map<String, Object> stream = (streamObj instanceof Map<?, ?>)
                    ? (Map<String, Object>) streamObj : null;
            // Entries that are not dictionaries, or that lack a numeric type, are skipped without
            // logging.
            if (stream == null) continue;
            Object typeObj = stream.get("type");
            Number numType = typeObj instanceof Number ? (Number) typeObj : null;
            if (numType == null) continue;
            int type = numType.intValue();

            switch (type) {
                case 110:
                case 111: {
                    // 屏幕流：按 connectionId 派生密钥并分配 dataPort
                    String connectionId = toUnsignedString(stream.get("streamConnectionID"));
                    byte[] derivedKey = deriveStreamKey(connectionId);
                    if (derivedKey == null) {
                        byte[] shared = this.sharedSecret;
                        AppLogger.log("W", "投屏", "SETUP 屏幕流缺少密钥：connectionId=" +
										  connectionId + " shared=" + (shared != null ? shared.length : 0) + "B", null);
                    }
                    boolean isV140111 = type == 111;
                    ValueBox box = new ValueBox();
                    // A missing key is only logged, and the stream continues with an empty key.
                    if (derivedKey == null) {
                        derivedKey = new byte[0];
                    }
                    // The box breaks the circular dependency: the receiver is built holding the
                    // empty box, and the box is filled once the ScreenRecord that owns the
                    // receiver exists.
                    ScreenStreamReceiver receiver = new ScreenStreamReceiver(isV140111, box, this);
                    ScreenRecord videoStream = new ScreenRecord(derivedKey, bindHost, receiver);
                    box.value = videoStream;
                    Integer dataPort = null;
                    try {
                        String screenHost = bindHost != null ? bindHost : "0.0.0.0";
                        InetAddress screenAddr = InetAddress.getByName(screenHost);
                        // Ephemeral port with a backlog of 8. running and thread are set before
                        // the port is returned.
                        ServerSocket screenSocket = new ServerSocket(0, 8, screenAddr);
                        videoStream.serverSocket = screenSocket;
                        videoStream.running = true;
                        videoStream.thread = ThreadsKt.thread(true, true, null, "carplay-screen", -1,
                                new ScreenAcceptTask(videoStream, screenSocket, (byte) 16));
                        dataPort = screenSocket.getLocalPort();
                    } catch (Throwable e) {
                        AppLogger.log("W", "投屏", "屏幕流端口监听失败", e);
                    }
                    // Only a stream whose listener started is registered and reported; otherwise
                    // it is dropped from the reply.
                    if (dataPort != null) {
                        screenStreams.add(videoStream);
                        AppLogger.log("I", "投屏",
										  "屏幕流已监听 type=" + type + " port=" + dataPort + " connectionId=" + connectionId, null);
                        Map<String, Object> resp = MapsKt.mutableMapOf(
                            new Pair("type", (long) type),
                            new Pair("dataPort", (long) dataPort.intValue())
                        );
                        resultStreams.add(resp);
                    }
                    break;
                }
                case 100:
                case 101:
                case 102: {
                    // Types 100 to 102 share this path.
                    String connectionId = toUnsignedString(stream.get("streamConnectionID"));
                    // 主音频：按 connectionId 派生密钥 → UDP 数据/控制端口
                    byte[] streamKey = deriveStreamKey(connectionId);
                    // The entries are copied into an insertion-ordered map with String keys, with
                    // an initial capacity of at least 16.
                    Iterable entries = stream.entrySet();
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap<String, Object> thisStream = new LinkedHashMap<>(capacity);
                    for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                        thisStream.put(String.valueOf(entry.getKey()), entry.getValue());
                    }
                    ValuePair ports = null;
                    // Audio needs a non-empty derived key. Without one, the stream is skipped and
                    // no reply entry is produced.
                    if (streamKey != null && streamKey.length != 0) {
                        Object typeObj2 = thisStream.get("type");
                        Number stypeNum = typeObj2 instanceof Number ? (Number) typeObj2 : null;
                        // Read from the copy; since type was already checked above, the default of
                        // 100 does not apply here.
                        int stype = stypeNum != null ? stypeNum.intValue() : 100;
                        AudioFormat2 format = AudioStreamRegistry.parseAudioConfig(thisStream);
                        UdpListener udpSession = new UdpListener(stype, streamKey, format, bindHost);
                        try {
                            DatagramSocket dataSocket = udpSession.createSocket();
                            DatagramSocket controlSocket = udpSession.createSocket();
                            udpSession.primarySocket = dataSocket;
                            udpSession.secondarySocket = controlSocket;
                            // Receive, control and watchdog each run on a daemon thread, so none
                            // of them keeps the JVM alive.
                            Thread rxThread = new Thread(new AudioReceiveLoop(udpSession, dataSocket, (byte) 0),
                                    "carplay-audio-rx");
                            rxThread.setDaemon(true);
                            rxThread.start();
                            udpSession.receiveThread = rxThread;
                            Thread controlThread = new Thread(new AudioReceiveLoop(udpSession, controlSocket, (byte) 1),
                                    "carplay-audio-control");
                            controlThread.setDaemon(true);
                            controlThread.start();
                            udpSession.sendThread = controlThread;
                            Thread watchThread = new Thread(() -> {
                                // Logs once when the phone stops sending audio for 3 s.
                                // (lastPacketMs counts the packets AudioReceiveLoop took.)
                                long seen = 0L;
                                int quietSeconds = 0;
                                while (!udpSession.closed.get()) {
                                    try {
                                        Thread.sleep(1000L);
                                    } catch (InterruptedException e) {
                                        return;
                                    }
                                    long count = udpSession.lastPacketMs;
                                    quietSeconds = count == seen ? quietSeconds + 1 : 0;
                                    seen = count;
                                    if (quietSeconds == 3 && count > 0) {
                                        AppLogger.log("W", "投屏", "音频流 3 秒没有数据 type=" + udpSession.streamType, null);
                                    }
                                }
                            },
                                    "carplay-audio-watch");
                            watchThread.setDaemon(true);
                            watchThread.start();
                            ports = new ValuePair(dataSocket.getLocalPort(), controlSocket.getLocalPort());
                        } catch (Throwable e) {
                            AppLogger.log("W", "投屏", "音频 UDP 端口绑定失败", e);
                            ports = null;
                        }
                        if (ports != null) {
                            // Listed in the static registry so that TEARDOWN and stop can find and
                            // close it.
                            AudioStreamRegistry.streams.add(udpSession);
                            AppLogger.log("I", "投屏",
										  "音频流已启动 type=" + stype +
												" audioType=" + format.audioType + " rate=" + format.sampleRate +
												" ch=" + format.channels + " aac=" + format.aac + " opus=" + format.opus +
												" ports=" + ports, null);
                        }
                    } else {
                        AppLogger.log("W", "投屏", "音频 SETUP 缺少 DataStream 密钥，跳过",
										  null);
                    }
                    if (ports != null) {
                        // streamConnectionID 解析失败时用随机的非负值
                        Long parsedId = null;
                        // Reaching this point already means connectionId is non-null. Parsing
                        // fails only for values that do not fit in 64 bits, such as a BigInteger
                        // of 2^64 or more, and then a random id is used. Masking with
                        // Long.MAX_VALUE clears the sign bit.
                        if (connectionId != null) {
                            try {
                                parsedId = Long.parseUnsignedLong(connectionId);
                            } catch (Throwable e) {
                                parsedId = null;
                            }
                        }
                        long connectionValue = parsedId != null
                                ? parsedId
                                : new SecureRandom().nextLong() & Long.MAX_VALUE;
                        Map<String, Object> resp = MapsKt.mutableMapOf(
                            new Pair("type", (long) type),
                            new Pair("dataPort", (long) ((Number) ports.first).intValue()),
                            new Pair("controlPort", (long) ((Number) ports.second).intValue()),
                            new Pair("streamConnectionID", connectionValue));
                        resultStreams.add(resp);
                    }
                    break;
                }
                case 103: {
                    // 缓冲音频（仅 AAC-LC）：开 TCP 端口供手机推流
                    Object shkObj = stream.get("shk");
                    // shk must be a byte array; anything else becomes an empty array and is
                    // rejected below.
                    byte[] sharedKey = (shkObj instanceof byte[]) ? (byte[]) shkObj : new byte[0];
                    Iterable entries = stream.entrySet();
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap<String, Object> streamMap = new LinkedHashMap<>(capacity);
                    for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                        streamMap.put(String.valueOf(entry.getKey()), entry.getValue());
                    }
                    Map<String, Object> resp = null;
                    // Exactly 32 bytes are required.
                    if (sharedKey.length != 32) {
                        AppLogger.log("W", "投屏",
										  "缓冲音频 SETUP 缺少 32 字节 shk（" + sharedKey.length + "B），拒绝这一路", null);
                        resp = null;
                    } else {
                        AudioFormat2 bufQ = AudioStreamRegistry.parseAudioConfig(streamMap);
                        String audioType = bufQ.audioType;
                        boolean isAacLc = bufQ.aac;
                        // Only formats that parseAudioConfig marks as AAC are accepted.
                        if (!isAacLc) {
                            AppLogger.log("W", "投屏",
										  "缓冲音频只支持 AAC-LC，本次 audioFormat 不是（audioType=" + audioType + "）", null);
                            resp = null;
                        } else {
                            CarPlayAudioSession bufSession = new CarPlayAudioSession(sharedKey, bufQ, bindHost);
                            Integer bufDataPort = null;
                            try {
                                // Created unbound so that address reuse can be switched on before
                                // binding to an ephemeral port.
                                ServerSocket audioSocket = new ServerSocket();
                                audioSocket.setReuseAddress(true);
                                String bindAddr3 = bindHost != null ? bindHost : "0.0.0.0";
                                InetAddress bindAddr = InetAddress.getByName(bindAddr3);
                                audioSocket.bind(new InetSocketAddress(bindAddr, 0));
                                bufSession.serverSocket = audioSocket;
                                Thread audioThread = new Thread(
                                        new BufferedAudioAcceptTask(bufSession, audioSocket),
                                        "carplay-buffered-audio");
                                audioThread.setDaemon(true);
                                audioThread.start();
                                bufSession.thread = audioThread;
                                bufDataPort = audioSocket.getLocalPort();
                            } catch (Throwable e) {
                                AppLogger.log("W", "投屏", "缓冲音频端口监听失败", e);
                            }
                            if (bufDataPort != null) {
                                AudioSyncCommands.sessions.add(bufSession);
                                AppLogger.log("I", "投屏",
										  "缓冲音频已启动 port=" + bufDataPort + " rate=" + bufQ.sampleRate +
												" ch=" + bufQ.channels + " audioType=" + audioType, null);
                                // The buffer size is advertised as a fixed 8 MiB.
                                resp = MapsKt.mutableMapOf(
                                    new Pair("type", 103L),
                                    new Pair("dataPort", (long) bufDataPort.intValue()),
                                    new Pair("audioBufferSize", 8388608L)
                                );
                            }
                        }
                    }
                    // Both logs list the stream's key names, never their values.
                    if (resp != null) {
                        resultStreams.add(resp);
                        AppLogger.log("I", "投屏",
										  "缓冲音频 SETUP 已接受：shk=" + sharedKey.length + "B keys=" +
												CollectionsKt.joinToString((Iterable<?>) stream.keySet(), ",", "", "", -1, "...", null), null);
                    } else {
                        AppLogger.log("W", "投屏",
										  "缓冲音频 SETUP 被拒绝：shk=" + sharedKey.length + "B keys=" +
												CollectionsKt.joinToString((Iterable<?>) stream.keySet(), ",", "", "", -1, "...", null), null);
                    }
                    break;
                }
                case 130: {
                    // 数据流：分配 TCP 端口
                    DataStream ds = new DataStream(type);
                    Integer port = null;
                    // If the new DataStream already reports that it is listening, its port is
                    // reused and no socket is opened here.
                    if (ds.listening) {
                        port = ds.port;
                    } else {
                        ServerSocket tcpServer = null;
                        Throwable failure = null;
                        try {
                            // Binds all interfaces on an ephemeral port with the default backlog.
                            tcpServer = new ServerSocket(0);
                        } catch (Throwable e) {
                            failure = e;
                        }
                        if (failure == null) {
                            ds.serverSocket = tcpServer;
                            ds.port = tcpServer.getLocalPort();
                            ds.listening = true;
                            AppLogger.log("I", "投屏",
										  "数据流已监听 type=" + ds.type + " port=" + (ds.port), null);
                            // The thread name carries the type, for example "airplay-data-130".
                            ds.thread = ThreadsKt.thread(true, true, null,
											"airplay-data-" + ds.type,
										  -1, new DataStreamAcceptTask(ds, tcpServer));
                            port = ds.port;
                        } else {
                            AppLogger.log("W", "投屏",
										  "数据流端口监听失败（type=" + ds.type + "）", failure);
                        }
                    }
                    if (port == null) {
                        AppLogger.log("W", "投屏",
										  "数据流 type=" + type + " 端口分配失败", null);
                    } else {
                        // Only streams that have a port are added to the list.
                        dataStreams.add(ds);
                    }
                    if (port != null) {
                        Map<String, Object> resp = MapsKt.mutableMapOf(
                            new Pair("type", (long) type),
                            new Pair("streamID", (long) (resultStreams.size() + 1)),
                            new Pair("dataPort", (long) port.intValue())
                        );
                        resultStreams.add(resp);
                    }
                    break;
                }
                default: {
                    AppLogger.log("W", "投屏", "SETUP：暂不支持的流类型 " + type, null);
                    break;
                }
            }
        }
        AppLogger.log("I", "投屏",
			"SETUP 流：请求=" + streamList.size() + " 应答=" +
				CollectionsKt.joinToString(resultStreams, ",", "", "", -1, "...", entry -> previewValue(0, entry)), null);
        // The reply holds a "streams" array of the entries that succeeded.
        Map<String, Object> resp = MapsKt.mutableMapOf(new Pair("streams", resultStreams));
        return new ResponseSpec(200, BinaryPlist.write(resp), "application/x-apple-binary-plist");
    }

    /** TEARDOWN：不带 streams 时关闭全部流，否则只关闭列出类型的流。 */
    public final void handleTeardown(Request request) {
        Map<String, Object> plist;
        try {
            // A body that cannot be parsed is treated the same as one without streams, which leads
            // to a full teardown.
            Serializable result = BinaryPlist.parse(request.body);
            plist = (result instanceof Map<?, ?>) ? (Map<String, Object>) result : null;
        } catch (Throwable e) {
            plist = null;
        }
        Object streamsObj = plist != null ? plist.get("streams") : null;
        Iterable<?> streamList = (streamsObj instanceof List<?>) ? (List<?>) streamsObj : null;
        if (streamList == null) {
            // The empty default makes the loop run zero times.
            streamList = (Iterable<?>) Collections.emptyList();
        }
        List<Integer> typesToStop = new ArrayList<>();
        for (Object streamObj : streamList) {
            Map<String, Object> stream = (streamObj instanceof Map<?, ?>)
                    ? (Map<String, Object>) streamObj : null;
            // Entries without a numeric type are ignored. If every entry is invalid, typesToStop
            // stays empty and the full teardown below runs.
            Object typeObj = stream != null ? stream.get("type") : null;
            Number numType = typeObj instanceof Number ? (Number) typeObj : null;
            Integer type = numType != null ? numType.intValue() : null;
            if (type != null) typesToStop.add(type);
        }

        // A full teardown closes the data, screen, audio and buffered-audio streams. It leaves the
        // event channel, the timing sockets and the control connections open.
        if (typesToStop.isEmpty()) {
            // 空 TEARDOWN（会话级）：收敛本会话占用的全部流资源
            for (DataStream ds : dataStreams) {
                try { ds.close(); } catch (Throwable ignored) {}
            }
            dataStreams.clear();
            for (ScreenRecord screen : screenStreams) {
                try { screen.close(); } catch (Throwable ignored) {}
            }
            screenStreams.clear();
            // 关闭全部音频流与缓冲音频
            AudioStreamRegistry.stopAll();
            AudioSyncCommands.closeAll();
            AppLogger.log("I", "投屏", "TEARDOWN：已关闭全部数据流、屏幕流与音频流", null);
        } else {
            // 先挑出要停的数据流，再逐条关闭并移除
            List<DataStream> toStop = new ArrayList<>();
            // The matching streams are collected first and then closed and removed one by one.
            for (DataStream stream : dataStreams) {
                if (typesToStop.contains(stream.type)) {
                    toStop.add(stream);
                }
            }
            for (DataStream ds : toStop) {
                try { ds.close(); } catch (Throwable ignored) {}
                dataStreams.remove(ds);
            }
            // 屏幕流类型：关闭全部屏幕流
            if (typesToStop.contains(110) || typesToStop.contains(111)) {
                for (ScreenRecord screen : screenStreams) {
                    try { screen.close(); } catch (Throwable ignored) {}
                }
                screenStreams.clear();
            }
            // 按流类型停对应音频输出；仅停与本次 TEARDOWN 类型匹配的流
            CopyOnWriteArrayList<UdpListener> registry = (CopyOnWriteArrayList<UdpListener>) AudioStreamRegistry.streams;
            List<Integer> audioTypes = new ArrayList<>();
            for (Integer ty : typesToStop) {
                // Only types 100, 101 and 102 select UDP audio streams.
                if (100 <= ty && ty < 103) audioTypes.add(ty);
            }
            Set<Integer> toStopAudio = CollectionsKt.toSet(audioTypes);
            List<UdpListener> stopped = new ArrayList<>();
            // Matching is on each listener's streamType.
            for (UdpListener audio : registry) {
                if (toStopAudio.contains(audio.streamType)) stopped.add(audio);
            }
            for (UdpListener audio : stopped) {
                try { audio.close(); } catch (Throwable ignored) {}
            }
            // Removes exactly the listeners closed above from the static registry.
            registry.removeAll((Collection) CollectionsKt.toSet(stopped));
            if (!stopped.isEmpty()) {
                AppLogger.log("I", "投屏", "音频流已停止 type=" + toStopAudio, null);
            }
            // 缓冲音频
            if (typesToStop.contains(103)) {
                AudioSyncCommands.closeAll();
            }
            AppLogger.log("I", "投屏", "TEARDOWN：关闭数据流 " + typesToStop, null);
        }
    }

}
