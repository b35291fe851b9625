/*
 * Runs one of nearly thirty jobs on whatever thread executes it. The job is chosen by the kind
 * byte given at construction, and the target object is cast to the type that job expects. Some
 * jobs finish at once, such as dismissing a dialog, finishing an action mode or showing the
 * keyboard. Others take over the thread in a loop until a running flag drops or the thread is
 * interrupted: energy sampling, telemetry sampling, a log writer, a single-slot event drainer, a
 * stale-connection reaper and a video player. If kind and target do not match, the cast throws
 * ClassCastException. Any kind not listed runs the soft-keyboard job.
 */
package unnamed;

import android.app.Dialog;
import android.app.Presentation;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.os.Trace;
import android.view.ActionMode;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import cn.fenvedor.app.ui.desktop.ScreenBridgeActivity;
import cn.fenvedor.feature.utility.ScreenshotBridgeActivity;
import cn.fenvedor.recorder.RecordingService;

import java.io.File;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// Runnable that runs one of several tasks, selected by kind, against the target object.
public final class TaskRunner2 implements Runnable {
    /**
     * Selects the case in run. Values 0 to 28 have their own job; any other value, including a
     * negative one since byte is signed, reaches the default branch.
     */
    public final byte kind;
    /**
     * The object the selected job acts on. Its required type depends entirely on kind, and nothing
     * checks it before the cast inside each job.
     */
    public final Object target;

    /**
     * Pairing target with a matching kind is up to the caller; a mismatch only shows up when run
     * casts the target.
     */
    public TaskRunner2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The service argument is not stored. This instance always runs kind 25, which hands message
     * to RecordingService.reportError.
     */
    public TaskRunner2(RecordingService service, String message) {
        this.kind = 25;
        this.target = message;
    }

    /**
     * Requires a Presentation target. Any exception from dismiss is logged as a warning and
     * swallowed, so the executing thread continues normally either way.
     */
    private final void dismissHud() {
        Dialog presentation = (Presentation) this.target;
        try {
            presentation.dismiss();
            Logger2.log("I", "驾驶辅助HUD", "HUD 已关闭", null);
        } catch (Throwable th) {
            Logger2.log("W", "驾驶辅助HUD", "HUD 关闭失败", th);
        }
    }

    /**
     * Hides the overlay view, returns it to zero horizontal offset and empties its buffer. A later
     * show therefore starts unshifted and with no leftover data.
     */
    private final void resetOverlayView() {
        OverlayPanel overlayPanel = (OverlayPanel) this.target;
        overlayPanel.getOverlayView().setVisibility(View.INVISIBLE);
        overlayPanel.getOverlayView().setTranslationX(0.0f);
        overlayPanel.getBuffer().clear();
    }

