/*
 * A foreground Android service that starts, switches and stops camera live-stream sessions on
 * request from intents, keeping one session per source string in a concurrent map. A start request
 * goes foreground first, then checks camera capability, layout and push URL, prunes sessions that
 * have stopped, and ignores a source that is already streaming. It then stops the phone screen
 * stream and any conflicting camera sessions, picks a frame rate, and starts a new session. A
 * switch reuses the first remaining session and, on success, stores it under the new source key. A
 * stop removes one session or all of them, and the service drops foreground and stops itself once
 * the map is empty.
 */
package cn.fenvedor.live

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.ConcurrentHashMap
import unnamed.AppLogger
import unnamed.BlankSource
import unnamed.CameraCapability
import unnamed.CameraFpsConfig
import unnamed.CameraId
import unnamed.CameraIdResolver
import unnamed.CameraSessionManager
import unnamed.LimitUtils
import unnamed.LiveCameraControl
import unnamed.Quad
import unnamed.RemoteLiveSession
import unnamed.ScreenStreamStopper
import unnamed.SingleSideSelection

class LiveCameraService : Service() {

    /**
     * Keyed by the intent's source string, with at most one session per key. A successful switch
     * moves the same session object to the new key, so the key always names the session's current
     * view.
     */
    val sessions = ConcurrentHashMap<String, RemoteLiveSession>()

    companion object {
        /** 停止手机屏幕推流的实现，由外部注入；未注入时跳过互斥处理。 */
        @Volatile var screenStopper: ScreenStreamStopper? = null
    }

    override fun onBind(intent: Intent?): IBinder? = null  // 纯 startService，不绑定

    override fun onCreate() {
        super.onCreate()
        // If the manager is unavailable, no channel is created and onCreate returns early.
        val nm = getSystemService(NotificationManager::class.java) ?: return
        if (nm.getNotificationChannel("fenvedor_live") == null) {
            nm.createNotificationChannel(
                NotificationChannel("fenvedor_live", "实时影像", NotificationManager.IMPORTANCE_LOW).apply {
                    description = "实时影像推流中的常驻提示"; setShowBadge(false)
                })
        }
    }

