/*
 * Keeps one process-wide cached VehicleLocation and fills it either from the system's last known
 * fixes or from a one-shot active request. getFreshOrLastKnownLocation returns the cache if it is
 * young enough. Otherwise it scans every provider's last fix, filters the fixes through a
 * LocationPolicy, prefers recent fixes from the policy's GPS provider, and writes the winner back
 * to the cache. requestActiveLocation registers listeners and blocks on a latch for up to 30000
 * ms, guarded by the locating flag and a 60000 ms throttle. warmUpLocation runs it on a daemon
 * thread, and buildLocationInfo and describeStatus turn the result into a map or a status line.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import kotlin.collections.builders.MapBuilder;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * 定位工具：读缓存与系统最后位置，必要时发起一次主动定位（超时 30000ms）。
 */
public final class LocationUtils {

    /**
     * Default policy. getFreshOrLastKnownLocation copies every argument except the first into its
     * own policy.
     */
    public static final LocationPolicy config = new LocationPolicy(120000L, 2000.0F, 60000L, "gps");

    /**
     * Written by getFreshOrLastKnownLocation and requestActiveLocation and read without the lock;
     * the last writer wins.
     */
    public static volatile VehicleLocation cachedLocation = null;

    /** 上次发起主动定位的时间（elapsedRealtime），60s 内不重复发起 */
    public static volatile long lastRequestTime = 0L;

    /** 单飞锁：当前是否有正在进行的主动定位 */
    public static volatile boolean locating = false;

    /**
     * Guards only the check-and-set of locating and lastRequestTime. The resets of locating to
     * false happen outside it.
     */
    public static final Object lock = new Object();

    /** 首次定位成功的日志是否已写过 */
    public static volatile boolean firstFixLogged = false;

    /**
     * Each part of the status line falls back on its own: providers shows "—" when there is no
     * LocationManager or getAllProviders throws. Passing the large constant as maxAgeMs returns
     * the cache at any age and skips the final staleness check, so this can also overwrite
     * cachedLocation.
     */
    public static String describeStatus(Context context) {
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        LocationManager mgr = service instanceof LocationManager ? (LocationManager) service : null;
        boolean permOk = hasLocationPermission(context);
        String perm = permOk ? "有" : "缺";
        boolean systemOn = mgr != null && isLocationEnabled(mgr);
        String systemToggle = systemOn ? "开" : "关";
        String providers = "—";
        if (mgr != null) {
            List<String> all;
            try {
                all = mgr.getAllProviders();
            } catch (Throwable e) {
                all = null;
            }
            providers = all != null ? String.join(",", all) : "—";
        }
        VehicleLocation fresh = getFreshOrLastKnownLocation(context, 4611686018427387903L);
        String freshStr = fresh != null ? VehicleLocation.formatLocation(fresh) : "无";
        String cacheStr = cachedLocation != null ? "有" : "无";
        return "权限=" + perm + " 定位开关=" + systemToggle + " providers=" + providers
                + " 位置=" + freshStr + " 缓存=" + cacheStr;
    }

    /**
     * Either the fine or the coarse permission is enough.
     */
    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * With no fix, this returns null and starts a background warm-up so that a later call can
     * succeed. For example, a fix taken 75500 ms ago is older than 60000 ms, so a warm-up starts
     * and locationAgeSec is 75. A fix stamped in the future is clamped to age 0.
     */
    public static Map buildLocationInfo(Context context) {
        long tsNow = System.currentTimeMillis();
        VehicleLocation info = getFreshOrLastKnownLocation(context, 120000L);
        if (info == null) {
            warmUpLocation(context);
            return null;
        }
        long ageMs = Math.max(0L, tsNow - info.atMs);
        // 缓存超过 60s 就在后台提前拉下一个定位
        if (ageMs > 60000L) warmUpLocation(context);
        MapBuilder map = new MapBuilder(8);
        map.put("lat", roundTo(info.latitude, 6));
        map.put("lon", roundTo(info.longitude, 6));
        Float accuracy = info.accuracyM;
        // toLocationInfo turns a missing accuracy into null, so the key is left out instead of
        // storing -1.
        if (accuracy != null && accuracy >= 0f) map.put("locationAccuracyM", roundTo(accuracy, 2));
        map.put("locationAgeSec", ageMs / 1000L);
        return map.build();
    }

