/*
 * Runs one of several deferred actions picked by a kind code, all through the single get2 entry
 * point, and always returns Unit.INSTANCE. The four final fields are filled once by a constructor
 * and read only in get2: target, number and extra mean something different for each kind, and the
 * switch casts them to the types it needs. The actions are: syncing the clock with a phone over
 * UDP, saving and applying a camera frame rate, starting event recording on a RecordingService,
 * updating screensaver settings, posting a video task, and switching a mode. Any failure, checked
 * or not, reaches the caller unchanged.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.util.Size;

import cn.fenvedor.recorder.RecordingService;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Each instance holds one prepared call whose meaning depends on kind, so the same ValueSource can
 * carry any of the actions below.
 */
public final class TaskAction implements ValueSource {
    /**
     * Picks the action: 0 clock sync, 1 frame rate, 2 event recording, 3 screensaver copy, 4 video
     * post; any other value reaches the default mode switch.
     */
    public final byte kind;
    public final Object target;
    public final int number;
    public final Object extra;

    /**
     * Both constructors store the same four fields and differ only in the order of their
     * parameters.
     */
    public TaskAction(Object target, Object extra, int number, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.number = number;
    }

    public TaskAction(Object target, int number, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
        this.extra = extra;
    }

    /**
     * Runs the action for kind and returns Unit.INSTANCE; no result of the action itself is passed
     * back.
     */
    @Override
    public final Object get2() {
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
                                            AppLogger logger = AppLogger.instance;
                                            // Logs the raw reply as hex so that rejected samples
                                            // can be inspected.
                                            String join = CollectionUtils.join(ByteUtils.toHex(32, respData), " ", null, null, new ActionDispatcher((byte) 3), 30);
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
