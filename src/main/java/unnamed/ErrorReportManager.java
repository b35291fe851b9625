/*
 * Persists error records as JSON files in an outbox under the app files directory and posts them
 * in batches to the error-log endpoint. initialize must run first: it fixes the session id and
 * start time, installs the remote uploader, registers a privacy listener and starts a daemon
 * thread built with the context and a new ErrorReportConfig. writeReportToOutbox stores each
 * record inside a wrapper that starts with an attempts count of 0. uploadPendingReports reads
 * those wrappers back and posts their records, then deletes the files on success or increments
 * attempts on failure. clearPendingReports empties the in-memory buffer under lock and deletes
 * every outbox file.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import cn.fenvedor.app.FenvedorApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps error records in a local outbox and uploads them to the backend in batches.
 */
public final class ErrorReportManager {

    public static final ErrorReportManager INSTANCE = new ErrorReportManager();

    /**
     * The length caps are applied by truncation before masking, to the message, the stack trace
     * and the recent logs respectively.
     */
    private static final int MAX_MESSAGE_LEN = 2000;
    private static final int MAX_STACK_LEN = 16000;
    private static final int MAX_RECENT_LOGS_LEN = 16000;
    private static final String OUTBOX_DIR = "error-report/outbox";

    /**
     * buffer is read and cleared only while holding lock, so the count taken in
     * clearPendingReports matches what was removed.
     */
    public static final ArrayDeque<ErrorReport> buffer = new ArrayDeque<>();
    public static final Object lock = new Object();
    public static final ThreadLocal<Boolean> perThreadCache =
            ThreadLocal.withInitial(() -> Boolean.FALSE);

    public static volatile boolean enabled = true;
    public static volatile Context appContext;
    /**
     * Replaced by a random UUID in initialize, and every record written afterwards carries this
     * id.
     */
    public static String sessionId = "";
    public static long startElapsedMs;
    public static volatile boolean initialized;
    /**
     * Set on the first clearPendingReports call, so its notice is logged at most once per process.
     */
    public static volatile boolean loggedSkipNotice;

    /**
     * Runs once: records the session, registers the privacy listener and starts
     * the background upload thread.
     */
    public synchronized void initialize(FenvedorApplication application) {
        // Together with synchronized, this check makes initialize run once; later calls return
        // without starting another thread.
        if (initialized) return;
        initialized = true;

        Context appCtx = application.getApplicationContext();
        appContext = appCtx;
        sessionId = UUID.randomUUID().toString();
        startElapsedMs = SystemClock.elapsedRealtime();

        AppLogger.remoteUploader = (level, tag, message, throwable, count) -> {
            // Warnings and errors become reports only while error_log is on, and never from the
            // upload path itself (perThreadCache set), so a failing upload cannot report itself.
            if (!enabled || Boolean.TRUE.equals(perThreadCache.get())) {
                return Unit.INSTANCE;
            }
            // The 40 latest log lines go with the report as its context.
            List recent;
            synchronized (AppLogger.lock) {
                recent = CollectionsKt.takeLast(CollectionsKt.toList(AppLogger.recentLogs), 40);
            }
            ErrorReport report = new ErrorReport(level, "log", tag, message, throwable, Thread.currentThread().getName(),
                    System.currentTimeMillis(), SystemClock.elapsedRealtime() - startElapsedMs, count,
                    CollectionsKt.joinToString(recent, "\n", "", "", -1, "...", null));
            synchronized (lock) {
                // The buffer keeps the latest 100 reports until the upload thread drains it.
                if (buffer.size() >= 100) {
                    buffer.removeFirst();
                }
                buffer.addLast(report);
            }
            return Unit.INSTANCE;
        };

        try {
            ConfigStore2 storage = ConfigStore2.Companion.getInstance(appCtx);
            // If the profile store cannot be reached, the failure is logged as a warning and setup
            // continues without the listener.
            storage.listeners.add((section, key) -> {
                // Turning error_log off takes effect at once: reports are no longer taken and the
                // pending ones are cleared. Turning it on is picked up the same way.
                if ("privacy".equals(section) && "error_log".equals(key)) {
                    boolean on = PrivacySettings.isEnabled(appCtx, "error_log");
                    enabled = on;
                    if (!on) {
                        clearPendingReports(appCtx);
                    }
                }
                return Unit.INSTANCE;
            });
        } catch (Throwable e) {
            AppLogger.instance.log("W", "错误上报", "监听隐私开关失败（改为按节拍刷新）", e);
        }

        Thread t = new Thread(
                new ErrorReportPump(appCtx, new Ref.LongRef()),
                "acmecar-error-report");
        // As a daemon, the upload thread does not keep the process alive on its own.
        t.setDaemon(true);
        t.start();

        AppLogger.instance.log("I", "错误上报",
                "错误日志上报已启用（默认开启，可在「隐私与采集」关闭；崩溃即时上传 + 60s 攒批补传）", null);
    }

