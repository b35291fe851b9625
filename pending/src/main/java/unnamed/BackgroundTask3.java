/*
 * Runs one of many small jobs, chosen by taskType, using owner and argument as the two objects
 * that job needs. Each case casts them to the types it expects, so a tag paired with the wrong
 * objects fails with a ClassCastException. Several cases are accept loops for local TCP servers:
 * they take one client at a time, close it after handling, and stop when the server's flag clears
 * or accept fails. Instances create one another: tag 1 starts a tag-2 reader thread, tag 18
 * submits tag-19 handlers. Other cases release camera and display resources, preempt or restore
 * camera users, poll for camera conflicts, pump error reports and update views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;
import cn.fenvedor.app.ui.screensaver.ScreensaverActivity;
import cn.fenvedor.feature.utility.ScreenshotCaptureService;
import cn.fenvedor.recorder.RecordingService;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Instances never change after construction, and the looping tags keep their counters in locals,
 * so each run starts from fresh state.
 */
public final class BackgroundTask3 implements Runnable {

    /**
     * Selects the branch in run. Tags 0 through 28 have their own cases, and any other value,
     * including negative bytes, falls to the default screenshot branch.
     */
    public final byte taskType;

    /**
     * First object for the chosen branch, whose type depends on the tag. For example, it is the
     * audio session for tags 1 and 2, and the list of package ids for tag 4.
     */
    public final Object owner;

    /**
     * Second object for the branch. For the server tags it is the listening ServerSocket, and for
     * tags 12 and 16 it is a CountDownLatch that the branch counts down.
     */
    public final Object argument;

