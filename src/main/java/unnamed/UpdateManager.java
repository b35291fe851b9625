/*
 * Runs the app's self-update flow: checking for a release, downloading and verifying the package,
 * counting failures, and installing once the car is parked. Every step publishes its progress by
 * copying the current UpdateState and writing it back to mutableState, and callers read that
 * through state. taskRunning allows only one download or install thread at a time, and
 * parkWatchStarted allows only one park-watch thread. appContext, installGate and uplink are set
 * from outside; with appContext null, startCheck, autoUpdate and startInstall do nothing. Each
 * stage result is sent as JSON through uplink under "app_update_ack".
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;
import android.os.SystemClock;

import cn.fenvedor.recorder.RecordingService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class UpdateManager {
    /**
     * When null, the entry points return early, and markFailed keeps its failure count only in
     * memory instead of in ConfigStore2.
     */
    public static volatile Context appContext;
    public static volatile Function0 preInstallGate;
    /**
     * Read by isInstallGranted; a null gate, or one that throws, counts as not granted, so the
     * package waits for park.
     */
    public static volatile Function0 installGate;
    /**
     * Invoked with the channel name and a JSON string; when null, sendAck only logs and reports
     * false.
     */
    public static volatile Function2 uplink;
    /**
     * startParkWatch flips this from false to true, so only the first call starts a watcher while
     * it stays true.
     */
    public static final AtomicBoolean parkWatchStarted = new AtomicBoolean(false);
    /**
     * Each transition in this class reads getValue, casts it to UpdateState, and sets the copyWith
     * result.
     */
    public static final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(
            new UpdateState(UpdatePhase.IDLE, null, null, 0, 0, 0L, 0L, 0L, "", 0L, "", 0, 0, true, false));

    /** 公开只读状态。 */
    public static final StateFlow state = FlowKt.asStateFlow(UpdateManager.mutableState);

    /** 用原子锁防止下载/安装任务并行。 */
    public static final AtomicBoolean taskRunning = new AtomicBoolean(false);

    /** 构造一条更新通道流水。 */
    public static JSONObject buildReportJson(AppUpdateInfo info, String stage, boolean ok, String message) {
        try {
            // The same shape serves per-stage events from reportEvent and the pendingAck stored
            // before install.
            JSONObject json = new JSONObject();
            json.put("releaseId", info.releaseCode);
            json.put("stage", stage);
            json.put("success", ok ? 1 : 0);
            json.put("message", message);
            // The "before" fields come from the live state when this is called, so they describe
            // the version running at that moment.
            json.put("versionBefore", ((UpdateState) mutableState.getValue()).currentVersionName);
            json.put("versionCodeBefore", ((UpdateState) mutableState.getValue()).currentVersionCode);
            json.put("versionAfter", info.versionName);
            json.put("versionCodeAfter", info.versionCode);
            return json;
        } catch (JSONException e) {
            // sneakyThrow rethrows the checked JSONException unwrapped; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    /**
     * Checks size only, never the MD5: the file must exist and be non-empty, and must match
     * info.fileSize exactly when that is positive. With fileSize 0, any non-empty file passes;
     * with fileSize 5000, a 4999-byte file fails.
     */
    public static boolean isPackageValid(AppUpdateInfo info, File file) {
        if (file.isFile() && file.length() > 0L) {
            long expectedSize = info.fileSize;
            if (expectedSize <= 0L || file.length() == expectedSize) {
                return true;
            }
        }
        return false;
    }

    public static void startCheck(String source, boolean force) {
        Context ctx = appContext;
        if (ctx == null) {
            return;
        }
        // A busy state or a check already in flight drops this request without logging.
        if (((UpdateState) mutableState.getValue()).isBusy()) {
            return;
        }
        if (((UpdateState) mutableState.getValue()).phase == UpdatePhase.CHECKING) {
            return;
        }
        // For example, with lastCheckAt 10s ago an automatic check is skipped, while force=true
        // bypasses the 60s window.
        long now = System.currentTimeMillis();
        // 非强制检查至少间隔 60s
        if (!force && now - ((UpdateState) mutableState.getValue()).lastCheckAt < 60000L) {
            AppLogger.log("I", "版本更新", "跳过自动检查（距上次不足 60s）", null);
            return;
        }
        AppLogger.log("I", "版本更新", "开始检查更新（来源：" + source + "）", null);
        // Only forced checks show a status message; background checks leave it empty.
        mutableState.setValue(
                UpdateState.copyWith((UpdateState) mutableState.getValue(), UpdatePhase.CHECKING, null, null, 0, 0,
                        0L, 0L, 0L, force ? "正在检查更新…" : "", 0L, null, 0, 0, false, false, 32510));
        // A daemon thread so the check never keeps the process alive; UpdateCheckTask receives the
        // context and the force flag.
        Thread task = new Thread(new UpdateCheckTask(ctx, force), "fenvedor-update-check");
        task.setDaemon(true);
        task.start();
    }

    // ── 下载 ─────────────────────────────────────────────────────

    public static boolean downloadPackage(Context context, AppUpdateInfo info, File file) {
        // Tries each download source in turn until one yields a verified file, returning true with
        // the package left at file. Every false return first goes through markFailed, so callers
        // need not report the failure again.
        File parentFile = file.getParentFile();
        long expectedSize = info.fileSize;
        ArrayList<AppUpdateSource> sources = info.sources;
        boolean spaceOk;
        // A file with no parent directory is treated the same as too little free space.
        if (parentFile == null) {
            spaceOk = false;
        } else {
            try {
                long availableBytes = new StatFs(parentFile.getPath()).getAvailableBytes();
                // 在安装包大小之外预留 40MB
                long required = 41943040L;
                // For example, a 100MB package requires 140MB free, while an unknown size (0)
                // requires just the 40MB reserve.
                if (expectedSize > 0L) {
                    required = expectedSize + 41943040L;
                }
                if (availableBytes < required) {
                    AppLogger.log("W", "版本更新",
                            "剩余空间不足：可用 " + availableBytes / 1024L / 1024L
                                    + "MB，需要 " + required / 1024L / 1024L + "MB", null);
                    spaceOk = false;
                } else {
                    spaceOk = true;
                }
            } catch (Throwable e) {
                // 查询空间失败时不拦截下载
                spaceOk = true;
            }
        }
        if (!spaceOk) {
            // Low space is reported under stage "install", not "download".
            markFailed(info, "install", "存储空间不足，请先清理行车记录后再试");
            return false;
        }

        // 上次成功的线路排在首位，其余按原顺序跟在后面
        ConfigStore2 settings = ConfigStore2.getInstance(context);
        // The preferred index is stored as a string and may be empty, non-numeric or stale. With 3
        // sources and "2" stored, order is [2,0,1]; with "7" stored, preferred falls back to 0 and
        // order is [0,1,2].
        String storedIndex = settings.getString("appUpdate", "sourceIndex", "");
        int storedValue = 0;
        if (storedIndex != null) {
            try {
                storedValue = Integer.parseInt(storedIndex);
            } catch (NumberFormatException e) {
                // 非数字按 0 处理
            }
        }
        int preferred = storedValue < 0 || storedValue >= sources.size() ? 0 : storedValue;
        ArrayList<Integer> order = new ArrayList<>();
        // With no sources, order stays empty, the loop is skipped and lastError keeps its default
        // text.
        if (!sources.isEmpty()) {
            order.add(preferred);
        }
        for (int index = 0; index < sources.size(); index++) {
            if (index != preferred) {
                order.add(index);
            }
        }
        AppLogger.log("I", "版本更新",
                "开始下载 v" + info.versionName + "：首选线路 #" + preferred + "，共 " + order.size() + " 条", null);

        String lastError = "没有可用的下载线路";
        for (int sourceIndex : order) {
            AppUpdateSource source = sources.get(sourceIndex);
            // Each attempt resets progress to 0 and sets the expected total from info.fileSize, so
            // a retry starts its progress bar from zero.
            mutableState.setValue(
                    UpdateState.copyWith((UpdateState) mutableState.getValue(), UpdatePhase.DOWNLOADING, null, null,
                            0, 0, 0L, info.fileSize, 0L, "正在下载更新包…", 0L, null, 0, 0, false, false, 32270));
            String url = source.url;
            String name = source.name;
            // Stays null unless a 200 response was read to the end; the check after the try uses
            // null to mean this source failed.
            String md5 = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // 15s to connect and 60s per blocking read, so a stalled source eventually throws
                // and the next one is tried.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(60000);
                connection.setInstanceFollowRedirects(true);
                int responseCode = connection.getResponseCode();
                if (responseCode != 200) {
                    AppLogger.log("W", "版本更新", "下载失败 HTTP " + responseCode + "：" + url, null);
                } else {
                    long contentLength;
                    // An unknown length becomes 0, which makes reportProgress show 0% and keep the
                    // total already in state.
                    if (connection.getContentLengthLong() > 0L) {
                        contentLength = connection.getContentLengthLong();
                    } else {
                        contentLength = 0L;
                    }
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    long startedAt = System.currentTimeMillis();
                    long downloaded = 0L;
                    try (InputStream input = connection.getInputStream()) {
                        try (FileOutputStream output = new FileOutputStream(file)) {
                            // Every chunk goes to both the file and the digest, so the hash covers
                            // exactly the bytes written.
                            byte[] buffer = new byte[65536];
                            long lastReported = 0L;
                            while (true) {
                                int read = input.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                                digest.update(buffer, 0, read);
                                downloaded += (long) read;
                                // 每 512KB 刷新一次进度
                                if (downloaded - lastReported >= 524288L) {
                                    // With full 64KB reads this fires every 8 reads.
                                    reportProgress(downloaded, contentLength, startedAt, false);
                                    lastReported = downloaded;
                                }
                            }
                        }
                    }
                    // The final report is forced even when the percent has not changed, so the
                    // last byte count is always published.
                    reportProgress(downloaded, contentLength, startedAt, true);
                    byte[] hash = digest.digest();
                    StringBuilder builder = new StringBuilder();
                    for (byte value : hash) {
                        // Two lowercase hex digits per byte: the 16-byte MD5 becomes 32
                        // characters, later compared case-insensitively.
                        builder.append(String.format("%02x", value));
                    }
                    md5 = builder.toString();
                }
            } catch (Throwable e) {
                AppLogger.log("W", "版本更新", "下载异常：" + e.getMessage(), e);
                // A partial file is removed before the next source is tried.
                file.delete();
            } finally {
                if (connection != null) {
                    // Runs for every attempt, whether it succeeded or failed.
                    connection.disconnect();
                }
            }

            // A null md5 covers both a non-200 response and an exception during the transfer.
            if (md5 == null) {
                lastError = "线路 #" + sourceIndex + " 下载失败（" + name + "）";
                AppLogger.log("W", "版本更新", lastError, null);
            } else {
                mutableState.setValue(
                        UpdateState.copyWith((UpdateState) mutableState.getValue(), UpdatePhase.VERIFYING, null, null,
                                0, 100, 0L, 0L, 0L, "正在校验安装包…", 0L, null, 0, 0, false, false, 32494));
                String expectedMd5 = info.md5;
                boolean verified;
                if (file.isFile() && file.length() > 0L) {
                    // info.md5 is dereferenced here, so it must be non-null; a blank value accepts
                    // any non-empty file.
                    if (expectedMd5.trim().isEmpty()) {
                        AppLogger.log("I", "版本更新", "平台未提供 MD5，跳过校验（实际 " + md5 + "）", null);
                        verified = true;
                    } else {
                        verified = expectedMd5.equalsIgnoreCase(md5);
                    }
                } else {
                    verified = false;
                }
                if (verified) {
                    AppLogger.log("I", "版本更新", "安装包校验通过（" + md5 + "），来源「" + name + "」", null);
                    // The source is saved only when it differs from the current preference, so the
                    // next download starts with the source that worked.
                    if (sourceIndex != preferred) {
                        settings.putString("appUpdate", "sourceIndex", String.valueOf(sourceIndex));
                        AppLogger.log("I", "版本更新", "已把线路 #" + sourceIndex + " 记为下次首选", null);
                    }
                    reportEvent(info, "verify", true, "校验通过（" + name + "）", url);
                    // The verified file stays in place for the install step.
                    return true;
                }
                lastError = "线路 #" + sourceIndex + " 安装包校验失败（" + name + "）";
                AppLogger.log("W", "版本更新", lastError, null);
                try {
                    file.delete();
                } catch (Throwable e) {
                    // 删除失败不影响切换下一条线路
                }
                reportEvent(info, "verify", false, lastError, url);
            }
        }
        AppLogger.log("W", "版本更新", "全部线路都没成功：".concat(lastError), null);
        // Reached only after every source failed, or when there were none.
        markFailed(info, "download", "更新包没能取回来，请检查车机网络后重试");
        return false;
    }

    /** 记失败：同一版本连续失败时累加次数。 */
    public static void markFailed(AppUpdateInfo info, String stage, String message) {
        // The count is kept per version: a failure for another version restarts the count at 1.
        AppLogger.log("W", "版本更新", "更新失败（" + stage + "）：" + message, null);
        Context ctx = appContext;
        int versionCode;
        // Without info, version code 0 is used for the comparison and the stored value.
        if (info != null) {
            versionCode = info.versionCode;
        } else {
            versionCode = 0;
        }
        int failures = 1;
        if (ctx == null) {
            // Without a context, the count comes only from the in-memory state and is not saved.
            failures = ((UpdateState) mutableState.getValue()).consecutiveFailures + 1;
        } else {
            ConfigStore2 settings = ConfigStore2.getInstance(ctx);
            String storedCode = settings.getString("appUpdate", "failedVersionCode", "");
            int failedCode = 0;
            if (storedCode != null) {
                try {
                    failedCode = Integer.parseInt(storedCode);
                } catch (NumberFormatException e) {
                    // 非数字按 0 处理
                }
            }
            // For example, with 105 and "2" stored, a new failure for 105 gives 3; a failure for
            // 106 gives 1 and stores 106.
            if (failedCode == versionCode) {
                String storedFailures = settings.getString("appUpdate", "consecutiveFailures", "");
                int previousFailures = 0;
                if (storedFailures != null) {
                    try {
                        previousFailures = Integer.parseInt(storedFailures);
                    } catch (NumberFormatException e) {
                        // 非数字按 0 处理
                    }
                }
                failures = 1 + previousFailures;
            }
            // Both keys are always rewritten, so the next failure compares against this version.
            settings.putString("appUpdate", "failedVersionCode", String.valueOf(versionCode));
            settings.putString("appUpdate", "consecutiveFailures", String.valueOf(failures));
        }
        mutableState.setValue(
                UpdateState.copyWith((UpdateState) mutableState.getValue(), UpdatePhase.FAILED, null, null, 0, 0,
                        0L, 0L, 0L, message, 0L, null, 0, failures, false, false, 28414));
        // No event is sent without info, because buildReportJson reads its fields.
        if (info != null) {
            reportEvent(info, stage, false, message, null);
        }
    }

    // ── 安装 ─────────────────────────────────────────────────────

    public static void install(Context context, AppUpdateInfo info, File file) {
        // Sets INSTALLING, ends any running recording, stores the success record, then hands the
        // APK to UpdateInstallTask.installApk, whose callback gets the result.
        mutableState.setValue(
                UpdateState.copyWith((UpdateState) mutableState.getValue(), UpdatePhase.INSTALLING, null, null, 0, 100,
                        0L, 0L, 0L, "正在安装（约 1-2 分钟，安装期间应用会自动重启）…",
                        0L, null, 0, 0, false, false, 16110));
        // This entry check reads sharedRecordState, while the wait below polls recordState.
        RecordingState recording = (RecordingState) RecordingService.sharedRecordState.getValue();
        boolean recordingStopped = false;
        if (recording.recording || recording.stopping) {
            AppLogger.log("I", "版本更新", "安装前先收尾当前录像片段（避免更新吃掉正在写的这一段）", null);
            DriveRecordKt.stopRecording(context);
            // 最多等 8s 让录像收尾
            long deadline = SystemClock.elapsedRealtime() + 8000L;
            boolean flushed = false;
            // Polls every 50ms. flushed becomes true once recording and stopping are both false,
            // either before the deadline or at it. An interrupt restores the thread's flag and
            // leaves with flushed false.
            while (true) {
                if (SystemClock.elapsedRealtime() < deadline) {
                    RecordingState current = (RecordingState) RecordingService.recordState.getValue();
                    if (current.recording || current.stopping) {
                        try {
                            Thread.sleep(50L);
                            continue;
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                } else {
                    if (((RecordingState) RecordingService.recordState.getValue()).recording
                            || ((RecordingState) RecordingService.recordState.getValue()).stopping) {
                        break;
                    }
                }
                flushed = true;
                break;
            }
            AppLogger.log("I", "版本更新",
                    flushed ? "录像已收尾，开始安装" : "等待录像收尾超时，继续安装（最多丢最后一段）", null);
            // Set even after a timeout, so the install callback resumes recording whenever it was
            // stopped here.
            recordingStopped = true;
        }

        // Stored and flushed before installation, since the status text says the app restarts
        // during install. A flush failure is only logged and the install continues.
        String payload = buildReportJson(info, "done", true, "自更新已提交安装").toString();
        ConfigStore2 settings = ConfigStore2.getInstance(context);
        settings.putString("appUpdate", "pendingAck", payload);
        try {
            settings.flush();
        } catch (Throwable e) {
            AppLogger.log("W", "版本更新", "待回报流水落盘失败（可能影响平台侧收尾）", e);
        }
        // An effectively final copy for the lambda below.
        boolean resumeRecording = recordingStopped;
        UpdateInstallTask.installApk(context, file, result -> {
            // Delegates the result, with the resume flag and the release info, to onInstallResult.
            UpdateInstallTask.onInstallResult(context, resumeRecording, info, (InstallResult) result);
            return Unit.INSTANCE;
        }, 0L);
    }

    /**
     * A found note is cached as JSON under currentNote and returned; otherwise the note already
     * held in state is returned.
     */
    public static AppUpdateNote loadReleaseNote(Context context, int versionCode, String content) {
        AppUpdateNote note = ReleaseNotes.load(context, versionCode, content);
        if (note != null) {
            String serialized = note.toJson();
            ConfigStore2.getInstance(context).putString("appUpdate", "currentNote", serialized);
        }
        if (note == null) {
            return ((UpdateState) mutableState.getValue()).note;
        }
        return note;
    }

    public static void markReadyToInstall(String source) {
        UpdateState current = (UpdateState) mutableState.getValue();
        // Logs only on entry to this phase, so repeated calls stay quiet, though the state is
        // rewritten each time.
        if (current.phase != UpdatePhase.READY_TO_INSTALL) {
            AppLogger.log("I", "版本更新", "更新包已就绪，等 P 档再安装（来源：" + source + "）", null);
        }
        mutableState.setValue(
                UpdateState.copyWith(current, UpdatePhase.READY_TO_INSTALL, null, null, 0, 100, 0L, 0L, 0L,
                        "更新包已下载，挂入 P 档后自动安装", 0L, null, 0, 0, false, true, 16110));
    }

    public static void autoUpdate(String source) {
        // Runs only when licensed and not blocked; otherwise it only logs that automatic update is
        // off.
        if (LicenseManager2.isAllowed("ota.auto_update") && !AppGate.isBlocked("ota.auto_update")) {
            Context ctx = appContext;
            if (ctx != null) {
                UpdateState snapshot = (UpdateState) mutableState.getValue();
                AppUpdateInfo info = snapshot.info;
                if (snapshot.autoDownload && snapshot.installAllowed() && !snapshot.isBusy()) {
                    UpdatePhase phase = snapshot.phase;
                    // An install already running or finished, or no known release, leaves nothing
                    // to do here.
                    if (phase != UpdatePhase.INSTALLING && phase != UpdatePhase.DONE && info != null) {
                        File apk = new File(ctx.getFilesDir(), "fenvedor-update.apk");
                        // A missing or wrongly sized package is downloaded first; a valid one
                        // skips straight to the install decision below.
                        if (!isPackageValid(info, apk)) {
                            AppLogger.log("I", "版本更新",
                                    "自动更新：开始下载 v" + info.versionName + "（来源：" + source + "；下载不要求驻车）",
                                    null);
                            Context downloadContext = appContext;
                            // Another running download or install makes this call return silently.
                            if (downloadContext == null || !taskRunning.compareAndSet(false, true)) {
                                return;
                            }
                            Thread task = new Thread(() -> {
                                boolean downloaded;
                                try {
                                    downloaded = downloadPackage(downloadContext, info, apk);
                                } finally {
                                    // Released before installing, because startInstall must
                                    // acquire the same flag and would return at once if it were
                                    // still held.
                                    taskRunning.set(false);
                                }
                                // On false, downloadPackage has already called markFailed.
                                if (downloaded) {
                                    // 下载完成：已驻车就直接装，否则等 P 档
                                    if (isInstallGranted()) {
                                        startInstall(info, apk);
                                    } else {
                                        markReadyToInstall(source);
                                        startParkWatch();
                                    }
                                }
                            }, "fenvedor-update-download");
                            task.setDaemon(true);
                            task.start();
                            return;
                        }
                        // 未获安装权限：停在就绪状态，等 P 档再触发
                        if (!isInstallGranted()) {
                            markReadyToInstall(source);
                            startParkWatch();
                            return;
                        }
                        AppLogger.log("I", "版本更新",
                                "自动更新：开始安装 v" + info.versionName + "（已驻车，来源：" + source + "）", null);
                        startInstall(info, apk);
                        return;
                    }
                }
                // Repeats the outer checks, so this logs only when they passed but the phase or a
                // missing info blocked the action.
                if (snapshot.autoDownload && snapshot.installAllowed() && !snapshot.isBusy()) {
                    AppLogger.log("I", "版本更新",
                            "自动更新暂不动手（来源：" + source + "，当前阶段 " + snapshot.phase + "）", null);
                }
            }
            return;
        }
        AppLogger.log("I", "版本更新",
                "「自动更新」未开通，跳过自动下载安装（来源：" + source + "；手动更新不受影响）", null);
    }

    public static boolean isInstallGranted() {
        try {
            Function0 gate = installGate;
            // Any failure in the gate, including a non-Boolean result, counts as not granted.
            return gate != null && (Boolean) gate.invoke();
        } catch (Throwable e) {
            return false;
        }
    }

    public static void reportProgress(long done, long total, long startedAt, boolean completed) {
        // For example, 5242880 bytes done of 20971520 after 2000ms gives 2621440 B/s and 25%.
        long elapsed = System.currentTimeMillis() - startedAt;
        long bytesPerSec = elapsed > 0L ? 1000L * done / elapsed : 0L;
        int percent = total > 0L ? Math.min(Math.max((int) (100L * done / total), 0), 100) : 0;
        UpdateState current = (UpdateState) mutableState.getValue();
        // Unchanged percents are skipped so the 512KB ticks do not flood observers, but the final
        // report always goes through.
        if (!completed && current.progress == percent) {
            return;
        }
        mutableState.setValue(
                UpdateState.copyWith(current, null, null, null, 0, percent, done, total > 0L ? total : current.totalBytes,
                        bytesPerSec, null, 0L, null, 0, 0, false, false, 32527));
    }

    public static void reportEvent(AppUpdateInfo info, String stage, boolean ok, String message, String url) {
        try {
            JSONObject json = buildReportJson(info, stage, ok, message);
            // The URL is added only for per-source verify events; the returned delivery status is
            // ignored.
            if (url != null) {
                json.put("url", url);
            }
            json.put("success", ok ? 1 : 0);
            String payload = json.toString();
            sendAck(payload);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static boolean sendAck(String payload) {
        // Read once into a local so a concurrent reassignment cannot change it between the null
        // check and the call.
        Function2 channel = uplink;
        if (channel == null) {
            AppLogger.log("W", "版本更新", "更新流水未上报：上行通道未装配", null);
            return false;
        }
        try {
            channel.invoke("app_update_ack", payload);
            // True only when the channel call returned without throwing.
            return true;
        } catch (Throwable e) {
            AppLogger.log("W", "版本更新", "更新流水上报失败", e);
            return false;
        }
    }

    /** 等到指定时刻；被打断时继续等并记下次数。 */
    public static void sleepUntil(long deadline, String label) {
        int interruptions = 0;
        while (true) {
            // Recomputed after each wake-up, so an interrupted sleep resumes for just the time
            // left: with 3000ms left and an interrupt at 1000ms, it sleeps the remaining 2000ms.
            long remaining = deadline - System.currentTimeMillis();
            if (remaining <= 0L) {
                break;
            }
            try {
                Thread.sleep(remaining);
            } catch (InterruptedException e) {
                // An interrupt does not end the wait; it is only counted for the log below.
                interruptions++;
            }
        }
        if (interruptions > 0) {
            AppLogger.log("W", "版本更新",
                    new StringBuilder(label).append(" 的等待期间共被打断 ").append(interruptions)
                            .append(" 次（等待时长未被执行方兑现）").toString(), null);
        }
    }

    public static void startInstall(AppUpdateInfo info, File file) {
        Context ctx = appContext;
        // Returns silently when another download or install already holds taskRunning.
        if (ctx == null || !taskRunning.compareAndSet(false, true)) {
            return;
        }
        // Daemon thread so a pending install never keeps the process alive on its own.
        Thread task = new Thread(new UpdateInstallTask(ctx, info, file), "fenvedor-update-install");
        task.setDaemon(true);
        task.start();
    }

    public static void startParkWatch() {
        if (parkWatchStarted.compareAndSet(false, true)) {
            Thread task = new Thread(new UpdateParkWatch(), "fenvedor-update-park-watch");
            task.setDaemon(true);
            task.start();
        }
    }

    /**
     * Generic erasure lets a checked exception escape unwrapped; the RuntimeException return type
     * only lets callers write "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