    /**
     * Removes all in-memory error records and outbox files.
     */
    public static void clearPendingReports(Context appCtx) {
        final int cleared;
        synchronized (lock) {
            // Reading size and clearing under one lock keeps records added between the two steps
            // from being lost from the count.
            cleared = buffer.size();
            buffer.clear();
        }
        File outbox = new File(appCtx.getFilesDir(), OUTBOX_DIR);
        // listFiles returns null when the outbox directory does not exist, and then there is
        // nothing to delete.
        File[] files = outbox.listFiles();
        if (files != null) {
            for (File f : files) {
                try {
                    // The boolean result of delete is ignored, so a file that cannot be removed
                    // stays in place without any report.
                    f.delete();
                } catch (Throwable ignored) {
                }
            }
        }
        if (!loggedSkipNotice) {
            loggedSkipNotice = true;
            AppLogger.instance.log("I", "错误上报",
                    "「错误日志上报」未开启：已清空 " + cleared + " 条内存记录与本地待发箱", null);
        }
    }

    /**
     * Uploads the given outbox files as one batch. Files without a record are
     * deleted, files with 30 or more attempts are skipped; on success the sent
     * files are deleted, otherwise their attempt count is increased.
     */
    public static void uploadPendingReports(Context appCtx, List<File> files, int timeoutMillis) {
        try {
            if (files.isEmpty()) return;

            String url = SignedUrlBuilder.buildSignedUrl(appCtx, "/car/device/error-log/batch", null);
            // With no signed URL the method returns without touching any file, so attempt counts
            // stay as they are.
            if (url == null) return;

            JSONArray records = new JSONArray();
            List<File> shipped = new ArrayList<>(files.size());
            for (File f : files) {
                JSONObject record;
                try {
                    // Each file is parsed independently here and again for attempts, and
                    // unreadable JSON or a missing record object gets the file deleted.
                    record = new JSONObject(FilesKt.readText(f, Charsets.UTF_8)).optJSONObject("record");
                } catch (Throwable e) {
                    record = null;
                }
                if (record == null) {
                    try { f.delete(); } catch (Throwable ignored) {}
                    continue;
                }

                int attempts;
                try {
                    attempts = new JSONObject(FilesKt.readText(f, Charsets.UTF_8)).optInt("attempts", 0);
                } catch (Throwable e) {
                    attempts = 0;
                }

                // Files at 30 or more attempts are kept on disk but never sent or deleted here; a
                // file at 29 that fails once more reaches 30 and is skipped on the next call.
                if (attempts >= 30) {
                    continue;
                }
                records.put(record);
                shipped.add(f);
            }

            // When every file was dropped or skipped, no request is made.
            if (shipped.isEmpty()) return;

            JSONObject body = new JSONObject().put("records", records);
            JSONObject resp = JsonHttp.request(url, timeoutMillis, "POST", body.toString());
            // Success requires a non-null response whose code field is 200; a missing code reads
            // as -1 and counts as a failure.
            if (resp != null && resp.optInt("code", -1) == 200) {
                for (File f : shipped) {
                    try { f.delete(); } catch (Throwable ignored) {}
                }
                AppLogger.instance.log("I", "错误上报", "错误日志已上报：" + shipped.size() + " 条", null);
            } else {
                for (File f : shipped) {
                    // On failure each sent file is re-read and rewritten with attempts plus one,
                    // and a read or write error leaves that file's count unchanged.
                    int attempts;
                    try {
                        attempts = new JSONObject(FilesKt.readText(f, Charsets.UTF_8)).optInt("attempts", 0);
                    } catch (Throwable e) {
                        attempts = 0;
                    }
                    int nextAttempts = attempts + 1;
                    try {
                        JSONObject updated = new JSONObject(FilesKt.readText(f, Charsets.UTF_8));
                        updated.put("attempts", nextAttempts);
                        FilesKt.writeText(f, updated.toString(), Charsets.UTF_8);
                    } catch (Throwable ignored) {}
                }
                AppLogger.instance.log("W", "错误上报", "错误日志上传失败，已保留待补传：本批 " + shipped.size() + " 条", null);
            }
        } catch (Throwable e) {
            // Exceptions not caught inside, such as JSONException from building the body or errors
            // from f02.M, propagate unchecked to the caller.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Builds a JSON record with device context for the report and stores it in
     * the outbox. Returns whether the file was written.
     */
    public static boolean writeReportToOutbox(Context appCtx, ErrorReport report) {
        try {
            // The clientId is both the record field and the outbox file name, so each report gets
            // its own file.
            String clientId = UUID.randomUUID().toString();
            JSONObject json = new JSONObject();
            json.put("clientId", clientId);
            json.put("level", report.level);
            json.put("source", report.source);
            json.put("tag", report.tag);
            // The message is truncated to 2000 characters first and only then masked by
            // SensitiveDataMasker.
            json.put("message",
                    SensitiveDataMasker.maskSensitive(
                            StringsKt.take(report.message, MAX_MESSAGE_LEN)));
            json.put("occurredAt", report.occurredAt);
            json.put("repeatCount", report.repeatCount);
            json.put("thread", report.thread);
            json.put("sessionId", sessionId);
            json.put("processUptimeMs", report.processUptimeMs);
            json.put("pid", android.os.Process.myPid());
            if (report.throwable != null) {
                String stack = Log.getStackTraceString(report.throwable);
                json.put("stackTrace",
                        SensitiveDataMasker.maskSensitive(StringsKt.take(stack, MAX_STACK_LEN)));
            }
            String recentLogs = report.recentLogs;
            // Blank recent logs are treated like null and leave the recentLogs field out of the
            // record.
            if (recentLogs == null || StringsKt.isBlank(recentLogs)) recentLogs = null;
            if (recentLogs != null) {
                json.put("recentLogs",
                        SensitiveDataMasker.maskSensitive(StringsKt.take(recentLogs, MAX_RECENT_LOGS_LEN)));
            }

            // App version
            try {
                PackageInfo pi = appCtx.getPackageManager().getPackageInfo(appCtx.getPackageName(), 0);
                String name = pi.versionName;
                json.put("appVersion", name != null ? name : "");
                // API 28 and above report the long version code, and older releases widen the int
                // versionCode to long.
                if (Build.VERSION.SDK_INT >= 28) {
                    json.put("appVersionCode", pi.getLongVersionCode());
                } else {
                    json.put("appVersionCode", (long) pi.versionCode);
                }
            } catch (Throwable ignored) {
            }

            // Device / OS
            String osVer = Build.VERSION.RELEASE;
            json.put("androidVersion", osVer != null ? osVer : "");
            json.put("sdkInt", Build.VERSION.SDK_INT);
            String model = Build.MODEL;
            json.put("model", model != null ? model : "");
            String product = Build.PRODUCT;
            json.put("product", product != null ? product : "");
            String mfn = Build.MANUFACTURER;
            json.put("manufacturer", mfn != null ? mfn : "");
            json.put("locale", Locale.getDefault().toString());
            json.put("timeZone", TimeZone.getDefault().getID());

            // JVM heap memory used (MB)
            Runtime rt = Runtime.getRuntime();
            // Used heap is total minus free memory, divided as integers into MB: 268435456 minus
            // 105381888 gives 163053568 bytes, which becomes 155.
            long usedMb = (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024);
            json.put("memoryUsedMb", (int) usedMb);

            // Privacy policy version
            try {
                json.put("privacyPolicyVersion", PrivacySettings.getVersion(appCtx));
            } catch (Throwable ignored) {
            }

            // Foreground state of this app's process
            Boolean foreground;
            try {
                // Any failure while querying the activity service leaves foreground null, and the
                // field is then omitted.
                Object obj = appCtx.getSystemService("activity");
                ActivityManager am = (obj instanceof ActivityManager) ? (ActivityManager) obj : null;
                foreground = null;
                if (am != null) {
                    List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
                    if (procs != null) {
                        for (ActivityManager.RunningAppProcessInfo p : procs) {
                            if (Intrinsics.areEqual(p.processName, appCtx.getPackageName())) {
                                // The first process that ye1.C matches against the package name
                                // decides the result; importance 100 or lower, the foreground
                                // level, counts as foreground.
                                foreground = p.importance <= 100;
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                foreground = null;
            }
            if (foreground != null) json.put("foreground", foreground.booleanValue());

            // Network type
            String netType;
            try {
                Object obj = appCtx.getSystemService("connectivity");
                ConnectivityManager cm = (obj instanceof ConnectivityManager)
                        ? (ConnectivityManager) obj : null;
                if (cm == null) {
                    netType = null;
                } else {
                    // No active network gives NONE, and missing capabilities give UNKNOWN.
                    Network net = cm.getActiveNetwork();
                    if (net == null) {
                        netType = "NONE";
                    } else {
                        NetworkCapabilities caps = cm.getNetworkCapabilities(net);
                        if (caps == null) {
                            netType = "UNKNOWN";
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            netType = "WIFI";
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            netType = "ETHERNET";
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            netType = "CELLULAR";
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            netType = "VPN";
                        } else {
                            netType = "OTHER";
                        }
                    }
                }
            } catch (Throwable e) {
                netType = null;
            }
            if (netType != null) json.put("networkType", netType);

            // Current battery level
            Integer batLevel;
            try {
                VehicleTimeline sc = VehicleTimeline.active;
                batLevel = null;
                if (sc != null) {
                    ValueData v = sc.latestState();
                    if (v != null && v.value != null) {
                        // The stored float level is truncated toward zero, so 87.9 is recorded as
                        // 87.
                        batLevel = (int) v.value.floatValue();
                    }
                }
            } catch (Throwable e) {
                batLevel = null;
            }
            if (batLevel != null) json.put("batteryPercent", batLevel.intValue());

            // Write to outbox
            File dir = new File(appCtx.getFilesDir(), OUTBOX_DIR);
            String recordJson = json.toString();
            boolean written = false;
            try {
                // If the directory is missing and mkdirs fails, nothing is written and the method
                // returns false without throwing.
                if (dir.exists() || dir.mkdirs()) {
                    JSONObject wrapper = new JSONObject();
                    wrapper.put("attempts", 0);
                    wrapper.put("record", new JSONObject(recordJson));
                    File outFile = new File(dir, clientId + ".json");
                    // The file has the shape {attempts, record}, which is what
                    // uploadPendingReports parses.
                    FilesKt.writeText(outFile, wrapper.toString(), Charsets.UTF_8);
                    written = true;
                }
            } catch (Throwable e) {
                written = false;
            }
            return written;
        } catch (Throwable e) {
            // Only failures outside the guarded blocks reach this point, for example a
            // JSONException from put, and they propagate unchecked.
            throw rethrowUnchecked(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