    /**
     * Stopping every session before super ensures no stream outlives the service.
     */
    override fun onDestroy() { stopAll(); super.onDestroy() }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An intent with no action returns START_NOT_STICKY, so the system does not restart the
        // service for it.
        val action = intent?.action ?: return START_NOT_STICKY
        when (action) {
            "cn.fenvedor.action.LIVE_START" -> {
                val source = intent.getStringExtra("source").orEmpty()
                val pushUrl = intent.getStringExtra("push_url").orEmpty()
                // 0 means no rate was requested, so the configured camera rate is used below.
                val fps = intent.getIntExtra("fps", 0)

                val notification = Notification.Builder(this, "fenvedor_live")
                    .setContentTitle("星云助手 · 实时影像")
                    .setContentText("实时影像：$source")
                    .setSmallIcon(android.R.drawable.ic_menu_camera)
                    .setOngoing(true)
                    .build()
                // Foreground is entered before any validation, so every rejection path below must
                // undo it when no other session is running.
                startForeground(5133059, notification)

                // 相机不可用时直接拒绝启动
                val capReason = CameraCapability.checkCameraCapability(this)
                if (capReason != null) {
                    AppLogger.log("I", "远程影像", "相机不可用（$capReason），拒绝启动实时影像 $source", null)
                    // If other sessions are still streaming, the service stays foreground and only
                    // this request is refused.
                    if (sessions.isEmpty()) { stopForeground(STOP_FOREGROUND_REMOVE); stopSelf(); return START_NOT_STICKY }
                    return START_STICKY
                }

                val layout = LiveCameraControl.parseCameraMode(source)
                if (layout == null) {
                    AppLogger.log("I", "远程影像", "影像源 $source 暂不支持（当前支持 20/21/22/23/quad/11），拒绝启动", null)
                    if (sessions.isEmpty()) { stopForeground(STOP_FOREGROUND_REMOVE); stopSelf(); return START_NOT_STICKY }
                    return START_STICKY
                }
                if (pushUrl.isBlank()) {
                    AppLogger.log("I", "远程影像", "影像源 $source 缺少推流地址，拒绝启动", null)
                    if (sessions.isEmpty()) { stopForeground(STOP_FOREGROUND_REMOVE); stopSelf(); return START_NOT_STICKY }
                    return START_STICKY
                }
                // 先清理已不在运行的会话，再判断是否重复启动
                sessions.entries.removeIf { !it.value.running }
                // Pruning comes first, so a stale entry for a dead session does not block
                // restarting the same source.
                if (sessions.containsKey(source)) {
                    AppLogger.log("I", "远程影像", "影像源 $source 已在推流，忽略重复启动", null)
                    return START_STICKY
                }
                // 画面通道互斥：开始推流前先停止手机屏幕推流，再停掉互斥的相机会话
                val stopper = screenStopper
                if (stopper == null) {
                    AppLogger.log("I", "远程影像", "未注入屏幕推流停止实现，跳过互斥处理", null)
                } else {
                    try { stopper.stopScreenStream() } catch (e: Throwable) { AppLogger.log("W", "远程影像", "停止屏幕推流失败（继续启动相机实时）", e) }
                }
                // A quad start stops every other session, while a single or blank start stops only
                // the session keyed "quad".
                if (layout is Quad) stopConflicting(source, quadOnly = false)
                else stopConflicting(source, quadOnly = true)
                val ctx = applicationContext
                // For example, a request of 25 that is not in SupportedCameraFps becomes 15, and a
                // request of 0 uses the configured rate. A blank source is always 15 whatever was
                // requested.
                val fallbackFps = when {
                    layout is BlankSource -> 15  // 黑屏源固定 15fps
                    fps > 0 -> if (fps in LimitUtils.allowedSpacings) fps else 15
                    else -> CameraFpsConfig.lock.get(ctx).cameraFps
                }
                // This device id is used only to look up supported fps ranges. Quad uses its first
                // side's camera.
                val device = when (layout) {
                    is SingleSideSelection -> CameraIdResolver.getInstance(ctx).getCameraId(layout.side)
                    is Quad -> CameraIdResolver.getInstance(ctx).getCameraId(layout.sides.first() as CameraId)
                    is BlankSource -> "11"
                }
                val cfm = CameraSessionManager.helper.getInstance(ctx)
                // pickFps may return a rate other than the requested one when the device lacks it,
                // and that change is logged below.
                val chosen = LimitUtils.minOfMaxes(fallbackFps, cfm.getFpsRanges(device))
                if (chosen != fallbackFps) AppLogger.log("I", "远程影像", "相机 $device 不支持 ${fallbackFps}fps，本次会话按 ${chosen}fps 推流", null)
                val chosenFinal = chosen
                val session = RemoteLiveSession(ctx, source, pushUrl, chosenFinal) { message ->
                    AppLogger.log("I", "远程影像", message, null)
                }
                // The session is stored before it starts, so the session starts while it is
                // already in the map.
                sessions[source] = session
                session.start(layout)
                if (sessions.isEmpty()) { stopForeground(STOP_FOREGROUND_REMOVE); stopSelf(); return START_NOT_STICKY }
            }

            "cn.fenvedor.action.LIVE_SWITCH" -> {
                // 切换当前实时会话的视角
                val source = intent.getStringExtra("source").orEmpty()
                val layout = LiveCameraControl.parseCameraMode(source)
                if (layout == null) {
                    AppLogger.log("I", "远程影像", "影像源 $source 暂不支持（当前支持 20/21/22/23/quad/11），忽略切换", null)
                    return START_STICKY
                }
                sessions.entries.removeIf { !it.value.running }
                // 取第一个仍在运行的会话
                val current = sessions.entries.firstOrNull()
                if (current == null) {
                    AppLogger.log("I", "远程影像", "没有正在进行的实时会话，忽略切换请求（平台应先 start）", null)
                    return START_STICKY
                }
                val (oldSource, session) = current
                val switched = if (session.running) {
                    // Matching labels mean the view is unchanged. The request is ignored and the
                    // map key is left as it was.
                    if (layout.label() != session.source?.label()) {
                        val oldLabel = session.source?.label().orEmpty()
                        // The session is changed in place only when neither flag calls for a
                        // restart. Otherwise it is fully stopped and started again below.
                        if (!session.rawActive && !session.canStart(layout)) {
                            // 已有 GL 合成时直接改布局，否则重新订阅画面源；编码器与推流均不重建
                            val useGl = session.glCompositor != null
                            val ok = if (useGl) session.prepareGlLayout(layout)
                                     else session.subscribeSources(layout, true)
                            if (ok) {
                                AppLogger.log("I", "远程影像", "会话 ${session.sessionId} 视角切换 $oldLabel -> ${layout.label()}（${if (useGl) "GL 合成，" else ""}编码器与推流未重建）", null)
                                session.statusReporter.report("${session.sessionId} 已切到${layout.label()}")
                            } else {
                                AppLogger.log("W", "远程影像", "会话 ${session.sessionId}${if (useGl) "（GL）" else " "}切换到 ${layout.label()} 失败，保持 $oldLabel", null)
                                session.statusReporter.report("${session.sessionId} 切换到${layout.label()}失败，已保持$oldLabel")
                            }
                            ok
                        } else {
                            // 无法原地切换时重启会话
                            session.stop()
                            session.start(layout)
                            session.running
                        }
                    } else {
                        AppLogger.log("I", "远程影像", "会话 ${session.sessionId} 已在 ${layout.label()}，忽略重复切换", null)
                        false
                    }
                } else false
                // 切换成功后按新 source 记录会话
                if (switched) {
                    // For example, a session stored under "20" that switches to "quad" is removed
                    // from "20" and stored under "quad".
                    sessions.remove(oldSource)
                    sessions[source] = session
                }
            }

            "cn.fenvedor.action.LIVE_STOP" -> {
                val source = intent.getStringExtra("source").orEmpty()
                // An empty source means stop everything.
                if (source.isEmpty()) { stopAll(); return START_NOT_STICKY }
                // An unknown source removes nothing and stops nothing.
                sessions.remove(source)?.stop()
                // Foreground is dropped and the service stops only once no session remains.
                if (sessions.isEmpty()) { stopForeground(STOP_FOREGROUND_REMOVE); stopSelf() }
                return START_NOT_STICKY
            }

            else -> return START_NOT_STICKY
        }
        // A start that was accepted and every switch request end here, so the service asks to be
        // restarted.
        return START_STICKY
    }

    /** 停止当前所有相机实时推流 */
    fun stopAll() {
        // The keys are copied first, and each session is stopped only if this call's remove
        // returned it.
        sessions.keys.toList().forEach { sessions.remove(it)?.stop() }
        sessions.clear()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /** 启动新推流前，停掉会与之互斥的已在运行的会话：单路启动→停掉 quad 会话；quad 启动→停掉其它所有会话 */
    fun stopConflicting(incoming: String, quadOnly: Boolean) {
        // For example, with incoming "20" and quadOnly true, only "quad" is stopped. With incoming
        // "quad" and quadOnly false, every other key is stopped. The incoming key is never
        // stopped.
        sessions.keys.filter { it != incoming && (!quadOnly || it == "quad") }.forEach { source ->
            AppLogger.log("I", "远程影像", "启动 $incoming 前先停掉 $source（画面通道互斥）", null)
            sessions.remove(source)?.stop()
        }
    }
}
