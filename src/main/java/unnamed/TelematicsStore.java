/*
 * Keeps telematics settings in the "telematics" section of ConfigStore2 and reads them back with
 * defaults. These include the base URL, wsPath, kid, backendPub, deviceId, the registration flag,
 * certValidUntil and the session key. Numbers are stored as strings and parsed on read, giving 0
 * for missing or unparsable text. A process-wide sequence counter is loaded lazily from the store,
 * incremented in memory and written back on every step. reset clears the registration state and
 * rewinds both the stored and the in-memory counter.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.StringsKt;

public abstract class TelematicsStore {
    /**
     * -1 marks the counter as not yet loaded; loadSeq replaces it with a value of at least 0.
     */
    public static final AtomicLong seqCounter = new AtomicLong(-1);

    public static final String getBaseUrl(Context context) {
        ConfigStore2 store = ConfigStore2.getInstance(context);
        String string = store.getString("telematics", "baseUrl", "https://telematics-test.example/gateway");
        // A missing or blank stored value falls back to the built-in default, so callers always
        // get a non-blank URL.
        if (string != null) {
            String string2 = StringsKt.isBlank(string) ? null : string;
            if (string2 != null) {
                return string2;
            }
        }
        return "https://telematics-test.example/gateway";
    }

    public static final String resolveEnvironment(String baseUrl) {
        if (StringsKt.contains(baseUrl, "telematics-test.example", false)) {
            return "test";
        }
        if (StringsKt.contains(baseUrl, "telematics.example", false)) {
            return "prod";
        }
        // Any other host yields "u" plus the hex of the URL's hashCode, e.g. a hash of 255 gives
        // "uff". Distinct URLs thus usually get distinct labels.
        return "u".concat(Integer.toHexString(baseUrl.hashCode()));
    }

    public static final String getWsPath(Context context) {
        String string = ConfigStore2.getInstance(context).getString("telematics", "wsPath", "");
        return string == null ? "" : string;
    }

    public static final String getKid(Context context) {
        String string = ConfigStore2.getInstance(context).getString("telematics", "kid", "");
        return string == null ? "" : string;
    }

    public static final String getBackendPub(Context context) {
        String string = ConfigStore2.getInstance(context).getString("telematics", "backendPub", "");
        return string == null ? "" : string;
    }

    public static final long getDeviceId(Context context) {
        Long parsed;
        String string = ConfigStore2.getInstance(context).getString("telematics", "deviceId", "");
        // Text that does not parse as a long, such as "abc", yields 0 rather than an error.
        if (string != null && (parsed = StringsKt.toLongOrNull(string)) != null) {
            return parsed.longValue();
        }
        return 0L;
    }

    public static final boolean isRegistered(Context context) {
        return ConfigStore2.getInstance(context).getBoolean("telematics", "registered", false);
    }

    public static final long getCertValidUntil(Context context) {
        Long parsed;
        String string = ConfigStore2.getInstance(context).getString("telematics", "certValidUntil", "");
        if (string != null && (parsed = StringsKt.toLongOrNull(string)) != null) {
            return parsed.longValue();
        }
        return 0L;
    }

    public static final void loadSeq(Context context) {
        Long parsed;
        AtomicLong atomicLong = seqCounter;
        // Loads at most once per process. After the first load or a reset, the in-memory value is
        // used as it stands.
        if (atomicLong.get() >= 0) {
            return;
        }
        String string = ConfigStore2.getInstance(context).getString("telematics", "seq", "");
        long longValue = (string == null || (parsed = StringsKt.toLongOrNull(string)) == null) ? 0L : parsed.longValue();
        // A negative stored value such as "-5" is clamped to 0, so the counter starts
        // non-negative.
        atomicLong.compareAndSet(-1L, longValue >= 0 ? longValue : 0L);
    }

    // Persists the counter on every step.
    public static final long nextSeq(Context context) {
        loadSeq(context);
        AtomicLong atomicLong = seqCounter;
        long incrementAndGet = atomicLong.incrementAndGet();
        // The new value is stored on every call, so after a restart counting resumes from the
        // last value handed out. A failed write is logged and the value is still returned.
        try {
            ConfigStore2.getInstance(context).putString("telematics", "seq", String.valueOf(Math.max(0L, atomicLong.get())));
        } catch (Throwable th) {
            AppLogger.log("W", "TeleStore", "seq 持久化失败", th);
        }
        return incrementAndGet;
    }

    public static final byte[] getSessionKey(Context context) {
        String string = ConfigStore2.getInstance(context).getString("telematics", "sessionKey", "");
        if (string != null && string.length() != 0) {
            try {
                // Flag 2 is Base64.NO_WRAP. Text that fails to decode is logged and treated like a
                // missing key.
                return Base64.decode(string, 2);
            } catch (Throwable unused) {
                AppLogger.log("W", "TeleStore", "会话密钥解码失败，按未注册处理", null);
                return null;
            }
        }
        return null;
    }

    public static final void reset(Context context) {
        ConfigStore2 store = ConfigStore2.getInstance(context);
        store.putString("telematics", "registered", String.valueOf(false));
        store.putString("telematics", "deviceId", "0");
        store.putString("telematics", "kid", "");
        store.putString("telematics", "sessionKey", "");
        store.putString("telematics", "seq", "0");
        // Setting the counter to 0 rather than -1 keeps loadSeq from rereading the store, which
        // now also holds "0".
        seqCounter.set(0L);
    }
}
