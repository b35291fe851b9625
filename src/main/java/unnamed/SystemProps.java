/*
 * Reads system properties through a lazily resolved reflective Method and caches each result per
 * key together with the time it was read. readTrimmedProperty builds on readSystemProperty,
 * trimming whitespace and treating blank values like missing ones.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.text.StringsKt;

public abstract class SystemProps {
    /**
     * Applies only to null results; a value that was found stays in the cache for as long as the
     * map keeps it.
     */
    static final long CACHE_TTL_MS = 30000;
    public static final Lazy methodLookup = LazyKt.lazy(() -> {
        // android.os.SystemProperties is hidden API, so get(String, String) is found by reflection;
        // a missing class or method gives null, which readSystemProperty treats as "no value".
        try {
            return Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
        } catch (Throwable unused) {
            return null;
        }
    });
    public static final ConcurrentHashMap valueCache = new ConcurrentHashMap<>();

    public static String readSystemProperty(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap concurrentHashMap = valueCache;
        Pair cachedValue = (Pair) concurrentHashMap.get(str);
        if (cachedValue != null) {
            String cached = (String) cachedValue.getSecond();
            // A value that was found is reused; a missing one is looked up again once the TTL has passed
            if (cached != null || currentTimeMillis - (Long) cachedValue.getFirst() < CACHE_TTL_MS) {
                return cached;
            }
        }
        String result = null;
        try {
            // The Method comes from a lazy holder, so the lookup is resolved once; a null Method
            // or any thrown error leaves the result null.
            Method method = (Method) methodLookup.getValue();
            Object invoke = method != null ? method.invoke(null, str, "") : null;
            if (invoke instanceof String) {
                result = (String) invoke;
            }
        } catch (Throwable unused) {
        }
        // Null results are stored too, so a missing key costs at most one reflective call per 30
        // s.
        concurrentHashMap.put(str, new Pair(currentTimeMillis, result));
        return result;
    }

    public static String readTrimmedProperty(String str) {
        String readSystemProperty = readSystemProperty(str);
        if (readSystemProperty != null) {
            // A value that is blank after trimming is returned as null, just like a missing one.
            String trimmed = StringsKt.trim((CharSequence) readSystemProperty).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }
}