    /**
     * 缓存未超过 maxAgeMs 直接返回；否则从各 provider 的最后位置中挑选：
     *   1. 先按策略筛出合格的候选
     *   2. 有 gpsPreferMs 内的 GPS 点时取其中时间戳最新的
     *   3. 否则按候选比较器取最优
     */
    public static VehicleLocation getFreshOrLastKnownLocation(Context context, long maxAgeMs) {
        // Cache age is measured against wall-clock time. With maxAgeMs 120000, a cached fix 90 s
        // old is returned at once. An exception from getAllProviders or getLastKnownLocation
        // counts as no data, not as an error.
        long tsNow = System.currentTimeMillis();
        VehicleLocation cached = cachedLocation;
        if (cached != null && Math.max(0L, tsNow - cached.atMs) <= maxAgeMs) return cached;
        VehicleLocation best = null;
        if (hasLocationPermission(context)) {
            Object service = context.getSystemService(Context.LOCATION_SERVICE);
            LocationManager mgr = service instanceof LocationManager ? (LocationManager) service : null;
            if (mgr != null) {
                List<String> allProviders;
                try {
                    allProviders = mgr.getAllProviders();
                } catch (Throwable e) {
                    allProviders = null;
                }
                // An empty or failed provider list leaves best null, so the cache is left
                // untouched.
                if (allProviders != null && !allProviders.isEmpty()) {
                    // 沿用默认策略，首个时长参数换成极大值
                    LocationPolicy policy = new LocationPolicy(2305843009213693951L, config.maxAccuracyM,
                            config.gpsPreferMs, config.gpsProvider);
                    List<LocationCandidate> snapshots = new ArrayList<>();
                    for (String p : allProviders) {
                        Location loc;
                        try {
                            loc = mgr.getLastKnownLocation(p);
                        } catch (Throwable e) {
                            loc = null;
                        }
                        LocationCandidate snapshot = loc != null ? toSnapshot(loc) : null;
                        if (snapshot != null) snapshots.add(snapshot);
                    }
                    // The time is read again after the provider calls, so the policy check and the
                    // GPS recency check use a time taken after those calls.
                    long now = System.currentTimeMillis();
                    List<LocationCandidate> qualified = new ArrayList<>();
                    for (LocationCandidate s : snapshots) {
                        if (policy.acceptsFix(s, now)) qualified.add(s);
                    }
                    LocationCandidate candidate;
                    if (qualified.isEmpty()) {
                        candidate = null;
                    } else {
                        List<LocationCandidate> preferred = new ArrayList<>();
                        for (LocationCandidate it : qualified) {
                            // A fix counts as preferred only if it comes from the policy's GPS
                            // provider and is no older than gpsPreferMs. A timestamp in the future
                            // counts as age 0.
                            if (it.provider.equals(policy.gpsProvider)
                                    && Math.max(0L, now - it.atMs) <= policy.gpsPreferMs) {
                                preferred.add(it);
                            }
                        }
                        if (!preferred.isEmpty()) {
                            // 在新鲜的 GPS 点里按时间戳取最新
                            candidate = preferred.stream()
                                    .max(Comparator.comparingLong(it -> it.atMs))
                                    .orElse(null);
                        } else {
                            // Used only when no fresh GPS fix qualifies. The winner is the
                            // smallest qualified candidate under the comparator built from two
                            // keys: best known accuracy (unknown last), then the newest fix.
                            Comparator<LocationCandidate> order = ComparisonsKt.compareBy(
                                    (Function1<LocationCandidate, Comparable<?>>) it -> it.accuracyM > 0f ? it.accuracyM : Float.MAX_VALUE,
                                    (Function1<LocationCandidate, Comparable<?>>) it -> -it.atMs);
                            candidate = qualified.stream()
                                    .min(order)
                                    .orElse(null);
                        }
                    }
                    best = candidate != null ? toLocationInfo(candidate) : null;
                }
            }
        }
        if (best != null) {
            // Skipped when maxAgeMs is the large constant. Otherwise, a chosen fix older than the
            // limit (for example 200 s old with maxAgeMs 120000) yields null and is not cached, so
            // the older cache stays.
            if (maxAgeMs < 4611686018427387903L
                    && Math.max(0L, tsNow - best.atMs) > maxAgeMs) {
                return null;
            }
            cachedLocation = best;
        }
        return best;
    }

