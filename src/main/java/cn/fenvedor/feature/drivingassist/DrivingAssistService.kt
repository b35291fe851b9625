/*
 * Runs as a sticky foreground service that starts the licensed driving-assist pollers and turns
 * lane-change states into overlay show and hide requests. onStartCommand builds each engine once,
 * each on its own single-thread daemon scheduler. It then starts the service's own scheduler,
 * whose DrivingAssistTask runs are given this service. onLaneChangeState and prewarmOverlay only
 * decide what to do and then post the work to the main looper through mainHandler. Volatile fields
 * carry trigger state between the scheduler threads and the main thread. onDestroy reverses
 * startup: it dismisses both side overlays, stops the service scheduler, and then stops and resets
 * each engine under that engine's own lock.
 */
package cn.fenvedor.feature.drivingassist

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import unnamed.ActionRunner2
import unnamed.AppGate
import unnamed.AppLogger
import unnamed.AssistOverlay
import unnamed.AssistOverlayController
import unnamed.LightPrewarmTask
import unnamed.BlindSpotAssistState
import unnamed.BlindSpotMonitor
import unnamed.CameraCallback
import unnamed.CameraCapability
import unnamed.OverlayMountTask
import unnamed.DelayedCall
import unnamed.DrivingAssistConfigLoader
import unnamed.DrivingAssistTask
import unnamed.ExecutorTask
import unnamed.LampFlashController
import unnamed.LaneChangeAssist
import unnamed.LaneAssistState
import unnamed.LicenseManager2
import unnamed.LightAssistPoller
import unnamed.ListenerRegistry2
import unnamed.MainThread
import unnamed.ParkingReading
import unnamed.RadarAssistManager
import unnamed.RadarState
import unnamed.Transformer
import unnamed.VehicleAssistService
import unnamed.VehicleConfigReader
import unnamed.VehicleEnvironment
import unnamed.VehicleSignals

/**
 * 常驻「驾驶辅助自动触发」前台服务：按开通情况启动变道 / 窄路 / 盲区 / 灯光辅助轮询，
 * 并用独立调度器驱动辅助画面的弹出与收起。相机不可用时只保留灯光辅助。
 */
class DrivingAssistService : Service() {

    @JvmField var assistFlag: Boolean? = null
    /**
     * Overlay work decided in this class is posted through this handler to the main looper instead
     * of running on the calling thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** 变道辅助引擎 */
    @JvmField var laneChangeEngine: LaneChangeAssist? = null
    /** 窄路辅助引擎 */
    @JvmField var narrowRoadEngine: RadarAssistManager? = null
    /**
     * onDestroy resets this to null once the narrow-road engine has been stopped.
     */
    @Volatile @JvmField var laneState: String? = null
    @JvmField var laneStateTime: Long = 0L

    /** 盲区辅助引擎 */
    @JvmField var blindSpotEngine: BlindSpotMonitor? = null

    /** 独立调度器：画面调度与定时任务。 */
    var scheduler: ScheduledExecutorService? = null
    /**
     * onDestroy resets this to null once the blind-spot engine has been stopped.
     */
    @Volatile @JvmField var cameraStatus: String? = null
    @JvmField var cameraStatusTime: Long = 0L

    /** 灯光辅助引擎 */
    var lightEngine: LightAssistPoller? = null

    /** 上一次触发画面的一侧（0 = 无）。 */
    @Volatile var lastSide: Int = 0
    /** 上一次触发画面的时刻（elapsedRealtime）。 */
    @Volatile var lastTriggerAt: Long = 0L
    /** 当前是否处于倒车挡。 */
    @Volatile var reverseEngaged: Boolean = false
    @Volatile @JvmField var overlayShown: Boolean = false

