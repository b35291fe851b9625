/*
 * One-time app start-up steps shared by the entry points. initialize runs from MainActivity before
 * it reads any setting, prepare from the Application's background start before camera work; the
 * first of them to run builds the settings store on the application context, the other returns at
 * once. startTelematics runs on the "telematics-boot" thread and hands over to CoreEngine, which
 * starts the telematics core only once. parkingMonitorStarted keeps the parking monitor thread to
 * one per process.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 应用启动引导：初始化只做一次，车联网交给 CoreEngine。
 */
public final class AppBootstrap {

    public static volatile boolean parkingMonitorStarted;

    // The parking monitor has logged that it is paused (feature not open); cleared when it resumes.
    public static volatile boolean parkingPaused;

    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private AppBootstrap() {}

    public static void initialize(Context context) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        Context app = context.getApplicationContext();
        ConfigStore2.getInstance(app != null ? app : context);
        AppLogger.log("I", "启动", "应用初始化完成", null);
    }

    public static void prepare(Context context) {
        initialize(context);
    }

    public static void startTelematics(Context context) {
        CoreEngine.ensureStarted(context.getApplicationContext());
    }

    /**
     * The "数据上报开关" for trips: the user's fast_telemetry privacy switch, under the same licence
     * and kill-switch gate as the drive-telemetry loop ("telemetry.fast").
     */
    public static boolean isFastTelemetryEnabled(Context context) {
        return PrivacySettings.isEnabled(context, "fast_telemetry") && LicenseManager2.isAllowed("telemetry.fast") && !AppGate.isBlocked("telemetry.fast");
    }

    private static final long GIB = 1073741824L;

    // The storage-limit steps offered on the dashcam page, in GiB.
    private static final long[] LIMIT_STEPS_GB = {1L, 2L, 4L, 8L, 16L, 32L, 64L, 128L, 256L, 512L, 1024L, 2048L};

    /**
     * The storage-limit tiers for a location that may use up to maxBytes: every step below it, then
     * maxBytes itself as the last tier; empty when nothing is usable.
     */
    public static List<Long> buildMemoryBuckets(long maxBytes) {
        ArrayList<Long> tiers = new ArrayList<>();
        if (maxBytes <= 0L) {
            return tiers;
        }
        for (long step : LIMIT_STEPS_GB) {
            if (step * GIB < maxBytes) {
                tiers.add(step * GIB);
            }
        }
        tiers.add(maxBytes);
        return tiers;
    }

    /** The tier nearest to value (the lower one on a tie), or null when there are no tiers. */
    public static Long findClosestValue(long value, List tiers) {
        Long closest = null;
        for (Object tier : tiers) {
            long bytes = ((Number) tier).longValue();
            if (closest == null || Math.abs(bytes - value) < Math.abs(closest - value)) {
                closest = bytes;
            }
        }
        return closest;
    }

    /** A storage limit as text: whole GiB as "32 GB", other sizes with one decimal, below 1 GiB in MB. */
    public static String formatByteLimit(long bytes) {
        if (bytes >= GIB && bytes % GIB == 0L) {
            return (bytes / GIB) + " GB";
        }
        if (bytes >= GIB) {
            return String.format(Locale.CHINA, "%.1f GB", bytes / (double) GIB);
        }
        return (bytes / 1048576L) + " MB";
    }

    /**
     * What recordings can really use under limitBytes: on USB the drive's free space (0 while it is
     * absent) plus what recordings there already take; on internal storage the free space minus the
     * 1 GiB always left to the system, plus what recordings there already take.
     */
    public static long computeMaxBytes(long limitBytes, boolean usb, long usbUsedBytes, long usbFreeBytes,
            long internalUsedBytes, long internalFreeBytes) {
        long available = usb ? usbUsedBytes + usbFreeBytes
                : internalUsedBytes + Math.max(0L, internalFreeBytes - GIB);
        return Math.max(0L, Math.min(limitBytes, available));
    }

    /** The packed Compose colour as hue, saturation and lightness (ColorMath's contrast search). */
    public static HslColor colorToHsl(long color) {
        int argb = ComposeInterop.colorToArgb(color);
        float[] hsl = new float[3];
        androidx.core.graphics.ColorUtils.colorToHSL(argb, hsl);
        return new HslColor(hsl[0], hsl[1], hsl[2], android.graphics.Color.alpha(argb));
    }
}