    /**
     * On API 28 and above this reads the system master switch. Below that, it is true if either
     * the GPS or the network provider is enabled. Any exception counts as off.
     */
    public static boolean isLocationEnabled(LocationManager mgr) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return mgr.isLocationEnabled();
            }
            return mgr.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || mgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Every early exit falls back to the last known location within 120000 ms. locating is checked
     * once without the lock as a fast path and again inside it, so only one caller starts a
     * request.
     */
    public static VehicleLocation requestActiveLocation(Context context) {
        if (!hasLocationPermission(context)) {
            AppLogger.log("I", "定位", "没有定位权限，跳过主动定位", null);
            return getFreshOrLastKnownLocation(context, 120000L);
        }
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        LocationManager mgr = service instanceof LocationManager ? (LocationManager) service : null;
        if (mgr == null) {
            AppLogger.log("W", "定位", "没有 LocationManager，无法定位", null);
            return getFreshOrLastKnownLocation(context, 120000L);
        }
        if (!isLocationEnabled(mgr)) {
            AppLogger.log("I", "定位", "系统定位开关是关的，跳过主动定位（打开定位后会自动恢复）", null);
            return getFreshOrLastKnownLocation(context, 120000L);
        }
        if (locating) {
            return getFreshOrLastKnownLocation(context, 120000L);
        }
        long now = SystemClock.elapsedRealtime();
        // Uses elapsedRealtime, so wall-clock changes cannot bypass the throttle. With the last
        // request at 100000 and now at 130000, the gap of 30000 is under 60000, so the call falls
        // back. Because lastRequestTime starts at 0, the first call is throttled only within 60 s
        // of boot.
        if (now - lastRequestTime < 60000L) {
            return getFreshOrLastKnownLocation(context, 120000L);
        }
        synchronized (lock) {
            if (locating) {
                return getFreshOrLastKnownLocation(context, 120000L);
            }
            locating = true;
            // Set before any provider is tried, so requests that time out or find no provider
            // still count toward the throttle.
            lastRequestTime = now;
        }
        // The listener gets the latch and the result holder. The wait ends when the latch reaches
        // zero or after 30000 ms, and only ref is checked afterwards.
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<VehicleLocation> ref = new AtomicReference<>(null);
        LocationListener listener = location -> {
            ref.set(toLocationInfo(toSnapshot(location)));
            latch.countDown();
        };
        VehicleLocation result;
        List<String> tryProviders = Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
        List<String> used = tryProviders.stream().filter(it -> {
            boolean enabled;
            try {
                enabled = mgr.isProviderEnabled(it);
            } catch (Throwable e) {
                enabled = false;
            }
            return enabled;
        }).collect(Collectors.toList());
        // The finally block below is not reached on this path, so locating must be cleared here or
        // every later call would be refused.
        if (used.isEmpty()) {
            locating = false;
            AppLogger.log("I", "定位", "GPS 与网络定位都没开，读系统最后位置", null);
            result = getFreshOrLastKnownLocation(context, 120000L);
        } else {
            try {
                for (String it : used) {
                    try {
                        // Callbacks arrive on the main looper, not on the waiting thread. A
                        // provider that fails to register is logged, and the other providers are
                        // still tried; if all fail, the wait runs to the timeout.
                        mgr.requestLocationUpdates(it, 0L, 0.0F, listener, Looper.getMainLooper());
                    } catch (Throwable e) {
                        AppLogger.log("W", "定位", "注册 " + it + " 定位失败", e);
                    }
                }
                AppLogger.log("I", "定位", "开始主动定位：providers=" + used + " 超时=30000ms", null);
                // The return value of await is ignored; the outcome is judged only by whether ref
                // holds a fix.
                latch.await(30000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared, so callers can still see it.
                Thread.currentThread().interrupt();
                AppLogger.log("W", "定位", "主动定位被中断", e);
            } finally {
                try {
                    mgr.removeUpdates(listener);
                } catch (Throwable ignored) {
                }
                locating = false;
            }
            VehicleLocation fix = ref.get();
            if (fix != null) {
                cachedLocation = fix;
                // Only the first successful fix is logged at info level; later fixes are logged at
                // debug level.
                if (!firstFixLogged) {
                    firstFixLogged = true;
                    AppLogger.log("I", "定位", "首次定位成功：" + VehicleLocation.formatLocation(fix), null);
                } else {
                    AppLogger.log("D", "定位", "定位更新：" + VehicleLocation.formatLocation(fix), null);
                }
                result = fix;
            } else {
                // Reached on both timeout and interrupt. The log reports a timeout in either case.
                result = getFreshOrLastKnownLocation(context, 120000L);
                AppLogger.log("W", "定位", "主动定位超时（30000ms），回退到" + ((result != null) ? "系统最后位置" : "无可用位置"), null);
            }
        }
        return result;
    }

    /**
     * Normalizes a platform Location into a candidate: a null provider becomes "", and missing
     * accuracy becomes the sentinel -1f. The mock flag uses isMock on API 31 and above and
     * isFromMockProvider below that, and an exception counts as not mock.
     */
    public static LocationCandidate toSnapshot(Location location) {
        String provider = location.getProvider();
        boolean isMock;
        try {
            isMock = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? location.isMock()
                    : location.isFromMockProvider();
        } catch (Throwable e) {
            isMock = false;
        }
        LocationCandidate candidate = new LocationCandidate(provider != null ? provider : "",
                location.getLatitude(),
                location.getLongitude(),
                location.hasAccuracy() ? location.getAccuracy() : -1f,
                location.getTime(),
                isMock
        );
        return candidate;
    }

    public static VehicleLocation toLocationInfo(LocationCandidate candidate) {
        // Reverses the -1f sentinel from toSnapshot: any negative accuracy becomes null.
        Float accuracy = (candidate.accuracyM >= 0f) ? Float.valueOf(candidate.accuracyM) : null;
        VehicleLocation info = new VehicleLocation(candidate.latitude,
                candidate.longitude,
                accuracy,
                candidate.provider,
                candidate.atMs,
                candidate.fromMock
        );
        return info;
    }

    /** 后台线程异步预热定位，刷新缓存 */
    public static void warmUpLocation(Context context) {
        // Only the application context is captured by the thread. Every call starts a new thread,
        // and the locating flag and throttle in requestActiveLocation stop repeated calls from
        // sending duplicate requests. Exceptions are swallowed, and the daemon flag means the
        // thread does not keep the process alive.
        Context app = context.getApplicationContext();
        Thread t = new Thread(() -> {
            try {
                requestActiveLocation(app);
            } catch (Throwable ignored) {
            }
        }, "location-warmup");
        t.setDaemon(true);
        t.start();
    }

    /** value rounded half up to the given number of decimals. */
    public static double roundTo(double value, int decimals) {
        double scale = Math.pow(10.0, decimals);
        return Math.round(value * scale) / scale;
    }
}
