/*
 * The telematics client's device object (车联网设备): one per process, made by the telematics core
 * when it starts (CoreEngine.ensureStarted, from the boot receiver or the Application's
 * telematics-boot thread) and found afterwards through DeviceState.instance; before the core has
 * started it is null, and callers answer "车联网尚未启动" themselves. It carries the application
 * context and builds the signed platform URLs the device API calls use (privacy save, privacy and
 * bind-code fetch, online licence check): buildUrl gives null while the car is not registered
 * (no device id or no VIN), which callers report as "车机尚未注册".
 * It also holds the platform session: register (POST /car/device/register with the VIN hash, the
 * device key and the app version; the answer is stored under "telematics"), connect (the
 * WebSocket at the stored wsPath, on the signed URL with http→ws / https→wss, read by WsReadLoop
 * on a thread per connection), the retry policy (a delay that doubles from 2 s up to 60 s; a
 * text frame resets it), the sender (outbox) and the status the pages show. Session steps and
 * incoming messages run one at a time on executor; the base URL is read from the setting at each
 * attempt.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 车联网设备：进程内唯一，由车联网核心拉起时创建。
 */
public final class DeviceState {

    /** The device object of the running core; null until CoreEngine has started it. */
    public static volatile DeviceState instance;

    /** The application context the core runs on. */
    public final Context context;

