/*
 * Builds a signed request URL from the device id, a hash of the uppercased VIN system property and
 * a strictly increasing timestamp, signing "vinHash|vehicleId|timestamp" with the device key. Any
 * missing input or null signature yields null instead of a URL.
 */
package unnamed;

import android.content.Context;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class SignedUrlBuilder {
    /**
     * Shared by every caller in the process; holds the last timestamp handed out, in seconds.
     */
    public static final AtomicLong lastTimestamp = new AtomicLong(0L);

    /**
     * Returns the UTF-8 form encoding of str, or str unchanged if encoding throws.
     */
    public static String urlEncode(String str) {
        Object encoded;
        try {
            encoded = URLEncoder.encode(str, "UTF-8");
        } catch (Throwable th) {
            encoded = ResultKt.createFailure(th);
        }
        return (String) (encoded instanceof kotlin.Result.Failure ? str : encoded);
    }

    public static String buildSignedUrl(Context context, String endpoint, String extraParams) {
        long timestamp;
        long vehicleId = TelematicsStore.getDeviceId(context);
        if (vehicleId <= 0) {
            return null;
        }
        String vin = SystemProps.readTrimmedProperty("ro.hozon.car.vin");
        String vinHash;
        if (vin != null) {
            // Locale.ROOT makes the uppercasing independent of the device language, so a given VIN
            // always hashes the same.
            vinHash = AppUtils.sha256Hex(vin.toUpperCase(Locale.ROOT));
        } else {
            vinHash = null;
        }
        if (vinHash == null) {
            return null;
        }
        long epochSeconds = System.currentTimeMillis() / 1000;
        long lastValue = lastTimestamp.get();
        // Timestamps must strictly increase across calls within the same second
        while (true) {
            // Example: last 100 and now 100 gives 101, while now 105 gives 105. If another thread
            // changed the value first, the compare-and-set fails and the loop retries with the new
            // value, so no two calls get the same timestamp.
            timestamp = epochSeconds > lastValue ? epochSeconds : lastValue + 1;
            if (lastTimestamp.compareAndSet(lastValue, timestamp)) {
                break;
            }
            lastValue = lastTimestamp.get();
        }
        String signature = CarPlayRepository.signWithDeviceKey(vinHash + "|" + vehicleId + "|" + timestamp);
        if (signature == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(TelematicsStore.getBaseUrl(context));
        sb.append(endpoint);
        sb.append("?vehicleId=");
        sb.append(vehicleId);
        sb.append("&vinHash=");
        sb.append(vinHash);
        sb.append("&timestamp=");
        sb.append(timestamp);
        sb.append("&signature=");
        // Only the signature is encoded here; extraParams is appended verbatim after an ampersand,
        // so it must arrive already encoded, and a null or blank value adds nothing.
        sb.append(urlEncode(signature));
        if (extraParams != null && !StringsKt.isBlank(extraParams)) {
            sb.append("&");
            sb.append(extraParams);
        }
        return sb.toString();
    }
}