    /** 处理变道辅助状态：倒车挡时收起画面，否则按侧别去抖后弹出侧方画面。 */
    fun onLaneChangeState(state: LaneAssistState) {
        val side = state.side
        var sameSide = true
        // Reverse gear takes priority over any side. Clearing lastSide makes the first side seen
        // after leaving reverse count as a change, so it triggers at once. Only the first call in
        // reverse posts the code 5 task; later calls while still in reverse do nothing.
        if (VehicleAssistService.isLegacyApi()) {
            lastSide = 0
            if (!reverseEngaged) {
                reverseEngaged = true
                AppLogger.log("I", "驾驶辅助服务", "挂上倒车挡：收起辅助画面并交还相机（挡位=${VehicleConfigReader.getGear()}）", null)
                mainHandler.post(DrivingAssistTask(this, 5.toByte()))
                return
            }
        } else {
            // Leaving reverse posts the code 6 task once, because reverseEngaged is cleared right
            // after it.
            if (reverseEngaged) {
                mainHandler.post(DrivingAssistTask(this, 6.toByte()))
            }
            reverseEngaged = false
            // Because of short-circuit evaluation, clearManualClose is called only when signal,
            // steering and side are all idle. The log line is written only when that call returns
            // true.
            if (!state.signalActive && !state.steeringActive && side == 0 &&
                ListenerRegistry2.INSTANCE.unregister(CameraCallback.LANE_CHANGE)
            ) {
                AppLogger.log("I", "驾驶辅助服务", "变道辅助信号已消失：解除手动关闭，下次打灯/转向重新显示", null)
            }
            // With no side there is nothing to show. Resetting lastSide lets the next non-zero
            // side trigger immediately.
            if (side == 0) {
                lastSide = 0
                return
            }
            // 手动观看占用变道画面时不自动触发
            if (!ListenerRegistry2.INSTANCE.isRegistered(CameraCallback.LANE_CHANGE)) {
                val now = SystemClock.elapsedRealtime()
                if (side != lastSide) {
                    sameSide = false
                }
                // A side change triggers at once. A repeat of the same side triggers only after a
                // debounce of overlayDurationMs / 3, clamped to 300..1000 ms. For example, 6000
                // gives 2000, clamped to 1000; 600 gives 200, raised to 300; 2400 gives 800. The
                // config is loaded only when the side is unchanged, since the || short-circuits.
                if (!sameSide || now - lastTriggerAt >=
                    (DrivingAssistConfigLoader.load(this).closeDelayMs / 3L).coerceIn(300L, 1000L)
                ) {
                    lastSide = side
                    lastTriggerAt = now
                    // sameSide tells the posted task whether this is a repeat on the current side
                    // or a switch of side.
                    mainHandler.post {
                        try {
                            AssistOverlayController.showLaneChangeAssist(this, side, sameSide)
                        } catch (t: Throwable) {
                            AppLogger.log("W", "驾驶辅助服务", "变道辅助自动显示失败（多半是没授予「显示在其他应用上层」）", t)
                        }
                    }
                    return
                }
            }
        }
    }

    /**
     * Listener of the lane-change engine, called on its poller thread whenever the decided side
     * changes (including back to 0). The engine has already published the state with that side,
     * so it is handled at once instead of on the next 250 ms tick.
     */
    fun onSideChanged(side: Int) {
        val engine = laneChangeEngine ?: return
        onLaneChangeState(engine.stateFlow.value as LaneAssistState)
    }

    /** 预热辅助悬浮窗；倒车挡、驻车锁车或三个子功能均未开通时跳过。 */
    fun prewarmOverlay(logSkip: Boolean) {
        // A non-null result from checkCameraCapability marks a camera problem, as onStartCommand
        // logs it. In that case prewarming returns without any log.
        if (CameraCapability.checkCameraCapability(this) == null) {
            // A sub-feature counts only if it is licensed and not a placeholder, and one such
            // sub-feature is enough to continue.
            if (LicenseManager2.isAllowed("assist.lane_change") && !AppGate.isBlocked("assist.lane_change") ||
                LicenseManager2.isAllowed("assist.narrow") && !AppGate.isBlocked("assist.narrow") ||
                LicenseManager2.isAllowed("assist.blind_spot") && !AppGate.isBlocked("assist.blind_spot")
            ) {
                // With logSkip false, the reverse-gear case falls through and returns without
                // posting anything.
                if (VehicleAssistService.isLegacyApi()) {
                    if (logSkip) {
                        AppLogger.log("I", "驾驶辅助服务", "倒车挡：跳过悬浮窗预热（不占用相机）", null)
                        return
                    }
                } else {
                    val snapshot = VehicleSignals.getCachedState()
                    val parkState = snapshot.gear
                    val speed = snapshot.speedKmh
                    val lockState = snapshot.centerLock
                    // A null speed counts as 0, so a missing reading is treated as stopped.
                    // Prewarming is skipped only when parkState and lockState both equal 1 and
                    // speed is at most 0.5. For example, speed 0.3 with both flags at 1 skips,
                    // while speed 12 posts the code 3 task.
                    val stopped = (speed ?: 0.0f) <= 0.5f
                    if (!(parkState == 1 && stopped && lockState == 1)) {
                        mainHandler.post(DrivingAssistTask(this, 3.toByte()))
                        return
                    }
                    if (logSkip) {
                        AppLogger.log("I", "驾驶辅助服务", "驻车锁车或主驾无人：跳过悬浮窗预热（不占用相机）", null)
                        return
                    }
                }
            } else if (logSkip) {
                AppLogger.log("I", "驾驶辅助服务", "驾驶辅助三个子功能均未开通：跳过悬浮窗预热（不占用相机）", null)
            }
        }
    }

