/*
 * Runs process start-up. It copies the bundled cast identity files into private storage and
 * applies the detected car's screen size to ScreenSpec. It gives CarHotspot a shell runner that
 * goes through ADB, and it installs the crash handler and the log file sinks. Slow work is handed
 * to BackgroundTasks, a daemon telematics thread and a delayed main-looper post, so onCreate
 * returns quickly. Shared state lives in singletons such as AppLogger, ErrorReportManager,
 * ServiceGuard and ConfigStore2, whose started or initialized flags stop a worker from being
 * launched twice. onTrimMemory drops in-memory caches under pressure and flushes configuration
 * when the UI is hidden.
 */
package cn.fenvedor.app

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import cn.fenvedor.feature.drivingassist.DrivingAssistService
import cn.fenvedor.recorder.RecordingService
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import unnamed.AdbManager
import unnamed.AppBootstrap
import unnamed.AppGate
import unnamed.AppLogger
import unnamed.AutoRecordMonitor
import unnamed.BackgroundTasks
import unnamed.ButtonActionHandler
import unnamed.CameraGuard
import unnamed.CameraIdResolver
import unnamed.CameraPressureTask
import unnamed.CameraUidMarkTask
import unnamed.CameraYieldController
import unnamed.CameraYieldWatch
import unnamed.CarHelper
import unnamed.CarHotspot
import unnamed.CarModelDetector
import unnamed.AirPlayReceiver
import unnamed.CarPlayCast
import unnamed.CarPlayStatusHolder
import unnamed.Checks
import unnamed.Closeables
import unnamed.ConfigStore2
import unnamed.CrashHandler
import unnamed.DashcamUtils
import unnamed.EnergyTracker
import unnamed.EnergyTripRestore
import unnamed.ErrorReport
import unnamed.ErrorReportManager
import unnamed.FileKindFilter
import unnamed.LicenseManager2
import unnamed.LogWriter
import unnamed.MainThread
import unnamed.MemoryDiagnostics
import unnamed.OutboxOrder
import unnamed.OverlayMountTask
import unnamed.ParkingMonitor
import unnamed.PermissionMonitor
import unnamed.PowerSaveLock
import unnamed.PrivacySettings
import unnamed.RecordingStorage
import unnamed.RotatingFile
import unnamed.ScreenSpec
import unnamed.ServiceGuard
import unnamed.SharedHelpers
import unnamed.StartupClock
import unnamed.StorageKind
import unnamed.StorageUsageStore
import unnamed.TextLayoutCache
import unnamed.VehicleAssistService
import unnamed.VehicleStateSampler
import unnamed.VehicleTimeline
import unnamed.VhalClient
import unnamed.WatermarkImageGenerator

/**
 * Everything in onCreate runs once per process start on the main thread, except the blocks handed
 * to workers.
 */
