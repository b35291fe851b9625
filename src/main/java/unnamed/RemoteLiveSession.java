/*
 * Runs one remote live-video session that feeds camera pictures into a VideoEncoder for the stream
 * URL. It uses one of three paths, tried in order by start: a camera attached straight to the
 * encoder's input surface, a GlCompositor drawing one or four camera textures into that surface,
 * or a CPU path where subscribed YUV frames are composed into the shared 1280×720 frameBuffer and
 * handed to the encoder by runLoop at frameRate. Each path records its own threads, camera slots
 * and compositor in fields. stop releases whichever of them are set, in a fixed order, and resets
 * the shared state. The flags read across threads are volatile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;

// 远程影像会话：直连编码器面、GL 零拷贝合成或 CPU 合成推流。
public final class RemoteLiveSession {
    public final String sessionId;
    public final String streamUrl;
    public final int frameRate;
    public final SourceMode mode;
    public final StatusReporter statusReporter;
    public final Context context;
    public final CameraSessionManager cameraManager;
    /**
     * Daemon thread created by the CPU path; stop waits up to 1.5 s for it to finish before
     * stopping the encoder.
     */
    public Thread liveThread;
    /**
     * Set by start and cleared by stop or by runLoop on failure; runLoop exits once it reads
     * false, and start returns at once while it is true, so a second start without stop does
     * nothing.
     */
    public volatile boolean running;
    public VideoEncoder encoder;
    /**
     * Set only on the GL path, after the compositor has started; stop releases it and logs any
     * failure.
     */
    public GlCompositor glCompositor;
    public Thread rawThread;
    /**
     * Camera request that attaches one camera straight to the encoder input surface on the direct
     * path; stop closes it.
     */
    public SurfaceSlot rawTask;
    public volatile boolean rawActive;
    public volatile boolean rawPending;
    /**
     * Despite its name, holds the DelayedDispatch handles returned by subscribeSources when it
     * opens captures; unsubscribeAll calls dispatch on each to release it and then empties the
     * list.
     */
    public final ArrayList encoders = new ArrayList(4);
    /**
     * GL path renderer per camera position, filled by prepareGlLayout; its updated and running
     * flags drive layout, selection and overlay decisions; stop clears it.
     */
    public final HashMap sessionStates = new HashMap();
    /**
     * GL path camera request per position, attaching that camera to its renderer's surface; closed
     * by stop and by start when falling back from GL.
     */
    public final HashMap sourceTasks = new HashMap();
    /**
     * Positions in the current GL layout whose renderer had not yet reported updated when the
     * layout was last prepared; updateSelection resets it to empty.
     */
    public List pendingSources;
    public long lastUpdateTime;
    /**
     * Pause target per runLoop iteration, derived from frameRate in the constructor.
     */
    public final long frameIntervalMs;
    public final HashMap unusedCache = new HashMap();
    // NV12 frame: 1280×720 luma plus 1280×360 interleaved chroma
    public final byte[] frameBuffer = new byte[1382400];
    /**
     * Paints for the placeholder overlay, created on the first updateOverlay call that has empty
     * slots and reused afterwards.
     */
    public OverlayPaints overlayPaints;
    /**
     * Per-position hint text drawn under a placeholder label; a missing or empty entry shows the
     * waiting text instead.
     */
    public final ConcurrentHashMap sourceLabels = new ConcurrentHashMap();
    /**
     * Joined key of the empty positions last drawn; updateOverlay redraws only when the key
     * changes, so an unchanged set of empty slots costs no bitmap.
     */
    public String lastOverlayKey = "";
    /**
     * Counts successful encodeFrame calls; reported only by logSelfCheck.
     */
    public long framesPushed;
    public long lastSelfCheckTime;
    /**
     * Set by subscribeSources; while true, runLoop holds back compositing until every source slot
     * is ready or 3 s have passed since sourceSetTime.
     */
    public volatile boolean needsRefresh;
    /**
     * Becomes true once compositeFrame has run; runLoop encodes only after that, so the encoder
     * never receives a buffer that no compose pass has touched.
     */
    public volatile boolean hasFrame;
    public long sourceSetTime;
    /**
     * Handler and thread exist only on the GL path; stop removes pending callbacks before quitting
     * the thread.
     */
    public Handler watchdogHandler;
    public HandlerThread watchdogThread;
    public long lastStartTime;
    /**
     * CPU path source slots; each FrameSlot holds its latest frame plus its tile column and row.
     */
    public volatile List currentSources = EmptyList.INSTANCE;
    /**
     * Selection currently shown, set by whichever start path succeeds and by prepareGlLayout and
     * subscribeSources; cleared by stop.
     */
    public volatile LiveSource source;

    public RemoteLiveSession(
            Context context,
            String sessionId,
            String streamUrl,
            int frameRate,
            StatusReporter statusReporter
    ) {
        mode = SourceMode.REMOTE;
        this.sessionId = sessionId;
        this.streamUrl = streamUrl;
        this.frameRate = frameRate;
        this.statusReporter = statusReporter;
        // Keeps the application context, which stays valid for the whole session rather than being
        // tied to one component.
        this.context = context.getApplicationContext();
        cameraManager = CameraSessionManager.helper.getInstance(this.context);
        // Frame rate is clamped to 1..120 before the division, so zero or negative rates cannot
        // divide by zero; for example 30 fps gives 1000 / 30 = 33 ms and 120 fps gives 8 ms.
        long interval = 1000L / RangesKt.coerceIn(frameRate, 1, 120);
        frameIntervalMs = interval < 1L ? 1L : interval;
        currentSources = EmptyList.INSTANCE;
        pendingSources = EmptyList.INSTANCE;
        lastOverlayKey = "";
    }

    /**
     * Decides whether the direct encoder-surface path may be tried: always for BlankSource, for a
     * single side only while the FeatureGate for REMOTE is off, never for Quad; any other type
     * goes through noWhenBranchMatched and yields false.
     */
    public final boolean canStart(LiveSource source) {
        final RemoteLiveSession __this = this;
        if (source instanceof BlankSource) return true;
        if (source instanceof SingleSideSelection) {
            return !FeatureGate.getInstance(__this.context).isEnabled(SourceMode.REMOTE);
        } else if (source instanceof Quad) return false;
        else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Tries the direct path, then GL, then CPU, stopping at the first that fully starts; each
     * failed path releases what it created before the next one runs. If the CPU subscription fails
     * too, running is cleared so a later start can try again.
     */
    public final void start(final LiveSource source) {
        final RemoteLiveSession __this = this;
        if (__this.running) return;
        __this.running = true;

        // Path 1: camera feeds the encoder input surface directly
        raw:
        if (__this.canStart(source)) {
            String sideId;
            if (source instanceof BlankSource) {
                // BlankSource uses a fixed camera id string rather than resolving a side.
                sideId = "11";
            } else if (source instanceof SingleSideSelection) {
                sideId = CameraIdResolver.getInstance(__this.context)
                        .getCameraId(((SingleSideSelection) source).side);
            } else if (source instanceof Quad) {
                break raw;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            CameraSessionManager manager = __this.cameraManager;
            // Uses the first listed preview size; when none comes back,
            // CameraSessionManager.fallbackSize chooses from a fresh copy of the list, and a null
            // result skips the direct path.
            List sizes = manager.getPreviewSizes(sideId);
            Size previewSize = (Size) CollectionsKt.firstOrNull(sizes);
            if (previewSize == null) {
                sizes = manager.getPreviewSizes(sideId);
                previewSize = CameraSessionManager.chooseBestSize(sizes);
            }
            if (previewSize != null) {
                VideoEncoder enc = new VideoEncoder(__this.sessionId, __this.streamUrl, __this.frameRate, true, __this.statusReporter);
                int w = previewSize.getWidth();
                int h = previewSize.getHeight();
                // start is called only when the encoder object does not yet exist; if it fails the
                // encoder is stopped and control falls through to the GL path.
                if (enc.encoder == null && !enc.start(w, h)) {
                    enc.stop();
                } else {
                    Surface inputSurface = enc.inputSurface;
                    if (inputSurface != null) {
                        // The camera writes straight into the encoder's input surface, so no frame
                        // passes through frameBuffer on this path.
                        SurfaceSlot task = manager.addRequest(new CameraCallbackWrapper(__this, (byte) 5), DrivingMode.REMOTE);
                        task.attach(sideId, inputSurface);
                        __this.encoder = enc;
                        __this.rawTask = task;
                        __this.rawActive = true;
                        __this.rawPending = false;
                        __this.source = source;

                        final RemoteLiveSession self = __this;
                        // Daemon watcher thread, kept in rawThread so stop can interrupt it.
                        Thread watchThread = new Thread(new StreamStopTask(self, (byte) 1),
                                "carcam-live-raw-watch-" + self.sessionId);
                        watchThread.setDaemon(true);
                        watchThread.start();
                        __this.rawThread = watchThread;

                        AppLogger.log("I", "远程影像",
                                "会话 " + self.sessionId + " 直连编码器面 " + previewSize.getWidth() + "×" + previewSize.getHeight(), null);

                        StatusReporter reporter = self.statusReporter;
                        String msg = self.sessionId + " 编码中 " + previewSize.getWidth() + "×" + previewSize.getHeight() + "，正在连接推流服务";
                        reporter.report(msg);

                        AppLogger.log("I", "远程影像", "会话 " + self.sessionId
                                + " 启动（直连编码器面），视角=" + source.label(), null);

                        StatusReporter reporter2 = self.statusReporter;
                        String msg2 = self.sessionId + " 实时画面开启（" + source.label() + "）";
                        reporter2.report(msg2);
                        // Returning here skips the GL and CPU paths.
                        return;
                    }
                    enc.stop();
                }
            }
        }

        // Path 2: GL compositing
        if (ConfigStore2.getInstance(__this.context).getBoolean("gl_video", "remote_live_enabled", true)
                && !(source instanceof BlankSource)) {
            __this.lastStartTime = SystemClock.elapsedRealtime();

            VideoEncoder enc2 = new VideoEncoder(__this.sessionId, __this.streamUrl, __this.frameRate, true, __this.statusReporter);
            // The GL path always encodes at a fixed 1280×720, whatever the camera sizes.
            if (enc2.encoder == null && !enc2.start(1280, 720)) {
                AppLogger.log("I", "远程影像", "会话 " + __this.sessionId + " 编码器不支持 Surface 输入，回退 CPU 合成", null);
                enc2.stop();
            } else {
                Surface inputSurface = enc2.inputSurface;
                if (inputSurface == null) {
                    AppLogger.log("I", "远程影像", "会话 " + __this.sessionId + " 没拿到编码器输入面，回退 CPU 合成", null);
                    enc2.stop();
                } else {
                    // The compositor renders at 1280×720 into the encoder's input surface at
                    // frameRate.
                    GlCompositor compositor = new GlCompositor(inputSurface, 1280, 720, __this.frameRate, "live-" + __this.sessionId, false);
                    if (!compositor.start()) {
                        AppLogger.log("I", "远程影像", "会话 " + __this.sessionId + " GL 不可用，回退 CPU 合成", null);
                        GlCompositor.stop(compositor);
                        enc2.stop();
                    } else {
                        __this.glCompositor = compositor;
                        __this.encoder = enc2;
                        // prepareGlLayout opens the cameras and lays out tiles; only on success is
                        // the watchdog thread started and a TaskDrainer posted to it.
                        if (__this.prepareGlLayout(source)) {
                            HandlerThread wdThread = new HandlerThread("carcam-live-wd-" + __this.sessionId);
                            wdThread.start();
                            __this.watchdogThread = wdThread;
                            Handler wdHandler = new Handler(wdThread.getLooper());
                            __this.watchdogHandler = wdHandler;
                            wdHandler.post(new LiveGlWatchdog(__this, wdHandler));

                            AppLogger.log("I", "远程影像", "会话 " + __this.sessionId
                                    + " 启动（GL 零拷贝），视角=" + source.label(), null);

                            StatusReporter reporter3 = __this.statusReporter;
                            String msg3 = __this.sessionId + " 实时画面开启（" + source.label() + "）";
                            reporter3.report(msg3);
                            return;
                        }
                        // Release runs in the reverse order of setup: camera slots first, then the
                        // compositor, then the encoder. Fields are nulled so that stop does not
                        // release them a second time.
                        AppLogger.log("I", "远程影像", "会话 " + __this.sessionId + " GL 取流失败，回退 CPU 合成", null);
                        Collection tasks = __this.sourceTasks.values();
                        Iterator titer = tasks.iterator();
                        while (titer.hasNext()) {
                            SurfaceSlot task = (SurfaceSlot) titer.next();
                            try { task.close(); } catch (Throwable e) { }
                        }
                        __this.sourceTasks.clear();
                        GlCompositor.stop(compositor);
                        __this.glCompositor = null;
                        enc2.stop();
                        __this.encoder = null;
                    }
                }
            }
        }

        // Path 3: CPU compositing (fallback)
        if (!__this.subscribeSources(source, false)) {
            __this.running = false;
            return;
        }
        // Unlike the other paths, this encoder gets false as its fourth argument and is not
        // started here; runLoop feeds it byte frames through encodeFrame.
        VideoEncoder fallbackEnc = new VideoEncoder(__this.sessionId, __this.streamUrl, __this.frameRate, false, __this.statusReporter);
        __this.encoder = fallbackEnc;
        // Daemon thread kept in liveThread so stop can wait for it.
        Thread fallbackThread = new Thread(new StreamStopTask(__this, (byte) 0),
                "carcam-live-" + __this.sessionId);
        fallbackThread.setDaemon(true);
        __this.liveThread = fallbackThread;
        fallbackThread.start();

        AppLogger.log("I", "远程影像", "会话 " + __this.sessionId + " 启动，视角=" + source.label(), null);
        StatusReporter reporter4 = __this.statusReporter;
        String msg4 = __this.sessionId + " 实时画面开启（" + source.label() + "）";
        reporter4.report(msg4);
    }

    /**
     * Clears running first so the loops see it, then tears down the direct path, the watchdog, the
     * GL camera slots and the compositor, then waits for the CPU thread, and only then stops the
     * encoder, because the loop may call encodeFrame until it sees running false.
     */
    public final void stop() {
        final RemoteLiveSession __this = this;
        __this.running = false;

        Thread rawT = __this.rawThread;
        if (rawT != null) {
            rawT.interrupt();
        }
        __this.rawThread = null;
        SurfaceSlot rt = __this.rawTask;
        if (rt != null) {
            rt.close();
        }
        __this.rawTask = null;
        __this.rawActive = false;
        __this.rawPending = false;

        Handler wdHandler = __this.watchdogHandler;
        if (wdHandler != null) {
            // Pending watchdog callbacks are removed before quitSafely, so queued work does not
            // run during shutdown.
            wdHandler.removeCallbacksAndMessages(null);
        }
        HandlerThread wdThread = __this.watchdogThread;
        if (wdThread != null) {
            wdThread.quitSafely();
        }
        __this.watchdogThread = null;
        __this.watchdogHandler = null;

        Collection tasks = __this.sourceTasks.values();
        Iterator titer2 = tasks.iterator();
        while (titer2.hasNext()) {
            SurfaceSlot task = (SurfaceSlot) titer2.next();
            try { task.close(); } catch (Throwable e) { }
        }
        __this.sourceTasks.clear();

        GlCompositor glc = __this.glCompositor;
        if (glc != null) {
            try {
                GlCompositor.stop(glc);
            } catch (Throwable exc) {
                String tag = "远程影像";
                String msg = "会话 " + __this.sessionId + " 释放 GL 合成器失败";
                AppLogger.log("W", tag, msg, exc);
            }
        }
        __this.glCompositor = null;
        __this.sessionStates.clear();
        __this.pendingSources = EmptyList.INSTANCE;
        __this.lastOverlayKey = "";

        Thread liveT = __this.liveThread;
        // The join is skipped when stop runs on the live thread itself, since a thread cannot
        // finish while it waits on itself; the 1500 ms timeout bounds how long stop blocks.
        if (liveT != null && liveT != Thread.currentThread()) {
            try {
                liveT.join(1500L);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
        __this.liveThread = null;

        VideoEncoder enc = __this.encoder;
        if (enc != null) {
            enc.stop();
        }
        // Releases the CPU path captures after the encoder has been stopped.
        __this.unsubscribeAll();
        __this.source = null;
        __this.currentSources = EmptyList.INSTANCE;
        __this.hasFrame = false;

        AppLogger.log("I", "远程影像", "会话 " + __this.sessionId + " 已结束", null);
    }

    /**
     * CPU path loop, run once per frame interval. While needsRefresh is set, composing waits until
     * every slot is ready, giving up the wait after 3 s. Once a frame exists, the buffer is
     * encoded every iteration, even when composing was skipped, so the stream keeps its rate with
     * the last picture.
     */
    public final void runLoop() {
        final RemoteLiveSession __this = this;
        while (true) {
            boolean b1 = __this.running;
            if (!b1) break;

            long startMs = SystemClock.elapsedRealtime();
            boolean skipCompose = false;
            try {
                if (__this.needsRefresh) {
                    // check sources; wait up to 3 s for every source to deliver a frame
                    boolean allReady = false;
                    List cur = __this.currentSources;
                    // With no source slots allReady stays false, so the loop simply waits out the
                    // 3 s before composing.
                    if (!cur.isEmpty()) {
                        boolean allUpdated = true;
                        Iterator it = cur.iterator();
                        while (it.hasNext()) {
                            FrameSlot task = (FrameSlot) it.next();
                            if (!task.ready) {
                                allUpdated = false;
                                break;
                            }
                        }
                        allReady = allUpdated;
                    }
                    if (!allReady) {
                        long elapsed = SystemClock.elapsedRealtime();
                        long setTime = __this.sourceSetTime;
                        long dt = elapsed - setTime;
                        // Example: sources set at 10 000 ms; at 11 200 ms one slot is still not
                        // ready, so dt = 1 200 and composing is skipped. At 13 000 ms dt = 3 000,
                        // the wait ends and the ready slots are composed.
                        if (dt < 3000L) {
                            skipCompose = true;
                        } else {
                            __this.needsRefresh = false;
                        }
                    } else {
                        __this.needsRefresh = false;
                    }
                }

                if (!skipCompose) {
                    __this.compositeFrame();
                    __this.hasFrame = true;
                }

                boolean hf = __this.hasFrame;
                if (hf) {
                    VideoEncoder enc = __this.encoder;
                    if (enc != null) {
                        // Presentation time in microseconds from the monotonic clock, so
                        // timestamps keep rising across wall-clock changes.
                        long nowUs = SystemClock.elapsedRealtimeNanos() / 1000L;
                        boolean encoded = enc.encodeFrame(__this.frameBuffer, nowUs);
                        if (encoded) {
                            __this.framesPushed++;
                        }
                    }
                }
                __this.logSelfCheck();
            } catch (Throwable e) {
                AppLogger.log("W", "远程影像", "会话 " + __this.sessionId + " 合成失败", e);
                StatusReporter reporter = __this.statusReporter;
                String errMsg = __this.sessionId + " 画面合成失败：" + e.getMessage();
                reporter.report(errMsg);
                __this.running = false;
                return;
            }

            long elapsed2 = SystemClock.elapsedRealtime();
            long frameTimeMs = elapsed2 - startMs;
            // Paces the loop: with a 33 ms interval and a 12 ms iteration it sleeps 21 ms; when an
            // iteration overruns the interval, the next one starts at once.
            long sleepMs = __this.frameIntervalMs - frameTimeMs;
            if (sleepMs > 0) {
                try {
                    Thread.sleep(sleepMs);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * Builds one FrameSlot per shown camera, opens a capture for each with a callback bound to its
     * slot, and only after all opened does it swap session state. With clearFirst the old captures
     * are dispatched after the new ones have opened. On failure the new captures are released and
     * the current state is left unchanged.
     */
    public final boolean subscribeSources(LiveSource source, boolean clearFirst) {
        final RemoteLiveSession __this = this;

        // Step 1: Extract sources list
        List cameraSources;
        if (source instanceof SingleSideSelection) {
            CameraId pos = ((SingleSideSelection) source).side;
            FrameSlot task = new FrameSlot(pos, (String) null, 0, 0);
            cameraSources = CollectionsKt.listOf(task);
        } else if (source instanceof Quad) {
            List sides = ((Quad) source).sides;
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) sides, 10));
            int idx = 0;
            Iterator it = sides.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                // The index check throws on int overflow of the counter before it is used as a
                // tile index.
                int i = idx++;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                CameraId pos = (CameraId) item;
                // Tile placement from list order: index 0 → column 0 row 0, 1 → column 1 row 0, 2
                // → column 0 row 1, 3 → column 1 row 1, matching the 640×360 offsets in
                // compositeFrame.
                FrameSlot task = new FrameSlot(pos, (String) null, i % 2, i / 2);
                mapped.add(task);
            }
            cameraSources = mapped;
        } else if (source instanceof BlankSource) {
            // A blank selection has no position, so it is opened by camera id instead.
            FrameSlot task = new FrameSlot((CameraId) null, "11", 0, 0);
            cameraSources = CollectionsKt.listOf(task);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Step 2: Open each source
        CameraFrameCapture handler = CameraFrameCapture.getInstance(__this.context);
        ArrayList captures = new ArrayList(cameraSources.size());
        // Quad captures each come at tile size 640×360, so four fill the 1280×720 frame; single
        // and blank captures are full size.
        int width = (source instanceof Quad) ? 640 : 1280;
        int height = (source instanceof Quad) ? 360 : 720;
        try {
            Iterator srcIter = cameraSources.iterator();
            while (srcIter.hasNext()) {
                FrameSlot fs = (FrameSlot) srcIter.next();
                // Each frame is copied into its slot under the slot's lock and marks it ready.
                ResultCallback callback = (converter, crop) -> {
                    synchronized (fs.lock) {
                        int frameW = crop.width();
                        int frameH = crop.height();
                        int needed = frameW * frameH * 3 / 2;
                        if (fs.data == null || fs.data.length < needed) {
                            fs.data = new byte[needed];
                        }
                        if (converter.copyYuvToNv21(fs.data, crop) > 0) {
                            fs.width = frameW;
                            fs.height = frameH;
                            fs.ready = true;
                        }
                    }
                };
                CameraId pos = fs.position;
                if (pos != null) {
                    DelayedDispatch delayed = handler.startCapture(pos, width, height, __this.frameRate, SourceMode.REMOTE, callback);
                    captures.add(delayed);
                } else {
                    String camId = fs.cameraId;
                    // A slot with neither a position nor a camera id opens nothing.
                    if (camId == null) continue;
                    DelayedDispatch delayed = handler.openCamera(camId, width, height, __this.frameRate, null, DrivingMode.REMOTE, callback);
                    captures.add(delayed);
                }
            }
        } catch (Throwable e) {
            AppLogger.log("E", "远程影像", "会话 " + __this.sessionId + " 订阅画面源失败（" + source.label() + "）", e);
            // Dispatching the captures that did open releases them, so a partial subscription does
            // not linger.
            Iterator capEx = captures.iterator();
            while (capEx.hasNext()) {
                DelayedDispatch cap = (DelayedDispatch) capEx.next();
                try { cap.dispatch(); } catch (Throwable e2) { }
            }
            return false;
        }

        // Step 3: Manage subscription state
        if (clearFirst) {
            __this.unsubscribeAll();
        }
        __this.encoders.addAll(captures);
        // Together with the new sourceSetTime this makes runLoop wait, up to 3 s, for the new
        // sources before composing.
        __this.needsRefresh = true;
        long nowMs = SystemClock.elapsedRealtime();
        __this.sourceSetTime = nowMs;
        __this.currentSources = cameraSources;
        __this.source = source;

        return true;
    }

    /**
     * Writes each ready slot's latest frame into frameBuffer, reading it under the slot's lock. A
     * full-size frame in single view is copied straight in; every other frame is scaled by a
     * cached YuvFrameConverter3 into its tile. In quad view, tiles whose slot is not ready are
     * then painted black. Tiles with no source slot at all keep whatever they held before.
     */
    public final void compositeFrame() {
        final RemoteLiveSession __this = this;
        boolean isQuad = __this.source instanceof Quad;
        Iterator it = __this.currentSources.iterator();
        while (it.hasNext()) {
            FrameSlot task = (FrameSlot) it.next();
            Object taskLock = task.lock;
            synchronized (taskLock) {
                boolean updated = task.ready;
                if (!updated) continue;
                int srcW = task.width;
                // Slots that report no size are skipped; in quad view such a slot is also not
                // blanked if it is marked ready, so its tile keeps its old content.
                if (srcW <= 0) continue;
                int srcH = task.height;
                if (srcH <= 0) continue;

                int dstW, dstH;
                if (isQuad) {
                    dstW = 640;
                    dstH = 360;
                } else {
                    dstW = 1280;
                    dstH = 720;
                }

                if (!isQuad && srcW == 1280 && srcH == 720) {
                    byte[] srcData = task.data;
                    int srcLen = srcData.length;
                    int dstLen = __this.frameBuffer.length;
                    // The fast path needs at least 1 382 400 source bytes; a shorter frame goes
                    // through the converter instead.
                    if (srcLen >= dstLen) {
                        System.arraycopy(srcData, 0, __this.frameBuffer, 0, dstLen);
                        continue;
                    }
                }

                ConcurrentHashMap converterCache = YuvFrameConverter3.cache;
                YuvFrameConverter3 converter;
                if (srcW > 0 && srcH > 0) {
                    // Converters are shared in a static cache keyed by source and destination
                    // sizes, so each size pair is built once.
                    YuvConverterKey key = new YuvConverterKey(srcW, srcH, dstW, dstH);
                    converter = (YuvFrameConverter3) converterCache.get(key);
                    if (converter == null) {
                        converter = new YuvFrameConverter3(srcW, srcH, dstW, dstH);
                        converterCache.put(key, converter);
                    }
                } else {
                    converter = null;
                }
                if (converter != null) {
                    // In single view column and row are 0, so the frame lands at offset 0; in quad
                    // view, for example, slot 3 lands at x 640, y 360.
                    int offX = task.column * 640;
                    int offY = task.row * 360;
                    converter.convert(task.data, __this.frameBuffer, offX, offY);
                }
            }
        }

        if (isQuad) {
            ArrayList unupdated = new ArrayList();
            Iterator it2 = __this.currentSources.iterator();
            while (it2.hasNext()) {
                Object item = it2.next();
                FrameSlot task = (FrameSlot) item;
                boolean ready = task.ready;
                if (!ready) {
                    unupdated.add(task);
                }
            }
            // Paint tiles without a frame black (Y = 16, UV = 128)
            Iterator filtIter = unupdated.iterator();
            while (filtIter.hasNext()) {
                FrameSlot task = (FrameSlot) filtIter.next();
                int x = task.column * 640;
                int y = task.row * 360;
                byte[] buf = __this.frameBuffer;
                for (int row = 0; row < 360; row++) {
                    // Luma rows have a stride of 1280; for slot 3 row r starts at (360 + r) × 1280
                    // + 640.
                    int rowStart = (y + row) * 1280 + x;
                    for (int col = 0; col < 640; col++) {
                        buf[rowStart + col] = (byte) 16;
                    }
                }
                for (int row = 0; row < 180; row++) {
                    // The chroma plane starts after the 1280×720 luma bytes and has half as many
                    // rows, each holding interleaved UV for 640 pixels. So a tile covers 180 rows
                    // starting at row y / 2, for example 921 600 + (180 + r) × 1280 + 640 for slot
                    // 3.
                    int rowStart = 921600 + (y / 2 + row) * 1280 + x;
                    for (int col = 0; col < 640; col++) {
                        buf[rowStart + col] = (byte) -128;
                    }
                }
            }
        }
    }

    /**
     * Releases every capture handle; a failing dispatch is logged and does not keep the others
     * from being released.
     */
    public final void unsubscribeAll() {
        final RemoteLiveSession __this = this;
        Iterator it = __this.encoders.iterator();
        while (it.hasNext()) {
            DelayedDispatch cap = (DelayedDispatch) it.next();
            try {
                cap.dispatch();
            } catch (Throwable exc) {
                String tag = "远程影像";
                String msg = "会话 " + __this.sessionId + " 取消相机订阅失败";
                AppLogger.log("W", tag, msg, exc);
            }
        }
        __this.encoders.clear();
    }

    /**
     * Marks each GL renderer running only if its position is in the current selection (none when
     * source is null), clears pendingSources, and asks the compositor's render thread to reset the
     * watermark.
     */
    public final void updateSelection() {
        final RemoteLiveSession __this = this;
        List activeSources = EmptyList.INSTANCE;

        Iterator it = __this.sessionStates.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraId pos = (CameraId) entry.getKey();
            TextureRenderer ls = (TextureRenderer) entry.getValue();
            LiveSource current = __this.source;
            boolean active = (current != null ? sourcesOf(current) : activeSources).contains(pos);
            ls.started = active;
        }

        __this.pendingSources = activeSources;
        GlCompositor glc = __this.glCompositor;
        if (glc != null) {
            Handler handler = glc.renderHandler;
            if (handler != null) {
                handler.post(glc::resetWatermark);
            }
        }
    }

    /**
     * Sets up the GL path for a selection. It opens a camera and renderer input for each position
     * not yet known, with an optional crop, then places each renderer as a full-frame view or a
     * quarter tile and records which positions still await frames. Returns false when there is no
     * compositor, for BlankSource, or when a size or renderer cannot be obtained. Positions opened
     * before such a failure stay in sessionStates and sourceTasks.
     */
    public final boolean prepareGlLayout(LiveSource source) {
        final RemoteLiveSession __this = this;
        GlCompositor glc = __this.glCompositor;
        if (glc == null) return false;

        // Get active sources
        List sources;
        if (source instanceof SingleSideSelection) {
            CameraId pos = ((SingleSideSelection) source).side;
            sources = CollectionsKt.listOf(pos);
        } else if (source instanceof Quad) {
            sources = ((Quad) source).sides;
        } else if (source instanceof BlankSource) {
            return false;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Get already-subscribed sources
        LinkedHashMap subscribedMap = new LinkedHashMap();
        // Positions whose renderer already reports updated count as subscribed, that is already
        // delivering pictures.
        Iterator it1 = __this.sessionStates.entrySet().iterator();
        while (it1.hasNext()) {
            Map.Entry entry = (Map.Entry) it1.next();
            TextureRenderer state = (TextureRenderer) entry.getValue();
            boolean updated = state.drawn;
            if (updated) {
                subscribedMap.put(entry.getKey(), entry.getValue());
            }
        }
        List subscribed = CollectionsKt.toList((Iterable) subscribedMap.keySet());

        // Open new cameras and create surfaces
        Iterator it2 = sources.iterator();
        while (it2.hasNext()) {
            CameraId pos = (CameraId) it2.next();
            if (__this.sessionStates.containsKey(pos)) continue;
            final RemoteLiveSession self = __this;
            String camId = CameraIdResolver.getInstance(self.context).getCameraId(pos);
            Size previewSize = self.cameraManager.getYuvSize(camId);
            if (previewSize == null) return false;

            // The renderer input is sized to the camera's YUV size; a null result aborts the
            // layout.
            TextureRenderer state = glc.findInputSync(previewSize.getWidth(), previewSize.getHeight());
            if (state == null) return false;

            int frameW = previewSize.getWidth();
            int frameH = previewSize.getHeight();

            crop:
            if (FeatureGate.getInstance(self.context).isEnabled(self.mode)) {
                if (ConfigStore2.getInstance(self.context).getBoolean("camera_session_crop", "enabled", false)) {
                    CameraState camState = (CameraState) CameraSessionManager.helper.getInstance(self.context).sessions.get(camId);
                    // When crop config is on and this camera's session has a sensor area, the crop
                    // is skipped because the session already applies it.
                    if ((camState != null ? camState.sensorArea : null) != null) {
                        // the camera session already crops this camera
                        break crop;
                    }
                }

                Rect cropRect = CropResolver.getInstance(self.context).cropRect(pos, camId, frameW, frameH);
                int minSize = 4;
                // Crop edges are aligned down to even values and clamped so the crop is at least 4
                // pixels wide and tall and stays inside the frame. For example, on 1920×1080 with
                // a left edge of 101 and a right edge of 1821, left becomes 100 and right 1820.
                int evenW = frameW & 0xFFFFFFFE;
                int evenH = frameH & 0xFFFFFFFE;
                int cl = cropRect.left & 0xFFFFFFFE;
                int maxL = evenW - minSize;
                if (maxL < 0) maxL = 0;
                int cropLeft = RangesKt.coerceIn(cl, 0, maxL);
                int ct = cropRect.top & 0xFFFFFFFE;
                int maxT = evenH - minSize;
                if (maxT < 0) maxT = 0;
                int cropTop = RangesKt.coerceIn(ct, 0, maxT);
                int cr = cropRect.right & 0xFFFFFFFE;
                int minR = cropLeft + minSize;
                int cropRight = RangesKt.coerceIn(cr, minR, evenW);
                int cb = cropRect.bottom & 0xFFFFFFFE;
                int minB = cropTop + minSize;
                int cropBottom = RangesKt.coerceIn(cb, minB, evenH);
                // The fields named rotation, alpha, zoom and pivot receive the normalized left,
                // top, right and bottom crop edges; in the example above these are 100/1920 ≈
                // 0.052 for left and 1820/1920 ≈ 0.948 for right.
                float aOff = (float) cropLeft / (float) frameW;
                float bOff = (float) cropTop / (float) frameH;
                float subRatio = (float) cropRight / (float) frameW;
                float slabRatio = (float) cropBottom / (float) frameH;
                state.rotation = aOff;
                state.alpha = bOff;
                state.zoom = subRatio;
                state.pivot = slabRatio;
            }

            // The camera is attached to the renderer's surface, and both are recorded so stop can
            // close the camera request.
            SurfaceSlot task = self.cameraManager.addRequest(
                    new LiveCameraStatusTracker(self, pos),
                    DrivingMode.REMOTE
            );
            task.attach(camId, state.surface);
            self.sessionStates.put(pos, state);
            self.sourceTasks.put(pos, task);
        }

        // Configure layout
        int idx = 0;
        Iterator it3 = sources.iterator();
        while (it3.hasNext()) {
            Object item = it3.next();
            int i = idx++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CameraId pos = (CameraId) item;
            TextureRenderer state = (TextureRenderer) __this.sessionStates.get(pos);
            if (state == null) return false;

            // Any layout other than a single camera gets quarter tiles from list order, for
            // example index 2 → offset (0, 0.5), scale 0.5; a single camera fills the frame.
            if (sources.size() != 1) {
                int col = i % 2;
                float tx = (float) col * 0.5f;
                int row = i / 2;
                float ty = (float) row * 0.5f;
                state.transX = tx;
                state.transY = ty;
                state.scaleX = 0.5f;
                state.scaleY = 0.5f;
            } else {
                state.transX = 0.0f;
                state.transY = 0.0f;
                state.scaleX = 1.0f;
                state.scaleY = 1.0f;
            }
            // Only renderers that already deliver pictures are set running here; the rest wait
            // until updateSelection runs.
            state.started = subscribed.contains(pos);
        }

        // Calculate unused slots
        ArrayList allUnused = new ArrayList();
        Iterator it4 = sources.iterator();
        while (it4.hasNext()) {
            Object item = it4.next();
            CameraId pos = (CameraId) item;
            boolean isSubscribed = subscribed.contains(pos);
            if (!isSubscribed) {
                allUnused.add(item);
            }
        }
        // Positions in the layout that have not yet delivered a picture become pendingSources.
        __this.pendingSources = allUnused;

        ArrayList unusedSubscribed = new ArrayList();
        Iterator it5 = subscribed.iterator();
        while (it5.hasNext()) {
            Object item = it5.next();
            CameraId pos = (CameraId) item;
            boolean isInSources = sources.contains(pos);
            if (!isInSources) {
                unusedSubscribed.add(item);
            }
        }

        __this.lastUpdateTime = SystemClock.elapsedRealtime();
        __this.source = source;

        // While some positions are still pending, only a watermark reset is posted; when all
        // already deliver, updateSelection sets them running at once.
        if (!__this.pendingSources.isEmpty()) {
            Handler handler = glc.renderHandler;
            if (handler != null) {
                handler.post(glc::resetWatermark);
            }
        } else {
            __this.updateSelection();
        }
        return true;
    }

    /**
     * Draws a 1280×720 placeholder bitmap for GL layout positions whose renderer has not yet
     * delivered a picture. Each placeholder shows the position label and a hint, and the bitmap is
     * set as the compositor's watermark. It does nothing without a compositor or a source, and
     * clears the watermark when no slot is empty.
     */
    public final void updateOverlay() {
        final RemoteLiveSession __this = this;
        GlCompositor glc = __this.glCompositor;
        if (glc == null) return;

        LiveSource src = __this.source;
        if (src == null) return;

        List sources = sourcesOf(src);

        // Get empty slots
        ArrayList emptyResult = new ArrayList();
        Iterator it = sources.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            CameraId pos = (CameraId) item;
            TextureRenderer state = (TextureRenderer) __this.sessionStates.get(pos);
            boolean updated = state != null && state.drawn;
            if (!updated) {
                emptyResult.add(item);
            }
        }
        List emptyList = emptyResult;

        // Check if changed
        String key = CollectionsKt.joinToString(emptyList, "|", "", "", -1, "...", position -> new StringBuilder().append(position).append(":").append(__this.sourceLabels.get(position) == null ? "" : (String) __this.sourceLabels.get(position)).toString());
        String lastKey = __this.lastOverlayKey;
        boolean changed = !key.equals(lastKey);
        if (!changed) return;
        __this.lastOverlayKey = key;

        if (emptyList.isEmpty()) {
            glc.setWatermark((PreviewState) null);
            return;
        }

        // Create paints
        OverlayPaints paints = __this.overlayPaints;
        if (paints == null) {
            paints = new OverlayPaints();
            __this.overlayPaints = paints;
        }

        boolean isQuad = src instanceof Quad;
        ArrayList overlayItems = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) emptyList, 10));
        Iterator it2 = emptyList.iterator();
        while (it2.hasNext()) {
            Object item = it2.next();
            CameraId pos = (CameraId) item;
            // The tile comes from the position's index in the full selection, so placeholders line
            // up with the renderer tiles set in prepareGlLayout.
            int i = sources.indexOf(pos);
            float left, top, w, h;
            if (isQuad) {
                int col = i % 2;
                left = (float) col * 0.5f;
                int row = i / 2;
                top = (float) row * 0.5f;
                w = 0.5f;
                h = 0.5f;
            } else {
                left = 0.0f;
                top = 0.0f;
                w = 1.0f;
                h = 1.0f;
            }
            String label = pos.getLabel();
            String hint = (String) __this.sourceLabels.get(pos);
            if (hint == null) {
                hint = "";
            }
            String safeHint = hint;
            // An empty or missing hint falls back to the waiting text.
            String displayHint = safeHint.length() == 0 ? "等待画面…" : safeHint;
            OverlayItem overlay = new OverlayItem(left, top, w, h, label, displayHint);
            overlayItems.add(overlay);
        }
        List items = overlayItems;

        Paint paint1 = paints.labelPaint;

        // Draw bitmap
        Bitmap bitmap = null;
        if (!items.isEmpty()) {
            Bitmap bmp = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            Iterator it3 = items.iterator();
            while (it3.hasNext()) {
                Object item = it3.next();
                OverlayItem overlay = (OverlayItem) item;
                // Normalized tiles are scaled to pixels; for example quad index 1 gives a
                // rectangle from (640, 0) to (1280, 360), centred at (960, 180).
                float rectLeft = overlay.left * 1280.0f;
                float rectTop = overlay.top * 720.0f;
                float rectRight = (overlay.left + overlay.width) * 1280.0f;
                float rectBottom = (overlay.top + overlay.height) * 720.0f;
                RectF rect = new RectF(rectLeft, rectTop, rectRight, rectBottom);
                canvas.drawRect(rect, (Paint) paints.backgroundPaint);
                float cx = rect.centerX();
                float cy = rect.centerY();
                canvas.drawText(overlay.label, cx, cy, paint1);
                // The hint is drawn one line below the centred label, at 1.25 times the label's
                // text size.
                float lineHeight = paint1.getTextSize() * 1.25f;
                float textY = lineHeight + cy;
                canvas.drawText(overlay.hint, cx, textY, (Paint) paints.hintPaint);
            }
            bitmap = bmp;
        }

        // Set watermark
        if (bitmap != null) {
            int bh = bitmap.getHeight();
            WatermarkRect wRect = new WatermarkRect(0, bh, 0);
            List wList = CollectionsKt.listOf(wRect);
            PreviewState state = new PreviewState(bitmap, wList);
            glc.setWatermark(state);
        } else {
            glc.setWatermark((PreviewState) null);
        }

        // Log
        String joined = CollectionsKt.joinToString(items, "、", "", "", -1, "...", item -> String.valueOf(((OverlayItem) item).label) + '(' + ((OverlayItem) item).hint + ')');
        AppLogger.log("I", "远程影像", "会话 " + __this.sessionId + " 空位提示：" + joined, null);
    }

    /**
     * At most once every 5 s, logs the selection, the frames pushed, a sampled checksum of
     * frameBuffer and the encoder's finished flag. A checksum that stays the same across logs
     * shows that the composed picture is not changing.
     */
    public final void logSelfCheck() {
        final RemoteLiveSession __this = this;
        long now = SystemClock.elapsedRealtime();
        long lastCheck = __this.lastSelfCheckTime;
        long elapsed = now - lastCheck;
        if (elapsed >= 5000L) {
            __this.lastSelfCheckTime = now;
            String tag = "远程影像";
            String viewpoint = "";
            String msg1 = "会话 ";
            String msg2 = " 画面自检 视角=";
            String msg3 = null;
            LiveSource source = __this.source;
            if (source != null) {
                msg3 = source.label();
            }
            String viewpointStr = msg3;
            if (viewpointStr == null) {
                viewpointStr = viewpoint;
            }
            String msg4 = " 已推帧=";
            long frames = __this.framesPushed;
            String msg5 = " 校验=";
            String msg6 = " 码流=";
            // Cheap checksum sampling every 997th byte of the frame
            int hash = 0;
            int index = 0;
            // Samples bytes 0, 997, 1994 and onward, about 1 387 bytes of the 1 382 400, combined
            // as hash × 31 + byte.
            while (index < __this.frameBuffer.length) {
                int val = __this.frameBuffer[index] & 255;
                hash = (hash * 31) + val;
                index += 997;
            }
            String hashStr = Integer.toHexString(hash);
            String hexHash = hashStr;
            boolean muxing = false;
            VideoEncoder enc = __this.encoder;
            if (enc != null) {
                boolean started = enc.finished;
                muxing = started;
            }
            String msg = msg1 + __this.sessionId + msg2 + viewpointStr + msg4 + frames + msg5 + hexHash + msg6 + muxing;
            AppLogger.log("I", tag, msg, null);
        }
    }

    /**
     * Lists the camera positions a selection shows: one for a single side, the quad's sides in
     * order, none for blank; any other type goes through noWhenBranchMatched and returns null.
     */
    public static List sourcesOf(LiveSource source) {
        if (source instanceof SingleSideSelection) {
            CameraId pos = ((SingleSideSelection) source).side;
            return CollectionsKt.listOf(pos);
        } else if (source instanceof Quad) {
            return ((Quad) source).sides;
        } else if (source instanceof BlankSource) {
            return EmptyList.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
