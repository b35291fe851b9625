/*
 * Runs a car projection session on the head unit. handleEvent works out each event's transition:
 * cancel, hotspot-off and stream start or stop are handled here, and the rest go to reduceStream
 * or reduceEvent. It stores the new session snapshot in one state flow, then runs the returned
 * effects in order. Background jobs poll the hotspot, load connection settings, probe the
 * passenger display and count clients, doing blocking reads on the IO dispatcher and merging
 * results into the same state with update. Audio focus is kept in AudioFocusState.request rather
 * than on the manager, and timestamp and volatile fields stop slow shell reads and client checks
 * from repeating too often.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import android.view.WindowManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarPlayManager(context: Context) {

    val appContext: Context = context.applicationContext
    val context: Context = context
    /**
     * Reuses the repository already stored in CarPlayStatusHolder; only when none exists is a new
     * one built and stored there, so later managers share that instance.
     */
    val repository: CarPlayBackend = CarPlayStatusHolder.repository
        ?: CarPlayBackend(appContext.applicationContext).also { CarPlayStatusHolder.repository = it }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others. Main.immediate
     * runs a launch made on the main thread at once, up to its first suspension, instead of
     * posting it.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Initial state starts with an idle session and main full-screen display. Device name and
     * known flag come from two separate DeviceInfoProvider.detect() calls, each falling back to a
     * fixed value if detection throws.
     */
    val state = MutableStateFlow(
        CarPlayUiState(
            CarPlayFlow(),
            ReceiverStatus(false, false, false, false, false, false, false, 0),
            "自研接收端",
            DisplayMode.MainFull,
            false,
            false,
            runCatching { CarModelDetector.detect().displayName }.getOrDefault("通用"),
            runCatching { CarModelDetector.detect().known }.getOrDefault(false),
            BluetoothInfo(true, false, false),
            HotspotInfo(false, null, null, WifiBand.Unknown, 0, null, null),
            0,
            "",
            "",
            0L
        )
    )
    val stateFlow: StateFlow<CarPlayUiState> = state.asStateFlow()

    /**
     * Set only by launchFetch, so at most one poll started through it runs at a time.
     */
    var fetchJob: Job? = null

    var clientsJob: Job? = null

    var lastClientCheckAt = 0L
    var lastInviteAt = 0L
    var lastCacheCleanup = 0L
    /**
     * lastCacheCleanup and lastFifoCheck hold elapsed-realtime milliseconds and gate the shell
     * credential read (10 s) and client-count validation (60 s) in pollHotspot.
     */
    var lastFifoCheck = 0L

    /**
     * True while a validation coroutine runs; it is reset in finally so a throwing count does not
     * leave it stuck.
     */
    @Volatile
    var fifoValidating = false

    /**
     * True only while the shell credential read in pollHotspot is in progress.
     */
    @Volatile
    var cacheCleaning = false

    var inviteSent = false

    /**
     * These three launches are independent, so their state updates can land in any order.
     */
    init {
        scope.launch { logEnvironment() }
        scope.launch { refreshConnectionSettings() }
        scope.launch { updatePassengerScreen() }

        if (clientsJob?.isActive != true) {
            clientsJob = scope.launch { updateClientCount() }
        }
    }

    /**
     * Reads the session once at the start and compares the result against that copy. For example,
     * CancelRequested in Idle gives a Cancelled snapshot with a message and no effects.
     */
    fun handleEvent(event: CarPlayEvent) {
        val now = SystemClock.elapsedRealtime()
        val session = state.value.flow
        val before = session.state
        // Cancel is idempotent: an already cancelled session is returned unchanged with no
        // message. Any active stage clears the deadline and error, then stops the receiver,
        // releases focus and cleans up the hotspot, in that order.
        val result = if (event == CancelRequested) {
            if (before == SetupStep.Cancelled) {
                FlowTransition(session)
            } else if (before == SetupStep.Idle) {
                FlowTransition(session.copy(state = SetupStep.Cancelled), message = "已取消（本来就没开始）")
            } else {
                FlowTransition(
                    session.copy(state = SetupStep.Cancelled, deadlineAt = 0L, errorCode = null, errorMessage = ""),
                    listOf(StopReceiver, ReleaseAudioFocus, CleanupHotspot),
                    "用户取消：在 ${before.label} 阶段停止并收尾"
                )
            }
        } else if (event == StreamStarted) {
            reduceStream(session, now, true)
        } else if (event == StreamStopped) {
            reduceStream(session, now, false)
        } else if (event is HotspotChanged) {
            // Only a hotspot that turns off during ModeGuide, Negotiate, Channels or Ready forces
            // a CP-3005 cancel. Any other hotspot change, including off in other stages, goes to
            // reduceEvent.
            if (!event.enabled && (before == SetupStep.ModeGuide || before == SetupStep.Negotiate ||
                        before == SetupStep.Channels || before == SetupStep.Ready)
            ) {
                FlowTransition(
                    session.copy(
                        state = SetupStep.Cancelled,
                        deadlineAt = 0L,
                        errorCode = "CP-3005",
                        errorMessage = "车机热点已关闭，连接已断开"
                    ),
                    listOf(StopReceiver, ReleaseAudioFocus, ShowHint("CP-3005")),
                    "热点在${before.label}阶段被关闭：彻底断开，重新连接需从头开始"
                )
            } else {
                reduceEvent(session, event, now)
            }
        } else {
            reduceEvent(session, event, now)
        }

        val after = result.snapshot
        // State is written only when the snapshot changed, so a no-op transition neither emits nor
        // bumps refreshTick.
        if (after != session) {
            state.update { it.copy(flow = result.snapshot, nowMs = now) }
        }

        val message = result.message
        if (message != null) {
            AppLogger.log("I", "CarPlay", "$message（${before.label} → ${after.state.label}）", null)
        }

        // Effects run in list order on the calling thread, but launched ones finish
        // asynchronously, so a poll or client count may complete after later effects.
        for (effect in result.effects) {
            when (effect) {
                // Starts pollHotspot directly, bypassing the fetchJob guard, so it can overlap a
                // poll started by launchFetch.
                CarPlayCastEffect -> scope.launch { pollHotspot() }
                CarPlayBackgroundEffect -> scope.launch { refreshConnectionSettings() }
                CarPlayConstantEffect -> scope.launch { updateClientCount() }
                ShowModeNotice -> AppLogger.log(
                    "I",
                    "CarPlay",
                    "展示模式说明（不阻塞，30000ms 后自动继续）",
                    null
                )
                StartDisplay -> {
                    // Read after the update above, so the display request sees the new session.
                    val current = state.value
                    val mode = current.display
                    // Only the windowed layout needs the current window size.
                    val size: Pair<Int, Int>? = if (mode == DisplayMode.MainWindowed) {
                        runCatching {
                            // currentWindowMetrics needs API 30, so older devices send no size. A
                            // window of 1920×720 gives Pair(1920, 720); a zero width or height, or
                            // any exception, gives null.
                            if (Build.VERSION.SDK_INT < 30) {
                                null
                            } else {
                                val manager = context.getSystemService("window") as? WindowManager
                                if (manager == null) {
                                    null
                                } else {
                                    val bounds: Rect = manager.currentWindowMetrics.bounds
                                    if (bounds.width() > 0 && bounds.height() > 0) {
                                        bounds.width() to bounds.height()
                                    } else {
                                        null
                                    }
                                }
                            }
                        }.getOrNull()
                    } else {
                        null
                    }
                    val request = DisplayRequest(mode, size)
                    // The repository gets the state captured here, not whatever the state holds
                    // when the coroutine runs.
                    scope.launch { startSession(current, request) }
                }
                ResendInvite -> {
                    AppLogger.log("I", "CarPlay", "重发 Car Play 邀请（不断热点、不重启接收端）", null)
                    // The inner handler logs a failure from reconcile. The outer one only catches
                    // what escapes that logging, so a reconcile error never breaks the effect
                    // loop.
                    runCatching {
                        runCatching { repository.reconcile() }
                            .exceptionOrNull()
                            ?.let { AppLogger.log("W", "CarPlay", "重新协商失败", it) }
                    }.exceptionOrNull()?.let { AppLogger.log("W", "CarPlay", "重发邀请失败", it) }
                }
                StopReceiver -> repository.stop()
                CleanupHotspot -> {
                    // Errors are swallowed so the remaining effects in the list still run.
                    try {
                        CarHotspot.release()
                    } catch (e: Throwable) {
                    }
                }
                RequestAudioFocus -> {
                    // Skipped while a request is held, so repeated RequestAudioFocus effects ask
                    // only once.
                    if (AudioFocusState.request == null) {
                        val manager = appContext.getSystemService("audio") as? AudioManager
                        if (manager == null) {
                            AppLogger.log("W", "CarPlay", "没有 AudioManager，跳过音频焦点", null)
                        } else {
                            val attributes = AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                .setAudioAttributes(attributes)
                                .setAcceptsDelayedFocusGain(false)
                                .setOnAudioFocusChangeListener { }
                                .build()
                            // A throwing request maps to -1, which is never
                            // AUDIOFOCUS_REQUEST_GRANTED. The request is stored only when granted,
                            // so a denied request is never abandoned later. The empty listener
                            // means focus-loss callbacks are ignored.
                            val focusResult = runCatching { manager.requestAudioFocus(request) }.getOrDefault(-1)
                            if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                AudioFocusState.request = request
                                AppLogger.log("I", "CarPlay", "已取得音频焦点（媒体用途）", null)
                            } else {
                                AppLogger.log(
                                    "W",
                                    "CarPlay",
                                    "音频焦点申请未通过（result=$focusResult），继续但可能与本地音频混音",
                                    null
                                )
                            }
                        }
                    }
                }
                ReleaseAudioFocus -> {
                    val request = AudioFocusState.request
                    if (request != null) {
                        val manager = appContext.getSystemService("audio") as? AudioManager
                        if (manager != null) {
                            try {
                                manager.abandonAudioFocusRequest(request)
                            } catch (e: Throwable) {
                            }
                        }
                        // Cleared even when AudioManager is missing or abandon throws, so the next
                        // RequestAudioFocus asks again.
                        AudioFocusState.request = null
                        AppLogger.log("I", "CarPlay", "已释放音频焦点", null)
                    }
                }
                // Sends the display mode from the current state, which already includes this
                // event's update.
                SyncDisplayMode -> repository.setDisplayMode(state.value.display)
                is ShowHint -> {
                    val code = effect.code
                    if (code != null) {
                        AppLogger.log("I", "CarPlay", "提示 $code：${CarHelper.getCarPlayErrorMessage(code)}", null)
                    }
                }
                is FlowFailed -> {
                    // Does the same focus release as ReleaseAudioFocus, then stops the repository,
                    // so focus is dropped before the receiver stops.
                    val code = effect.code
                    AppLogger.log("W", "CarPlay", "流程失败 $code：${CarHelper.getCarPlayErrorMessage(code)}", null)
                    val request = AudioFocusState.request
                    if (request != null) {
                        val manager = appContext.getSystemService("audio") as? AudioManager
                        if (manager != null) {
                            try {
                                manager.abandonAudioFocusRequest(request)
                            } catch (e: Throwable) {
                            }
                        }
                        AudioFocusState.request = null
                        AppLogger.log("I", "CarPlay", "已释放音频焦点", null)
                    }
                    repository.stop()
                }
            }
        }
    }

    /**
     * Calls made while a poll is still active are ignored; a finished or never-started job lets a
     * new poll start.
     */
    fun launchFetch() {
        if (fetchJob?.isActive != true) {
            fetchJob = scope.launch { pollHotspot() }
        }
    }

    suspend fun refreshConnectionSettings() {
        // Settings are loaded off the main thread, then merged into state on Main so other fields
        // written meanwhile are kept.
        val settings = withContext(Dispatchers.IO) { repository.loadConnectionSettings() }
        withContext(Dispatchers.Main) {
            state.update { it.copy(bluetooth = settings) }
        }
    }

    suspend fun logEnvironment() {
        // A failed detection gives null: the log shows placeholders and the known flag keeps its
        // earlier value.
        val info = runCatching { CarModelDetector.detect() }.getOrNull()
        val hasPassenger = withContext(Dispatchers.IO) { repository.isPassengerDisplayAvailable() }
        val bluetoothGranted = runCatching {
            ContextCompat.checkSelfPermission(appContext, "android.permission.BLUETOOTH") ==
                    PackageManager.PERMISSION_GRANTED
        }.getOrDefault(false)
        // describeDisplays runs on IO while the message is being built, so logging waits for it.
        AppLogger.info(
            "CarPlay",
            "环境：车型=${info?.displayName ?: "未知"}(${info?.model ?: "-"}) 副驾屏=${if (hasPassenger) "有" else "无"}" +
                    " 蓝牙权限=${if (bluetoothGranted) "有" else "缺"}" +
                    " 显示屏=[${withContext(Dispatchers.IO) { repository.describeDisplays() }}] 后端=自研接收端"
        )
        withContext(Dispatchers.Main) {
            // immersive mirrors whether a passenger display exists; the same flag is refreshed
            // later by updatePassengerScreen.
            state.update {
                it.copy(
                    passengerDisplay = hasPassenger,
                    modelKnown = info?.known ?: it.modelKnown
                )
            }
        }
    }

    suspend fun updateClientCount() {
        // State and log change only when the count differs from the stored one. The warning fires
        // when clients are connected but settings show no established session.
        val n = withContext(Dispatchers.IO) { CarHotspot.countArpEntries() }
        if (n != state.value.hotspotClients) {
            state.update { it.copy(hotspotClients = n) }
            val settings = state.value.snapshot
            val established = settings.sessionEstablished
            AppLogger.log(
                "I",
                "CarPlay",
                "热点客户端数=$n 会话已建立=$established 接收端请求数=${settings.receiverRequests}",
                null
            )
            if (n > 0 && !established) {
                AppLogger.log(
                    "W",
                    "CarPlay",
                    "手机已连上热点，但还没有 Car Play 会话：若持续 12 秒会自动重发邀请",
                    null
                )
            }
        }
    }

    /**
     * Acts only when availability changed. During an unfinished flow only the flag is updated, so
     * an active session keeps its display position.
     */
    suspend fun updatePassengerScreen() {
        val available = withContext(Dispatchers.IO) { repository.isPassengerDisplayAvailable() }
        val prevState = state.value
        val previous = prevState.passengerDisplay
        if (available != previous) {
            AppLogger.log(
                "I",
                "CarPlay",
                "副驾屏可用性变化：$previous → $available（会话进行中=${prevState.isFlowUnfinished}）",
                null
            )
            if (prevState.isFlowUnfinished) {
                state.update { it.copy(passengerDisplay = available) }
            } else {
                // When idle and the passenger display disappears while Passenger is selected,
                // display falls back to MainFull. For example, Passenger with available=false
                // becomes MainFull.
                val shouldResetPosition = !available && prevState.display == DisplayMode.Passenger
                if (shouldResetPosition) {
                    AppLogger.log("I", "CarPlay", "副驾屏不可用且当前未连接：显示位置改回主驾全屏", null)
                }
                state.update {
                    it.copy(
                        display = if (shouldResetPosition) DisplayMode.MainFull else it.display,
                        passengerDisplay = available
                    )
                }
            }
        }
    }

    suspend fun pollHotspot() {
        val start = SystemClock.elapsedRealtime()
        val snap = runCatching { HotspotReader.read(appContext) }.getOrNull()
        val elapsed = SystemClock.elapsedRealtime() - start
        // A read taking 3000 ms or more is logged as slow; the snapshot is used either way, and a
        // throwing read gives null.
        if (elapsed >= 3000L) {
            AppLogger.log("W", "CarPlay", "读热点耗时 ${elapsed}ms（偏慢，通常是 shell 通道慢）", null)
        }
        var ssid = snap?.ssid
        var passphrase = snap?.passphrase

        val now = SystemClock.elapsedRealtime()

        // Hotspot is up but its credentials are incomplete: read them back through the shell, at most every 10 s.
        if (snap != null && snap.up && !(ssid != null && !ssid.isBlank() && passphrase != null) &&
            now - lastCacheCleanup >= 10_000L
        ) {
            // The timestamp is set before the read, so a failed shell read also waits 10 s. For
            // example, with the last read at 18000 and now at 25000, the gap is 7000, so the read
            // is skipped.
            lastCacheCleanup = now
            cacheCleaning = true
            val shell = withContext(Dispatchers.IO) { HotspotReader.readShell(appContext) }
            cacheCleaning = false
            if (shell != null) {
                ssid = shell.ssid
                passphrase = shell.password
                // Keeps the first and last two characters: a 10-character SSID shows 2 + 6 stars +
                // 2, and 4 or fewer characters show three stars. Only the password length is
                // logged.
                val masked = if (ssid.length <= 4) {
                    "***"
                } else {
                    ssid.take(2) + "*".repeat(ssid.length - 4) + ssid.takeLast(2)
                }
                AppLogger.log(
                    "I",
                    "CarPlay",
                    "shell 回读热点凭据成功：ssid=[$masked] 密码长度=${shell.password.length}",
                    null
                )
            } else {
                AppLogger.log(
                    "W",
                    "CarPlay",
                    "shell 也读不到热点凭据（热点开着的状态与配置对不上？）",
                    null
                )
            }
        }

        // Validates the client count only when the hotspot is up with no clients, no earlier
        // validation is running, and at least 60 s have passed.
        if (snap != null && snap.up && snap.clients <= 0 && !fifoValidating &&
            now - lastFifoCheck >= 60_000L
        ) {
            lastFifoCheck = now
            fifoValidating = true
            scope.launch {
                try {
                    updateClientCount()
                } finally {
                    fifoValidating = false
                }
            }
        }

        // Hotspot info is published when there is no snapshot, the hotspot is down, no shell read
        // is in progress, or the SSID and password are both present. A null snapshot is published
        // as off with 0 clients.
        if (snap == null || !snap.up || !cacheCleaning || ssid != null && !ssid.isBlank() && passphrase != null) {
            // Any band other than 5 GHz or 2.4 GHz, including a missing snapshot, maps to
            // WifiBand.Unknown.
            val band = when (snap?.band ?: WifiBand.Unknown) {
                WifiBand.FiveGhz -> WifiBand.FiveGhz
                WifiBand.TwoGhz -> WifiBand.TwoGhz
                else -> WifiBand.Unknown
            }
            val info = HotspotInfo(
                snap != null && snap.up,
                ssid,
                passphrase,
                band,
                snap?.frequencyMhz ?: 0,
                snap?.address,
                snap?.error
            )
            withContext(Dispatchers.Main) {
                state.update { it.copy(hotspot = info) }
            }
        }
    }

    /**
     * Runs while a flow is unfinished: once a second reads Bluetooth, the hotspot, the receiver's
     * report and the hotspot clients, and feeds each to handleEvent.
     */
    var watchJob: Job? = null

    fun watchFlow() {
        if (watchJob?.isActive == true) {
            return
        }
        watchJob = scope.launch {
            while (!state.value.flow.state.finished) {
                refreshConnectionSettings()
                handleEvent(BluetoothChanged(state.value.bluetooth))
                pollHotspot()
                handleEvent(HotspotChanged(state.value.hotspot.enabled))
                val status = withContext(Dispatchers.IO) { repository.status() }
                if (status != state.value.snapshot) {
                    state.update { it.copy(snapshot = status) }
                }
                handleEvent(ReceiverUpdate(status))
                updateClientCount()
                handleEvent(Tick(state.value.hotspotClients))
                delay(1000L)
            }
        }
    }

    /** Connect: starts a new flow from Idle, Failed or Cancelled. */
    fun start() {
        handleEvent(StartRequested)
        watchFlow()
    }

    fun cancel() {
        handleEvent(CancelRequested)
    }

    fun retry() {
        handleEvent(RetryRequested)
        watchFlow()
    }

    /** Opens the video page of the running session. */
    fun openVideo() {
        val intent = Intent()
            .setClassName(appContext, "cn.fenvedor.app.ui.cast.CarPlayVideoActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
            .exceptionOrNull()
            ?.let { AppLogger.log("W", "CarPlay", "打开投屏画面失败", it) }
    }

    /** Chooses where the phone's screen shows; the passenger display only when there is one. */
    fun selectDisplay(mode: DisplayMode) {
        if (mode == DisplayMode.Passenger && !state.value.passengerDisplay) {
            AppLogger.log("I", "CarPlay", "提示 CP-1002：${CarHelper.getCarPlayErrorMessage("CP-1002")}", null)
            return
        }
        state.update { it.copy(display = mode, displayChosen = true) }
        handleEvent(DisplayChanged)
    }

    /**
     * Starts the receiver session off the main thread, then records the negotiated size and
     * reports Starting, or reports Failed when the receiver did not start.
     */
    suspend fun startSession(current: CarPlayUiState, request: DisplayRequest) {
        val started = withContext(Dispatchers.IO) {
            runCatching { repository.start(current, request) }.getOrDefault(false)
        }
        if (started) {
            if (state.value.flow.state.finished) {
                repository.stop()
                return
            }
            val size = runCatching { "${repository.negotiatedWidth}x${repository.negotiatedHeight}" }.getOrDefault("-")
            state.update { it.copy(negotiatedSize = size) }
            AppLogger.log("I", "CarPlay", "本次协商尺寸：$size（形态=${current.display.label}）", null)
            handleEvent(StatusEvent(StatusKind.Starting, false))
        } else {
            AppLogger.log("W", "CarPlay", "起会话失败（后端=自研接收端）", null)
            handleEvent(StatusEvent(StatusKind.Failed, false))
        }
    }

    private fun fail(session: CarPlayFlow, now: Long, code: String, message: String): FlowTransition =
        FlowTransition(
            session.copy(state = SetupStep.Failed, stageSince = now, deadlineAt = 0L, errorCode = code, errorMessage = message),
            listOf(FlowFailed(code)),
            message
        )

    private fun check(ok: Boolean): CheckState = if (ok) CheckState.Ok else CheckState.Degraded

    /**
     * Transitions for every event that handleEvent does not settle itself. An event that does not
     * apply to the current step returns the session unchanged with no effects and no message.
     */
    fun reduceEvent(session: CarPlayFlow, event: CarPlayEvent, now: Long): FlowTransition {
        val step = session.state
        return when (event) {
            StartRequested, RetryRequested -> if (!step.finished) {
                FlowTransition(session)
            } else {
                FlowTransition(
                    CarPlayFlow(
                        SetupStep.Init, now, now, 0L, 0L, "", session.optionalEnabled,
                        CheckState.Pending, CheckState.Pending, CheckState.Pending,
                        if (session.optionalEnabled) CheckState.Pending else CheckState.Skipped,
                        null, ""
                    ),
                    listOf(CarPlayBackgroundEffect, CarPlayCastEffect),
                    if (event == RetryRequested) "重试连接" else "开始连接"
                )
            }

            is BluetoothChanged -> {
                val info = event.info
                if (step != SetupStep.Init && step != SetupStep.Bluetooth) {
                    FlowTransition(session)
                } else if (!info.hasAdapter) {
                    fail(session, now, "CP-2003", "车机没有可用的蓝牙")
                } else if (!info.enabled) {
                    if (step == SetupStep.Bluetooth && session.errorCode == "CP-2001") {
                        FlowTransition(session)
                    } else {
                        FlowTransition(
                            session.copy(
                                state = SetupStep.Bluetooth,
                                stageSince = now,
                                detail = "车机蓝牙没打开，打开后会自动继续",
                                errorCode = "CP-2001"
                            ),
                            listOf(ShowHint("CP-2001")),
                            "等待打开车机蓝牙"
                        )
                    }
                } else {
                    FlowTransition(
                        session.copy(state = SetupStep.Hotspot, stageSince = now, detail = "", errorCode = null),
                        if (info.paired) listOf(CarPlayCastEffect) else listOf(CarPlayCastEffect, ShowHint("CP-2002")),
                        "车机蓝牙已开启"
                    )
                }
            }

            is HotspotChanged -> if (step != SetupStep.Hotspot) {
                FlowTransition(session)
            } else if (event.enabled) {
                FlowTransition(
                    session.copy(state = SetupStep.ModeGuide, stageSince = now, detail = "", errorCode = null),
                    listOf(ShowModeNotice, StartDisplay),
                    "车机热点已开启，启动接收端"
                )
            } else if (session.errorCode == "CP-3001") {
                FlowTransition(session)
            } else {
                FlowTransition(
                    session.copy(detail = "车机热点没打开，打开后会自动继续", errorCode = "CP-3001"),
                    listOf(ShowHint("CP-3001")),
                    "等待打开车机热点"
                )
            }

            is StatusEvent -> if (event.kind == StatusKind.Failed) {
                if (step.finished) FlowTransition(session) else fail(session, now, "CP-5004", "接收端没能启动")
            } else if (step == SetupStep.ModeGuide) {
                FlowTransition(
                    session.copy(detail = "接收端已启动，等待 iPhone"),
                    listOf(SyncDisplayMode, ShowHint("CP-4001")),
                    "接收端已启动"
                )
            } else {
                FlowTransition(session)
            }

            is ReceiverUpdate -> {
                val status = event.status
                val optional = if (!session.optionalEnabled) CheckState.Skipped
                else if (status.optionalCheckFailed) CheckState.Degraded else session.optionalCheck
                if ((step == SetupStep.Negotiate || step == SetupStep.Channels || step == SetupStep.Ready) && !status.running) {
                    fail(session, now, "CP-5003", "接收端已停止")
                } else if (step == SetupStep.ModeGuide && status.sessionEstablished) {
                    FlowTransition(
                        session.copy(state = SetupStep.Negotiate, stageSince = now, deadlineAt = now + 12000L),
                        emptyList(),
                        "iPhone 已接入，开始协商"
                    )
                } else if (step == SetupStep.Negotiate && status.channelsOpen) {
                    FlowTransition(
                        session.copy(
                            state = SetupStep.Channels, stageSince = now, deadlineAt = 0L, channelsSince = now,
                            firstCheck = check(status.firstCheckOk), secondCheck = check(status.secondCheckOk),
                            optionalCheck = optional
                        ),
                        emptyList(),
                        "画面与声音通道已建立"
                    )
                } else if (step == SetupStep.Channels && status.ready) {
                    reduceStream(session, now, true)
                } else if (step == SetupStep.Channels || step == SetupStep.Ready) {
                    val first = check(status.firstCheckOk)
                    val second = check(status.secondCheckOk)
                    if (first == session.firstCheck && second == session.secondCheck && optional == session.optionalCheck) {
                        FlowTransition(session)
                    } else {
                        val hints = ArrayList<CarPlayEffect>()
                        if (first == CheckState.Degraded && session.firstCheck != CheckState.Degraded) hints.add(ShowHint("CP-6002"))
                        if (second == CheckState.Degraded && session.secondCheck != CheckState.Degraded) hints.add(ShowHint("CP-6003"))
                        if (optional == CheckState.Degraded && session.optionalCheck != CheckState.Degraded) hints.add(ShowHint("CP-7001"))
                        FlowTransition(session.copy(firstCheck = first, secondCheck = second, optionalCheck = optional), hints, null)
                    }
                } else {
                    FlowTransition(session)
                }
            }

            is Tick -> if (step == SetupStep.Negotiate && session.deadlineAt > 0L && now >= session.deadlineAt) {
                fail(session, now, "CP-5002", "协商超时")
            } else if (step == SetupStep.ModeGuide && event.clients > 0 && now - session.stageSince >= 12_000L &&
                now - lastInviteAt >= 12_000L
            ) {
                lastInviteAt = now
                inviteSent = true
                FlowTransition(session, listOf(ResendInvite), "手机已连上热点 12 秒仍没有会话")
            } else {
                FlowTransition(session)
            }

            DisplayChanged -> if (step.finished) {
                FlowTransition(session)
            } else {
                FlowTransition(session, listOf(SyncDisplayMode), "显示位置改为 ${state.value.display.label}")
            }

            CancelRequested, StreamStarted, StreamStopped -> FlowTransition(session)
        }
    }

    /**
     * The video stream started (the session is usable: Ready, focus requested, display synced)
     * or stopped (back to Channels until it comes again).
     */
    fun reduceStream(session: CarPlayFlow, now: Long, started: Boolean): FlowTransition {
        val step = session.state
        return if (started) {
            if (step == SetupStep.ModeGuide || step == SetupStep.Negotiate || step == SetupStep.Channels) {
                FlowTransition(
                    session.copy(
                        state = SetupStep.Ready, stageSince = now, deadlineAt = 0L,
                        readyCheck = CheckState.Ok, errorCode = null
                    ),
                    listOf(RequestAudioFocus, SyncDisplayMode),
                    "画面已出来"
                )
            } else {
                FlowTransition(session)
            }
        } else {
            if (step == SetupStep.Ready) {
                FlowTransition(
                    session.copy(
                        state = SetupStep.Channels, stageSince = now, channelsSince = now,
                        readyCheck = CheckState.Pending, errorCode = "CP-6001"
                    ),
                    listOf(ReleaseAudioFocus, ShowHint("CP-6001")),
                    "画面中断，等待恢复"
                )
            } else {
                FlowTransition(session)
            }
        }
    }
}