public class FenvedorApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // 内置的投屏配件身份：任一文件缺失时整体重新落盘到私有目录。
        val identityFiles = runCatching {
            // A listing error or a null listing becomes an empty list, so when the asset folder is
            // absent the copy is skipped entirely.
            assets.list("airplay-identity")?.filter { it.isNotBlank() } ?: emptyList()
        }.getOrDefault(emptyList())
        if (identityFiles.isNotEmpty()) {
            val identityDir = File(filesDir, "airplay-identity")
            // One missing file triggers a rewrite of every file, overwriting those already
            // present. For example, with 3 assets and 1 of them missing, all 3 are copied again.
            if (identityFiles.any { !File(identityDir, it).isFile }) {
                // An I/O error stops the loop and is only logged, and the files copied before the
                // error stay on disk.
                runCatching {
                    identityDir.mkdirs()
                    for (name in identityFiles) {
                        assets.open("airplay-identity/$name").use { input ->
                            FileOutputStream(File(identityDir, name)).use { output ->
                                input.copyTo(output)
                            }
                        }
                    }
                    AppLogger.log(
                        "I", "投屏",
                        "内置配件身份已落盘：${identityDir.absolutePath}（${identityFiles.joinToString()}）",
                        null,
                    )
                }.onFailure {
                    AppLogger.log("W", "投屏", "内置配件身份落盘失败（投屏仍可用手工导入兜底）", it)
                }
            }
        }
        // The Car Play receiver (RTSP/pairing server) that CarPlayBackend starts for a session.
        CarPlayStatusHolder.receiver = AirPlayReceiver.INSTANCE

        // A null screen means no spec is known for this model, and ScreenSpec keeps whatever
        // values it already held.
        val screen = CarModelDetector.detect().screen
        if (screen != null) {
            val width = screen.width
            val height = screen.height
            val secondaryHeight = screen.secondaryHeight
            // Both dimensions must be positive before either is used. A partial spec such as width
            // 0 leaves the main and cast sizes unchanged.
            if (width > 0 && height > 0) {
                ScreenSpec.mainWidth = width
                ScreenSpec.mainHeight = height
                // A cast size that was set explicitly wins; otherwise the cast size follows the
                // main screen.
                if (!ScreenSpec.castSizeOverridden) {
                    ScreenSpec.castWidth = width
                    ScreenSpec.castHeight = height
                }
            }
            // The second screen's width is always 1920 and only its height comes from the model,
            // so secondaryHeight 720 gives 1920x720.
            if (secondaryHeight > 0) {
                ScreenSpec.secondWidth = 1920
                ScreenSpec.secondHeight = secondaryHeight
            }
            // This is logged whenever a spec exists, even when nothing was applied, so it shows
            // the values actually in effect.
            AppLogger.log(
                "I", "投屏",
                "车型屏幕规格：主屏兜底 ${ScreenSpec.mainWidth}x${ScreenSpec.mainHeight}、" +
                    "第二块屏 ${ScreenSpec.secondWidth}x${ScreenSpec.secondHeight}（/info 用它声明副屏）",
                null,
            )
        }

        // 热点命令走 ADB shell：以完成标记判断命令已跑完，拿不到标记时重连后再试一次。
        try {
            // If the manager can't be obtained, the catch below runs and CarHotspot gets no shell
            // runner.
            val adb = AdbManager.getInstance(this)
            // Each command gets a unique hex marker built from nanoTime, echoed after the command
            // together with its exit code. adb.exec waits for that marker and returns null on
            // failure. The runner returns the output cut before the marker, or null when both
            // attempts fail.
            CarHotspot.shellCommandRunner = { command: String, timeoutMs: Long ->
                val endMarker = "NS_DONE_" + System.nanoTime().toString(16)
                val withMarker = "$command 2>&1; echo $endMarker:\$?"
                val t0 = System.currentTimeMillis()
                var output = runCatching { adb.exec(withMarker, timeoutMs, endMarker) }.getOrNull()
                if (output == null) {
                    // There is only one retry: the session is closed and reconnected, with errors
                    // from either step ignored, then the same marked command runs again. The total
                    // wait can therefore reach about twice timeoutMs.
                    AppLogger.log(
                        "W", "投屏",
                        "热点命令未拿到完成标记（${System.currentTimeMillis() - t0}ms），重连重试：${command.take(80)}",
                        null,
                    )
                    runCatching { adb.close() }
                    runCatching { adb.connect() }
                    output = runCatching { adb.exec(withMarker, timeoutMs, endMarker) }.getOrNull()
                }
                val clean = output?.substringBefore(endMarker)
                val ms = System.currentTimeMillis() - t0
                val shortCommand = command.take(60)
                val preview = clean?.trim()?.take(100)?.let { if (it.isBlank()) "(空输出)" else it } ?: "(失败)"
                AppLogger.log("I", "投屏", "热点命令 ${ms}ms：$shortCommand → $preview", null)
                clean
            }
        } catch (e: Throwable) {
            AppLogger.log("W", "投屏", "注入 shell 通道失败（热点将退回 LocalOnlyHotspot）", e)
        }

        // The crash callback captures applicationContext rather than the Application instance.
        val appContext = applicationContext
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous default handler is handed to CrashHandler together with the reporting
        // callback below.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(defaultHandler) { thread, throwable -> handleUncaughtCrash(appContext, thread, throwable) },
        )

        val logDir = File(filesDir, "logs")
        // Double-checked creation: the outer read skips locking once a writer exists, and the
        // re-check under the AppLogger monitor stops two threads from each building one. The
        // writer rotates watch.log at 262144 bytes with 2 kept.
        if (AppLogger.fileWriter == null) {
            synchronized(AppLogger.instance) {
                if (AppLogger.fileWriter == null) {
                    AppLogger.fileWriter = LogWriter(
                        RotatingFile(File(logDir, "watch.log"), 262144L, 2),
                        { bytes: Long -> AppLogger.log("I", "日志", "日志落盘已生效：watch.log 首次写入（$bytes 字节）", null) },
                    )
                }
            }
        }
        try {
            // Only entries with these tags go to the cast log file, which is capped at 384 KiB
            // with 2 files kept.
            val carplayNames = setOf(
                "投屏", "CarPlay",
            )
            AppLogger.instance.addFileLogger(File(filesDir, "logs"), "carplay.log", carplayNames, 384 * 1024L, 2)
        } catch (e: Throwable) {
            AppLogger.log("W", "日志", "CarPlay 日志落盘安装失败", e)
        }
        try {
            // Entries with these tags go to events.log, capped at 512 KiB with 3 files kept. Other
            // tags never reach this file.
            val eventNames = setOf(
                "启动", "存储", "运行时",
                "相机会话", "相机抢占", "相机让路", "相机UID状态", "画面裁切", "相机标定",
                "行车记录", "停车监控", "录制门禁", "片段索引", "导出录像", "导出重编码", "缩略图",
                "Telematics", "WsClient", "会话", "车联网",
                "远程安装", "远程回传", "设备上传",
                "版本更新", "许可", "熔断", "权限引擎", "权限自愈",
                "ADB", "AdbSession", "AdbShell", "远程桌面", "远程影像", "屏幕采集", "应用操作", "LocalApkServer",
                "驾驶辅助服务", "变道辅助", "窄路辅助", "盲区辅助", "灯光辅助", "驾驶辅助悬浮窗", "驾驶辅助HUD", "侧方相机", "方向盘按键",
            )
            AppLogger.instance.addFileLogger(File(filesDir, "logs"), "events.log", eventNames, 512 * 1024L, 3)
        } catch (e: Throwable) {
            AppLogger.log("W", "日志", "关键事件日志落盘安装失败", e)
        }
        // Each step here has its own try, so a failure is logged and the remaining steps still
        // run.
        try { ErrorReportManager.INSTANCE.initialize(this) } catch (e: Throwable) {
            AppLogger.log("W", "错误上报", "启用失败（不影响其它功能）", e)
        }
        Checks.mainUiActionHandler = ButtonActionHandler(16)
        // 卡顿看门狗：读 debug.anr_watchdog 开关，读不到时默认开。
        try {
            val config = ConfigStore2.getInstance(this)
            // The watchdog gets a lambda rather than a value, so the switch is read each time it
            // is called. A read error counts as enabled.
            VehicleAssistService.startAnrWatchdog {
                runCatching { config.getBoolean("debug", "anr_watchdog", true) }.getOrDefault(true)
            }
        } catch (e: Throwable) {
            AppLogger.log("W", "主线程卡顿", "看门狗启用失败（不影响其它功能）", e)
        }
        // Failures in these two installs are ignored without logging.
        runCatching { VehicleAssistService.lifecycle.install(this) }
        runCatching { PowerSaveLock.init(this) }
        // The end-of-onCreate duration is measured from this point, so the identity copy, ADB and
        // logging setup above are not counted.
        StartupClock.startedAt = SystemClock.elapsedRealtime()

        AppLogger.log(
            "I", "启动",
            "App 起动：0.9.403(834) public=true hardened=true sdk=${Build.VERSION.SDK_INT}",
            null,
        )

        try {
            VehicleStateSampler.INSTANCE.start()
        } catch (e: Throwable) {
            AppLogger.log("W", "启动", "统一状态采集者启动失败", e)
        }

        // This first load runs on the main thread before any worker starts; the background task
        // below loads again.
        StorageUsageStore.loadSnapshot(this)

        // 存储预扫、状态时间线、自检与探针放后台线程，不阻塞冷启动。
        BackgroundTasks.submit {
            // The configuration is loaded while holding config.lock.
            val config = ConfigStore2.getInstance(this)
            synchronized(config.lock) {
                config.load()
            }
            StorageUsageStore.loadSnapshot(this)
            // Only the caller that flips prescanStarted from false to true runs the scans.
            if (StorageUsageStore.loadStarted.compareAndSet(false, true)) {
                // The context already stored in StorageUsageStore is preferred, with
                // applicationContext as the fallback.
                val scanContext = StorageUsageStore.appContext ?: applicationContext
                // The internal and USB scans are independent, so a failure in one is logged and
                // the other still runs. The internal result goes through setInternal, while the
                // USB result is assigned and saved under "usb".
                runCatching {
                    RecordingStorage.provider.getInstance(scanContext).buildStats(StorageKind.INTERNAL)
                }.onSuccess { usage ->
                    StorageUsageStore.setInternalUsage(usage)
                    // Megabytes come from integer division, so 5,500,000 bytes is logged as 5 MB.
                    AppLogger.log(
                        "I", "存储缓存",
                        "启动预扫内置：${usage.totalBytes() / 1024L / 1024L} MB / " +
                            "${usage.driveCount + usage.eventCount} 个文件",
                        null,
                    )
                }.onFailure {
                    AppLogger.log("W", "存储缓存", "启动预扫内置失败", it)
                }
                runCatching {
                    RecordingStorage.provider.getInstance(scanContext).buildStats(StorageKind.USB)
                }.onSuccess { usage ->
                    StorageUsageStore.usbUsage = usage
                    StorageUsageStore.saveUsage("usb", usage)
                    AppLogger.log(
                        "I", "存储缓存",
                        "启动预扫 U 盘：${usage.totalBytes() / 1024L / 1024L} MB / " +
                            "${usage.driveCount + usage.eventCount} 个文件",
                        null,
                    )
                }.onFailure {
                    AppLogger.log("W", "存储缓存", "启动预扫 U 盘失败", it)
                }
            }
            try {
                // If attaching fails, VehicleStateSampler keeps its previous timeline.
                val timeline = VehicleTimeline.attach(this)
                VehicleStateSampler.timeline = timeline
                AppLogger.log("I", "状态采集", "时间线已接入：" + timeline.describe(), null)
            } catch (e: Throwable) {
                AppLogger.log("W", "启动", "车辆状态时间线挂接失败", e)
            }
            try {
                val externalDirs = getExternalFilesDirs(null)
                val dirs = externalDirs.asList().joinToString(" | ") { it.absolutePath }
                val usbPath = RecordingStorage.provider.getInstance(this).resolveRecordingRoot()?.path ?: "未识别"
                AppLogger.log("I", "存储", "外部应用目录：$dirs；U 盘=$usbPath", null)
            } catch (e: Throwable) {
                AppLogger.log("W", "存储", "枚举外部应用目录失败", e)
            }
            try {
                // Entries under the task and fd directories are counted, and -1 marks a directory
                // that list() could not read.
                val threads = File("/proc/self/task").list()?.size ?: -1
                val fds = File("/proc/self/fd").list()?.size ?: -1
                AppLogger.log("I", "运行时", "自检：线程 $threads / fd $fds", null)
            } catch (e: Throwable) {
                AppLogger.log("W", "运行时", "运行时自检失败", e)
            }
            try {
                // Each fixed property id is read once, with 0 as the second argument, purely for
                // logging. A result is shown as unreadable when null, by its status when not OK,
                // or by its value.
                val props = intArrayOf(
                    624953808, 624953800, 625033479, 641731703, 641731702, 641731701, 641731700,
                    641731699, 641731698, 641731697, 557844744, 557844743, 624952611,
                )
                val vhal = VhalClient.INSTANCE
                // A null anywhere in the chain, meaning no active timeline or no point yet, logs
                // the state as unknown.
                val point = VehicleTimeline.active?.latest()
                val state = if (point == null) {
                    "车辆状态：未知（时间线里还没有点）"
                } else {
                    "车辆状态：挡位=${point.gear ?: "-"} 车速=${point.speed ?: "-"}km/h"
                }
                AppLogger.log("I", "VHAL探针", state, null)
                // A throwing read ends the whole probe loop through the outer catch.
                for (prop in props) {
                    val value = vhal.readProperty(prop, 0)
                    val text = when {
                        value == null -> "读不到（null）"
                        !value.isSuccess() -> "status=${value.status}"
                        else -> "值=$value"
                    }
                    AppLogger.log("I", "VHAL探针", "prop=$prop → $text", null)
                }
            } catch (e: Throwable) {
                AppLogger.log("W", "VHAL探针", "探针失败", e)
            }
            // The monitor loop is launched only when there is no job or the previous one is no
            // longer active, so two loops don't run at once.
            val worker = PermissionMonitor.getInstance(this).worker
            val job = worker.current
            if (job == null || !job.isActive) {
                worker.current = worker.scope.launch { worker.loop() }
            }
        }

        // This runs on its own daemon thread rather than in BackgroundTasks. The energy-tracker
        // thread is started only if it is absent or dead, and telematics starts after it on this
        // same thread.
        val telematicsThread = Thread({
            startEnergyTracker(this)
            AppBootstrap.startTelematics(this)
        }, "telematics-boot")
        telematicsThread.isDaemon = true
        telematicsThread.start()

        // 相机让路、相机抢占恢复、服务守卫、停车监控与自动录制，以及上次未停的行车记录续录。
        BackgroundTasks.submit {
            // prepare runs before any camera work in this task.
            AppBootstrap.prepare(this)
            val yieldContext = applicationContext
            val yieldController = CarPlayCast(yieldContext)
            // The started flag keeps the yield thread from being launched again, while the line
            // after the block is logged every time.
            if (!CameraYieldController.cameraReady) {
                CameraYieldController.cameraReady = true
                val thread = Thread(
                    CameraYieldWatch(yieldContext.applicationContext, yieldController),
                    "fenvedor-camera-yield",
                )
                thread.isDaemon = true
                thread.start()
                AppLogger.log("I", "相机让路", "相机让路监视已启动", null)
            }
            AppLogger.log("I", "相机让路", "相机让路监视已装配（原车安全影像优先）", null)
            runCatching { CameraIdResolver.getInstance(this).validateCameraIds() }

            val guardContext = applicationContext
            val cameraControl = CarPlayCast(applicationContext)
            CameraGuard.cameraOwner = cameraControl
            CameraGuard.selfPackage = guardContext.packageName
            // The stored value is a comma-separated package list, so " a, ,b" becomes [a, b].
            // After each package is restored, the key is emptied so the next start won't repeat
            // the restores.
            val suppressed = ConfigStore2.getInstance(guardContext)
                .getString("camera_guard", "suppressed_packages", null)
            val packages = (suppressed ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
            for (pkg in packages) {
                runCatching { cameraControl.restore(pkg) }.onFailure {
                    AppLogger.log("W", "相机抢占", "恢复上次未还原的压制失败：$pkg", it)
                }
                AppLogger.log("I", "相机抢占", "恢复上次未还原的压制：$pkg", null)
            }
            ConfigStore2.getInstance(guardContext).putString("camera_guard", "suppressed_packages", "")
            // The config key and the in-memory flag are cleared before the restore thread starts,
            // so the next start won't repeat the restore even if this one fails.
            if (ConfigStore2.getInstance(guardContext).getBoolean("camera_guard", "suppressed_oem_panorama", false)) {
                ConfigStore2.getInstance(guardContext)
                    .putString("camera_guard", "suppressed_oem_panorama", false.toString())
                CameraGuard.restoring = false
                val thread = Thread(CameraPressureTask(cameraControl, 0), "fenvedor-panorama-restore")
                thread.isDaemon = true
                thread.start()
            }

            // The UID probe is throttled to once every 4000 ms and only runs when no probe is
            // running. For example, if the last probe ran at 10,000 ms, a call at 12,500 skips and
            // a call at 14,000 runs.
            SharedHelpers.cameraController = CarPlayCast(applicationContext)
            val uidController = SharedHelpers.cameraController
            if (uidController != null) {
                val now = SystemClock.elapsedRealtime()
                if (!SharedHelpers.uidProbeRunning && now - SharedHelpers.lastUidProbeAt >= 4000L) {
                    SharedHelpers.uidProbeRunning = true
                    SharedHelpers.lastUidProbeAt = now
                    val thread = Thread(CameraUidMarkTask(uidController, "App 启动"), "fenvedor-camera-uid")
                    thread.isDaemon = true
                    thread.start()
                }
            }

            // initialized is set before setup begins. On the main looper, setup is deferred
            // through StartupTasks(5); this task normally runs off it, so initialize is called
            // directly.
            if (!ServiceGuard.initialized) {
                ServiceGuard.initialized = true
                ServiceGuard.appContext = applicationContext
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AppLogger.log(
                        "I", "服务守卫",
                        "服务守卫在主线程被装配，已转到后台线程初始化（避免主线程触发协程库类初始化）",
                        null,
                    )
                    BackgroundTasks.submit { ServiceGuard.initServices() }
                } else {
                    ServiceGuard.initServices()
                }
            }
            AppLogger.log("I", "启动", "当前发布形态不包含哨兵守护，跳过启动", null)

            // The parking thread starts whether or not the feature is licensed; a missing licence
            // or a block only adds the log line.
            if (ServiceGuard.anyEnabled("dashcam.parking_monitor")) {
                if (!AppBootstrap.parkingMonitorStarted) {
                    AppBootstrap.parkingMonitorStarted = true
                    if (!LicenseManager2.isAllowed("dashcam.parking_monitor") ||
                        AppGate.isBlocked("dashcam.parking_monitor")
                    ) {
                        AppLogger.log(
                            "I", "停车监控",
                            "「停车监控」未开通，本次不做驻车判定（开通后自动恢复）",
                            null,
                        )
                    }
                    val thread = Thread(ParkingMonitor(applicationContext), "fenvedor-parking")
                    thread.isDaemon = true
                    thread.start()
                    AppLogger.log(
                        "I", "停车监控",
                        "停车监控已启动（驻车锁车后停止行车记录；离开驻车锁车按用户意愿恢复）",
                        null,
                    )
                }
            } else {
                AppLogger.log("I", "启动", "停车监控功能当前不可用，跳过启动", null)
            }

            // The auto-record monitor starts at most once per process, guarded by
            // Closeables.autoRecordStarted.
            if (ServiceGuard.anyEnabled("dashcam.record")) {
                if (!Closeables.autoRecordStarted) {
                    Closeables.autoRecordStarted = true
                    val thread = Thread(AutoRecordMonitor(applicationContext), "fenvedor-auto-record")
                    thread.isDaemon = true
                    thread.start()
                    AppLogger.log(
                        "I", "自动录制",
                        "自动录制监控已启动（解锁 / 车速>0 触发，锁车驻车后停止）",
                        null,
                    )
                }
            } else {
                AppLogger.log("I", "启动", "行车记录功能当前不可用，跳过自动录制监控", null)
            }

            // A config read error counts as not desired. Resuming also needs either feature to be
            // available and checkAutoStart to allow it; a denial logs its reason and the stored
            // preference stays set.
            val recordingDesired = runCatching {
                ConfigStore2.getInstance(this).getBoolean("recorder", "recording_desired", false)
            }.getOrDefault(false)
            if (recordingDesired) {
                if (ServiceGuard.anyEnabled("dashcam.record", "dashcam.parking_monitor")) {
                    val decision = DashcamUtils.checkAutoStart(this)
                    if (decision.allowed) {
                        AppLogger.log("I", "启动", "上次退出时行车记录在录，自动续录", null)
                        RecordingService.start(this)
                    } else {
                        AppLogger.log(
                            "I", "启动",
                            "上次退出时行车记录在录，但先检测不通过（" + decision.reason +
                                "），本次不启动；解锁/离开 P 档后按用户意愿自动恢复",
                            null,
                        )
                    }
                } else {
                    AppLogger.log(
                        "I", "启动",
                        "行车记录当前不可用（许可或远程熔断），保留用户意愿但不启动",
                        null,
                    )
                }
            }
        }

        // The main looper waits ASSIST_START_DELAY_MS, then hands the work to BackgroundTasks, so
        // the availability check and the service start run off the main thread. Either assist
        // feature must be available.
        Handler(Looper.getMainLooper()).postDelayed({
            scheduleDrivingAssistStart(this)
        }, ASSIST_START_DELAY_MS)

        BackgroundTasks.submit { CarHelper.initialize(this) }

        // Posts OverlayMountTask to MainThread.handler only while MainThread.started is
        // false.
        if (!MainThread.ready) {
            val mainContext = applicationContext
            MainThread.handler.post(OverlayMountTask(mainContext))
        }
        val startedAt = StartupClock.startedAt
        // The duration is skipped when startedAt is 0.
        if (startedAt != 0L) {
            AppLogger.log(
                "I", "启动",
                "启动阶段 Application.onCreate 结束：+${SystemClock.elapsedRealtime() - startedAt}ms",
                null,
            )
        }
    }

    /**
     * Levels at or above TRIM_MEMORY_RUNNING_LOW (10) clear the caches, and levels at or above
     * TRIM_MEMORY_UI_HIDDEN (20) also flush configuration. So level 5 does nothing, 15 clears the
     * caches only, and 20 or higher does both.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            try {
                val cache = WatermarkImageGenerator.pathCache
                // The map is cleared while holding its own monitor, and any error is swallowed.
                synchronized(cache) {
                    cache.clear()
                }
            } catch (ignored: Throwable) {
            }
            runCatching { TextLayoutCache.clearCache() }
        }
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            try { ConfigStore2.getInstance(this).flush() } catch (e: Throwable) {
                AppLogger.log("W", "启动", "内存回收时落盘配置失败", e)
            }
        }
    }

    // 周期记录内存诊断；给了文件时同时追加一行，写文件失败不影响下一轮。
    private fun sampleMemoryPeriodically(file: File?) {
        // The loop never exits, and the sleep comes first, so the first sample arrives three
        // minutes in. An interrupt is caught like any other throwable and the loop keeps going.
        while (true) {
            try {
                Thread.sleep(MEMORY_PROBE_INTERVAL_MS)
                // Newlines become " | " so the report fits on one log line; the file line is
                // prefixed with epoch milliseconds.
                val report = MemoryDiagnostics.memoryReport().replace("\n", " | ")
                AppLogger.log("I", "内存诊断", report, null)
                if (file != null) {
                    runCatching { file.appendText("${System.currentTimeMillis()} $report\n") }
                }
            } catch (e: Throwable) {
                AppLogger.log("W", "内存诊断", "周期采样失败（继续下一轮）", e)
            }
        }
    }

    /**
     * Waits 8 seconds, then exports the previews, the icon sheet and the live sample in that
     * order. A throw stops the remaining exports, and a null sheet or sample is simply not logged.
     */
    private fun exportWatermarkPreviews() {
        try {
            Thread.sleep(WATERMARK_PREVIEW_DELAY_MS)
            val previews = WatermarkImageGenerator.generatePreviews(this)
            AppLogger.log(
                "I", "水印预览",
                "已导出 ${previews.size} 张：${previews.joinToString("、") { it.name }}",
                null,
            )
            val iconSheet = WatermarkImageGenerator.generateIconSheet(this)
            if (iconSheet != null) {
                AppLogger.log("I", "水印预览", "图标对照图已导出：" + iconSheet.name, null)
            }
            val liveSample = WatermarkImageGenerator.generateLivePreview(this)
            if (liveSample != null) {
                AppLogger.log("I", "水印预览", "实时水印已导出：" + liveSample.name, null)
            }
        } catch (e: Throwable) {
            AppLogger.log("W", "水印预览", "导出失败（不影响录制）", e)
        }
    }

    /**
     * The delays are in milliseconds: assist start at 1500, memory probe every 180,000 (three
     * minutes), watermark export after 8000.
     */
    companion object {

        private const val ASSIST_START_DELAY_MS = 1_500L
        private const val MEMORY_PROBE_INTERVAL_MS = 3L * 60L * 1000L
        private const val WATERMARK_PREVIEW_DELAY_MS = 8_000L

        /**
         * The crash callback CrashHandler runs (and ButtonActionHandler(16), the handler stored in
         * Checks.mainUiActionHandler): persists the crash, drains the queued reports, then
         * uploads a batch.
         */
        @JvmStatic
        fun handleUncaughtCrash(appContext: Context, thread: Thread, throwable: Throwable) {
            // 崩溃：先落盘，再把排队中的报告一并落盘，最后尽量即时上传一批。
            val crashContext = appContext.applicationContext
            // If reading the privacy switch throws, crash reporting stays on.
            val enabled = runCatching {
                PrivacySettings.isEnabled(crashContext, "error_log")
            }.getOrDefault(true)
            if (enabled) {
                val eMsg = throwable.message
                // An IllegalStateException with message "x" gives
                // "java.lang.IllegalStateException：x". A null message gives the class name
                // alone.
                val message = throwable.javaClass.name + (if (eMsg != null) "：$eMsg" else "")
                val threadName = thread.name
                val now = System.currentTimeMillis()
                // Uptime is measured from ErrorReportManager.startElapsedMs, not from
                // process start.
                val uptimeMs = SystemClock.elapsedRealtime() - ErrorReportManager.startElapsedMs
                // The buffer is copied while holding AppLogger.lock so other logging
                // threads can't change it mid-copy. Only the last 40 lines are attached.
                val recentLines = synchronized(AppLogger.lock) { AppLogger.recentLogs.toList() }
                val tail = recentLines.takeLast(40).joinToString("\n")
                val report = ErrorReport(
                    "E", "crash", "崩溃", message, throwable, threadName, now, uptimeMs, 1, tail,
                )
                // The crash itself is persisted first, so it survives even if draining the
                // queue or uploading fails afterwards.
                runCatching { ErrorReportManager.writeReportToOutbox(crashContext, report) }.onFailure {
                    AppLogger.log("W", "错误上报", "崩溃记录落盘失败（下次启动无法补传）", it)
                }
                // Queued reports are taken one at a time, holding the lock only for the
                // removal so persist runs outside it. Any throw silently stops the drain, and
                // the remaining reports stay in memory.
                try {
                    while (true) {
                        val queued = synchronized(ErrorReportManager.lock) {
                            if (ErrorReportManager.buffer.isEmpty()) null
                            else ErrorReportManager.buffer.removeFirst()
                        } ?: break
                        ErrorReportManager.writeReportToOutbox(crashContext, queued)
                    }
                } catch (ignored: Throwable) {
                }
                // At most 10 outbox files are uploaded, in the order given by
                // OutboxOrder (oldest first), with 8000 passed as the limit.
                runCatching {
                    val outbox = File(crashContext.filesDir, "error-report/outbox")
                        .listFiles(FileKindFilter(3))
                    val batch = (outbox?.sortedWith(OutboxOrder()) ?: emptyList()).take(10)
                    // inlineUpload is true only for this call; the finally block restores the
                    // earlier value even when the upload throws.
                    val previous = ErrorReportManager.perThreadCache.get()
                    ErrorReportManager.perThreadCache.set(true)
                    try {
                        ErrorReportManager.uploadPendingReports(crashContext, batch, 8000)
                    } finally {
                        ErrorReportManager.perThreadCache.set(previous)
                    }
                }.onFailure {
                    AppLogger.log("W", "错误上报", "崩溃即时上传失败（已落盘待补传）", it)
                }
            }
        }

        /**
         * Starts the energy-tracker thread unless one is alive; runs on the telematics-boot
         * thread.
         */
        @JvmStatic
        fun startEnergyTracker(app: FenvedorApplication) {
            val tracker = EnergyTracker.lock.getInstance(app)
            val running = tracker.worker
            if (running == null || !running.isAlive) {
                val thread = Thread(EnergyTripRestore(tracker), "energy-tracker")
                thread.isDaemon = true
                tracker.worker = thread
                thread.start()
            }
        }

        /**
         * Posted ASSIST_START_DELAY_MS after onCreate: hands the driving-assist start to
         * BackgroundTasks.
         */
        @JvmStatic
        fun scheduleDrivingAssistStart(app: FenvedorApplication) {
            BackgroundTasks.submit {
                try {
                    if (ServiceGuard.anyEnabled("assist.lane_change", "assist.narrow")) {
                        DrivingAssistService.start(app)
                    } else {
                        AppLogger.log(
                            "I", "启动",
                            "驾驶辅助当前不可用（许可或远程熔断），跳过启动",
                            null,
                        )
                    }
                } catch (e: Throwable) {
                    AppLogger.log("W", "启动", "驾驶辅助自动触发启动失败", e)
                }
            }
        }
    }
}
