/*
 * Process-wide helpers the Application installs at start-up. lifecycle hooks the process into
 * androidx's lifecycle tracking. anrWatchdogActive keeps the main-thread watchdog's sampling loop
 * running (BackgroundTask polls it once a second). appendLockTrace and buildStatusLine write the
 * lock recorder's trace (files/lock_trace.txt): what the car reports around each lock and unlock.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class VehicleAssistService {
    public static final ProcessLifecycleHook lifecycle = new ProcessLifecycleHook();
    /** True while the watchdog thread should keep sampling; clearing it ends the thread. */
    public static volatile boolean anrWatchdogActive;
    /**
     * elapsedRealtime until which automatic driving-assist overlays stay suppressed; 0 means no
     * suppression. Leaving reverse gear clears it.
     */
    public static volatile long assistSuppressUntil;

    private VehicleAssistService() {
    }

    /**
     * True while reverse gear is engaged (gear code 2 = R); the driving-assist overlays then stay
     * hidden and give their cameras back. An unreadable gear counts as not in reverse.
     */
    public static boolean isLegacyApi() {
        Integer gear = VehicleConfigReader.getGear();
        return gear != null && gear.intValue() == 2;
    }

    /** The trace file is started again once it passes this size. */
    public static final long LOCK_TRACE_MAX_BYTES = 512L * 1024L;

    /**
     * Appends one time-stamped line to files/lock_trace.txt, starting the file again when it has
     * grown past LOCK_TRACE_MAX_BYTES. A failed write is logged and dropped.
     */
    public static synchronized void appendLockTrace(Context context, String line) {
        try {
            File file = new File(context.getFilesDir(), "lock_trace.txt");
            boolean append = file.length() < LOCK_TRACE_MAX_BYTES;
            String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
            try (FileOutputStream out = new FileOutputStream(file, append)) {
                out.write((stamp + " " + line + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable e) {
            AppLogger.log("W", "锁车记录", "写锁车记录失败", e);
        }
    }

    /**
     * One line of the values the lock-save logic depends on: lock, power modes, gear, speed, the
     * small battery and the keep-power value read back now; unknown values show as null.
     */
    public static String buildStatusLine(VehicleSnapshot s) {
        return "锁=" + s.centerLock + " 电源=" + s.powerMode + " MCU电源=" + s.mcuPowerMode
                + " 电源管理=" + s.powerManagerMode + " 挡位=" + s.gear + " 车速=" + s.speedKmh
                + " 小电瓶=" + s.smallBatteryVoltage + "V 保电=" + KeepPower.readKeepPower();
    }
}