    /** Set once the core has started the session. */
    public volatile boolean started;

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "telematics");
        thread.setDaemon(true);
        return thread;
    });

    public final Connection connection = new Connection();
    public final RetryPolicy retryPolicy = new RetryPolicy();
    public final OutboxClient outbox = new OutboxClient(this);

    /** Whether the session is up (set on connect, cleared when the connection goes). */
    public volatile boolean ready;
    /** The session key of the registration in use, null before one is known. */
    public volatile byte[] sessionKey;
    /** When the last frame (a ping or a message) came in. */
    public volatile long lastHeartbeatAtMs;
    public volatile String lastError = "";
    public volatile String lastRegisterError = "";
    /** The delay of the retry that is waiting, 0 when none is. */
    public volatile long reconnectDelayMs;
    private volatile ScheduledFuture<?> retry;

    /** The current WebSocket connection of the session. */
    public static final class Connection {
        public volatile WsClient client;
        public volatile boolean connected;
    }

    /** The retry delay: 2 s, doubling with each attempt up to 60 s. */
    public static final class RetryPolicy {
        public volatile int attempts;

        public long nextDelay() {
            // The first commit fixes no values: 2 s doubling to 60 s.
            long delay = Math.min(60000L, 2000L << Math.min(attempts, 5));
            attempts++;
            return delay;
        }
    }

    private DeviceState(Context context) {
        this.context = context;
    }

    /** Makes the process's device object on the application context; a second call keeps the first. */
    public static synchronized DeviceState start(Context context) {
        if (instance == null) {
            instance = new DeviceState(context);
        }
        return instance;
    }

    /**
     * The signed platform URL for a device API path (base URL + path + vehicleId, vinHash,
     * timestamp and signature), or null while the car is not registered.
     */
    public String buildUrl(String path) {
        return SignedUrlBuilder.buildSignedUrl(this.context, path, null);
    }

    public Connection getState() {
        return connection;
    }

    /**
     * Registers the device with the platform at the base URL now set and stores the registration;
     * false (with lastRegisterError) when the VIN or the device key can't be read or the platform
     * does not answer with a device id.
     */
    public boolean register() {
        String baseUrl = TelematicsStore.getBaseUrl(context);
        String error;
        try {
            String vinHash = CarPlayRepository.vinHash();
            String publicKey = CarPlayRepository.publicKeyBase64();
            ValuePair version = AppVersion.of(context);
            if (vinHash == null || publicKey == null) {
                error = "读不到车架号或设备密钥";
            } else {
                // The first commit does not fix the registration request; the body carries the VIN hash, the device's
                // public key (the key it signs with) and the app version, the answer comes in the usual envelope.
                JSONObject body = new JSONObject().put("vinHash", vinHash).put("publicKey", publicKey)
                        .put("appVersion", version.first).put("versionCode", version.second);
                JSONObject reply = JsonHttp.request(baseUrl + "/car/device/register", 15000, "POST", body.toString());
                JSONObject data = reply != null ? reply.optJSONObject("data") : null;
                if (reply == null) {
                    error = "网络不可达或后端未响应";
                } else if (reply.optInt("code", -1) != 200 || data == null || data.optLong("deviceId", 0L) <= 0L) {
                    error = "后端拒绝：" + reply.optString("message");
                } else {
                    ConfigStore2 store = ConfigStore2.getInstance(context);
                    store.putString("telematics", "deviceId", String.valueOf(data.optLong("deviceId")));
                    for (String key : new String[] {"kid", "sessionKey", "backendPub", "wsPath"}) {
                        store.putString("telematics", key, data.optString(key));
                    }
                    store.putString("telematics", "certValidUntil", String.valueOf(data.optLong("certValidUntil", 0L)));
                    store.putString("telematics", "registeredAppVersion", String.valueOf(version.first));
                    store.putBoolean("telematics", "registered", true);
                    sessionKey = TelematicsStore.getSessionKey(context);
                    lastRegisterError = "";
                    AppLogger.log("I", "Telematics", "注册成功：deviceId=" + data.optLong("deviceId"), null);
                    return true;
                }
            }
        } catch (Throwable t) {
            error = String.valueOf(t.getMessage());
        }
        lastRegisterError = error;
        AppLogger.log("W", "Telematics", "注册失败（" + baseUrl + "）：" + error, null);
        return false;
    }

    /** Opens the session's WebSocket; on failure tries again after the retry delay. */
    public void connect() {
        String url = SignedUrlBuilder.buildSignedUrl(context, TelematicsStore.getWsPath(context), null);
        TelematicsSocketListener listener = new TelematicsSocketListener(this);
        try {
            if (url == null) {
                throw new IllegalStateException("车机尚未注册或读不到车架号");
            }
            // The first commit does not fix the WebSocket URL: the signed URL of the wsPath, http→ws, https→wss.
            String wsUrl = url.startsWith("https:") ? "wss:" + url.substring(6) : "ws:" + url.substring(url.indexOf(':') + 1);
            WsClient client = WsClient.open(wsUrl, listener);
            listener.client = client;
            connection.client = client;
            connection.connected = true;
            ready = true;
            lastError = "";
            reconnectDelayMs = 0L;
            Thread reader = new Thread(new WsReadLoop(client), "telematics-ws");
            reader.setDaemon(true);
            reader.start();
            AppLogger.log("I", "Telematics", "车联网已连接：deviceId=" + TelematicsStore.getDeviceId(context), null);
            outbox.flush();
        } catch (Throwable t) {
            lastError = "连接失败：" + t.getMessage();
            long delay = retryPolicy.nextDelay();
            AppLogger.log("W", "Telematics", lastError + "，" + delay / 1000 + " 秒后重连", null);
            schedule(this::connect, delay);
        }
    }

    /** Registers again after delayMs (and connects once registered). */
    public void scheduleRegister(long delayMs) {
        AppLogger.log("I", "Telematics", delayMs / 1000 + " 秒后重新注册", null);
        schedule(() -> {
            if (register()) {
                connect();
            } else {
                scheduleRegister(retryPolicy.nextDelay());
            }
        }, delayMs);
    }

    private void schedule(Runnable step, long delayMs) {
        reconnectDelayMs = delayMs;
        retry = executor.schedule(step, delayMs, TimeUnit.MILLISECONDS);
    }

    /** Called from the read loop when a connection has ended: the current one is retried after the delay. */
    void onConnectionClosed(WsClient client) {
        executor.execute(() -> {
            if (client != connection.client) {
                return;
            }
            connection.client = null;
            connection.connected = false;
            ready = false;
            long delay = retryPolicy.nextDelay();
            AppLogger.log("I", "Telematics", "车联网连接已断开，" + delay / 1000 + " 秒后重连", null);
            schedule(this::connect, delay);
        });
    }

    /** Drops the retry that is waiting, if any. */
    public void stop() {
        ScheduledFuture<?> waiting = retry;
        if (waiting != null) {
            waiting.cancel(false);
        }
        reconnectDelayMs = 0L;
    }

    /** Closes the current connection without a retry. */
    public void release() {
        WsClient client = connection.client;
        connection.client = null;
        connection.connected = false;
        if (client != null) {
            client.close();
        }
    }

    public TelematicsStatus getStatus() {
        // The first commit does not say how the clock offset, policy version, register code and
        // signature self-check come about: the session leaves them 0, false and empty.
        return new TelematicsStatus(started, TelematicsStore.isRegistered(context), TelematicsStore.getDeviceId(context),
                TelematicsStore.getKid(context), TelematicsStore.getBaseUrl(context), connection.connected, 0L,
                lastHeartbeatAtMs, 0, lastError, lastRegisterError, Math.max(0L, TelematicsStore.seqCounter.get()), false,
                reconnectDelayMs, "", false, outbox.size(), TelematicsStore.getCertValidUntil(context) * 1000L);
    }
}
