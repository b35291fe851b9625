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
 * Every /car/device request carries vehicleId, vinHash, timestamp and signature (SignedUrlBuilder):
 * the stand-in looks the device up by vehicleId, checks the vinHash it enrolled with and verifies
 * the signature (SHA256withECDSA, raw r||s, Base64) of "vinHash|vehicleId|timestamp" with the
 * device's public key; a failing request is answered HTTP 401 with {"code":401,"message":...}.
 * Devices are enrolled with enrol(vinHash, publicKeyBase64), which assigns the device id: the app's
 * own registration request (TelematicsSink.register) is not in the code, so its wire format is not
 * known and the stand-in serves no registration endpoint. Replies use the envelope the app reads:
 * {"code":200,"message":"ok","data":...}. Unknown paths answer 404 with code 404.
 */
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

    /** A device the platform knows: its id, the VIN hash and public key it enrolled with. */
    public static final class Device {
        public final long deviceId;
        public final String vinHash;
        public final PublicKey publicKey;

        Device(long deviceId, String vinHash, PublicKey publicKey) {
            this.deviceId = deviceId;
            this.vinHash = vinHash;
            this.publicKey = publicKey;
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

    private final HttpServer server;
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
    private JSONObject release;
    private byte[] releasePackage;
    private int downloads;

    private PlatformStandIn(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts the platform on 127.0.0.1 on a free port. */
    public static PlatformStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "platform-stand-in");
            t.setDaemon(true);
            return t;
        });
        PlatformStandIn platform = new PlatformStandIn(server, executor);
        server.createContext("/", platform::handle);
        server.setExecutor(executor);
        server.start();
        return platform;
    }

    /** The value for the app's telematics/baseUrl setting, e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /**
     * Enrols a device (what the platform's device registry holds after registration) and returns
     * the device id it assigned.
     */
    public long enrol(String vinHash, String publicKeyBase64) throws Exception {
        PublicKey key = KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyBase64)));
        long id = nextDeviceId.incrementAndGet();
        synchronized (this) {
            devices.put(id, new Device(id, vinHash, key));
        }
        return id;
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

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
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
        JSONObject created = feedback.created;
        boolean replied = !feedback.replies.isEmpty();
        JSONObject info = new JSONObject()
                .put("feedbackNo", feedback.feedbackNo)
                .put("typeLabel", created.optString("type"))
                .put("description", created.optString("description"))
                .put("status", replied ? 1 : 0)
                .put("statusLabel", replied ? "已回复" : "待处理")
                .put("createTime", feedback.createTime)
                .put("attachmentCount", feedback.attachments.size())
                .put("hasLog", created.optBoolean("shareLog"));
        JSONArray replies = new JSONArray();
        for (String[] r : feedback.replies) {
            replies.put(new JSONObject().put("content", r[0]).put("createTime", r[1]));
        }
        return new JSONObject().put("feedback", info).put("replies", replies);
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
