/*
 * Process-wide helpers the Application installs at start-up. lifecycle hooks the process into
 * androidx's lifecycle tracking. anrWatchdogActive keeps the main-thread watchdog's sampling loop
 * running (BackgroundTask polls it once a second). appendLockTrace and buildStatusLine write the
 * lock recorder's trace (files/lock_trace.txt): what the car reports around each lock and unlock.
 * listFilesOrEmpty and pruneOldFiles serve the error-report outbox. startAnrWatchdog installs the
 * main-thread stall watchdog.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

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
     * Starts the main-thread stall watchdog once per process. The main looper's message log stamps
     * when each message starts; MainThreadStallSampler, on the "anr-watchdog" daemon thread, takes
     * the main thread's stack once a message has run for 5 s while enabled() reads true, and when
     * that message finishes the stall is logged with its length and the sampled stack.
     */
    public static synchronized void startAnrWatchdog(Function0<Boolean> enabled) {
        if (anrWatchdogActive) {
            return;
        }
        anrWatchdogActive = true;
        TimestampPair stamps = new TimestampPair();
        stamps.first = -1L;
        stamps.second = -1L;
        ValueBox stack = new ValueBox();
        Looper mainLooper = Looper.getMainLooper();
        mainLooper.setMessageLogging(line -> {
            if (line.startsWith(">>>>>")) {
                stack.value = null;
                stamps.second = -1L;
                stamps.first = SystemClock.uptimeMillis();
            } else if (line.startsWith("<<<<<")) {
                long startedAt = stamps.first;
                stamps.first = -1L;
                // second is set only when the sampler took the stack of this message.
                if (startedAt >= 0 && stamps.second == startedAt && stack.value instanceof StackTraceElement[]) {
                    long stalledMs = SystemClock.uptimeMillis() - startedAt;
                    StringBuilder trace = new StringBuilder();
                    for (StackTraceElement element : (StackTraceElement[]) stack.value) {
                        trace.append("\n  at ").append(element);
                    }
                    AppLogger.log("W", "主线程卡顿", "主线程卡顿 " + stalledMs + "ms，5s 时的主线程堆栈：" + trace, null);
                }
                stamps.second = -1L;
                stack.value = null;
            }
        });
        Thread thread = new Thread(new MainThreadStallSampler(enabled, stamps, stack, mainLooper.getThread()), "anr-watchdog");
        thread.setDaemon(true);
        thread.start();
        AppLogger.log("I", "主线程卡顿", "主线程卡顿看门狗已启用（单条消息超过 5s 记录堆栈）", null);
    }

    /** Outbox files older than this are dropped by pruneOldFiles (seven days). */
    public static final long OUTBOX_MAX_AGE_MS = 7L * 24L * 60L * 60L * 1000L;

    /**
     * The report files (.json) in an outbox folder, oldest first, as the error-report pump uploads
     * them; empty when the folder is missing or unreadable.
     */
    public static List<File> listFilesOrEmpty(File dir) {
        File[] files = dir.listFiles(new FileKindFilter((byte) 3));
        List<File> list = new ArrayList<>();
        if (files == null) {
            return list;
        }
        Collections.addAll(list, files);
        list.sort(Comparator.comparingLong(File::lastModified));
        return list;
    }

    /**
     * Deletes outbox report files last written more than OUTBOX_MAX_AGE_MS ago, including those
     * that stopped being sent after too many attempts. A file that cannot be deleted stays.
     */
    public static void pruneOldFiles(File dir) {
        long cutoff = System.currentTimeMillis() - OUTBOX_MAX_AGE_MS;
        for (File file : listFilesOrEmpty(dir)) {
            if (file.lastModified() < cutoff) {
                try {
                    file.delete();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * True while reverse gear is engaged (gear code 2 = R); the driving-assist overlays then stay
     * hidden and give their cameras back. An unreadable gear counts as not in reverse.
     */
    public static boolean isLegacyApi() {
        Integer gear = VehicleConfigReader.getGear();
        return gear != null && gear.intValue() == 2;
    }

    /** The running lock trace recorder thread (LockTraceRecorder), or null. */
    public static volatile Thread lockTraceThread;

    /** Starts the lock trace recorder on its own thread unless one is already running. */
    public static synchronized void startLockTrace(Context context) {
        Thread running = lockTraceThread;
        if (running != null && running.isAlive()) {
            return;
        }
        Thread thread = new Thread(new LockTraceRecorder(context.getApplicationContext()), "lock-trace");
        lockTraceThread = thread;
        thread.start();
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
