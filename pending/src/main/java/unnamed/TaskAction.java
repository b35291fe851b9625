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

public final class TaskAction implements ValueSource {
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
    public final Object get2() {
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
                Context context = (Context) source;
                Snapshot2 snapshot2 = (Snapshot2) mode;
                ValueSource valueSource = (ValueSource) resultState;
                MutableState mutableState = (MutableState) flagState;
                MutableState mutableState2 = (MutableState) listener;
                MutableState completionState = (MutableState) completion;
                // All three policies keep only DRIVE records and skip any created within the last
                // 30000 ms; freed sums bytes only for files whose deleteWithLock returned true.
                RecordingStorage storage = RecordingStorage.defaultOptions.getInstance(context);
                long freed = 0;
                switch (snapshot2) {
                    case ALL: {
                        RecordKind recordKind = RecordKind.DRIVE;
                        recordKind.getClass();
                        long durationMillis = 30000L;
                        // Example: at now = 1,000,000 the cutoff is 970,000, so records created at
                        // 969,999 or exactly 970,000 are deleted and one at 975,000 is kept;
                        // protected records are not spared here.
                        long cutoff = System.currentTimeMillis() - durationMillis;
                        ArrayList records = storage.collectRecords();

                        ArrayList driveRecords = new ArrayList();
                        for (Object record : records) {
                            if (((RecordingFile) record).category == recordKind) {
                                driveRecords.add(record);
                            }
                        }
                        ArrayList candidates = new ArrayList();
                        for (Object record : driveRecords) {
                            if (((RecordingFile) record).createdAt <= cutoff) {
                                candidates.add(record);
                            }
                        }
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            RecordingFile info = (RecordingFile) it.next();
                            if (RecordingStorage.deleteWithLock(new File(info.path))) {
                                freed += info.bytes;
                            }
                        }
                        break;
                    }
                    case OLDER: {
                        RecordKind recordKind = RecordKind.DRIVE;
                        long weekStartMillis = RecordingPanelsKt.weekStartMillis();
                        recordKind.getClass();
                        // The bound is the earlier of the week start and now minus 30000 ms; e.g.
                        // week start 990,000 with now 1,000,000 becomes 970,000.
                        weekStartMillis = Math.min(weekStartMillis, System.currentTimeMillis() - 30000L);
                        ArrayList records = storage.collectRecords();

                        ArrayList driveRecords = new ArrayList();
                        for (Object record : records) {
                            if (((RecordingFile) record).category == recordKind) {
                                driveRecords.add(record);
                            }
                        }
                        ArrayList candidates = new ArrayList();
                        for (Object record : driveRecords) {
                            RecordingFile recordingFile = (RecordingFile) record;
                            // The lower bound of 1 excludes createdAt values of 0 or below, and
                            // the strict upper bound keeps a record created exactly at the bound.
                            if (1 <= recordingFile.createdAt && recordingFile.createdAt < weekStartMillis) {
                                candidates.add(record);
                            }
                        }
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            RecordingFile info = (RecordingFile) it.next();
                            if (RecordingStorage.deleteWithLock(new File(info.path))) {
                                freed += info.bytes;
                            }
                        }
                        break;
                    }
                    case UNLOCKED: {
                        RecordKind recordKind = RecordKind.DRIVE;
                        long cutoff = System.currentTimeMillis() - 30000L;
                        ArrayList records = storage.collectRecords();

                        ArrayList driveRecords = new ArrayList();
                        for (Object record : records) {
                            if (((RecordingFile) record).category == recordKind) {
                                driveRecords.add(record);
                            }
                        }
                        ArrayList unprotectedRecords = new ArrayList();
                        for (Object record : driveRecords) {
                            // Only this policy spares records whose protectedFlag is set.
                            if (!((RecordingFile) record).protectedFlag) {
                                unprotectedRecords.add(record);
                            }
                        }
                        ArrayList candidates = new ArrayList();
                        for (Object record : unprotectedRecords) {
                            if (((RecordingFile) record).createdAt <= cutoff) {
                                candidates.add(record);
                            }
                        }
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            RecordingFile info = (RecordingFile) it.next();
                            if (RecordingStorage.deleteWithLock(new File(info.path))) {
                                freed += info.bytes;
                            }
                        }
                        break;
                    }
                    // An unhandled policy logs through Log2 and returns null, leaving the states
                    // and the callback untouched.
                    default:
                        Log2.noWhenBranchMatched();
                        return null;
                }
                LocalApkServer.sharedHelper.helperFor(context).close();

                StringBuilder sb = new StringBuilder("用户清理录像：");
                sb.append(snapshot2.getLabel());
                sb.append("；释放 ");
                sb.append(freed);
                TextFormat.logError(sb.toString(), "B", "I", "行车记录页", null);
                // With freed = 0, for example when every candidate was too recent or failed to
                // delete, the fallback text is shown instead of a formatted size.
                mutableState.setValue(freed > 0 ? "已清理，释放 ".concat(LicenseManager.formatSize(freed)) : "没有可清理的片段（正在录制的分段会自动跳过）");
                // Both flag states are set false before the callback runs, so valueSource.get2
                // sees them updated; its return value is discarded.
                Boolean valueOf = Boolean.FALSE;
                mutableState2.setValue(valueOf);
                completionState.setValue(valueOf);
                valueSource.get2();
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) source;
                MutableState mutableState3 = (MutableState) flagState, mutableState4 = (MutableState) listener;
                Preset preset = (Preset) mode;
                MutableState mutableState5 = (MutableState) completion, mutableState6 = (MutableState) resultState;
                // Arguments are reordered for PresetTask as flagState, listener, preset,
                // completion, resultState, and get2 returns Unit right after the launch call.
                ImageVectors.launch(coroutineScope, null, null, new PresetTask(mutableState3, mutableState4, preset, mutableState5, mutableState6, null, (byte) 4), 3);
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
                if (!ObjectUtils.equal(formatter.text, str)) {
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
                ScreenshotStore screenshotStore = (ScreenshotStore) resultState;
                MutableState mutableState7 = (MutableState) listener;
                CameraController cameraController = (CameraController) completion;
                // The state is cleared before the launch, so it is already null when the
                // MultiTaskCoroutine starts.
                partnumber.setValue(null);
                ImageVectors.launch(coroutineScope2, null, null, new MultiTaskCoroutine(item, screenshotStore, mutableState7, cameraController, null, (byte) 17), 3);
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

    public TaskAction(CoroutineScope coroutineScope, MutableState mutableState, ScreenshotItem item, ScreenshotStore screenshotStore, MutableState mutableState2, CameraController cameraController) {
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
                        socketResult = new CaughtFailure(e);
                    }
                    DatagramSocket socket = (DatagramSocket) (socketResult instanceof CaughtFailure ? null : socketResult);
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
                                    sendResult = new CaughtFailure(e);
                                }
                                // A failed send skips the receive for this round, but the sleep
                                // below still runs and the round still counts.
                                boolean sentPacket = sendResult instanceof CaughtFailure ? false : true;
                                if (sentPacket) {
                                    byte[] resp = new byte[64];
                                    DatagramPacket rp = new DatagramPacket(resp, resp.length);
                                    Object recvResult;
                                    try {
                                        socket.receive(rp);
                                        recvResult = Unit.INSTANCE;
                                    } catch (Throwable e) {
                                        recvResult = new CaughtFailure(e);
                                    }
                                    if (!(recvResult instanceof CaughtFailure)) {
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
                                            CarHelper.lastSyncTime = DashcamUtils.coerceInLong(offMs, -3600000L, 3600000L);
                                            AppLogger.instance.log("I", "投屏", "对时：与手机偏移 " + offMs + "ms（第 " + (i + 1) + " 次）", null);
                                        } else {
                                            // Logs the raw reply as hex so that rejected samples
                                            // can be inspected.
                                            String join = CollectionUtils.join(ByteUtils.toHex(32, respData), " ", null, null, new ActionDispatcher((byte) 3), 30);
                                            AppLogger.log("W", "投屏", "对时样本不可信（offset=" + offMs + "ms），忽略；原始响应 " + join, null);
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
                    CameraFpsConfig fpsSettings = (CameraFpsConfig) this.target;
                    int newFps = this.number;
                    CameraController controller = (CameraController) this.extra;
                    // Saves the requested rate only when FpsOptions.supported lists it, otherwise
                    // saves 15: for example, 24 is saved as 15 if it is not listed.
                    fpsSettings.settings.putInt("camera_fps", FpsOptions.supported.contains(Integer.valueOf(newFps)) ? newFps : 15, "fps");
                    controller.setFps(newFps);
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
                        Iterable<String> sidesList = StringUtils2.split(sidesStr, new String[]{","});
                        ArrayList tempList = new ArrayList();
                        for (String s : sidesList) {
                            final String targetName = StringUtils2.trim(s).toString();
                            CameraPosition matchedPos = null;
                            Iterator entryIterator = CameraPosition.getEntries().iterator();
                            while (entryIterator.hasNext()) {
                                CameraPosition currentPos = (CameraPosition) entryIterator.next();
                                if (StringUtils.sameName(currentPos.name(), targetName)) {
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
                        long segmentMs = DashcamUtils.coerceInInt(durSec, 5, 120) * 1000L;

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
                            AppLogger.instance.log("I", "行车记录", "事件录制开始：" + CollectionUtils.join(parsedSides, "/", null, null, new Callback2((byte) 15), 30) + " " + durSec + "s", null);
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