    /**
     * Restores tracker state from disk, then turns the calling thread into the energy sampling
     * loop, returning only when the thread is interrupted during its sleep. The order is: migrate
     * old samples, read a snapshot under the store lock, drop trips older than 30 days, resume the
     * active trip, report expired ids, then loop. The restored flag is set only after all of that
     * is in place.
     */
    private final void restoreEnergyTrips() {
        EnergyTracker tracker = (EnergyTracker) this.target;
        Object migrationResult;
        try {
            // A failed migration is caught and wrapped rather than thrown, so it is only logged
            // and the snapshot is still read in whatever format is on disk.
            migrationResult = tracker.store.migrateLegacySamples();
        } catch (Throwable th) {
            migrationResult = new im2(th);
        }
        Throwable migrationError = jm2.a(migrationResult);
        if (migrationError != null) {
            Logger2.log("W", "EnergyTracker", "旧格式行程采样迁移失败（继续按原格式读）", migrationError);
        }
        EnergyStore store = tracker.store;
        TrendData current;
        int currentSamples;
        Iterable trips;
        EnergyTotals totals;
        List history;
        // Holding store.lock keeps the summary, the active trip's samples and the file sizes
        // consistent with one another while they are read.
        synchronized (store.lock) {
            long startMillis = System.currentTimeMillis();
            StoreSnapshot snapshot = store.readSnapshot((File) store.summaryFile);
            TrendData active = snapshot.current;
            // current stays null when the snapshot has no active trip. Otherwise it is a copy of
            // that trip built together with the samples loaded for its id.
            current = null;
            if (active != null) {
                current = TrendData.copy$default(active, 0L, 0L, null, 0.0F, 0.0F, 0.0F, 0L, 0L, 0.0F, null,
                        store.loadSamples(active.id), 4095);
            }
            int tripCount = snapshot.trips.size();
            currentSamples = 0;
            int activeSamples;
            List samples;
            if (current != null && (samples = current.samples) != null) {
                activeSamples = samples.size();
            } else {
                activeSamples = 0;
            }
            // The sizes feed only the log line and use integer division. For example, a 1,500-byte
            // summary logs as 1 KB.
            long summaryKb = ((File) store.summaryFile).length() / 1024L;
            // listFiles returns null when the directory is missing or unreadable, so the file
            // count and byte total fall back to zero instead of throwing.
            File[] sampleFiles = ((File) store.samplesDir).listFiles();
            int sampleFileCount = sampleFiles != null ? sampleFiles.length : 0;
            File[] sampleFilesForSize = ((File) store.samplesDir).listFiles();
            long sampleBytes = 0L;
            if (sampleFilesForSize != null) {
                for (File file : sampleFilesForSize) {
                    sampleBytes = file.length() + sampleBytes;
                }
            }
            Logger2.log("I", "EnergyStore",
                    "重放行程汇总：行程 " + tripCount
                    + " 条 / 进行中采样 " + activeSamples + " 点 / 汇总文件 " + summaryKb
                    + " KB / 采样文件 " + sampleFileCount + " 个 " + sampleBytes / 1024L + " KB / "
                    + (System.currentTimeMillis() - startMillis) + " ms", null);
            trips = snapshot.trips;
            totals = snapshot.totals;
            history = snapshot.history;
        }
        // 2,592,000,000 ms is 30 days; findExpired is asked for trips older than now minus that
        // span.
        long cutoff = System.currentTimeMillis() - 2592000000L;
        Object expiredResult;
        try {
            expiredResult = tracker.store.findExpired(cutoff);
        } catch (Throwable th) {
            expiredResult = new im2(th);
        }
        // If findExpired fails, the expired list is empty, so this restore keeps every trip and
        // reports nothing to the uploader.
        List expired = (List) (jm2.a(expiredResult) != null ? CollectionContainersKt.EMPTY_LIST : expiredResult);
        tracker.trips.clear();
        CopyOnWriteArrayList tripList = tracker.trips;
        // kept is built first so the copy-on-write list is rewritten once by addAll rather than
        // once per trip.
        ArrayList kept = new ArrayList<>();
        for (Object trip : trips) {
            if (!expired.contains(((TrendData) trip).id)) {
                kept.add(trip);
            }
        }
        tripList.addAll(kept);
        tracker.totals = totals;
        tracker.history = history;
        tracker.dropTrips(expired);
        if (current != null) {
            // An active trip whose id has itself expired is not resumed, and the session is left
            // untouched.
            TrendData active = !expired.contains(current.id) ? current : null;
            if (active != null) {
                SessionTracker sessionTracker = tracker.session;
                // The session is reset to continue the active trip: its buffer is refilled with
                // the stored samples, the cursor is rewound to 0, and the last sample and time are
                // cleared so the next update starts fresh.
                ArrayList buffered = sessionTracker.samples;
                buffered.clear();
                List samples = active.samples;
                buffered.addAll(samples);
                sessionTracker.cursor = 0;
                sessionTracker.trip = TrendData.copy$default(active, 0L, 0L, null, 0.0F, 0.0F, 0.0F, 0L, 0L, 0.0F, null,
                        CollectionContainersKt.EMPTY_LIST, 4095);
                sessionTracker.lastSample = null;
                sessionTracker.lastTime = 0L;
                // latest sample with a speed above 0.5
                ListIterator listIterator = samples.listIterator(samples.size());
                SampleRow lastMoving = null;
                while (listIterator.hasPrevious()) {
                    SampleRow row = (SampleRow) listIterator.previous();
                    Float speed = row.speed;
                    if ((speed != null ? speed.floatValue() : 0.0F) > 0.5F) {
                        lastMoving = row;
                        break;
                    }
                }
                // The trip id is treated as the trip's start time in milliseconds. For example, id
                // 1,000,000 with a last moving sample at offset 90 s gives 1,090,000; with no
                // moving sample the value is 0.
                sessionTracker.lastMovingAt = lastMoving != null ? lastMoving.offsetSeconds * 1000L + active.id : 0L;
                sessionTracker.accumulated = 0.0F;
                sessionTracker.baseline = sessionTracker.trip.baseline;
                tracker.sampleCounts.put(active.id, active.samples.size());
            }
        }
        // Remote deletion is attempted only when something expired and an uploader exists. Ids are
        // sent as decimal strings, so 42L becomes "42". Any failure is only logged, and the loop
        // still starts.
        if (!expired.isEmpty()) {
            Object uploadResult;
            try {
                TripUploader uploader = tracker.uploader;
                if (uploader != null) {
                    ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(expired));
                    Iterator iterator = expired.iterator();
                    while (iterator.hasNext()) {
                        ids.add(String.valueOf(((Number) iterator.next()).longValue()));
                    }
                    uploader.deleteTrips(ids);
                    uploadResult = mm3.a;
                } else {
                    uploadResult = null;
                }
            } catch (Throwable th) {
                uploadResult = new im2(th);
            }
            Throwable uploadError = jm2.a(uploadResult);
            if (uploadError != null) {
                Logger2.log("W", "EnergyTracker", "上报超期行程删除失败（下次重试）", uploadError);
            }
        }
        int size2 = tracker.trips.size();
        tracker.restored = true;
        if (current != null) {
            List m = current.samples;
            if (m != null) {
                currentSamples = m.size();
            }
        }
        Logger2.log("I", "EnergyTracker", "恢复行程 " + size2 + " 条（采样按需加载，保留 30 天）；进行中行程采样 " + currentSamples + " 点", null);
        // lastFlush and lastPrune start at now, so the first flush waits 30 s and the first prune
        // 6 h (21,600,000 ms). lastCompact starts at 0, so compaction runs on the very first tick
        // and then every 30 min (1,800,000 ms).
        long lastFlush = System.currentTimeMillis();
        long lastPrune = lastFlush;
        long lastCompact = 0L;
        while (true) {
            try {
                long now = System.currentTimeMillis();
                // The setting is read on every tick, defaulting to true. Turning trip recording
                // off stops sampling but not flushing, pruning or compaction.
                if (tracker.settings.getBoolean("energy", "trip_recording_enabled", true)) {
                    // Each tick samples at now. A non-null result from update is saved through
                    // saveTrip.
                    TrendData finished = tracker.session.update(tracker.sample(now));
                    if (finished != null) {
                        tracker.saveTrip(finished);
                    }
                }
                if (now - lastFlush >= 30000L) {
                    tracker.flush();
                    lastFlush = now;
                }
                if (now - lastPrune >= 21600000L) {
                    tracker.prune();
                    lastPrune = now;
                }
                if (now - lastCompact >= 1800000L) {
                    Object compactResult;
                    try {
                        compactResult = tracker.store.compact();
                    } catch (Throwable th) {
                        compactResult = new im2(th);
                    }
                    Throwable compactError = jm2.a(compactResult);
                    if (compactError != null) {
                        Logger2.log("W", "EnergyTracker", "压缩能耗历史失败（下次再试）", compactError);
                    }
                    lastCompact = now;
                }
            } catch (Throwable th2) {
                Logger2.log("W", "EnergyTracker", "能耗采样失败", th2);
            }
            try {
                // Ticks are 500 ms apart plus however long the tick's work took.
                Thread.sleep(500L);
            } catch (InterruptedException unused) {
                // The interrupt flag is set again before returning, so code further up the thread
                // still sees the interruption.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Loads a font, builds a Typeface and a metadata registry from the mapped font file, and hands
     * either the registry or the failure to the loader's callback. cleanUp runs after either
     * outcome. When no callback is set at entry, the method returns at once, without fetching and
     * without calling cleanUp.
     */
    private final void loadEmojiFont() {
        FontLoader fontLoader = (FontLoader) this.target;
        synchronized (fontLoader.lock) {
            if (fontLoader.callback == null) {
                return;
            }
        }
        Throwable error;
        try {
            e41 font = fontLoader.fetchFont();
            // Only status 0 is accepted. Any other status throws, and that exception is delivered
            // to the callback through J like any other load failure.
            int status = font.f;
            if (status == 2) {
                // waits until the lock is free before going on
                synchronized (fontLoader.lock) {
                }
            }
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            KeyStoreRegistry repo;
            try {
                // Each beginSection is closed by an endSection in a finally block, so trace
                // sections stay balanced even when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = fontLoader.context;
                e41[] fonts = new e41[]{font};
                v22.l("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = pl3.a.loadTypeface(context, fonts);
                } finally {
                    Trace.endSection();
                }
                // Both the memory-mapped font file and the typeface are required; if either is
                // null the load fails with an exception instead of building a partial registry.
                MappedByteBuffer buffer = ChartsKtHelper.mapUriToBuffer(fontLoader.context, font.a);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    repo = new KeyStoreRegistry(typeface, TokenGenerator.readMetadataTable(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it is shared state and may have
            // changed during loading. A null callback at this point means the result is discarded.
            synchronized (fontLoader.lock) {
                rt0 callback = fontLoader.callback;
                if (callback != null) {
                    callback.K(repo);
                }
            }
            fontLoader.cleanUp();
            return;
        } catch (Throwable th) {
            // Any throwable from the whole load, including the status check, ends up here and goes
            // to the callback's J.
            error = th;
        }
        synchronized (fontLoader.lock) {
            rt0 callback = fontLoader.callback;
            if (callback != null) {
                callback.J(error);
            }
        }
        fontLoader.cleanUp();
    }

    /**
     * Drains a single-slot handoff: pending holds at most one FrameEvent, which is taken and
     * cleared under the lock. If the slot is empty, the loop waits up to 3 s for a signal. If
     * still nothing arrives, it clears worker and busy and exits, so a later event needs a new
     * worker. The handler runs outside the lock, so other threads can take the lock while an event
     * is being handled.
     */
    private final void drainAndHandleQueue() {
        SerialTaskRunner serialTaskRunner = (SerialTaskRunner) this.target;
        Condition condition = serialTaskRunner.condition;
        ReentrantLock lock = serialTaskRunner.lock;
        while (true) {
            lock.lock();
            FrameEvent frameEvent;
            try {
                frameEvent = serialTaskRunner.pending;
                serialTaskRunner.pending = null;
                if (frameEvent == null) {
                    try {
                        // Interruption does not exit directly. The flag is restored and pending is
                        // checked once more, and the loop ends only if that check also finds
                        // nothing.
                        condition.await(3000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                    frameEvent = serialTaskRunner.pending;
                    serialTaskRunner.pending = null;
                }
                if (frameEvent == null) {
                    // worker and busy are cleared and waiters are signalled under the same lock
                    // that guards pending, so any thread waiting on the condition sees the idle
                    // state together with the empty slot.
                    serialTaskRunner.worker = null;
                    serialTaskRunner.busy = false;
                    condition.signalAll();
                    return;
                }
            } finally {
                lock.unlock();
            }
            // handledCount rises only when the handler returns normally. The finally block still
            // resets busy and signals waiters when the handler throws, and the exception then
            // leaves this loop.
            try {
                serialTaskRunner.handler.handle(frameEvent);
                serialTaskRunner.handledCount.incrementAndGet();
            } finally {
                lock.lock();
                try {
                    serialTaskRunner.busy = false;
                    condition.signalAll();
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * Every 5 s, sweeps the pending writes and closes any stream whose recorded time is more than
     * 30,000 ms old. For example, a stamp of 10,000 is closed at 40,001 and kept at 40,000. Sleep
     * interruptions are swallowed, so the loop stops only when running turns false, which is
     * checked once per sweep.
     */
    private final void closeStaleConnections() {
        FileServer fileServer = (FileServer) this.target;
        while (fileServer.running) {
            try {
                Thread.sleep(5000L);
            } catch (Throwable unused) {
            }
            long currentTimeMillis = System.currentTimeMillis();
            for (Map.Entry entry : fileServer.pendingWrites.entrySet()) {
                OutputStream outputStream = (OutputStream) entry.getKey();
                if (currentTimeMillis - ((Number) entry.getValue()).longValue() > 30000L) {
                    Logger2.log("W", "局域网文件管理", "下发卡住超过 30000ms，主动断开这条连接", null);
                    // The entry is removed before the stream is closed, so a close that throws or
                    // hangs is not retried on the next sweep. Close errors are ignored.
                    fileServer.pendingWrites.remove(outputStream);
                    try {
                        outputStream.close();
                    } catch (Throwable unused) {
                    }
                }
            }
        }
    }

    /**
     * Takes queued lines and appends each to the rotating file under the writer's lock. An empty
     * one-second poll simply polls again, and only interruption ends the loop, with the flag
     * restored. A line whose append fails is dropped, and afterAppend runs only after a successful
     * append.
     */
    private final void processStringQueue() {
        LogWriter logWriter = (LogWriter) this.target;
        while (true) {
            String line;
            try {
                do {
                    line = (String) ((ArrayBlockingQueue) logWriter.queue).poll(1L, TimeUnit.SECONDS);
                } while (line == null);
            } catch (InterruptedException unused) {
                Thread.currentThread().interrupt();
                return;
            }
            synchronized (logWriter.lock) {
                Object result;
                try {
                    ((RotatingFile) logWriter.file).append(line);
                    result = mm3.a;
                } catch (Throwable th) {
                    result = new im2(th);
                }
                if (!(result instanceof im2)) {
                    logWriter.afterAppend();
                }
            }
        }
    }

    /**
     * ON_PAUSE is sent whenever nothing is resumed. ON_STOP is sent only when nothing is started
     * and a pause has already been sent, so a stop never goes out before its pause. pauseSent can
     * also be true from an earlier call.
     */
    private final void dispatchLifecycle() {
        LifecycleTracker lifecycleTracker = (LifecycleTracker) this.target;
        oo1 registry = lifecycleTracker.registry;
        if (lifecycleTracker.resumedCount == 0) {
            lifecycleTracker.pauseSent = true;
            registry.e(co1.ON_PAUSE);
        }
        if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
            registry.e(co1.ON_STOP);
            lifecycleTracker.stopSent = true;
        }
    }

    private final void dispatchUpdate() {
        ResumeHelper.dispatchResume((ResumeHelper) this.target);
    }

    /**
     * Runs as a permission timeout. If projection was granted in time, nothing happens; otherwise
     * the timeout is logged and the activity finishes and removes its task.
     */
    private final void finishBridgeOnTimeout() {
        ScreenBridgeActivity screenBridgeActivity = (ScreenBridgeActivity) this.target;
        if (screenBridgeActivity.projectionGranted) {
            return;
        }
        Logger2.log("I", "远程桌面", "屏幕采集授权超时（检查 PROJECT_MEDIA 是否被重置）", null);
        screenBridgeActivity.finishAndRemoveTask();
    }

    /**
     * Unlike the desktop bridge, this timeout also puts the shared drive state into ERROR with a
     * user-facing message, and it only calls finish, leaving the task in place.
     */
    private final void finishScreenshotOnTimeout() {
        ScreenshotBridgeActivity screenshotBridgeActivity = (ScreenshotBridgeActivity) this.target;
        if (screenshotBridgeActivity.projectionGranted) {
            return;
        }
        Logger2.log("I", "截屏授权", "屏幕采集授权超时（检查 PROJECT_MEDIA 是否被重置）", null);
        DriveStateHolder.setState(CaptureState.ERROR, "屏幕采集授权超时，请到「权限引擎」检查「屏幕采集」后重试", 4);
        screenshotBridgeActivity.finish();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target to the type its job needs. Cases that loop keep the executing
        // thread until their own stop condition is met.
        switch (this.kind) {
            case 0:
                ((EventFlusher) this.target).flush();
                return;
            case 1:
                ((Recorder2) this.target).sendCommand(MapFactory.singleton(new Tuple("type", "forceKeyFrame")));
                return;
            case 2: {
                CanvasView canvasView = (CanvasView) this.target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    // Layout is measured first so the semantics check compares nodes with
                    // up-to-date positions. semanticsDirty is cleared only after both steps
                    // finish; if either throws, the flag stays set.
                    canvasView.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    canvasView.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                canvasView.semanticsDirty = false;
                return;
            }
            case 3: {
                RecordingSession captureSession = (RecordingSession) this.target;
                boolean active = captureSession.isActive();
                StateMachine stateMachine = captureSession.host;
                // An inactive session does nothing and leaves checkScheduled as it was.
                if (!active) {
                    return;
                }
                Trace.beginSection("ContentCapture:changeChecker");
                try {
                    stateMachine.measureAndLayout(true);
                    SlotTable slotTable = captureSession.previousIds;
                    int[] iArr = slotTable.elements;
                    long[] jArr = slotTable.metadata;
                    int length = jArr.length - 2;
                    // walks the occupied slots of the previous id set
                    if (length >= 0) {
                        int i5 = 0;
                        while (true) {
                            // Each long packs eight one-byte slot markers. A byte below 128 marks
                            // a used slot whose id sits at elements[(group << 3) + position].
                            long j = jArr[i5];
                            // The constant equals the mask itself, so a group is skipped only when
                            // every byte has its top bit set and its lowest bit clear. Such bytes
                            // are all 128 or more and would be passed over anyway.
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // This is 8 for every group before the last one. For the last
                                // group, i5 equals length, so ~0 >>> 31 is 1 and only 7 bytes are
                                // read.
                                int i6 = 8 - (~(i5 - length) >>> 31);
                                for (int i7 = 0; i7 < i6; i7++) {
                                    if ((0xffL & j) < 128L) {
                                        int i8 = iArr[(i5 << 3) + i7];
                                        // An id from the previous pass that is missing from the
                                        // current semantics nodes gets a disappear event stamped
                                        // with the session's event time. Each such event also
                                        // offers a signal so the consumer wakes up.
                                        if (!captureSession.currentSemanticsNodes().contains(i8)) {
                                            captureSession.pendingEvents.add(new ContentEvent(i8, captureSession.eventTime, EventType.VIEW_DISAPPEAR, null));
                                            captureSession.eventSignal.offer(mm3.a);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i6 != 8) {
                                    break;
                                }
                            }
                            if (i5 == length) {
                                break;
                            }
                            i5++;
                        }
                    }
                    Trace.beginSection("ContentCapture:sendAppearEvents");
                    try {
                        // Appear events are found by comparing the current tree against the
                        // previous snapshot. That snapshot is then replaced by the current nodes,
                        // so the next run compares against this one. checkScheduled is cleared
                        // last, once all events are queued.
                        captureSession.sendAppearEvents(stateMachine.getSemanticsOwner().getRootNode(), captureSession.previousSnapshot);
                    } finally {
                        Trace.endSection();
                    }
                    captureSession.updateSnapshots(captureSession.currentSemanticsNodes());
                    captureSession.notifyPendingEvents();
                    captureSession.checkScheduled = false;
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 4: {
                ActionMode actionMode = ((ActionHolder) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 5: {
                MeltWatcher meltWatcher = (MeltWatcher) this.target;
                // Checks every 60 s and pulls only when a sink exists, it is connected, and
                // 600,000 ms (10 min) have passed since the last pull. With a one-minute tick, a
                // pull can start up to about a minute after it becomes due. Interruption during
                // the sleep ends the loop without setting the flag again.
                while (true) {
                    try {
                        TelematicsSink sink = TelematicsSink.current;
                        boolean connected = sink != null && sink.getConnection().connected;
                        boolean due = System.currentTimeMillis() - Checks.lastPullTime >= 600000L;
                        if (connected && due) {
                            Checks.pull(sink, new DeleteTask(meltWatcher, (byte) 0));
                        }
                    } catch (Throwable th) {
                        Logger2.log("W", "熔断", "熔断拉取循环异常（继续下一轮）", th);
                    }
                    try {
                        Thread.sleep(60000L);
                    } catch (InterruptedException unused) {
                        return;
                    }
                }
            }
            case 6: {
                UdpListener udpListener = (UdpListener) this.target;
                try {
                    // Waits 5 s once, then warns only if the listener is not receiving and has
                    // counted zero bytes. An interrupted sleep is ignored, so the check still
                    // runs.
                    Thread.sleep(5000L);
                } catch (Throwable unused2) {
                }
                if (udpListener.receiving.get() || udpListener.bytesReceived != 0L) {
                    return;
                }
                Logger2.log("W", "投屏", "音频流 type=" + udpListener.streamType + " 5 秒没收到数据包（端口=" + udpListener.socket + "?.localPort 已监听，手机未发送：多半是 /info 音频协商没对上）", null);
                return;
            }
            case 7:
                ((CameraManager2) this.target).reconcile();
                return;
            case 8:
                // The target must be a list of callbacks. Each receives FALSE, and an exception
                // from one is swallowed so the rest are still called.
                for (c51 callback : (List<c51>) this.target) {
                    try {
                        callback.h(Boolean.FALSE);
                    } catch (Throwable unused3) {
                    }
                }
                return;
            case 9: {
                WorkerThread workerThread = (WorkerThread) this.target;
                // Reads power every 2 s while running. A failed read is replaced by null, so the
                // sink receives null for that tick. running is checked again after the read so a
                // reading is not pushed once the worker has been stopped.
                while (workerThread.running) {
                    Object reading;
                    try {
                        reading = PowerReader.read();
                    } catch (Throwable th) {
                        reading = new im2(th);
                    }
                    if (reading instanceof im2) {
                        reading = null;
                    }
                    LivePowerReadings livePowerReadings = (LivePowerReadings) reading;
                    if (workerThread.running) {
                        workerThread.sink.push(livePowerReadings);
                    }
                    try {
                        Thread.sleep(2000L);
                    } catch (Throwable unused4) {
                    }
                }
                return;
            }
            // Plays a file by decoding its video track to the player's surface, timing each frame
            // against the wall clock, and decoding the audio track, when present, into the
            // player's AudioTrack. Seeking, pausing and stopping are requested through seekToMs,
            // playing and running, which the loop polls. Every exit path goes through the finally
            // block, which releases the codecs, the track and the extractor.
            case 10: {
                AudioPlayer audioPlayer = (AudioPlayer) this.target;
                MediaExtractor mediaExtractor = new MediaExtractor();
                MediaCodec videoCodec = null;
                MediaCodec audioCodec = null;
                try {
                    mediaExtractor.setDataSource(audioPlayer.path);
                    int trackCount = mediaExtractor.getTrackCount();
                    int videoTrack = -1;
                    int audioTrackIndex = -1;
                    // Only the first video track and the first audio track are used; later tracks
                    // of either kind are ignored.
                    for (int i10 = 0; i10 < trackCount; i10++) {
                        String string = mediaExtractor.getTrackFormat(i10).getString("mime");
                        if (string != null) {
                            if (TextMatch.hasPrefix(string, "video/", false) && videoTrack < 0) {
                                videoTrack = i10;
                            } else if (TextMatch.hasPrefix(string, "audio/", false) && audioTrackIndex < 0) {
                                audioTrackIndex = i10;
                            }
                        }
                    }
                    if (videoTrack < 0) {
                        audioPlayer.errorListener.error("文件里没有视频轨", null);
                        return;
                    }
                    boolean hasAudio = audioTrackIndex >= 0;
                    audioPlayer.audioListener.setHasAudio(hasAudio);
                    MediaFormat trackFormat = mediaExtractor.getTrackFormat(videoTrack);
                    mediaExtractor.selectTrack(videoTrack);
                    String string2 = trackFormat.getString("mime");
                    if (string2 == null) {
                        audioPlayer.errorListener.error("视频轨没有 MIME", null);
                        return;
                    }
                    // The duration is converted from microseconds to milliseconds, so 12,345,678
                    // µs becomes 12,345 ms. A missing duration gives 0.
                    int durationMs = trackFormat.containsKey("durationUs") ? (int) (trackFormat.getLong("durationUs") / 1000L) : 0;
                    audioPlayer.progressListener.setProgress(0, durationMs);
                    videoCodec = MediaCodec.createDecoderByType(string2);
                    videoCodec.configure(trackFormat, audioPlayer.surface, null, 0);
                    videoCodec.start();
                    // audio input starts as done when there is no audio track, the track has no
                    // MIME type, or no decoder could be created, which turns off audio feeding for
                    // the whole session.
                    boolean audioInputDone = !hasAudio;
                    if (hasAudio) {
                        MediaFormat trackFormat2 = mediaExtractor.getTrackFormat(audioTrackIndex);
                        String string3 = trackFormat2.getString("mime");
                        if (string3 != null) {
                            mediaExtractor.selectTrack(audioTrackIndex);
                            audioCodec = audioPlayer.createAudioDecoder(trackFormat2, string3);
                            if (audioCodec == null) {
                                audioInputDone = true;
                            }
                        } else {
                            audioInputDone = true;
                        }
                    }
                    MediaCodec.BufferInfo videoInfo = new MediaCodec.BufferInfo();
                    MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
                    // startNanos anchors the wall clock and baseUs is the media position at that
                    // anchor. Every frame's due time is measured from this pair.
                    long startNanos = System.nanoTime();
                    boolean videoInputDone = false;
                    boolean firstFrameShown = false;
                    long baseUs = 0L;
                    long ptsUs = 0L;
                    while (audioPlayer.running) {
                        int seekMs = audioPlayer.seekToMs;
                        // A seek is taken by setting seekToMs back to -1 first. The extractor then
                        // moves to the sync sample at or before the target, both decoders are
                        // flushed, the audio track is paused, flushed and restarted if playing,
                        // and the clock is re-anchored at the new position.
                        if (seekMs >= 0) {
                            audioPlayer.seekToMs = -1;
                            baseUs = seekMs * 1000L;
                            mediaExtractor.seekTo(baseUs, 0);
                            videoCodec.flush();
                            if (audioCodec != null) {
                                try {
                                    audioCodec.flush();
                                } catch (Throwable th3) {
                                }
                                try {
                                    AudioTrack audioTrack = audioPlayer.audioTrack;
                                    if (audioTrack != null) {
                                        audioTrack.pause();
                                    }
                                } catch (Throwable th4) {
                                }
                                try {
                                    AudioTrack audioTrack2 = audioPlayer.audioTrack;
                                    if (audioTrack2 != null) {
                                        audioTrack2.flush();
                                    }
                                } catch (Throwable th5) {
                                }
                                try {
                                    if (audioPlayer.playing) {
                                        AudioTrack audioTrack3 = audioPlayer.audioTrack;
                                        if (audioTrack3 != null) {
                                            audioTrack3.play();
                                        }
                                    }
                                } catch (Throwable th6) {
                                }
                                audioInputDone = false;
                            }
                            startNanos = System.nanoTime();
                            audioPlayer.progressListener.setProgress(seekMs, durationMs);
                            ptsUs = baseUs;
                            videoInputDone = false;
                        }
                        if (!audioPlayer.playing) {
                            SystemClock.sleep(20L);
                            // While paused, startNanos is moved forward so the playback already
                            // elapsed stays fixed. For example, at speed 2 with 4 s of media
                            // played since baseUs, startNanos becomes now minus 2 s.
                            startNanos = System.nanoTime() - (long) ((ptsUs - baseUs) * 1000L / audioPlayer.speed);
                            continue;
                        }
                        if (audioCodec != null) {
                            // Feeds at most 64 audio samples per pass, and only while the next
                            // sample belongs to the audio track and is no more than 250,000 µs
                            // (250 ms) ahead of the last video frame shown. This keeps audio
                            // decoding close to the video position.
                            for (int i13 = 0; i13 < 64 && !audioInputDone
                                    && (mediaExtractor.getSampleTrackIndex() == audioTrackIndex
                                    && mediaExtractor.getSampleTime() <= ptsUs + 250000L); i13++) {
                                if (!audioInputDone) {
                                    int iDequeueInputBuffer = audioCodec.dequeueInputBuffer(0L);
                                    if (iDequeueInputBuffer >= 0) {
                                        ByteBuffer inputBuffer = audioCodec.getInputBuffer(iDequeueInputBuffer);
                                        int sampleData = inputBuffer == null ? -1 : mediaExtractor.readSampleData(inputBuffer, 0);
                                        // A negative read means the extractor has no more data; an
                                        // empty buffer flagged as end of stream is queued instead.
                                        if (sampleData < 0) {
                                            audioCodec.queueInputBuffer(iDequeueInputBuffer, 0, 0, 0L, 4);
                                            audioInputDone = true;
                                        } else {
                                            audioCodec.queueInputBuffer(iDequeueInputBuffer, 0, sampleData, mediaExtractor.getSampleTime(), 0);
                                            mediaExtractor.advance();
                                        }
                                    }
                                }
                            }
                            AudioTrack audioTrack4 = audioPlayer.audioTrack;
                            if (audioTrack4 != null) {
                                while (true) {
                                    int iDequeueOutputBuffer;
                                    do {
                                        iDequeueOutputBuffer = audioCodec.dequeueOutputBuffer(audioInfo, 0L);
                                    } while (iDequeueOutputBuffer == -2);
                                    if (iDequeueOutputBuffer < 0) {
                                        break;
                                    }
                                    ByteBuffer outputBuffer = audioCodec.getOutputBuffer(iDequeueOutputBuffer);
                                    if (outputBuffer != null && audioInfo.size > 0) {
                                        ((Buffer) outputBuffer).position(audioInfo.offset);
                                        ((Buffer) outputBuffer).limit(audioInfo.offset + audioInfo.size);
                                        try {
                                            // Only the valid region from offset to offset + size
                                            // is written. A write failure drops that chunk, and
                                            // the buffer is still released.
                                            audioTrack4.write(outputBuffer, audioInfo.size, 0);
                                        } catch (Throwable th7) {
                                        }
                                    }
                                    audioCodec.releaseOutputBuffer(iDequeueOutputBuffer, false);
                                }
                            }
                        }
                        int sampleTrackIndex = mediaExtractor.getSampleTrackIndex();
                        // Video input is fed when the next sample is video or the extractor is
                        // exhausted (index below 0). In the exhausted case the negative read
                        // queues an end-of-stream buffer.
                        if (!videoInputDone && (sampleTrackIndex == videoTrack || sampleTrackIndex < 0)) {
                            int iDequeueInputBuffer2 = videoCodec.dequeueInputBuffer(10000L);
                            if (iDequeueInputBuffer2 >= 0) {
                                ByteBuffer inputBuffer2 = videoCodec.getInputBuffer(iDequeueInputBuffer2);
                                int sampleData2 = inputBuffer2 == null ? -1 : mediaExtractor.readSampleData(inputBuffer2, 0);
                                if (sampleData2 >= 0) {
                                    videoCodec.queueInputBuffer(iDequeueInputBuffer2, 0, sampleData2, mediaExtractor.getSampleTime(), 0);
                                    mediaExtractor.advance();
                                } else {
                                    videoCodec.queueInputBuffer(iDequeueInputBuffer2, 0, 0, 0L, 4);
                                    videoInputDone = true;
                                }
                            }
                        }
                        int iDequeueOutputBuffer2 = videoCodec.dequeueOutputBuffer(videoInfo, 10000L);
                        // No frame ready within 10 ms, or a format notice, just starts the next
                        // pass of the loop.
                        if (iDequeueOutputBuffer2 < 0) {
                            continue;
                        }
                        ptsUs = videoInfo.presentationTimeUs;
                        float elapsedNanos = (ptsUs - baseUs) * 1000L;
                        // The due time is the anchor plus the media time elapsed, divided by
                        // speed. For example, pts 3,000,000 µs with base 1,000,000 µs at speed 2
                        // is due 1 s after startNanos.
                        long dueNanos = startNanos + (long) (elapsedNanos / audioPlayer.speed);
                        while (audioPlayer.running && (audioPlayer.playing && audioPlayer.seekToMs < 0)) {
                            long remaining = dueNanos - System.nanoTime();
                            if (remaining <= 0L) {
                                break;
                            }
                            // Sleeps in slices of at most 20 ms, never less than 1 ms, so a pause,
                            // seek or stop is noticed quickly while waiting for a frame.
                            long sleepMs = Math.min(remaining, 20000000L) / 1000000L;
                            if (sleepMs < 1L) {
                                sleepMs = 1L;
                            }
                            SystemClock.sleep(sleepMs);
                        }
                        if (!audioPlayer.running) {
                            break;
                        }
                        videoCodec.releaseOutputBuffer(iDequeueOutputBuffer2, true);
                        if (!firstFrameShown) {
                            audioPlayer.frameListener.onFirstFrame();
                            firstFrameShown = true;
                        }
                        audioPlayer.progressListener.setProgress((int) (ptsUs / 1000L), durationMs);
                        // At end of stream, playback switches to paused and progress is set to the
                        // full duration. The loop then idles in the pause branch until a seek or a
                        // stop.
                        if ((videoInfo.flags & 4) != 0) {
                            audioPlayer.playing = false;
                            audioPlayer.progressListener.setProgress(durationMs, durationMs);
                        }
                    }
                } catch (Throwable th15) {
                    // Errors are reported only while still running, so failures caused by stopping
                    // the player are not shown as playback errors.
                    if (audioPlayer.running) {
                        audioPlayer.errorListener.error("回放失败", th15);
                    }
                } finally {
                    // Each release step is guarded on its own so one failing call does not skip
                    // the rest. audioTrack is cleared afterwards so it cannot be used again.
                    if (videoCodec != null) {
                        try {
                            videoCodec.stop();
                        } catch (Throwable th16) {
                        }
                    }
                    if (videoCodec != null) {
                        try {
                            videoCodec.release();
                        } catch (Throwable th17) {
                        }
                    }
                    if (audioCodec != null) {
                        try {
                            audioCodec.stop();
                        } catch (Throwable th18) {
                        }
                    }
                    if (audioCodec != null) {
                        try {
                            audioCodec.release();
                        } catch (Throwable th19) {
                        }
                    }
                    try {
                        AudioTrack audioTrack7 = audioPlayer.audioTrack;
                        if (audioTrack7 != null) {
                            audioTrack7.stop();
                        }
                    } catch (Throwable th20) {
                    }
                    try {
                        AudioTrack audioTrack8 = audioPlayer.audioTrack;
                        if (audioTrack8 != null) {
                            audioTrack8.release();
                        }
                    } catch (Throwable th21) {
                    }
                    audioPlayer.audioTrack = null;
                    try {
                        mediaExtractor.release();
                    } catch (Throwable th28) {
                    }
                    Logger2.log("I", "回放", "回放线程结束：".concat(audioPlayer.path), null);
                }
                return;
            }
            case 11: {
                PendingAction pendingAction = (PendingAction) this.target;
                // The action runs at most once. It is cleared only after it returns, so if it
                // throws, it stays set.
                Runnable runnable = pendingAction.action;
                if (runnable != null) {
                    runnable.run();
                    pendingAction.action = null;
                }
                return;
            }
            case 12:
                SessionMonitor.refresh((SessionMonitor) this.target);
                return;
            case 13: {
                // Creates a private virtual display backed by the holder's surface and shows a
                // Presentation on it. A SurfaceView is placed inside, optionally scaled and offset
                // to crop, with a watermark view on top. Any failure tears down whatever was
                // created and nulls both references.
                VirtualDisplayHolder virtualDisplayHolder = (VirtualDisplayHolder) this.target;
                int height = virtualDisplayHolder.height;
                int width = virtualDisplayHolder.width;
                Context context2 = virtualDisplayHolder.context;
                String str = virtualDisplayHolder.tag;
                try {
                    Object systemService = context2.getSystemService("display");
                    DisplayManager displayManager = systemService instanceof DisplayManager ? (DisplayManager) systemService : null;
                    if (displayManager == null) {
                        Logger2.log("I", str, "没有 DisplayManager", null);
                    } else {
                        int densityDpi = context2.getResources().getDisplayMetrics().densityDpi;
                        // The density never goes below 120, so a reported 100 dpi becomes 120.
                        int dpi = densityDpi < 120 ? 120 : densityDpi;
                        // Flag 8 is VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY, so the display shows
                        // only content placed on it.
                        VirtualDisplay virtualDisplay = displayManager.createVirtualDisplay("demoapp-".concat(str), virtualDisplayHolder.width, virtualDisplayHolder.height, dpi, virtualDisplayHolder.surface, 8);
                        virtualDisplayHolder.virtualDisplay = virtualDisplay;
                        if (virtualDisplay == null) {
                            Logger2.log("I", str, "创建虚拟显示失败", null);
                        } else {
                            Context displayContext = context2.createDisplayContext(virtualDisplay.getDisplay());
                            FrameLayout frameLayout = new FrameLayout(displayContext);
                            frameLayout.setBackgroundColor(-16777216);
                            SurfaceView surfaceView = new SurfaceView(displayContext);
                            CropRect crop = virtualDisplayHolder.crop;
                            if (crop != null) {
                                boolean largeEnough = crop.width() >= 4 && crop.height() >= 4;
                                // A crop smaller than 4 pixels on either side, or a frame size
                                // that is not positive, is ignored and the surface fills the
                                // display.
                                if (!largeEnough || (virtualDisplayHolder.frameWidth <= 0 || virtualDisplayHolder.frameHeight <= 0)) {
                                    crop = null;
                                }
                            }
                            FrameLayout.LayoutParams layoutParams;
                            if (crop == null) {
                                layoutParams = new FrameLayout.LayoutParams(-1, -1);
                            } else {
                                // The surface is enlarged so the crop fills the display, then
                                // shifted by negative margins. For example, a 1920×1080 frame, a
                                // 960×540 crop at (480, 270) and a 1280×720 display give scale 2,
                                // a 2560×1440 view and margins of -1280 and -720.
                                float scaleX = (float) virtualDisplayHolder.frameWidth / crop.width();
                                float scaleY = (float) virtualDisplayHolder.frameHeight / crop.height();
                                int scaledWidth = Math.round(width * scaleX);
                                int scaledHeight = Math.round(height * scaleY);
                                layoutParams = new FrameLayout.LayoutParams(scaledWidth < 1 ? 1 : scaledWidth, scaledHeight >= 1 ? scaledHeight : 1);
                                layoutParams.leftMargin = -Math.round((float) crop.left * layoutParams.width / crop.width());
                                layoutParams.topMargin = -Math.round((float) crop.top * layoutParams.height / crop.height());
                            }
                            frameLayout.addView(surfaceView, layoutParams);
                            // The watermark view is added after the SurfaceView, so it draws on
                            // top of it.
                            TiledBitmapView tiledBitmapView = new TiledBitmapView(displayContext);
                            frameLayout.addView(tiledBitmapView, new FrameLayout.LayoutParams(-1, -1));
                            virtualDisplayHolder.watermarkView = tiledBitmapView;
                            surfaceView.getHolder().addCallback(new SurfaceCallback(virtualDisplayHolder));
                            Display display = virtualDisplay.getDisplay();
                            PresentationHost presentationHost = new PresentationHost(displayContext, frameLayout, display);
                            Window window = presentationHost.getWindow();
                            if (window != null) {
                                // 512 is FLAG_LAYOUT_NO_LIMITS, which lets the window extend
                                // beyond the display bounds.
                                window.setFlags(512, 512);
                            }
                            presentationHost.show();
                            virtualDisplayHolder.presentation = presentationHost;
                            Logger2.log("I", str, "显示合成已就绪：虚拟显示 " + width + "×" + height + "（私有 OWN_CONTENT_ONLY），" + str + " 的相机走 SurfaceView，水印叠在其上", null);
                        }
                    }
                } catch (Throwable unused5) {
                    Logger2.log("I", str, "建立显示合成失败（本机可能不放行虚拟显示/Presentation）", null);
                    try {
                        Dialog presentation = virtualDisplayHolder.presentation;
                        if (presentation != null) {
                            presentation.dismiss();
                        }
                    } catch (Throwable unused6) {
                    }
                    virtualDisplayHolder.presentation = null;
                    try {
                        VirtualDisplay virtualDisplay = virtualDisplayHolder.virtualDisplay;
                        if (virtualDisplay != null) {
                            virtualDisplay.release();
                        }
                    } catch (Throwable unused7) {
                    }
                    virtualDisplayHolder.virtualDisplay = null;
                }
                return;
            }
            case 14: {
                DriveTelemetry driveTelemetry = (DriveTelemetry) this.target;
                // Samples every 500 ms while running. The privacy setting, feature flag and
                // override are checked on every tick, so a change takes effect within one tick.
                // Interruption ends the loop without setting the flag again.
                while (driveTelemetry.running) {
                    try {
                        Context context3 = driveTelemetry.context;
                        if (PrivacySettings.isEnabled(context3, "fast_telemetry") && (FeatureFlags.isAllowed("telemetry.fast") && !FlagOverrides.isOverridden("telemetry.fast"))) {
                            driveTelemetry.sample();
                        }
                    } catch (Throwable th29) {
                        Logger2.log("W", "驾驶数据", "采样异常（继续下一轮）", th29);
                    }
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException unused8) {
                        return;
                    }
                }
                return;
            }
            case 15:
                dismissHud();
                return;
            case 16:
                ((OverlayManager) this.target).hideOverlay();
                return;
            case 17:
                resetOverlayView();
                return;
            case 18:
                restoreEnergyTrips();
                return;
            case 19:
                ((OverlayController) this.target).hide();
                return;
            case 20:
                loadEmojiFont();
                return;
            case 21:
                drainAndHandleQueue();
                return;
            case 22:
                closeStaleConnections();
                return;
            case 23:
                processStringQueue();
                return;
            case 24:
                dispatchLifecycle();
                return;
            case 25:
                RecordingService.reportError((String) this.target);
                return;
            case 26:
                dispatchUpdate();
                return;
            case 27:
                finishBridgeOnTimeout();
                return;
            case 28:
                finishScreenshotOnTimeout();
                return;
            // Any unlisted kind treats target as a View and asks the input method manager to show
            // the soft keyboard for it.
            default: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
        }
    }
}
