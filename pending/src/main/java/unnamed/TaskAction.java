/*
 * Wraps one of several deferred UI actions as a ValueSource whose get2 runs it. The type byte
 * picks the branch, and the six Object fields are cast back to that branch's argument types on
 * every call. Type 0 deletes drive recordings by a chosen policy, reports the freed bytes and
 * resets dialog state. Type 1 and the default branch launch coroutines. Type 2 updates a
 * RecordFormatter. Type 3 deletes a screensaver file. The fields are final, so an instance serves
 * one branch but can run repeatedly.
 *
 * The (target, number, extra, kind) constructors set type -1, and get2 then runs one of several
 * deferred actions picked by the kind code: syncing the clock with a phone over UDP, saving and
 * applying a camera frame rate, starting event recording on a RecordingService, updating
 * screensaver settings, posting a video task, and switching a mode. Any failure, checked or not,
 * reaches the caller unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import android.content.Intent;
import android.os.Handler;
import android.util.Size;
import cn.fenvedor.recorder.RecordingService;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class TaskAction implements Function0 {
    /**
     * Branch selector read by get2: 0 to 3 pick explicit cases, and any other value, including the
     * 4 set by the screenshot constructor, falls to the default branch.
     */
    public final byte type;
    public final Object completion;
    public final Object flagState;
    public final Object listener;
    public final Object mode;
    public final Object resultState;
    public final Object source;

    /**
     * This is the only constructor that can build types 0 and 2; the arguments must match the
     * casts of the chosen branch, or get2 throws ClassCastException.
     */
    public TaskAction(Object source, Object mode, Object resultState, Object flagState, Object listener, Object completion, byte type) {
        this.type = type;
        this.source = source;
        this.mode = mode;
        this.resultState = resultState;
        this.flagState = flagState;
        this.listener = listener;
        this.completion = completion;
    }

    @Override // unnamed.ValueSource
    public final Object invoke() {
        if (this.type == -1) {
            return runKind();
        }
        // The same field plays a different role per type; for example, mode is a cleanup policy in
        // type 0 but a Preset in type 1.
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        Object completion = this.completion;
        Object flagState = this.flagState;
        Object listener = this.listener;
        Object mode = this.mode;
        Object resultState = this.resultState;
        Object source = this.source;
        switch (type) {
            case 0:
                // The 清理 dialog's clean-up moved to RecordingCleanup.
                return new RecordingCleanup((Context) source, (LockFilter) mode, (kotlin.jvm.functions.Function0) resultState, (MutableState) flagState, (MutableState) listener, (MutableState) completion).invoke();
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) source;
                MutableState mutableState3 = (MutableState) flagState, mutableState4 = (MutableState) listener;
                Preset preset = (Preset) mode;
                MutableState mutableState5 = (MutableState) completion, mutableState6 = (MutableState) resultState;
                // Arguments are reordered for PresetTask as flagState, listener, preset,
                // completion, resultState, and get2 returns Unit right after the launch call.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresetTask(mutableState3, mutableState4, preset, mutableState5, mutableState6, null, (byte) 4));
                return unit;
            case 2:
                Transformer2 transformer2 = (Transformer2) mode;
                ConfigStore configStore = (ConfigStore) resultState;
                // changed stays 1 when the text differs and otherwise takes configChanged, so it
                // is nonzero if either the config reference (compared by identity) or the text
                // changed.
                int changed = 1;
                String str = (String) flagState;
                Object[] args = (Object[]) completion;
                RecordFormatter formatter = (RecordFormatter) source;
                int configChanged;
                if (formatter.config != configStore) {
                    formatter.config = configStore;
                    configChanged = 1;
                } else {
                    configChanged = 0;
                }
                if (!Intrinsics.areEqual(formatter.text, str)) {
                    formatter.text = str;
                } else {
                    changed = configChanged;
                }
                formatter.transformer = transformer2;
                formatter.options = listener;
                formatter.args = args;
                // With nothing pending, the new values are only stored; with pending work and a
                // change, the job is cancelled and cleared before refresh.
                if (formatter.pending != null && changed != 0) {
                    ((PendingJob) formatter.pending).cancel();
                    formatter.pending = null;
                    formatter.refresh();
                }
                return unit;
            case 3:
                ScreensaverLibrary screensaverLibrary = (ScreensaverLibrary) source;
                MaterialFile file = (MaterialFile) mode;
                MutableState resultWriter = (MutableState) flagState, settings = (MutableState) listener;
                ScreensaverSettingsLoader widget = (ScreensaverSettingsLoader) resultState;
                CameraController controller = (CameraController) completion;
                screensaverLibrary.getClass();
                boolean deleted;
                // Any Throwable from delete is logged as a warning and counted as a failed delete,
                // so the message and finish steps still run.
                try {
                    deleted = file.file.delete();
                } catch (Throwable error) {
                    AppLogger logger2 = AppLogger.instance;
                    AppLogger.log("W", "ScreensaverLib", "删除屏保素材失败", error);
                    deleted = false;
                }
                resultWriter.setValue((deleted ? "已删除：" : "删除失败：").concat(file.displayName()));
                if (deleted) {
                    // Settings change only after a successful delete: the current value is passed
                    // through withImport with the file's path and video flag and written via
                    // MathUtil.update.
                    MathUtil.update(widget, settings, ((ScreensaverSettings) settings.getValue()).withImport(new ImportedMedia(file.path(), file.video)));
                }
                // Runs on both outcomes.
                TextFormat.finish(1, controller);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) source;
                MutableState partnumber = (MutableState) flagState;
                ScreenshotItem item = (ScreenshotItem) mode;
                CaptureCache screenshotStore = (CaptureCache) resultState;
                MutableState mutableState7 = (MutableState) listener;
                CameraController cameraController = (CameraController) completion;
                // The state is cleared before the launch, so it is already null when the
                // MultiTaskCoroutine starts.
                partnumber.setValue(null);
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskCoroutine(item, screenshotStore, mutableState7, cameraController, null, (byte) 17));
                return unit;
        }
    }

    /**
     * Type 3 constructor: mutableState becomes flagState, used for the status message, and
     * mutableState2 becomes listener, holding the ScreensaverSettings.
     */
    public TaskAction(ScreensaverLibrary source, MaterialFile file, MutableState mutableState, MutableState mutableState2, ScreensaverSettingsLoader widget, CameraController controller) {
        this.type = 3;
        this.source = source;
        this.mode = file;
        this.flagState = mutableState;
        this.listener = mutableState2;
        this.resultState = widget;
        this.completion = controller;
    }

    public TaskAction(CoroutineScope coroutineScope, MutableState mutableState, ScreenshotItem item, CaptureCache screenshotStore, MutableState mutableState2, CameraController cameraController) {
        this.type = 4;
        this.source = coroutineScope;
        this.flagState = mutableState;
        this.mode = item;
        this.resultState = screenshotStore;
        this.listener = mutableState2;
        this.completion = cameraController;
    }

    /**
     * Type 1 constructor: the states land in flagState, listener, completion and resultState,
     * which get2 passes to PresetTask in a different order.
     */
    public TaskAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Preset preset, MutableState mutableState3, MutableState mutableState4) {
        this.type = 1;
        this.source = coroutineScope;
        this.flagState = mutableState;
        this.listener = mutableState2;
        this.mode = preset;
        this.completion = mutableState3;
        this.resultState = mutableState4;
    }

    /**
     * Picks the action: 0 clock sync, 1 frame rate, 2 event recording, 3 screensaver copy, 4 video
     * post; any other value reaches the default mode switch.
     */
    public byte kind;
    public Object target;
    public int number;
    public Object extra;

    /**
     * Both constructors store the same four fields and differ only in the order of their
     * parameters.
     */
    public TaskAction(Object target, Object extra, int number, byte kind) {
        this(null, null, null, null, null, null, (byte) -1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.number = number;
    }

    public TaskAction(Object target, int number, Object extra, byte kind) {
        this(null, null, null, null, null, null, (byte) -1);
        this.kind = kind;
        this.target = target;
        this.number = number;
        this.extra = extra;
    }

    /**
     * Runs the action for kind and returns Unit.INSTANCE; no result of the action itself is passed
     * back.
     */
    private Object runKind() {
        try {
            switch (this.kind) {
                case 0:
                    RtspStreamServer container = (RtspStreamServer) this.target;
                    InetAddress phone = (InetAddress) this.extra;
                    int port = this.number;
                    Object socketResult;
                    try {
                        // If the socket cannot be created, socket stays null and the whole sync is
                        // skipped with nothing logged.
                        DatagramSocket created = new DatagramSocket();
                        socketResult = created;
                        // The one-second receive timeout means a phone that never answers costs at
                        // most one second per attempt.
                        created.setSoTimeout(1000);
                    } catch (Throwable e) {
                        socketResult = ResultKt.createFailure(e);
                    }
                    DatagramSocket socket = (DatagramSocket) (socketResult instanceof Result.Failure ? null : socketResult);
                    if (socket != null) {
                        try {
                            int i = 0;
                            while (true) {
                                // At most five request and reply rounds; the final log reports
                                // whatever CarHelper.lastSyncTime holds, which may come from an
                                // earlier run if no sample was accepted.
                                if (i >= 5) {
                                    AppLogger.instance.log("I", "投屏", "对时结束：最终偏移 " + CarHelper.lastSyncTime + "ms", null);
                                    break;
                                }
                                // Checked before each round, so stopping the stream ends the sync
                                // early without the closing log.
                                if (!container.running) {
                                    break;
                                }
                                long t0 = System.currentTimeMillis();
                                byte[] pkt = new byte[32];
                                pkt[0] = -128;
                                pkt[1] = -46;
                                pkt[2] = 0x00;
                                pkt[3] = 0x07;
                                // seconds since 1900 in the high word, fraction of a second in the low word
                                long secs = (t0 / 1000L) + 2208988800L;
                                // Turns the leftover milliseconds into a 32-bit fraction of a
                                // second: t0 % 1000 = 500 gives (500 << 32) / 1000 = 2^31, which
                                // is half a second.
                                long frac = ((t0 % 1000L) << 32) / 1000L;
                                long ntpTs = ((secs & 0xFFFFFFFFL) << 32) | (frac & 0xFFFFFFFFL);
                                // Writes the 64-bit timestamp big-endian into bytes 24 to 31;
                                // computeClockOffset receives the same pkt, so it can read back
                                // what was sent.
                                for (int b = 0; b < 8; b++) {
                                    pkt[24 + b] = (byte) (ntpTs >>> (56 - b * 8));
                                }
                                Object sendResult;
                                try {
                                    socket.send(new DatagramPacket(pkt, pkt.length, phone, port));
                                    sendResult = Boolean.TRUE;
                                } catch (Throwable e) {
                                    sendResult = ResultKt.createFailure(e);
                                }
                                // A failed send skips the receive for this round, but the sleep
                                // below still runs and the round still counts.
                                boolean sentPacket = sendResult instanceof Result.Failure ? false : true;
                                if (sentPacket) {
                                    byte[] resp = new byte[64];
                                    DatagramPacket rp = new DatagramPacket(resp, resp.length);
                                    Object recvResult;
                                    try {
                                        socket.receive(rp);
                                        recvResult = Unit.INSTANCE;
                                    } catch (Throwable e) {
                                        recvResult = ResultKt.createFailure(e);
                                    }
                                    if (!(recvResult instanceof Result.Failure)) {
                                        byte[] received = rp.getData();
                                        // The reply buffer is 64 bytes; only the bytes actually
                                        // received are passed on.
                                        byte[] respData = Arrays.copyOf(received, rp.getLength());
                                        Long offMs = CarHelper.computeClockOffset(pkt, respData, System.currentTimeMillis());
                                        // A null offset or one larger than five seconds either way
                                        // is logged as untrusted and does not change lastSyncTime.
                                        boolean reliable = offMs != null && Math.abs(offMs) <= 5000L;
                                        if (reliable) {
                                            // The offset has already passed the ±5000 ms check, so
                                            // the ±1 hour clamp does not change it here.
                                            CarHelper.lastSyncTime = RangesKt.coerceIn(offMs.longValue(), -3600000L, 3600000L);
                                            AppLogger.instance.log("I", "投屏", "对时：与手机偏移 " + offMs + "ms（第 " + (i + 1) + " 次）", null);
                                        } else {
                                            AppLogger logger = AppLogger.instance;
                                            // Logs the raw reply as hex so that rejected samples
                                            // can be inspected.
                                            String join = CollectionsKt.joinToString(ArraysKt.take(respData, 32), " ", "", "", -1, "...", new ActionDispatcher((byte) 3));
                                            logger.log("W", "投屏", "对时样本不可信（offset=" + offMs + "ms），忽略；原始响应 " + join, null);
                                        }
                                    }
                                }
                                // Waits two seconds between rounds but not after the fifth, so a
                                // run where nothing answers takes about 4 × 2 s + 5 × 1 s.
                                if (i < 4) {
                                    Thread.sleep(2000L);
                                }
                                i++;
                            }
                        } finally {
                            // Closes the socket on every exit, including an interrupted sleep; an
                            // error on close is ignored.
                            try {
                                socket.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    break;
                case 1:
                    // The frame-rate chip moved to CameraFpsChoice.
                    new CameraFpsChoice((CameraFpsConfig) this.target, this.number, (androidx.compose.runtime.MutableIntState) this.extra).invoke();
                    break;
                case 2:
                    RecordingService recService = (RecordingService) this.target;
                    int durSec = this.number;
                    Intent intent = (Intent) this.extra;
                    String sidesStr = intent.getStringExtra("sides");
                    // A missing "sides" extra becomes an empty string, so no names match and the
                    // configured enabled sides are used.
                    if (sidesStr == null) {
                        sidesStr = "";
                    }
                    CameraPositionStore settingsRepo = MultiServiceHolder.DEFAULT_CONFIG;
                    Handler handler = recService.mainHandler;
                    LinkedHashMap activeRecordersMap = recService.recorders;

                    // Event clips start only while no recorder is running; otherwise the else
                    // branch skips them and posts CaptureTask kind 0.
                    if (activeRecordersMap.isEmpty()) {
                        // Splits on commas and trims each piece; names that match no
                        // CameraPosition are dropped, and only the first position whose name
                        // matches is taken.
                        Iterable<String> sidesList = StringsKt.split(sidesStr, new String[]{","}, false, 0);
                        ArrayList tempList = new ArrayList();
                        for (String s : sidesList) {
                            final String targetName = StringsKt.trim((CharSequence) s).toString();
                            CameraPosition matchedPos = null;
                            Iterator entryIterator = CameraPosition.getEntries().iterator();
                            while (entryIterator.hasNext()) {
                                CameraPosition currentPos = (CameraPosition) entryIterator.next();
                                if (StringsKt.equals(currentPos.name(), targetName, true)) {
                                    matchedPos = currentPos;
                                    break;
                                }
                            }
                            if (matchedPos != null) {
                                tempList.add(matchedPos);
                            }
                        }

                        Iterable parsedSides;
                        // An empty or entirely unknown side list falls back to the enabledSides
                        // saved in settings.
                        if (!tempList.isEmpty()) {
                            parsedSides = tempList;
                        } else {
                            parsedSides = settingsRepo.readSettings(recService).enabledSides;
                        }

                        RecorderSettings settings = settingsRepo.readSettings(recService);
                        int resTier = settings.resolutionLevel;
                        LinkedHashMap camIdsMap = settingsRepo.getStore(recService).snapshot();
                        CameraSessionManager sessionMgr = CameraSessionManager.Companion.instanceFor(recService);
                        // The requested length is clamped to 5..120 seconds and turned into
                        // milliseconds: 3 gives 5000, 200 gives 120000.
                        long segmentMs = RangesKt.coerceIn(durSec, 5, 120) * 1000L;

                        for (final CameraPosition pos : (Iterable<CameraPosition>) parsedSides) {
                            // A side with no stored camera id uses its position's default id.
                            String camId = (String) camIdsMap.get(pos);
                            if (camId == null) {
                                camId = pos.getDefaultCameraId();
                            }
                            final String activeCamId = camId;

                            // Tier 1 aims for 1280×720 at 3 Mbit/s; every other tier aims for
                            // 1920×1080 at 6 Mbit/s.
                            int targetWidth = resTier == 1 ? 1280 : 1920;
                            int targetHeight = resTier == 1 ? 720 : 1080;

                            // If no size fits the target, the session manager's own choice from
                            // the same preview sizes is used; a side with no usable size is
                            // skipped.
                            Size size = AppBootstrap.chooseBestSize(sessionMgr.getPreviewSizes(activeCamId), targetWidth, targetHeight);
                            if (size == null) {
                                size = CameraSessionManager.chooseBestSize(
                                        sessionMgr.getPreviewSizes(activeCamId)
                                );
                            }
                            if (size != null) {
                                int bitrate = resTier == 1 ? 3000000 : 6000000;
                                // The watermark is drawn only when it is turned on and this side
                                // is listed in watermarkSides.
                                CameraConfig2 cfg = new CameraConfig2(activeCamId, size.getWidth(), size.getHeight(), settings.frameRate, bitrate, segmentMs, RecordKind.EVENT, settings.watermark && settings.watermarkSides.contains(pos), 256);
                                SegmentRecorder r = new SegmentRecorder(recService, pos, cfg, new RecordingDispatcher(recService, (byte) 0), new Callback2(recService, (byte) 14), new MultiTypeConverter((byte) 11));
                                // The recorder is stored before start() is called, so the map
                                // already lists it while it starts.
                                activeRecordersMap.put(pos, r);
                                r.start();
                            }
                        }
                        // If no side produced a recorder, the service leaves the foreground and
                        // stops itself instead of waiting.
                        if (activeRecordersMap.isEmpty()) {
                            recService.stopForeground(1);
                            recService.stopSelf();
                        } else {
                            AppLogger.instance.log("I", "行车记录", "事件录制开始：" + CollectionsKt.joinToString(parsedSides, "/", "", "", -1, "...", new Callback2((byte) 15)) + " " + durSec + "s", null);
                            // Schedules the follow-up task two seconds after the clip length, for
                            // example 12000 ms for a 10-second clip.
                            handler.postDelayed(new CaptureTask(recService, (byte) 1), segmentMs + 2000L);
                        }
                    } else {
                        AppLogger.instance.log("I", "行车记录", "循环录制进行中，跳过事件片段（避免两套编码器抢相机）", null);
                        handler.post(new CaptureTask(recService, (byte) 0));
                    }
                    break;
                case 3:
                    Transformer transformer = (Transformer) this.target;
                    ScreensaverSettings prefs = (ScreensaverSettings) this.extra;
                    // Hands the transformer a copy of prefs built by copyWith with number as one
                    // of its arguments; prefs itself is not changed.
                    transformer.transform(ScreensaverSettings.copyWith(prefs, false, 0L, false, false, false, false, false, false, false, null, false, null, false, null, null, this.number, null, null, 1015807));
                    break;
                case 4:
                    String vid = (String) this.target;
                    ScreensaverVideoView vv = (ScreensaverVideoView) this.extra;
                    int cam = this.number;
                    // The timeout event for vid is created here on the calling thread; the work
                    // itself runs later on the view's thread.
                    TimeoutEvent event = ObjectUtils.timeoutEventOf(vid);
                    vv.post(new RecordingThread(cam, vv, event, vid));
                    break;
                default:
                    Transformer transformer2 = (Transformer) this.target;
                    int mode = this.number;
                    MutableState isReady = (MutableState) this.extra;
                    // isReady is cleared before transform is called, so anything that watches it
                    // sees the not-ready state first.
                    isReady.setValue(false);
                    transformer2.transform(mode);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The catch passes on any failure, including an interrupted sleep in kind 0, without
            // wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    // lets checked exceptions (such as from Thread.sleep) pass through undeclared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