    // The first argument is not kept.
    public BackgroundTask3(Object outer, Object owner, Object argument, byte taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    public BackgroundTask3(Object owner, Object argument, byte taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Every case returns on its own, so no case falls through into the next one.
        switch (this.taskType) {
            case 0:
                ViewCompatHelper.applyTranslationResponses((RecordingSession) this.owner, (LongSparseArray) this.argument);
                return;
            case 1: {
                CarPlayAudioSession session = (CarPlayAudioSession) this.owner;
                ServerSocket server = (ServerSocket) this.argument;
                Object connection;
                try {
                    // Blocks until one client connects. An accept failure is wrapped rather than
                    // thrown, so the task simply ends without a socket.
                    connection = server.accept();
                } catch (Throwable error) {
                    connection = new Failure(error);
                }
                // A wrapped failure turns into null here, and the method then returns without
                // starting a reader.
                Socket socket = (Socket) (connection instanceof Failure ? null : connection);
                if (socket == null) {
                    return;
                }
                // If the session was stopped while this thread waited in accept, the late client
                // is closed instead of attached, so nothing ever reads from it.
                if (session.stopped.get()) {
                    try {
                        socket.close();
                    } catch (Throwable ignored) {
                    }
                    return;
                }
                // The session keeps the socket so other code can reach it. The server socket is
                // closed right after, so only this one connection is ever accepted.
                session.socket = socket;
                try {
                    server.close();
                } catch (Throwable ignored) {
                }
                // Reading runs on its own daemon thread as tag 2, so it never keeps the process
                // alive, and this accept task finishes at once.
                Thread reader = new Thread(new BackgroundTask3(session, socket, (byte) 2), "carplay-buffered-audio-rx");
                reader.setDaemon(true);
                reader.start();
                session.readerThread = reader;
                return;
            }
            case 2: {
                CarPlayAudioSession session = (CarPlayAudioSession) this.owner;
                Socket socket = (Socket) this.argument;
                try {
                    // On Android a negative value means a higher scheduling priority for the
                    // reader thread. If the call is refused, reading goes on at normal priority.
                    android.os.Process.setThreadPriority(-16);
                } catch (Throwable ignored) {
                }
                // Counts wire bytes including each two-byte length prefix; it is used only in the
                // log lines.
                long totalBytes = 0L;
                try {
                    socket.setTcpNoDelay(true);
                    DataInputStream input = new DataInputStream(new BufferedInputStream(socket.getInputStream(), 65536));
                    while (!session.stopped.get()) {
                        // Each frame starts with an unsigned 16-bit big-endian length that
                        // includes its own two bytes. A value under 38 ends the connection: the
                        // loop breaks and makes no attempt to resync.
                        int frameLength = input.readUnsignedShort();
                        if (frameLength < 38) {
                            AppLogger.INSTANCE.log("W", "投屏", "缓冲音频帧长异常 " + frameLength + "，关闭这一路", null);
                            break;
                        }
                        // The body is the length minus the two prefix bytes, so a prefix of 100
                        // reads 98 bytes. readFully throws EOFException if the peer closes
                        // mid-frame, which lands in the catch below.
                        byte[] wireFrame = new byte[frameLength - 2];
                        input.readFully(wireFrame);
                        totalBytes += frameLength;
                        // A null result means the body could not be decoded with the session key.
                        // Such a frame is skipped and the stream continues.
                        AudioPacket packet = SharedHelpers.decryptSegment(session.key, wireFrame);
                        if (packet == null) {
                            // Only the first three bad frames are logged, but the counter keeps
                            // rising after that and the loop never stops because of it.
                            if (session.badFrames.incrementAndGet() <= 3) {
                                AppLogger.INSTANCE.log("W", "投屏", "缓冲音频帧解不开（" + wireFrame.length + "B，第 " + session.badFrames.get() + " 次）", null);
                            }
                        } else {
                            int frameCount = session.frameCount.incrementAndGet();
                            // As with bad frames, only the first three good ones are logged with
                            // their timestamp, sequence and sizes.
                            if (frameCount <= 3) {
                                AppLogger.INSTANCE.log("I", "投屏", "缓冲音频帧 #" + frameCount + " rtp=" + packet.timestamp + " seq=" + packet.sequence + " payload=" + packet.data.length + "B 累计=" + totalBytes + "B", null);
                            }
                            // The timestamp is stored before the write, so it advances even when
                            // writing the payload fails.
                            session.lastRtp = packet.timestamp;
                            try {
                                // Write errors are swallowed, so a failing output never ends the
                                // connection.
                                session.output.write(packet.data);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                } catch (Exception error) {
                    // Once a stop was requested, errors from the closing socket are expected and
                    // are not logged.
                    if (!session.stopped.get()) {
                        AppLogger.INSTANCE.log("W", "投屏", "缓冲音频连接结束", error);
                    }
                } finally {
                    // The socket is closed and a summary is logged on every exit path: stop, bad
                    // length, read failure or exception.
                    try {
                        socket.close();
                    } catch (Throwable ignored) {
                    }
                    int count = session.frameCount.get();
                    AppLogger.log("I", "投屏", new StringBuilder("缓冲音频已断开：").append(count).append(" 帧，累计 ").append(totalBytes).append("B").toString(), null);
                }
                return;
            }
            case 3: {
                // Detaches one consumer from a camera frame stream. The consumer is paused and its
                // mailbox closed, and the shared reader for the camera is released once no
                // consumers are left.
                CameraFrameCapture capture = (CameraFrameCapture) this.owner;
                DelayedDispatch attachment = (DelayedDispatch) this.argument;
                String cameraId = attachment.tag;
                DownloadTask consumer = attachment.listener;
                consumer.paused = true;
                SerialTaskRunner listener = consumer.listener;
                // An unset mailbox is reported through throwUninitialized. The throw null after it
                // ensures this path never continues even if that call returns.
                if (listener == null) {
                    ObjectUtils.throwUninitialized("mailbox");
                    throw null;
                }
                FrameEvent stopFrame;
                ReentrantLock signalLock = listener.lock;
                // Under the mailbox lock, the mailbox is marked closed, its pending task is taken
                // out, and all waiters on workAvailable are woken. Doing this together means a
                // woken waiter sees closed, and no other thread can also take the same task.
                signalLock.lock();
                try {
                    listener.closed = true;
                    stopFrame = listener.pendingTask;
                    listener.pendingTask = null;
                    listener.workAvailable.signalAll();
                } finally {
                    signalLock.unlock();
                }
                // The taken task goes to stopListener only after the lock is released, so the
                // callback never runs while the lock is held.
                if (stopFrame != null) {
                    listener.stopListener.transform(stopFrame);
                }
                // The consumer is removed from the reader for this camera id. Only when the last
                // consumer leaves is the map entry dropped and its surface slot closed.
                FrameReader session = capture.sessions.get(cameraId);
                if (session != null) {
                    session.listeners.remove(consumer);
                    if (session.listeners.isEmpty()) {
                        capture.sessions.remove(cameraId);
                        SurfaceSlot lease = session.listener;
                        if (lease == null) {
                            ObjectUtils.throwUninitialized("lease");
                            throw null;
                        }
                        lease.close();
                        AppLogger.INSTANCE.log("I", "相机帧", "帧流已无消费者，释放槽位 " + session.cameraId + "@" + session.size.getWidth() + "x" + session.size.getHeight(), null);
                    }
                }
                return;
            }
            case 4: {
                // Restores camera access for each package id in the list. A failure for one id is
                // logged, and the loop carries on with the rest.
                List<String> blockedIds = (List<String>) this.owner;
                CarPlayCast cast = (CarPlayCast) this.argument;
                for (String id : blockedIds) {
                    try {
                        cast.allowCamera(id);
                    } catch (Throwable error) {
                        AppLogger.INSTANCE.log("W", "相机抢占", "恢复 " + id + " 失败", error);
                    }
                }
                // The summary is logged even when some ids failed above.
                AppLogger.INSTANCE.log("I", "相机抢占", "已恢复被压制的应用：" + CollectionUtils.joinToString(blockedIds, null, null, null, null, 63), null);
                return;
            }
            case 5: {
                // Preempts apps that hold the camera. The current clients are always reported.
                // Then, if preempt_occupant is on (it defaults to true), each client that
                // isExternalPackage accepts is denied the camera and remembered.
                ArrangementServices services = ConfigStore2.defaultLock;
                CarPlayCast cast = (CarPlayCast) this.owner;
                Context appContext = (Context) this.argument;
                try {
                    List<String> clients = cast.getCameraClients();
                    CameraGuard.reportOccupants(clients);
                    if (services.getStore(appContext).getBoolean("camera_guard", "preempt_occupant", true)) {
                        List<String> preserve = PackageUtils.systemPrefixes;
                        String self2 = CameraGuard.selfPackage;
                        ArrayList<String> targets = new ArrayList<>();
                        for (Object c : clients) {
                            // Only clients that isExternalPackage accepts, checked against this
                            // app's own package, become targets. An empty result means nothing is
                            // denied.
                            if (PackageUtils.isExternalPackage((String) c, self2)) {
                                targets.add((String) c);
                            }
                        }
                        if (targets.isEmpty()) {
                            AppLogger.INSTANCE.log("I", "相机抢占", "占用者都在保护名单里（原车/系统），不压制", null);
                        } else {
                            for (String p : targets) {
                                cast.denyCamera(p);
                                // The contains check keeps the suppressed list free of duplicates,
                                // so each package is saved only once.
                                if (!CameraGuard.suppressedPackages.contains(p)) {
                                    CameraGuard.suppressedPackages.add(p);
                                }
                            }
                            // The whole suppressed list is saved comma-joined, not just this
                            // round's targets, so the stored value covers every package suppressed
                            // so far.
                            services.getStore(appContext).putString("camera_guard", "suppressed_packages", CollectionUtils.joinToString(CameraGuard.suppressedPackages, ",", null, null, null, 62));
                            AppLogger.INSTANCE.log("I", "相机抢占", "已压制占用者：" + CollectionUtils.joinToString(targets, null, null, null, null, 63), null);
                        }
                    } else {
                        AppLogger.INSTANCE.log("I", "相机抢占", "相机抢占已关闭：只记录占用者，不压制", null);
                    }
                } catch (Throwable error) {
                    AppLogger.INSTANCE.log("W", "相机抢占", "抢占失败（不影响重试取流）", error);
                } finally {
                    // The preempting flag is cleared on every exit path, including after an error.
                    CameraGuard.preempting = false;
                }
                return;
            }
            case 6: {
                CarPlayCast cast = (CarPlayCast) this.owner;
                String reason = (String) this.argument;
                try {
                    // The returned boolean is read as whether marking this app's camera UID active
                    // worked. Success, failure and any exception are all only logged.
                    boolean done = cast.isCameraUidActive();
                    if (done) {
                        AppLogger.INSTANCE.log("I", "相机UID状态", "已把本应用在相机服务里标为 active（" + reason + "）", null);
                    } else {
                        AppLogger.INSTANCE.log("W", "相机UID状态", "标记相机 UID 状态失败（" + reason + "）", null);
                    }
                } catch (Throwable error) {
                    AppLogger.INSTANCE.log("W", "相机UID状态", "标记相机 UID 状态异常（" + reason + "）", error);
                } finally {
                    // The flag is reset on every exit path, whatever the outcome.
                    SharedHelpers.initialized = false;
                }
                return;
            }
            case 7: {
                Context appContext = (Context) this.owner;
                CarPlayCast cast = (CarPlayCast) this.argument;
                // Polling loop that runs while cameraReady stays set. Each round it decides
                // whether the route should yield to another camera owner, then sleeps 6, 15 or 60
                // seconds. holdStreak counts consecutive conflict-free rounds while yielding, and
                // freedAt records when yielding began.
                int holdStreak = 0;
                long freedAt = 0L;
                while (CameraYieldController.cameraReady) {
                    long delay;
                    try {
                        CameraSessionManager manager = CameraSessionManager.instance;
                        // A missing session manager is treated as no open cameras.
                        Set<String> openIds = manager != null ? manager.openCameraIds : null;
                        if (openIds == null) {
                            openIds = EmptySet.EMPTY;
                        }
                        CopyOnWriteArrayList<Transformer> callbacks = CameraYieldController.listeners;
                        // yield_to_oem defaults to false, so unless it is turned on the loop only
                        // observes and logs.
                        boolean enabled = ConfigStore2.defaultLock.getStore(appContext).getBoolean("camera_guard", "yield_to_oem", false);
                        if (enabled) {
                            // Idle case: not yielding and no camera open, so the next check comes
                            // in 15 seconds.
                            if (!CameraYieldController.routeActive && openIds.isEmpty()) {
                                delay = 15000L;
                            } else {
                                String description = VehicleDashboardComponents.buildCameraConflictMessage(openIds, cast.queryCameraOwner(openIds));
                                // A non-null message means a conflict. The quiet streak resets,
                                // and yielding starts, with its start time stamped, if it was not
                                // already active.
                                if (description != null) {
                                    holdStreak = 0;
                                    if (!CameraYieldController.routeActive) {
                                        CameraYieldController.setRouteYield(description, true);
                                        freedAt = SystemClock.elapsedRealtime();
                                    }
                                } else if (CameraYieldController.routeActive) {
                                    // Give the route back after several quiet rounds and two minutes of yielding.
                                    holdStreak++;
                                    long now = SystemClock.elapsedRealtime();
                                    // At 6-second rounds, three quiet rounds take only about 18 s,
                                    // so the two-minute floor usually decides. For example,
                                    // yielding from 0 ms and a third quiet round at 126000 ms
                                    // gives the route back.
                                    if (holdStreak >= 3 && now - freedAt >= 120000L) {
                                        CameraYieldController.setRouteYield(null, false);
                                        holdStreak = 0;
                                    }
                                }
                                // Rounds run every 6 s while yielding or while a camera is open,
                                // and drop back to 15 s once idle.
                                delay = !CameraYieldController.routeActive && openIds.isEmpty() ? 15000L : 6000L;
                            }
                        } else {
                            // With the setting off, any active yield ends at once, and conflicts
                            // are only logged as observations.
                            if (CameraYieldController.routeActive) {
                                CameraYieldController.setRouteYield(null, false);
                            }
                            if (!openIds.isEmpty()) {
                                try {
                                    String watched = VehicleDashboardComponents.buildCameraConflictMessage(openIds, cast.queryCameraOwner(openIds));
                                    if (watched != null) {
                                        AppLogger.INSTANCE.log("I", "相机让路", "让路观察（开关关闭，不生效）：" + watched, null);
                                    }
                                } catch (Throwable error) {
                                    AppLogger.INSTANCE.log("I", "相机让路", "让路观察失败", null);
                                }
                            }
                            // The disabled mode checks once a minute.
                            delay = 60000L;
                        }
                    } catch (Throwable error) {
                        // An error in a round is logged and retried after 15 s rather than ending
                        // the loop.
                        AppLogger.INSTANCE.log("I", "相机让路", "让路探测异常（继续下一轮）", null);
                        delay = 15000L;
                    }
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException ignored) {
                        // An interrupt during the sleep ends the loop. Apart from that, the loop
                        // only stops when cameraReady turns false.
                        return;
                    }
                }
                return;
            }
            case 8: {
                Transformer transformer = (Transformer) this.owner;
                byte[] data = (byte[]) this.argument;
                try {
                    // Hands the bytes to the transformer. Anything it throws is dropped, so this
                    // task never fails.
                    transformer.transform(data);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 9: {
                CarPlayVideoActivity activity = (CarPlayVideoActivity) this.owner;
                LivePowerReadings reading = (LivePowerReadings) this.argument;
                AnimationController panel = activity.infoPanel;
                // Nothing is updated until the activity's info panel exists.
                if (panel != null) {
                    View fuelRow = (View) panel.fuelRow;
                    TextView fuelText = (TextView) panel.fuelText;
                    TextView batteryText = (TextView) panel.batteryText;
                    Integer battery = null;
                    if (reading != null) {
                        Number reported = reading.batteryPercent;
                        if (reported != null) {
                            float percent = reported.floatValue();
                            // Values up to 1.5 are treated as fractions and scaled, so 0.8 becomes
                            // 80 while 85 stays 85. The result is then clamped to 0..100 and
                            // truncated, so 1.2 shows 100 and 99.9 shows 99.
                            float normalized = percent <= 1.5f ? percent * 100.0f : percent;
                            battery = Integer.valueOf((int) MathUtils.coerceInFloat(normalized, 0.0f, 100.0f));
                        }
                    }
                    Object fuel = null;
                    if (reading != null) {
                        fuel = reading.fuelPercent;
                    }
                    // With neither value, the battery text shows the unavailable message and both
                    // fuel views are hidden. Here 8 is View.GONE and 0 is View.VISIBLE.
                    if (battery == null && fuel == null) {
                        batteryText.setText("车辆信息不可用");
                        fuelText.setVisibility(8);
                        fuelRow.setVisibility(8);
                    } else {
                        batteryText.setText(battery != null ? "电量 " + battery + "%" : "电量 --");
                        batteryText.setVisibility(0);
                        // Fuel is shown as given, without the scaling and clamping applied to the
                        // battery value.
                        fuelText.setText(fuel != null ? "油量 " + fuel + "%" : "");
                        fuelText.setVisibility(fuel != null ? 0 : 8);
                        fuelRow.setVisibility(fuel != null ? 0 : 8);
                    }
                }
                return;
            }
            case 10: {
                ComponentActivity activity = (ComponentActivity) this.owner;
                BackCallbackRegistry callback = (BackCallbackRegistry) this.argument;
                int i = ComponentActivity.e;
                // Registers a LifecycleAdapter, built from the callback and this activity, on the
                // activity's lifecycle.
                activity.getLifecycle().a(new LifecycleAdapter(callback, activity, (byte) 0));
                return;
            }
            case 11: {
                TiledBitmapView view = (TiledBitmapView) this.owner;
                PreviewState set = (PreviewState) this.argument;
                try {
                    // Swaps in the new tile set and asks for a redraw; any failure is ignored.
                    view.tileSet = set;
                    view.invalidate();
                } catch (Throwable ignored) {
                }
                return;
            }
            case 12: {
                VirtualDisplayHolder holder = (VirtualDisplayHolder) this.owner;
                CountDownLatch done = (CountDownLatch) this.argument;
                try {
                    // Teardown runs in a fixed order: the release callback, then the dialog, then
                    // the virtual display. Each step is guarded so one failure does not skip the
                    // next, and the fields are nulled either way.
                    holder.onRelease.transform(null);
                } catch (Throwable ignored) {
                }
                try {
                    Dialog current = holder.dialog;
                    if (current != null) {
                        current.dismiss();
                    }
                } catch (Throwable ignored) {
                }
                holder.dialog = null;
                try {
                    VirtualDisplay current = holder.display;
                    if (current != null) {
                        current.release();
                    }
                } catch (Throwable ignored) {
                }
                holder.display = null;
                // The latch is counted down last, so a thread waiting on it resumes only after the
                // display was released or its release failed.
                done.countDown();
                return;
            }
            case 13: {
                HudPresenter overlay = (HudPresenter) this.owner;
                SizeSource open = (SizeSource) this.argument;
                // Relayout happens only when the width or height actually changed, so repeating
                // the same size does nothing.
                if (overlay.overrideWidth != open.size.getWidth() || overlay.overrideHeight != open.size.getHeight()) {
                    overlay.overrideWidth = open.size.getWidth();
                    overlay.overrideHeight = open.size.getHeight();
                    overlay.layoutOverlay();
                }
                return;
            }
            case 14: {
                Context appContext = (Context) this.owner;
                ErrorReportConfig settings = (ErrorReportConfig) this.argument;
                // Error-report pump that runs a round every minute. When error_log is on, it
                // drains the in-memory buffer to outbox files and uploads them in batches. When it
                // is off, pending reports are cleared instead.
                while (!Thread.currentThread().isInterrupted()) {
                    Object outcome;
                    try {
                        boolean enabled = PrivacySettings.isEnabled(appContext, "error_log");
                        ErrorReportManager.enabled = enabled;
                        if (!enabled) {
                            ErrorReportManager.clearPendingReports(appContext);
                        } else {
                            ErrorReportManager.loggedSkipNotice = false;
                            ErrorReport pending;
                            while (true) {
                                synchronized (ErrorReportManager.lock) {
                                    LinkedDeque<ErrorReport> queue = ErrorReportManager.buffer;
                                    // Each report is taken out under the lock but written outside
                                    // it, so code adding to the buffer is not held up by file I/O.
                                    pending = queue.isEmpty() ? null : queue.removeFirst();
                                }
                                if (pending == null) {
                                    break;
                                }
                                ErrorReportManager.writeReportToOutbox(appContext, pending);
                            }
                            File outbox = new File(appContext.getFilesDir(), "error-report/outbox");
                            List<File> queued = VehicleAssistService.listFilesOrEmpty(outbox);
                            // Uploads only when files are waiting and either 300000 ms have passed
                            // since the last upload or at least 20 files are queued. For example,
                            // 3 files two minutes after the last upload wait, but 20 files go at
                            // once. At most 50 are sent per round.
                            if (!queued.isEmpty() && (System.currentTimeMillis() - settings.lastUploadMillis >= 300000L || queued.size() >= 20)) {
                                ThreadLocal<Boolean> reentryFlag = ErrorReportManager.perThreadCache;
                                Boolean previous = (Boolean) reentryFlag.get();
                                // The thread-local flag is set for the duration of the upload, and
                                // its previous value is restored afterwards even if the upload
                                // throws.
                                reentryFlag.set(Boolean.TRUE);
                                try {
                                    ErrorReportManager.uploadPendingReports(appContext, CollectionUtils.take(queued, 50), 20000);
                                } finally {
                                    reentryFlag.set(previous);
                                }
                                // The timestamp moves on only when the upload call returns
                                // normally, so a failed upload qualifies again on the next round.
                                settings.lastUploadMillis = System.currentTimeMillis();
                            }
                            // Old outbox files are pruned every enabled round, whether or not
                            // anything was uploaded.
                            VehicleAssistService.pruneOldFiles(outbox);
                        }
                        outcome = Unit.INSTANCE;
                    } catch (Throwable error) {
                        outcome = new Failure(error);
                    }
                    Throwable failure = Result.exceptionOrNull(outcome);
                    if (failure != null) {
                        AppLogger.INSTANCE.log("W", "错误上报", "补传节拍异常（下一轮继续）", failure);
                    }
                    try {
                        // Each round waits one minute before starting the next.
                        Thread.sleep(60000L);
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 15: {
                FeedbackServer server = (FeedbackServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // Serves one client at a time: accept, handle, close, repeat, for as long as
                // running is set. An accept failure, such as the listener being closed, ends the
                // loop.
                while (server.running) {
                    Object accepted;
                    try {
                        accepted = listener.accept();
                    } catch (Throwable error) {
                        accepted = new Failure(error);
                    }
                    Socket client = (Socket) (accepted instanceof Failure ? null : accepted);
                    if (client == null) {
                        break;
                    }
                    Object handled;
                    try {
                        server.handle(client);
                        handled = Unit.INSTANCE;
                    } catch (Throwable error) {
                        handled = new Failure(error);
                    }
                    Throwable handleCrash = Result.exceptionOrNull(handled);
                    if (handleCrash != null) {
                        AppLogger.INSTANCE.log("W", "局域网反馈服务", "处理反馈页请求失败", handleCrash);
                    }
                    try {
                        // The client is closed after every request, whether it was handled or
                        // failed.
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 16: {
                GlCompositor compositor = (GlCompositor) this.owner;
                CountDownLatch signal = (CountDownLatch) this.argument;
                // Releases GL state on this thread, then counts down the latch so a waiting caller
                // can continue.
                compositor.releaseGl();
                signal.countDown();
                return;
            }
            case 17:
                ((Observer) this.owner).dispatch((HandlerDispatcher) this.argument);
                return;
            case 18: {
                FileServer server = (FileServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // Accept loop that passes each client to acceptExecutor as a tag-19 task, so
                // requests are handled off this thread.
                while (server.running) {
                    Object accepted;
                    try {
                        accepted = listener.accept();
                    } catch (Throwable error) {
                        accepted = new Failure(error);
                    }
                    Socket client = (Socket) (accepted instanceof Failure ? null : accepted);
                    if (client == null) {
                        break;
                    }
                    Executor pool = server.acceptExecutor;
                    if (pool != null) {
                        Object submitted;
                        try {
                            pool.execute(new BackgroundTask3(server, client, (byte) 19));
                            submitted = Unit.INSTANCE;
                        } catch (Throwable error) {
                            submitted = new Failure(error);
                        }
                        // If submission fails, no task owns the client, so it is closed here.
                        if (Result.exceptionOrNull(submitted) != null) {
                            try {
                                client.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    } else {
                        // Without an executor the client is closed and the whole loop returns, not
                        // just this iteration.
                        try {
                            client.close();
                        } catch (Throwable ignored) {
                        }
                        return;
                    }
                }
                return;
            }
            case 19: {
                FileServer server = (FileServer) this.owner;
                Socket client = (Socket) this.argument;
                try {
                    // A 3-second read timeout keeps a silent client from holding this worker
                    // indefinitely.
                    client.setSoTimeout(3000);
                } catch (Throwable ignored) {
                }
                // Once a thumbnail request is handed to a worker, the worker owns the socket.
                boolean handedOff = false;
                try {
                    BufferedInputStream input = new BufferedInputStream(client.getInputStream(), 65536);
                    // Only the request line is read here. A null line is not routed, and the
                    // socket is closed in finally.
                    String requestLine = FileServer.readLine(input);
                    if (requestLine != null) {
                        // Splits on spaces into at most 6 parts. The first two parts and the
                        // server token decide the route, and fewer than two parts yield NOT_FOUND.
                        List<String> parts = StringUtils2.split(requestLine, new char[]{' '}, 6);
                        RouteResult route = parts.size() >= 2 ? RequestRouter.resolveAction(parts.get(0), parts.get(1), server.token) : RouteResult.NOT_FOUND;
                        Executor workers = server.acceptors;
                        // Thumbnail requests move to the acceptors pool together with the same
                        // buffered input stream, so bytes already read past the request line are
                        // not lost. handedOff stops finally from closing a socket that the worker
                        // now owns.
                        if (route == RouteResult.THUMB && workers != null) {
                            handedOff = true;
                            Object dispatched;
                            try {
                                workers.execute(new BackgroundTask(server, client, input, requestLine, (byte) 1));
                                dispatched = Unit.INSTANCE;
                            } catch (Throwable error) {
                                dispatched = new Failure(error);
                            }
                            // If the pool refuses the task, the socket is closed here, because
                            // finally will skip it.
                            if (Result.exceptionOrNull(dispatched) != null) {
                                try {
                                    client.close();
                                } catch (Throwable ignored) {
                                }
                            }
                            return;
                        }
                        // All other routes are handled inline on this worker, and finally closes
                        // the socket afterwards.
                        server.handleRequest(client, input, requestLine);
                    }
                } catch (Throwable error) {
                    AppLogger.INSTANCE.log("W", "局域网文件管理", "处理手机请求失败", error);
                } finally {
                    if (!handedOff) {
                        try {
                            client.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return;
            }
            case 20: {
                LanExportServer server = (LanExportServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // Same serial accept, handle and close loop as the other servers, here calling
                // handleClient.
                while (server.running) {
                    Object accepted;
                    try {
                        accepted = listener.accept();
                    } catch (Throwable error) {
                        accepted = new Failure(error);
                    }
                    Socket client = (Socket) (accepted instanceof Failure ? null : accepted);
                    if (client == null) {
                        break;
                    }
                    Object handled;
                    try {
                        server.handleClient(client);
                        handled = Unit.INSTANCE;
                    } catch (Throwable error) {
                        handled = new Failure(error);
                    }
                    Throwable failure = Result.exceptionOrNull(handled);
                    if (failure != null) {
                        AppLogger.INSTANCE.log("W", "局域网文件服务", "处理下载请求失败", failure);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 21: {
                LicenseActivationServer server = (LicenseActivationServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // Same serial loop again; any failure from handleConnection is logged and the loop
                // moves on to the next client.
                while (server.running) {
                    Object accepted;
                    try {
                        accepted = listener.accept();
                    } catch (Throwable error) {
                        accepted = new Failure(error);
                    }
                    Socket client = (Socket) (accepted instanceof Failure ? null : accepted);
                    if (client == null) {
                        break;
                    }
                    Object handled;
                    try {
                        server.handleConnection(client);
                        handled = Unit.INSTANCE;
                    } catch (Throwable error) {
                        handled = new Failure(error);
                    }
                    Throwable failure = Result.exceptionOrNull(handled);
                    if (failure != null) {
                        AppLogger.INSTANCE.log("W", "局域网激活服务", "处理激活页请求失败", failure);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 22: {
                LocalApkServer server = (LocalApkServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // This loop keeps going while loaded is set, rather than a running flag.
                while (server.loaded) {
                    Object accepted;
                    try {
                        accepted = listener.accept();
                    } catch (Throwable error) {
                        accepted = new Failure(error);
                    }
                    Socket client = (Socket) (accepted instanceof Failure ? null : accepted);
                    if (client == null) {
                        break;
                    }
                    Object handled;
                    try {
                        server.handleConnection(client);
                        handled = Unit.INSTANCE;
                    } catch (Throwable error) {
                        handled = new Failure(error);
                    }
                    Throwable failure = Result.exceptionOrNull(handled);
                    if (failure != null) {
                        AppLogger.INSTANCE.log("W", "LocalApkServer", "处理局域网请求失败", failure);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 23: {
                RecordingService service = (RecordingService) this.owner;
                List lanes = (List) this.argument;
                // Does nothing once the service is destroyed, so no foreground notification is
                // posted for a dead service.
                if (service.destroyed) return;
                try {
                    // The notification text includes the number of lanes. Any failure to enter the
                    // foreground is ignored.
                    service.startForeground(5133057, service.buildNotification("\u6b63\u5728\u5f55\u5236 " + lanes.size() + " \u8def\u753b\u9762"));
                } catch (Throwable ignored) {
                }
                return;
            }
            case 24: {
                Process child = (Process) this.owner;
                StringBuilder collector = (StringBuilder) this.argument;
                try {
                    // Reads the child's standard output as UTF-8, line by line, into the collector
                    // until the stream ends. Any error ends reading quietly.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(child.getInputStream(), Charsets.utf8), 8192);
                    AppBootstrap.forEachReaderLine(reader, new LineConsumer(collector, (byte) 4));
                } catch (Throwable ignored) {
                }
                return;
            }
            case 25: {
                Context appContext = (Context) this.owner;
                ScreensaverActivity screen = (ScreensaverActivity) this.argument;
                int hint = ScreensaverActivity.NO_DISPLAY_ID;
                long started = SystemClock.elapsedRealtime();
                boolean ready = false;
                try {
                    // Warms up the ADB link. An already connected helper counts as ready,
                    // otherwise a socket connection is tried. Any exception leaves ready false.
                    AdbManager helper = AdbManager.randomSource.getDefaultHelper(appContext);
                    ready = helper.connected || AdbManager.connectSocket(helper);
                } catch (Throwable error) {
                    AppLogger.INSTANCE.log("W", "\u5c4f\u4fdd", "ADB \u9884\u70ed\u5f02\u5e38\uff08\u5ffd\u7565\uff09", error);
                }
                // Both screen flags are set from this background thread once the warm-up attempt
                // is over, whatever its result.
                screen.windowed = ready;
                screen.wakeRequested = true;
                boolean result = ready;
                String statusText = result ? "\u5b8c\u6210" : "\u5931\u8d25";
                // Logs how long the warm-up took and how much time has passed since the window
                // resumed.
                long costMs = SystemClock.elapsedRealtime() - started;
                long windowedAt = screen.elapsedSinceResume();
                AppLogger.log("I", "\u5c4f\u4fdd", TextFormat.joinParts(StringFormat.format("ADB \u9884\u70ed", statusText, "\uff0c\u8017\u65f6 ", costMs), "ms\uff08\u8ddd\u7a97\u53e3\u53ef\u89c1 ", windowedAt, "ms\uff09"), null);
                return;
            }
            case 26: {
                UploadServer server = (UploadServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                while (server.running) {
                    Object accepted;
                    try {
                        accepted = listener.accept();
                    } catch (Throwable error) {
                        accepted = new Failure(error);
                    }
                    Socket client = (Socket) (accepted instanceof Failure ? null : accepted);
                    if (client == null) {
                        break;
                    }
                    Object handled;
                    try {
                        server.handleConnection(client);
                        handled = Unit.INSTANCE;
                    } catch (Throwable error) {
                        handled = new Failure(error);
                    }
                    Throwable failure = Result.exceptionOrNull(handled);
                    if (failure != null) {
                        AppLogger.INSTANCE.log("W", "屏保素材导入", "处理上传请求失败", failure);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 27:
                ((Transformer) this.owner).transform((MaterialFile) this.argument);
                return;
            case 28:
                ((MutableState) this.argument).setValue((String) this.owner);
                return;
            default:
                // Any other tag finishes the screenshot capture with the holder, the service, a
                // null third argument and a fixed message.
                ScreenshotCaptureService.finishCapture((BoolHolder) this.owner, (ScreenshotCaptureService) this.argument, null, "\u53d6\u5e27\u8d85\u65f6\uff08\u5c4f\u5e55\u53ef\u80fd\u521a\u7184\u706d\uff09\uff0c\u8bf7\u91cd\u8bd5");
        }
    }
}