    /**
     * No binder is returned; the service is controlled through start intents such as ACTION_STOP.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NotificationManager::class.java)
        // The channel is created only when it is absent. IMPORTANCE_LOW keeps the persistent
        // notice from making sound.
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(CHANNEL_ID, "驾驶辅助", NotificationManager.IMPORTANCE_LOW)
            channel.description = "变道辅助等驾驶辅助自动触发的常驻提示"
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)
        }
        // The ContextTask is posted to MainThread's handler only while MainThread.active is false.
        if (MainThread.ready) {
            return
        }
        MainThread.handler.post(OverlayMountTask(applicationContext))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A stop request ends the service before any notification or engine work. START_NOT_STICKY
        // asks the system not to recreate the service after this request.
        if (intent?.action == ACTION_STOP) {
            stopSelf()
            return START_NOT_STICKY
        }

        val notif = Notification.Builder(this, CHANNEL_ID)
            .setContentTitle("哪吒智行 · 驾驶辅助")
            .setContentText("变道辅助已就绪（打转向灯 / 转方向盘自动弹侧方画面）")
            .setSmallIcon(android.R.drawable.ic_menu_directions)
            .setOngoing(true)
            .build()
        // startForeground runs on every start command, including repeated ones, before the early
        // return below.
        startForeground(NOTIFICATION_ID, notif)

        // A non-null scheduler means startup has already finished. Later start commands therefore
        // only refresh the foreground notification and keep START_STICKY.
        if (scheduler != null) return START_STICKY
        // The camera check gates the lane-change, narrow-road and blind-spot triggers; the light
        // engine further down is started regardless of it.
        val cameraIssue = CameraCapability.checkCameraCapability(this)
        if (cameraIssue != null) {
            AppLogger.log("I", "驾驶辅助服务", "相机不可用（$cameraIssue）：不启动画面辅助三个触发源，仅保留灯光辅助", null)
        } else if (LicenseManager2.isAllowed("assist.lane_change") && !AppGate.isBlocked("assist.lane_change")) {
            laneChangeEngine = LaneChangeAssist(requireNotNull(applicationContext)).also {
                it.listeners.add(Transformer { side -> onSideChanged(side as Int) })
                // 仅在尚未起调度器时启动；非哪吒车机 / 模拟器置错误态。
                synchronized(it) {
                    // Every engine start follows the same pattern under the engine's monitor. It
                    // starts only if the engine's scheduler is null. On a non-real vehicle it
                    // publishes an error state instead of polling. Otherwise it creates a
                    // single-thread daemon scheduler, submits the first poll with zero delay and
                    // stores the scheduler so onDestroy can shut it down.
                    if (it.executor == null) {
                        if (!VehicleEnvironment.isVehicleHeadUnit()) {
                            AppLogger.log("I", "变道辅助", "非哪吒车机或模拟器，不启动变道辅助轮询", null)
                            it.stateFlow.value = LaneAssistState(1020)
                        } else {
                            val sched = Executors.newSingleThreadScheduledExecutor(ThreadFactory { r -> Thread(r, "fenvedor-lane-assist").apply { isDaemon = true } })
                            sched.schedule(ActionRunner2(it, 0.toByte()), 0, TimeUnit.MILLISECONDS)
                            it.executor = sched
                            AppLogger.log("I", "变道辅助", "变道辅助轮询已启动", null)
                        }
                    }
                }
            }
        } else {
            AppLogger.log("I", "驾驶辅助服务", "「变道辅助」未开通，不启动该触发源", null)
        }
        if (cameraIssue == null && LicenseManager2.isAllowed("assist.narrow") && !AppGate.isBlocked("assist.narrow")) {
            narrowRoadEngine = RadarAssistManager(requireNotNull(applicationContext)).also {
                synchronized(it) {
                    // The same pattern applies here, except that the narrow-road engine keeps its
                    // executor in pollExecutor.
                    if (it.executor == null) {
                        if (!VehicleEnvironment.isVehicleHeadUnit()) {
                            AppLogger.log("I", "窄路辅助", "非哪吒车机或模拟器，不启动窄路辅助轮询", null)
                            it.state.value = RadarState(1020)
                        } else {
                            val sched = Executors.newSingleThreadScheduledExecutor(ThreadFactory { r -> Thread(r, "fenvedor-narrow-assist").apply { isDaemon = true } })
                            sched.schedule(Runnable { it.poll() }, 0, TimeUnit.MILLISECONDS)
                            it.executor = sched
                            AppLogger.log("I", "窄路辅助", "窄路辅助轮询已启动（低速 / 泊车雷达）", null)
                        }
                    }
                }
            }
        } else if (cameraIssue == null) {
            AppLogger.log("I", "驾驶辅助服务", "「窄路辅助」未开通，不启动该触发源", null)
        }
        if (cameraIssue == null && LicenseManager2.isAllowed("assist.blind_spot") && !AppGate.isBlocked("assist.blind_spot")) {
            blindSpotEngine = BlindSpotMonitor(requireNotNull(applicationContext)).also {
                synchronized(it) {
                    if (it.executor == null) {
                        if (!VehicleEnvironment.isVehicleHeadUnit()) {
                            AppLogger.log("I", "盲区辅助", "非哪吒车机或模拟器，不启动盲区辅助轮询", null)
                            it.state.value = BlindSpotAssistState(124, false, false)
                        } else {
                            val sched = Executors.newSingleThreadScheduledExecutor(ThreadFactory { r -> Thread(r, "fenvedor-blindspot-assist").apply { isDaemon = true } })
                            sched.schedule(DelayedCall(it, 0.toByte()), 0, TimeUnit.MILLISECONDS)
                            it.executor = sched
                            AppLogger.log("I", "盲区辅助", "盲区辅助轮询已启动（后方横向来车）", null)
                        }
                    }
                }
            }
        } else if (cameraIssue == null) {
            AppLogger.log("I", "驾驶辅助服务", "「盲区辅助」未开通，不启动该触发源", null)
        }

        if (LicenseManager2.isAllowed("assist.light") && !AppGate.isBlocked("assist.light")) {
            lightEngine = LightAssistPoller(requireNotNull(applicationContext)).also {
                synchronized(it) {
                    if (it.scheduler == null) {
                        // Unlike the other engines, a non-real vehicle leaves the light engine's
                        // state untouched and only writes a log line.
                        if (!VehicleEnvironment.isVehicleHeadUnit()) {
                            AppLogger.log("I", "灯光辅助", "非哪吒车机或模拟器，不启动灯光辅助轮询", null)
                        } else {
                            val sched = Executors.newSingleThreadScheduledExecutor(ThreadFactory { r -> Thread(r, "fenvedor-light-assist").apply { isDaemon = true } })
                            // Here the scheduler is stored before the first task is submitted, and
                            // ExecutorTask also receives sched itself.
                            it.scheduler = sched
                            sched.schedule(ExecutorTask(it, sched, 0.toByte()), 0, TimeUnit.MILLISECONDS)
                            // 仅当尚未预热且无预热在进行时，起后台线程预热
                            if (!LampFlashController.busy.get() && LampFlashController.running.compareAndSet(false, true)) {
                                Thread(LightPrewarmTask(), "fenvedor-light-prewarm")
                                    .apply {
                                        isDaemon = true
                                        start()
                                    }
                            }
                            AppLogger.log("I", "灯光辅助", "灯光辅助轮询已启动（急刹爆闪）", null)
                        }
                    }
                }
            }
        } else {
            AppLogger.log("I", "驾驶辅助服务", "「灯光辅助」未开通，不启动该触发源", null)
        }

        // The service's own scheduler is created last, so a non-null scheduler marks completed
        // startup for the early-return check. Code 0 runs every 250 ms and code 1 every 10 s, both
        // with fixed delay, so a slow run pushes the next one back instead of overlapping it. Code
        // 2 runs once after 4 s.
        val service = Executors.newSingleThreadScheduledExecutor(ThreadFactory { r -> Thread(r, "fenvedor-driving-assist").apply { isDaemon = true } })
        scheduler = service
        val unit = TimeUnit.MILLISECONDS
        service.scheduleWithFixedDelay(DrivingAssistTask(this, 0.toByte()), 0L, 250L, unit)
        service.scheduleWithFixedDelay(DrivingAssistTask(this, 1.toByte()), 0L, 10000L, unit)
        service.schedule(DrivingAssistTask(this, 2.toByte()), 4000L, unit)
        AppLogger.log("I", "驾驶辅助服务", "驾驶辅助自动触发已启动（变道辅助：转向灯/方向盘）", null)
        return START_STICKY
    }

    override fun onDestroy() {
        try {
            // Both sides, 0 and 1, are dismissed. Any Throwable is swallowed so the engines are
            // still stopped.
            AssistOverlay.keyHelper.getOverlay(this, 0).hideOverlay()
            AssistOverlay.keyHelper.getOverlay(this, 1).hideOverlay()
        } catch (e: Throwable) {
            // 收起画面失败不影响服务销毁
        }
        // The service scheduler is stopped first, so its periodic tasks stop posting overlay work
        // while the engines are torn down.
        val engineScheduler = scheduler
        engineScheduler?.shutdownNow()
        scheduler = null
        laneChangeEngine?.let { engine ->
            synchronized(engine) {
                val engineScheduler = engine.executor
                engineScheduler?.shutdownNow()
                engine.executor = null
                engine.notifiedSide = 0
                engine.side = 0
                engine.signalStartTime = 0L
                engine.lastSignalTime = 0L
                engine.steeringSide = 0
                // 停用后清空侧别与运行态，其余字段保留
                val current = engine.stateFlow.value as LaneAssistState
                // enabled and the raw signal, steering and speed readings are copied over
                // unchanged, so observers still see the last inputs after the stop.
                engine.stateFlow.value = LaneAssistState(
                    current.active, false, 0, current.turnSignal, current.leftIndicator,
                    current.rightIndicator, current.steeringAngle, current.speed,
                    current.signalActive, current.steeringActive,
                )
                AppLogger.log("I", "变道辅助", "变道辅助轮询已停止", null)
            }
        }
        laneChangeEngine = null
        narrowRoadEngine?.let {
            synchronized(it) {
                val engineScheduler = it.executor
                engineScheduler?.shutdownNow()
                it.executor = null
                // The last posted reading, the card timestamp and the trigger source are reset
                // along with the executor before the stopped state is published.
                it.reading = ParkingReading(null, null, null, null)
                it.lastRadarReadMs = 0L
                it.triggerSource = "无"
                it.state.value = RadarState(1021)
                AppLogger.log("I", "窄路辅助", "窄路辅助轮询已停止", null)
            }
        }
        narrowRoadEngine = null
        laneState = null
        blindSpotEngine?.let {
            synchronized(it) {
                val engineScheduler = it.executor
                engineScheduler?.shutdownNow()
                it.executor = null
                it.triggered = false
                it.state.value = BlindSpotAssistState(125, false, false)
                AppLogger.log("I", "盲区辅助", "盲区辅助轮询已停止", null)
            }
        }
        blindSpotEngine = null
        cameraStatus = null
        // The lamp flash cancel is requested here even when no light engine exists, and again
        // inside the light engine's teardown.
        LampFlashController.requestCancel("驾驶辅助服务销毁")
        lightEngine?.let { engine ->
            synchronized(engine) {
                // steeringKeyTrigger is stopped and dropped before the flash cancel and the
                // scheduler shutdown.
                val handler = engine.steeringKeyTrigger
                handler?.stop()
                engine.steeringKeyTrigger = null
                LampFlashController.requestCancel("灯光辅助引擎停止")
                val engineScheduler = engine.scheduler
                engineScheduler?.shutdownNow()
                engine.scheduler = null
                engine.lastSpeed = null
                engine.lastSampleTime = 0L
                AppLogger.log("I", "灯光辅助", "灯光辅助轮询已停止", null)
            }
        }
        lightEngine = null
        // super.onDestroy runs last, after every engine reference has been set to null.
        super.onDestroy()
    }

    companion object {
        /**
         * Sending this action in a start intent makes onStartCommand stop the service.
         */
        const val ACTION_STOP = "cn.fenvedor.action.ASSIST_STOP"
        private const val CHANNEL_ID = "fenvedor_driving_assist"
        private const val NOTIFICATION_ID = 5133060
        const val DEFAULT_MODE = 0

        /** Starts the service in the foreground; onStartCommand posts its notification. */
        fun start(context: Context) {
            context.startForegroundService(Intent(context, DrivingAssistService::class.java))
        }
    }
}
