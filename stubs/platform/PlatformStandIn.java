/*
 * Stand-in for the telematics platform's device HTTP API (the server behind the app's
 * "telematics"/"baseUrl" setting, TelematicsStore.getBaseUrl), on loopback only: start() binds
 * 127.0.0.1 on a free port and baseUrl() is what the setting is pointed at. It serves the
 * /car/device endpoints that the landed app code calls, and stores what it receives:
 *  - POST /car/device/error-log/batch (ErrorReportManager.uploadPendingReports): body
 *    {"records":[...]}; every record is kept (a clientId already received is not stored twice);
 *  - POST /car/device/feedback (FeedbackUploader, new feedback): creates the feedback and answers
 *    data.feedbackNo; the same clientId from the same device gets the same number back;
 *  - POST /car/device/feedback/{no}/attachment?kind= (FeedbackUploader): reads the one-part
 *    multipart body (name, filename / filename*=UTF-8'', Content-Type, bytes) and keeps the file;
 *  - POST /car/device/feedback/{no}/reply (FeedbackUploader, the car's follow-up): keeps the text;
 *  - GET /car/device/feedback/list?pageNum=&pageSize= (MyFeedbackList, 我的反馈): that page of the
 *    calling device's feedback, newest first, as data {"records":[...]}, each record in the fields
 *    FeedbackApi.parseFeedback reads;
 *  - GET /car/device/feedback/{no} (FeedbackApi.queryFeedbackDetail): the feedback and the replies
 *    operations gave it (reply(no, text) adds one);
 *  - PUT /car/device/privacy (PrivacyUpload.save, the privacy page's 保存): body {"flags":{..},
 *    "capabilities":{..}} of switch keys to booleans; the device's stored policy takes those values
 *    and gets the next version, answered as data {"version":n,"flags":{all keys held}}; GET
 *    /car/device/privacy (CarDeviceFetchTask kind 2) answers the same shape (version 0, no flags,
 *    before the first save);
 *  - GET /car/device/license and /car/device/license/features (LicenseOnline.verifyLicense): the
 *    licence server's part, which always refuses: the signed request of an enrolled device is
 *    answered HTTP 403 {"code":403,"message":"设备未获授权"}; no licence is ever issued;
 *  - GET /car/device/app/update?...&versionCode=&versionName= (UpdateCheckTask): the release set
 *    with offerRelease when it is newer than the caller's versionCode, else data null; the package
 *    itself is served at GET /download/{releaseId}.apk, outside the signed API, as a download
 *    host would.
 *  - POST /car/device/register (DeviceState.register), unsigned: body {"vinHash","publicKey" (X.509,
 *    Base64),"appVersion","versionCode"}; the device id is assigned, or reused for the same VIN hash
 *    and key (as enrol does), and the answer is data {deviceId, kid, wsPath, sessionKey (32 random
 *    bytes, Base64), backendPub (the stand-in's own EC key), certValidUntil (epoch seconds, a year
 *    on)};
 *  - the WebSocket (RFC 6455) at that wsPath, /car/device/ws, on the same port: the upgrade is
 *    signed like the HTTP API; the stand-in pings every 5 s, sends unmasked frames and reads the
 *    car's masked ones. Every text message the car sends ({"type","data"}) is recorded
 *    (messages()); send(deviceId, type, data) pushes one to a connected car and drop ends its
 *    connection with a close frame. devices() lists the devices and whether each is connected.
 *    The licence side never grants: send refuses a license_config that carries an exemption, a
 *    base feature list, a trial or a signed envelope (the stand-in holds no licence key).
 * Every other /car/device request carries vehicleId, vinHash, timestamp and signature
 * (SignedUrlBuilder): the stand-in looks the device up by vehicleId, checks the vinHash it
 * registered with and verifies the signature (SHA256withECDSA, raw r||s, Base64) of
 * "vinHash|vehicleId|timestamp" with the device's public key; a failing request is answered HTTP
 * 401 with {"code":401,"message":...}. enrol(vinHash, publicKeyBase64) puts a device in the
 * registry directly. Replies use the envelope the app reads: {"code":200,"message":"ok","data":...}.
 * Unknown paths answer 404 with code 404. The HTTP API is a JDK HttpServer behind the platform's
 * port: a connection that is not a WebSocket upgrade is passed through to it.
 */
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlatformStandIn implements AutoCloseable {

    /**
     * A device the platform knows: its id, the VIN hash and public key it registered with, how many
     * times it opened its WebSocket and the one that is open now (null while it is not connected).
     */
    public static final class Device {
        public final long deviceId;
        public final String vinHash;
        public final PublicKey publicKey;
        private volatile int connections;
        private volatile Session session;

        Device(long deviceId, String vinHash, PublicKey publicKey) {
            this.deviceId = deviceId;
            this.vinHash = vinHash;
            this.publicKey = publicKey;
        }

        public boolean connected() {
            return session != null;
        }

        public int connections() {
            return connections;
        }

        @Override
        public String toString() {
            return "device " + deviceId + " (" + (session != null ? "connected" : "not connected") + ", "
                    + connections + " connection(s))";
        }
    }

    /** One message a car sent over its WebSocket. */
    public static final class Message {
        public final long deviceId;
        public final String type;
        public final JSONObject data;

        Message(long deviceId, String type, JSONObject data) {
            this.deviceId = deviceId;
            this.type = type;
            this.data = data;
        }

        @Override
        public String toString() {
            return "device " + deviceId + ": " + type + " " + data;
        }
    }

    /** An open WebSocket of a car: writes unmasked frames, as a server does. */
    private static final class Session {
        final Socket socket;

        Session(Socket socket) {
            this.socket = socket;
        }

        synchronized void write(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 10);
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >>> 8);
                frame.write(payload.length);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) ((long) payload.length >>> shift));
                }
            }
            frame.write(payload, 0, payload.length);
            socket.getOutputStream().write(frame.toByteArray());
        }
    }

    /** One file received for a feedback. */
    public static final class Attachment {
        public final String kind;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Attachment(String kind, String fileName, String contentType, byte[] bytes) {
            this.kind = kind;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One feedback as received: what the car sent, its files, its follow-ups and the replies. */
    public static final class Feedback {
        public final String feedbackNo;
        public final long deviceId;
        public final JSONObject created;
        public final String createTime;
        public final List<Attachment> attachments = new ArrayList<>();
        public final List<String> followUps = new ArrayList<>();
        /** Replies from operations: content and createTime. */
        public final List<String[]> replies = new ArrayList<>();

        Feedback(String feedbackNo, long deviceId, JSONObject created, String createTime) {
            this.feedbackNo = feedbackNo;
            this.deviceId = deviceId;
            this.created = created;
            this.createTime = createTime;
        }
    }

    /** One request as it arrived: method, path, query, and the HTTP status it was answered with. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final int status;

        Request(String method, String path, String query, int status) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + (query != null ? "?" + query : "") + " -> " + status;
        }
    }

    private static final Pattern FEEDBACK = Pattern.compile("^/car/device/feedback/([^/]+)(/attachment|/reply)?$");
    private static final Pattern DOWNLOAD = Pattern.compile("^/download/(\\d+)\\.apk$");
    private static final String WS_PATH = "/car/device/ws";
    private static final long PING_INTERVAL_MS = 5000L;

    private final HttpServer server;
    private final ServerSocket front;
    private final SecureRandom random = new SecureRandom();
    private final String backendPub;
    private final ExecutorService executor;
    private final AtomicLong nextDeviceId = new AtomicLong(1000);
    private final AtomicLong nextFeedback = new AtomicLong(1);
    private final AtomicLong nextRelease = new AtomicLong(1);

    // All state below is guarded by this object's monitor.
    private final Map<Long, Device> devices = new LinkedHashMap<>();
    private final Map<String, JSONObject> errorLogs = new LinkedHashMap<>();
    private final Map<String, Feedback> feedbacks = new LinkedHashMap<>();
    /** Per device id: the privacy policy it saved last, {"version":n,"flags":{...}}. */
    private final Map<Long, JSONObject> privacy = new LinkedHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private JSONObject release;
    private byte[] releasePackage;
    private int downloads;

    private PlatformStandIn(HttpServer server, ServerSocket front, ExecutorService executor) throws Exception {
        this.server = server;
        this.front = front;
        this.executor = executor;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        this.backendPub = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
    }

    /** Starts the platform on 127.0.0.1 on a free port. */
    public static PlatformStandIn start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "platform-stand-in");
            t.setDaemon(true);
            return t;
        });
        PlatformStandIn platform = new PlatformStandIn(server,
                new ServerSocket(0, 50, InetAddress.getLoopbackAddress()), executor);
        server.createContext("/", platform::handle);
        server.setExecutor(executor);
        server.start();
        executor.execute(platform::accept);
        return platform;
    }

    /** The value for the app's telematics/baseUrl setting, e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        return "http://" + front.getInetAddress().getHostAddress() + ":" + front.getLocalPort();
    }

    /**
     * Enrols a device (what the platform's device registry holds after registration) and returns
     * its device id: the one it has for this VIN hash and key, else a new one.
     */
    public long enrol(String vinHash, String publicKeyBase64) throws Exception {
        PublicKey key = KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyBase64)));
        synchronized (this) {
            for (Device device : devices.values()) {
                if (device.vinHash.equals(vinHash) && Arrays.equals(device.publicKey.getEncoded(), key.getEncoded())) {
                    return device.deviceId;
                }
            }
            long id = nextDeviceId.incrementAndGet();
            devices.put(id, new Device(id, vinHash, key));
            return id;
        }
    }

    /** The devices, in registration order. */
    public synchronized List<Device> devices() {
        return new ArrayList<>(devices.values());
    }

    /** The messages the cars sent over their WebSockets, in arrival order. */
    public synchronized List<Message> messages() {
        return new ArrayList<>(messages);
    }

    /**
     * Pushes {"type","data"} to the device's WebSocket; false when it is not connected. A
     * license_config that would grant anything is refused (IllegalArgumentException).
     */
    public boolean send(long deviceId, String type, JSONObject data) throws Exception {
        JSONObject envelope = data.optJSONObject("envelope");
        if ("license_config".equals(type) && (data.optBoolean("exempt") || data.has("base") || data.optBoolean("trial")
                || envelope != null && !envelope.optString("sig").isEmpty())) {
            throw new IllegalArgumentException("the licence stand-in grants nothing: " + data);
        }
        Session session = session(deviceId);
        if (session == null) {
            return false;
        }
        session.write(1, new JSONObject().put("type", type).put("data", data).toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** Ends the device's WebSocket with a close frame (1001 and the reason); false when it is not connected. */
    public boolean drop(long deviceId, String reason) throws IOException {
        Session session = session(deviceId);
        if (session == null) {
            return false;
        }
        byte[] text = reason.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[text.length + 2];
        payload[0] = (byte) (1001 >> 8);
        payload[1] = (byte) 1001;
        System.arraycopy(text, 0, payload, 2, text.length);
        session.write(8, payload);
        try {
            session.socket.shutdownOutput();
        } catch (SocketException closed) {
            // The car answered the close first, and the read loop has closed the socket already.
        }
        return true;
    }

    /** The error-log records received so far, in arrival order. */
    public synchronized List<JSONObject> errorLogs() {
        return new ArrayList<>(errorLogs.values());
    }

    /** The feedback received so far, in arrival order. */
    public synchronized List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks.values());
    }

    /** The privacy policy a device saved last ({"version":n,"flags":{...}}), or null before its first save. */
    public synchronized JSONObject privacy(long deviceId) throws Exception {
        JSONObject policy = privacy.get(deviceId);
        return policy == null ? null : new JSONObject(policy.toString());
    }

    /** Every request so far, in arrival order. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Adds a reply from operations to a feedback; false when there is no such feedback. */
    public synchronized boolean reply(String feedbackNo, String content) {
        Feedback feedback = feedbacks.get(feedbackNo);
        if (feedback == null) {
            return false;
        }
        feedback.replies.add(new String[] {content, now()});
        return true;
    }

    /**
     * Offers a release to the update check: the fields the app's AppUpdateInfo.parse reads, with
     * the package's size and MD5 computed here and one download source on this server.
     */
    public synchronized JSONObject offerRelease(int versionCode, String versionName, String title, String changelog,
            boolean force, byte[] apk) throws Exception {
        long releaseId = nextRelease.getAndIncrement();
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(apk)) {
            md5.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        release = new JSONObject()
                .put("releaseId", releaseId)
                .put("versionCode", versionCode)
                .put("versionName", versionName)
                .put("title", title)
                .put("changelog", changelog)
                .put("force", force)
                .put("fileSize", apk.length)
                .put("md5", md5.toString())
                .put("publishTime", System.currentTimeMillis() / 1000L) // seconds, as the app reads it
                .put("sources", new JSONArray().put(new JSONObject()
                        .put("name", "stand-in")
                        .put("url", baseUrl() + "/download/" + releaseId + ".apk")));
        releasePackage = apk.clone();
        downloads = 0;
        return new JSONObject(release.toString());
    }

    /** How many times the offered package was downloaded in full. */
    public synchronized int downloads() {
        return downloads;
    }

    private synchronized Session session(long deviceId) {
        Device device = devices.get(deviceId);
        return device != null ? device.session : null;
    }

    @Override
    public void close() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        server.stop(0);
        executor.shutdownNow();
        synchronized (this) {
            for (Device device : devices.values()) {
                if (device.session != null) {
                    closeQuietly(device.session.socket);
                }
            }
        }
    }

    private void accept() {
        while (true) {
            Socket socket;
            try {
                socket = front.accept();
            } catch (IOException e) {
                return;
            }
            executor.execute(() -> serve(socket));
        }
    }

    /** One connection to the platform's port: a WebSocket upgrade is served here, the rest goes to the HTTP API. */
    private void serve(Socket socket) {
        try (Socket client = socket) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int matched = 0;
            while (matched < 4) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
                matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : (b == '\r' ? 1 : 0);
            }
            String text = head.toString(StandardCharsets.ISO_8859_1);
            if (text.toLowerCase(Locale.ROOT).contains("\r\nupgrade: websocket")) {
                serveWebSocket(client, in, text);
                return;
            }
            try (Socket api = new Socket(server.getAddress().getAddress(), server.getAddress().getPort())) {
                api.getOutputStream().write(head.toByteArray());
                executor.execute(() -> pipe(in, api));
                pipe(api.getInputStream(), client);
            }
        } catch (Exception ignored) {
            // The connection ends with the error.
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // One side has gone.
        }
    }

    private void serveWebSocket(Socket socket, InputStream in, String head) throws Exception {
        String[] lines = head.split("\r\n");
        String target = lines[0].split(" ")[1];
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        String query = q < 0 ? null : target.substring(q + 1);
        String key = null;
        for (String line : lines) {
            if (line.toLowerCase(Locale.ROOT).startsWith("sec-websocket-key:")) {
                key = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        Device device = WS_PATH.equals(path) && key != null ? authenticate(parseQuery(query)) : null;
        synchronized (this) {
            requests.add(new Request("GET", path, query, device == null ? 401 : 101));
        }
        OutputStream out = socket.getOutputStream();
        if (device == null) {
            out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        Session session = new Session(socket);
        Session previous;
        synchronized (this) {
            previous = device.session;
            device.session = session;
            device.connections++;
        }
        if (previous != null) {
            closeQuietly(previous.socket);
        }
        executor.execute(() -> ping(session));
        try {
            while (true) {
                int first = in.read();
                if (first < 0) {
                    break;
                }
                int second = readByte(in);
                long length = second & 0x7F;
                if (length == 126) {
                    length = (readByte(in) << 8) | readByte(in);
                } else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) {
                        length = (length << 8) | readByte(in);
                    }
                }
                if ((second & 0x80) == 0) {
                    break; // a car's frame must be masked
                }
                byte[] mask = readFully(in, 4);
                byte[] payload = readFully(in, (int) length);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = first & 0x0F;
                if (opcode == 1) {
                    JSONObject message = new JSONObject(utf8(payload));
                    synchronized (this) {
                        messages.add(new Message(device.deviceId, message.optString("type"), message.optJSONObject("data")));
                    }
                } else if (opcode == 8) {
                    break;
                } else if (opcode == 9) {
                    session.write(10, payload);
                }
            }
        } finally {
            synchronized (this) {
                if (device.session == session) {
                    device.session = null;
                }
            }
        }
    }

    private static void ping(Session session) {
        try {
            while (!session.socket.isClosed()) {
                Thread.sleep(PING_INTERVAL_MS);
                session.write(9, new byte[0]);
            }
        } catch (Exception ignored) {
            // The connection is over.
        }
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = in.readNBytes(length);
        if (bytes.length < length) {
            throw new EOFException();
        }
        return bytes;
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        int status;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Matcher download = DOWNLOAD.matcher(path);
            if ("GET".equals(method) && download.matches()) {
                status = sendPackage(exchange, Long.parseLong(download.group(1)));
            } else if ("POST".equals(method) && path.equals("/car/device/register")) {
                status = register(exchange, body);
            } else if (path.startsWith("/car/device/")) {
                Map<String, String> params = parseQuery(query);
                Device device = authenticate(params);
                if (device == null) {
                    status = send(exchange, 401, fail(401, "signature invalid or device unknown"));
                } else {
                    status = route(exchange, method, path, params, body, device);
                }
            } else {
                status = send(exchange, 404, fail(404, "no such path"));
            }
        } catch (Exception e) {
            status = send(exchange, 400, fail(400, "bad request: " + e.getMessage()));
        }
        synchronized (this) {
            requests.add(new Request(method, path, query, status));
        }
    }

    private int route(HttpExchange exchange, String method, String path, Map<String, String> params, byte[] body,
            Device device) throws Exception {
        if ("POST".equals(method) && path.equals("/car/device/error-log/batch")) {
            JSONArray records = new JSONObject(utf8(body)).getJSONArray("records");
            int accepted = 0;
            synchronized (this) {
                for (int i = 0; i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    String clientId = record.optString("clientId", "");
                    String key = clientId.isEmpty() ? "#" + errorLogs.size() : clientId;
                    if (!errorLogs.containsKey(key)) {
                        record.put("vehicleId", device.deviceId);
                        errorLogs.put(key, record);
                        accepted++;
                    }
                }
            }
            return send(exchange, 200, ok(new JSONObject().put("accepted", accepted).put("received", records.length())));
        }
        if ("POST".equals(method) && path.equals("/car/device/feedback")) {
            JSONObject created = new JSONObject(utf8(body));
            String clientId = created.optString("clientId", "");
            synchronized (this) {
                for (Feedback f : feedbacks.values()) {
                    if (f.deviceId == device.deviceId && !clientId.isEmpty()
                            && clientId.equals(f.created.optString("clientId"))) {
                        return send(exchange, 200, ok(new JSONObject().put("feedbackNo", f.feedbackNo)));
                    }
                }
                String no = "FB" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date())
                        + String.format(Locale.ROOT, "%04d", nextFeedback.getAndIncrement());
                feedbacks.put(no, new Feedback(no, device.deviceId, created, now()));
                return send(exchange, 200, ok(new JSONObject().put("feedbackNo", no)));
            }
        }
        if (path.equals("/car/device/privacy") && ("PUT".equals(method) || "GET".equals(method))) {
            synchronized (this) {
                JSONObject held = privacy.get(device.deviceId);
                JSONObject policy = held != null ? new JSONObject(held.toString())
                        : new JSONObject().put("version", 0).put("flags", new JSONObject());
                if ("PUT".equals(method)) {
                    JSONObject sent = new JSONObject(utf8(body));
                    JSONObject flags = policy.getJSONObject("flags");
                    for (String group : new String[] {"flags", "capabilities"}) {
                        JSONObject values = sent.optJSONObject(group);
                        if (values == null) {
                            continue;
                        }
                        for (String key : values.keySet()) {
                            Object value = values.get(key);
                            if (!(value instanceof Boolean)) {
                                return send(exchange, 400, fail(400, group + "." + key + " is not a boolean"));
                            }
                            flags.put(key, value);
                        }
                    }
                    policy.put("version", policy.getInt("version") + 1);
                    privacy.put(device.deviceId, policy);
                }
                return send(exchange, 200, ok(new JSONObject(policy.toString())));
            }
        }
        if ("GET".equals(method) && (path.equals("/car/device/license") || path.equals("/car/device/license/features"))) {
            return send(exchange, 403, fail(403, "设备未获授权"));
        }
        if ("GET".equals(method) && path.equals("/car/device/app/update")) {
            int versionCode = Integer.parseInt(params.getOrDefault("versionCode", "0"));
            synchronized (this) {
                boolean newer = release != null && release.getInt("versionCode") > versionCode;
                return send(exchange, 200, ok(newer ? new JSONObject(release.toString()) : JSONObject.NULL));
            }
        }
        if ("GET".equals(method) && path.equals("/car/device/feedback/list")) {
            int pageNum = Math.max(1, Integer.parseInt(params.getOrDefault("pageNum", "1")));
            int pageSize = Math.max(1, Integer.parseInt(params.getOrDefault("pageSize", "20")));
            synchronized (this) {
                // This device's feedback, newest first (the reverse of arrival order), one page.
                List<Feedback> own = new ArrayList<>();
                for (Feedback f : feedbacks.values()) {
                    if (f.deviceId == device.deviceId) {
                        own.add(0, f);
                    }
                }
                JSONArray records = new JSONArray();
                for (int i = (pageNum - 1) * pageSize; i < own.size() && i < pageNum * pageSize; i++) {
                    records.put(info(own.get(i)));
                }
                return send(exchange, 200, ok(new JSONObject().put("records", records)));
            }
        }
        Matcher m = FEEDBACK.matcher(path);
        if (m.matches()) {
            String no = URLDecoder.decode(m.group(1), "UTF-8");
            String action = m.group(2);
            synchronized (this) {
                Feedback feedback = feedbacks.get(no);
                if (feedback == null || feedback.deviceId != device.deviceId) {
                    return send(exchange, 404, fail(404, "no such feedback"));
                }
                if ("POST".equals(method) && "/attachment".equals(action)) {
                    String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                    feedback.attachments.add(readPart(contentType, body, params.getOrDefault("kind", "")));
                    return send(exchange, 200, ok(new JSONObject().put("count", feedback.attachments.size())));
                }
                if ("POST".equals(method) && "/reply".equals(action)) {
                    String content = new JSONObject(utf8(body)).getString("content");
                    feedback.followUps.add(content);
                    return send(exchange, 200, ok(JSONObject.NULL));
                }
                if ("GET".equals(method) && action == null) {
                    return send(exchange, 200, ok(detail(feedback)));
                }
            }
        }
        return send(exchange, 404, fail(404, "no such endpoint: " + method + " " + path));
    }

    /** Registers a car: its device id (reused for the same VIN hash and key), a new session key and kid. */
    private int register(HttpExchange exchange, byte[] body) throws Exception {
        JSONObject request = new JSONObject(utf8(body));
        String vinHash = request.optString("vinHash");
        String publicKey = request.optString("publicKey");
        if (vinHash.isEmpty() || publicKey.isEmpty()) {
            return send(exchange, 400, fail(400, "vinHash and publicKey are required"));
        }
        long deviceId = enrol(vinHash, publicKey);
        byte[] sessionKey = new byte[32];
        random.nextBytes(sessionKey);
        return send(exchange, 200, ok(new JSONObject()
                .put("deviceId", deviceId)
                .put("kid", "k" + deviceId + "-" + Long.toHexString(random.nextLong() & 0xffffffL))
                .put("wsPath", WS_PATH)
                .put("sessionKey", Base64.getEncoder().encodeToString(sessionKey))
                .put("backendPub", backendPub)
                .put("certValidUntil", System.currentTimeMillis() / 1000L + 365L * 86400L)));
    }

    /** The device the signed query belongs to, or null when the signature does not verify. */
    private Device authenticate(Map<String, String> params) {
        try {
            long id = Long.parseLong(params.get("vehicleId"));
            Device device;
            synchronized (this) {
                device = devices.get(id);
            }
            String vinHash = params.get("vinHash");
            String timestamp = params.get("timestamp");
            String signature = params.get("signature");
            if (device == null || vinHash == null || timestamp == null || signature == null
                    || !device.vinHash.equals(vinHash)) {
                return null;
            }
            Signature verifier = Signature.getInstance("SHA256withECDSAinP1363Format");
            verifier.initVerify(device.publicKey);
            verifier.update((vinHash + "|" + id + "|" + timestamp).getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getDecoder().decode(signature)) ? device : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject detail(Feedback feedback) throws Exception {
        JSONArray replies = new JSONArray();
        for (String[] r : feedback.replies) {
            replies.put(new JSONObject().put("content", r[0]).put("createTime", r[1]));
        }
        return new JSONObject().put("feedback", info(feedback)).put("replies", replies);
    }

    /** One feedback in the fields the car reads (FeedbackApi.parseFeedback), as the list and the detail give it. */
    private static JSONObject info(Feedback feedback) throws Exception {
        JSONObject created = feedback.created;
        boolean replied = !feedback.replies.isEmpty();
        return new JSONObject()
                .put("feedbackNo", feedback.feedbackNo)
                .put("typeLabel", created.optString("type"))
                .put("description", created.optString("description"))
                .put("status", replied ? 1 : 0)
                .put("statusLabel", replied ? "已回复" : "待处理")
                .put("createTime", feedback.createTime)
                .put("attachmentCount", feedback.attachments.size())
                .put("hasLog", created.optBoolean("shareLog"));
    }

    /** Reads the single part of a multipart/form-data body. */
    private static Attachment readPart(String contentType, byte[] body, String kind) {
        Matcher b = Pattern.compile("boundary=([^;]+)").matcher(contentType != null ? contentType : "");
        if (!b.find()) {
            throw new IllegalArgumentException("multipart body without boundary");
        }
        byte[] open = ("--" + b.group(1).trim() + "\r\n").getBytes(StandardCharsets.ISO_8859_1);
        byte[] close = ("\r\n--" + b.group(1).trim() + "--").getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, open, 0);
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int end = indexOf(body, close, headersEnd);
        if (start != 0 || headersEnd < 0 || end < 0) {
            throw new IllegalArgumentException("malformed multipart body");
        }
        String headers = new String(body, open.length, headersEnd - open.length, StandardCharsets.UTF_8);
        String fileName = null;
        String partType = "application/octet-stream";
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                Matcher star = Pattern.compile("filename\\*=UTF-8''([^;\\s]+)").matcher(line);
                Matcher plain = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                if (star.find()) {
                    fileName = URLDecoder.decode(star.group(1), StandardCharsets.UTF_8);
                } else if (plain.find()) {
                    fileName = plain.group(1);
                }
            } else if (lower.startsWith("content-type:")) {
                partType = line.substring("content-type:".length()).trim();
            }
        }
        if (fileName == null) {
            throw new IllegalArgumentException("multipart part without a file name");
        }
        byte[] bytes = new byte[end - headersEnd - 4];
        System.arraycopy(body, headersEnd + 4, bytes, 0, bytes.length);
        return new Attachment(kind, fileName, partType, bytes);
    }

    private int sendPackage(HttpExchange exchange, long releaseId) throws IOException {
        byte[] apk;
        synchronized (this) {
            apk = release != null && release.optLong("releaseId") == releaseId ? releasePackage : null;
        }
        if (apk == null) {
            return send(exchange, 404, fail(404, "no such package"));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, apk.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(apk);
        }
        synchronized (this) {
            downloads++;
        }
        return 200;
    }

    private static int send(HttpExchange exchange, int status, JSONObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    private static JSONObject ok(Object data) {
        try {
            return new JSONObject().put("code", 200).put("message", "ok").put("data", data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject fail(int code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[64 * 1024];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        if (from < 0) {
            return -1;
        }
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String utf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
