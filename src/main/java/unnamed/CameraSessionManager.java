/*
 * Keeps camera2 devices and capture sessions in step with a list of consumer requests, each of
 * which names a camera ID and supplies an output Surface. reconcile groups the live requests by
 * camera, opens missing devices through openCamera, builds or rebuilds sessions through
 * configureSession, pauses or resumes frames with setRepeating, and schedules delayed closes for
 * cameras nobody wants. publishState then pushes a status to every request's listener. Per-camera
 * progress lives in a CameraState held in sessions; its generation counter, pending-task fields
 * and error text are shared by all these methods. Retries and delays are posted to cameraHandler,
 * which start creates, and open failures all funnel through handleOpenError.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CameraSessionManager {

    public static final Holder helper = new Holder();
    public static volatile CameraSessionManager instance;

    /**
     * Receives a CameraUnavailableEvent from handleOpenError when an open fails with wording that
     * points at an invalid camera ID; sessionStates is derived from it.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow sessionStates = FlowKt.asStateFlow(stateFlow);

    public final Context appContext;
    public final CameraManager cm;
    /**
     * Consumer requests (SurfaceSlot) in arrival order. It is copy-on-write, so each loop over it
     * iterates a snapshot and is not disturbed by additions made meanwhile.
     */
    public final CopyOnWriteArrayList requests;
    /**
     * Camera ID to CameraState. reconcile adds entries and no method here removes them.
     */
    public final HashMap sessions;
    /**
     * Surface to the elapsedRealtime at which releaseSession last dropped it; configureSession
     * uses it to hold off reusing a surface for 250 ms.
     */
    public final HashMap surfaceReleaseTimes;
    /**
     * Camera IDs whose state has both a device and a capture session, recomputed by publishState;
     * volatile so other threads read the latest set.
     */
    public volatile Set openCameraIds;

    /**
     * Sorted SurfaceTexture output sizes per camera ID, filled lazily by getPreviewSizes and only
     * when the list is non-empty.
     */
    public final ConcurrentHashMap previewSizeCache;
    public final ConcurrentHashMap altPreviewSizeCache;

    /**
     * Sorted AE target fps ranges per camera, cached only when non-empty so a failed read is tried
     * again on the next call.
     */
    public final ConcurrentHashMap fpsRangeCache;
    /**
     * Upper bound of the last AE range chosen per camera; applyFrameRate logs its summary only
     * when this value changes.
     */
    public final HashMap lastFpsByCamera;
    /**
     * Id handed to the next SurfaceSlot; starts at 1 and grows by one per addRequest.
     */
    public int nextRequestId;
    /**
     * Sorted YUV_420_888 output sizes per camera, filled by getYuvSize.
     */
    public final HashMap yuvSizeCache;
    /**
     * Handler on the HandlerThread created by start. It is null before start, and every delayed
     * post here is skipped while it is null.
     */
    public Handler cameraHandler;
    /**
     * Whether availabilityCallback is registered with cm. start resets it whenever it creates a
     * new handler, so openCamera registers again against that handler.
     */
    public boolean availabilityRegistered;
    /**
     * Camera IDs for which handleOpenError has already posted a CameraCheckTask.
     */
    public final ConcurrentHashMap.KeySetView notifiedCameras = ConcurrentHashMap.newKeySet();
    public final CameraAvailabilityCallback availabilityCallback;

    public CameraSessionManager(Context context) {
        appContext = context.getApplicationContext();
        Object systemService = appContext.getSystemService("camera");
        // cm stays null when the service is missing or is not a CameraManager. openCamera then
        // fails without retry, and loadCharacteristics returns null.
        cm = systemService instanceof CameraManager ? (CameraManager) systemService : null;
        requests = new CopyOnWriteArrayList<>();
        sessions = new HashMap<>();
        surfaceReleaseTimes = new HashMap<>();
        openCameraIds = EmptySet.INSTANCE;
        previewSizeCache = new ConcurrentHashMap<>();
        altPreviewSizeCache = new ConcurrentHashMap<>();
        fpsRangeCache = new ConcurrentHashMap<>();
        lastFpsByCamera = new HashMap<>();
        // Ties a listener for this manager to CameraYieldController; reconcile separately reads
        // CameraYieldController.routeActive.
        CameraYieldController.listeners.add((Transformer) yield -> {
            start();
            return Unit.INSTANCE;
        });
        nextRequestId = 1;
        yuvSizeCache = new HashMap<>();
        availabilityCallback = new CameraAvailabilityCallback(this);
    }

    /**
     * Returns a camera's SurfaceTexture output sizes, taken from the cache or read from the stream
     * configuration map, then sorted with CameraOrders and cached. Any failure or empty result
     * yields EmptyList and nothing is cached, so the next call reads the characteristics again.
     */
    public final List getPreviewSizes(String str) {
        ConcurrentHashMap concurrentHashMap;
        if (SurfaceTexture.class.equals(ImageReader.class)) {
            concurrentHashMap = this.altPreviewSizeCache;
        } else {
            concurrentHashMap = this.previewSizeCache;
        }
        List list = (List) concurrentHashMap.get(str);
        if (list != null) {
            return list;
        }
        CameraCharacteristics characteristics = loadCharacteristics(str);
        if (characteristics != null) {
            List list2 = null;
            try {
                StreamConfigurationMap streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (streamConfigurationMap != null) {
                    Size[] outputSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
                    if (outputSizes != null) {
                        list2 = ArraysKt.toList(outputSizes);
                    }
                }
            } catch (Throwable th) {
                AppLogger.log("W", "相机会话", "读取预览分辨率失败 camera=" + str, th);
            }
            if (list2 != null && !list2.isEmpty()) {
                List list3 = CollectionsKt.sortedWith(CollectionsKt.toMutableList(list2), CameraOrders::sizeAreaDesc);
                concurrentHashMap.put(str, list3);
                return list3;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Closes a capture session or a device and ignores any other object, including null.
     * Exceptions from close are swallowed so callers can keep tearing down their state.
     */
    public static void closeSafely(Object obj) {
        try {
            if (obj instanceof CameraCaptureSession) {
                ((CameraCaptureSession) obj).close();
                return;
            }
            if (obj instanceof CameraDevice) {
                ((CameraDevice) obj).close();
            }
        } catch (Throwable th) {
        }
    }

    // Prefers ~4:3 sizes; among them exactly 1280x960, else the largest up to 1280 wide, else the smallest.
    public static Size chooseBestSize(List list) {
        if (list.isEmpty()) {
            return null;
        }
        ArrayList fourByThree = new ArrayList<>();
        for (Object obj : list) {
            Size size = (Size) obj;
            // Width over height must be within 0.02 of 4/3. For example, 1440x1080 gives 1.3333
            // and is kept, while 1920x1080 gives 1.7778 and is dropped.
            if (Math.abs((float) size.getWidth() / size.getHeight() - 1.3333334F) <= 0.02F) {
                fourByThree.add(obj);
            }
        }
        // If no size is near 4:3, the later steps search the whole list instead.
        if (!fourByThree.isEmpty()) {
            list = fourByThree;
        }
        for (Object obj : list) {
            Size size = (Size) obj;
            if (size.getWidth() == 1280 && size.getHeight() == 960) {
                return size;
            }
        }
        Size largest = null;
        long largestArea = 0L;
        for (Object obj : list) {
            Size size = (Size) obj;
            // Example: the 4:3 candidates 1600x1200, 1024x768 and 640x480 contain no 1280x960, so
            // 1024x768 wins as the largest area at most 1280 wide. Areas are computed as long to
            // avoid int overflow.
            if (size.getWidth() <= 1280) {
                long area = (long) size.getWidth() * size.getHeight();
                if (largest == null || largestArea < area) {
                    largest = size;
                    largestArea = area;
                }
            }
        }
        if (largest != null) {
            return largest;
        }
        // Reached only when every candidate is wider than 1280. For example, 1600x1200 and
        // 2048x1536 give 1600x1200.
        Size smallest = null;
        long smallestArea = 0L;
        for (Object obj : list) {
            Size size = (Size) obj;
            long area = (long) size.getWidth() * size.getHeight();
            if (smallest == null || smallestArea > area) {
                smallest = size;
                smallestArea = area;
            }
        }
        return smallest;
    }

    /**
     * Sets CONTROL_AE_TARGET_FPS_RANGE on builder for the camera. It returns the chosen FpsRange
     * only when a recording request is attached and the target is at least 20 fps, and null
     * otherwise. It also returns null when the camera reports no ranges or setting the key fails.
     * configureSession stores the result in the CameraState.
     */
    public final IntRange applyFrameRate(CaptureRequest.Builder builder, String str) {
        Integer valueOf;
        // Target rate configured in CameraFpsConfig for this context.
        int delegate = CameraFpsConfig.lock.get(this.appContext).getCameraFps();
        Size yuvSize = getYuvSize(str);
        if (yuvSize == null) {
            valueOf = null;
        } else {
            CameraCharacteristics characteristics = loadCharacteristics(str);
            if (characteristics == null) {
                valueOf = null;
            } else {
                StreamConfigurationMap streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (streamConfigurationMap == null) {
                    valueOf = null;
                } else {
                    long j = 0;
                    try {
                        // 35 is ImageFormat.YUV_420_888. The minimum frame duration of the chosen
                        // YUV size caps the achievable rate; a failure leaves j at 0, which means
                        // no cap.
                        j = streamConfigurationMap.getOutputMinFrameDuration(35, yuvSize);
                    } catch (Throwable th) {
                    }
                    valueOf = null;
                    if (j > 0) {
                        // Converts nanoseconds to fps: a 33,333,333 ns minimum duration gives 30.
                        // Very long durations are floored at 1.
                        int i = (int) (1000000000L / j);
                        valueOf = Integer.valueOf(i < 1 ? 1 : i);
                    }
                }
            }
        }
        // Recording on this camera raises the request to 25 fps
        boolean z = false;
        CopyOnWriteArrayList copyOnWriteArrayList = this.requests;
        if (copyOnWriteArrayList == null || !copyOnWriteArrayList.isEmpty()) {
            Iterator iterator = copyOnWriteArrayList.iterator();
            while (iterator.hasNext()) {
                SurfaceSlot surfaceSlot = (SurfaceSlot) iterator.next();
                if (!surfaceSlot.closed && Intrinsics.areEqual(surfaceSlot.surfaceId, str) && surfaceSlot.surface != null
                        && surfaceSlot.callback == DrivingMode.RECORDING) {
                    z = true;
                    break;
                }
            }
        }
        // Example: configured 30 while recording with a YUV cap of 24 gives i2 = 25 and i3 = 24;
        // without a cap, i3 stays 25.
        int i2 = z ? 25 : delegate;
        int i3 = i2;
        if (valueOf != null) {
            i3 = Math.min(i2, valueOf.intValue());
        }
        // This logs whenever a cap exists and the final target is under the configured rate. That
        // includes the case where recording alone lowered the target to 25.
        if (valueOf != null && i3 < delegate) {
            StringBuilder sb = new StringBuilder("相机 ");
            sb.append(str);
            sb.append(" YUV 流上限 ");
            sb.append(valueOf);
            sb.append("fps：请求从 ");
            sb.append(i2);
            sb.append("fps 钳到 ");
            sb.append(i3);
            sb.append("fps（避免整条会话被 HAL 拒）");
            AppLogger.log("I", "相机会话", sb.toString(), null);
        }
        List fpsRanges = getFpsRanges(str);
        IntRange fpsRange;
        if (fpsRanges.isEmpty()) {
            fpsRange = null;
        } else {
            ArrayList arrayList = new ArrayList<>();
            for (Object obj2 : fpsRanges) {
                IntRange fpsRange4 = (IntRange) obj2;
                // Keeps only ranges whose [lower, upper] interval includes the target.
                if (i3 <= fpsRange4.getLast() && fpsRange4.getFirst() <= i3) {
                    arrayList.add(obj2);
                }
            }
            if (!arrayList.isEmpty()) {
                // Narrowest range that contains the requested rate
                IntRange fpsRange2 = null;
                int i4 = 0;
                for (Object next : arrayList) {
                    IntRange fpsRange6 = (IntRange) next;
                    int i5 = fpsRange6.getLast() - fpsRange6.getFirst();
                    // On a tie, the earliest range in fpsRanges order is kept. Example with target
                    // 25: [15,30] and [24,30] both qualify, and [24,30] wins with width 6.
                    if (fpsRange2 == null || i4 > i5) {
                        fpsRange2 = fpsRange6;
                        i4 = i5;
                    }
                }
                fpsRange = fpsRange2;
            } else {
                // Otherwise the range with the highest upper bound
                IntRange fpsRange2 = null;
                int i7 = 0;
                for (Object next2 : fpsRanges) {
                    int i8 = ((IntRange) next2).getLast();
                    // The strict comparison keeps the first range when several share the highest
                    // upper bound.
                    if (fpsRange2 == null || i7 < i8) {
                        fpsRange2 = (IntRange) next2;
                        i7 = i8;
                    }
                }
                fpsRange = fpsRange2;
            }
        }
        if (fpsRange == null) {
            AppLogger.log("I", "相机会话", "相机 " + str + " 未上报帧率范围，按 " + i3 + " fps 请求（不做显式设置）", null);
            return null;
        }
        try {
            Range<Integer> range = null;
            // A fixed [target, target] range is tried only when recording at 20 fps or more and
            // only when the detected car model asks for fixed fps. Otherwise the chosen range is
            // applied as it is.
            if (z && i3 >= 20) {
                range = CarModelDetector.detect().getFixedFpsRequest() ? new Range<>(Integer.valueOf(i3), Integer.valueOf(i3)) : null;
            }
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                    range == null ? new Range<>(Integer.valueOf(fpsRange.getFirst()), Integer.valueOf(fpsRange.getLast())) : range);
            if (range != null) {
                AppLogger.log("I", "相机会话", "会话帧率 camera=" + str + " 录像优先尝试固定 " + i3 + "fps（HAL 不接受时回退 " + fpsRange.getFirst() + "-" + fpsRange.getLast() + "）", null);
            }
        } catch (Throwable th2) {
            AppLogger.log("W", "相机会话", "设置帧率范围失败 camera=".concat(str), th2);
            return null;
        }
        // Derived from the target and all reported ranges by LimitUtils.minOfMaxes, and used only
        // in the log text.
        int minOfMaxes = LimitUtils.minOfMaxes(i3, fpsRanges);
        Integer num = (Integer) this.lastFpsByCamera.get(str);
        int i10 = fpsRange.getLast();
        // Logging is keyed on the chosen upper bound, so reconfiguring repeatedly at the same rate
        // stays quiet.
        if (num == null || num.intValue() != i10) {
            this.lastFpsByCamera.put(str, Integer.valueOf(fpsRange.getLast()));
            String join = CollectionsKt.joinToString(fpsRanges, "、", "", "", -1, "...", CameraLogLabels::fpsRange);
            StringBuilder sb2 = new StringBuilder("会话帧率 camera=");
            sb2.append(str);
            sb2.append(" 请求 ");
            sb2.append(i3);
            sb2.append(" → 实际 ");
            sb2.append(minOfMaxes);
            sb2.append(" fps，相机 AE 范围设为 ");
            sb2.append(fpsRange.getFirst());
            sb2.append("-");
            sb2.append(fpsRange.getLast());
            sb2.append("（相机支持 ");
            sb2.append(join);
            sb2.append("）；想上 60fps 需要相机在常规会话里就上报 60 档（高速模式另说）");
            AppLogger.log("I", "相机会话", sb2.toString(), null);
        }
        // Non-null only in the recording case, the same condition that guards the fixed-range
        // attempt above.
        return (z && i3 >= 20) ? fpsRange : null;
    }

    /**
     * Pauses or resumes frame delivery on the existing session without rebuilding it. z true
     * resends requestBuilder as the repeating request; z false stops repeating. Nothing happens in
     * these cases: there is no session or no cameraHandler; focusLocked is set (configureSession
     * sets it just before createCaptureSession); recording already equals z; or a resume is asked
     * for with no saved builder.
     */
    public final void setRepeating(CameraState cameraState, boolean z) {
        CameraCaptureSession cameraCaptureSession = cameraState.captureSession;
        String str = cameraState.cameraId;
        if (cameraCaptureSession == null) {
            return;
        }
        Handler handler = this.cameraHandler;
        if (handler != null && !cameraState.focusLocked && z != cameraState.recording) {
            CaptureRequest.Builder builder = cameraState.requestBuilder;
            if (!z || builder != null) {
                try {
                    if (z) {
                        cameraCaptureSession.setRepeatingRequest(builder.build(), null, handler);
                        cameraState.recording = true;
                        AppLogger.log("I", "相机会话", "恢复收帧：camera=" + str + "（setRepeatingRequest，未重建会话）", null);
                    } else {
                        cameraCaptureSession.stopRepeating();
                        cameraState.recording = false;
                        AppLogger.log("I", "相机会话", "暂停收帧：camera=" + str + "（stopRepeating，会话与设备保留）", null);
                    }
                } catch (Throwable th) {
                    // On failure recording is cleared either way. Only a failed resume records an
                    // error, for publishState to show.
                    cameraState.recording = false;
                    AppLogger.log("W", "相机会话", "重复请求状态切换失败：camera=" + str + " active=" + z, th);
                    if (z) {
                        cameraState.cameraIdOpened = CameraErrors.describe(th);
                    }
                }
            }
        }
    }

    /**
     * Returns null instead of throwing when cm is null or the lookup fails, for example for an ID
     * the device does not have. Every caller treats null as no information.
     */
    public final CameraCharacteristics loadCharacteristics(String str) {
        try {
            CameraManager cameraManager = this.cm;
            if (cameraManager != null) {
                return cameraManager.getCameraCharacteristics(str);
            }
            return null;
        } catch (Throwable th) {
            AppLogger.log("W", "相机会话", "读取相机参数失败 camera=" + str, th);
            return null;
        }
    }

    /**
     * Drops the capture session but keeps the device. Bumping generation makes the value captured
     * by any earlier configureSession call stale, and that call's catch block checks it before
     * clearing focusLocked. recording is cleared because the repeating request goes away with
     * the session.
     */
    public final void releaseSession(CameraState cameraState) {
        cameraState.sensorOrientation++;
        cameraState.focusLocked = false;
        closeSafely(cameraState.captureSession);
        cameraState.captureSession = null;
        cameraState.recording = false;
        if (!cameraState.surfaces.isEmpty()) {
            // Remember when each surface was released so it is not reused too soon
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Entries 250 ms old or more no longer delay configureSession and are dropped
            Iterator it = this.surfaceReleaseTimes.values().iterator();
            while (it.hasNext()) {
                if (elapsedRealtime - (Long) it.next() >= 250) {
                    it.remove();
                }
            }
            for (Surface surface : (List<Surface>) cameraState.surfaces) {
                this.surfaceReleaseTimes.put(surface, Long.valueOf(elapsedRealtime));
            }
        }
        // flashOn true tells configureSession to reopen the device before attaching a new session.
        // closeCamera clears it again once the device itself is closed.
        cameraState.flashOn = true;
        cameraState.surfaces = EmptyList.INSTANCE;
    }

    /**
     * Fully tears down one camera. It cancels the tasks posted for it (the open retry from
     * handleOpenError, the delayed configure from configureSession and the delayed close from
     * reconcile), releases the session, then closes the device. The callbacks are removed first so
     * none of them runs against the closed state.
     */
    public final void closeCamera(CameraState cameraState) {
        Runnable eventCallback = cameraState.photoReader;
        if (eventCallback != null) {
            Handler handler = this.cameraHandler;
            if (handler != null) {
                handler.removeCallbacks(eventCallback);
            }
        }
        cameraState.photoReader = null;
        Runnable eventCallback2 = cameraState.previewReader;
        if (eventCallback2 != null) {
            Handler handler2 = this.cameraHandler;
            if (handler2 != null) {
                handler2.removeCallbacks(eventCallback2);
            }
        }
        cameraState.previewReader = null;
        Runnable eventCallback3 = cameraState.videoReader;
        if (eventCallback3 != null) {
            cameraState.videoReader = null;
            Handler handler3 = this.cameraHandler;
            if (handler3 != null) {
                handler3.removeCallbacks(eventCallback3);
            }
        }
        // releaseSession records the surface release times before the device goes away.
        releaseSession(cameraState);
        closeSafely(cameraState.device);
        cameraState.device = null;
        cameraState.previewing = false;
        // Cleared after releaseSession set it, because a freshly opened device needs no forced
        // reopen.
        cameraState.flashOn = false;
    }

    /**
     * Builds a preview capture session on the open device for the camera's current surfaces, at
     * most three. With no surfaces it closes the camera, and after an earlier session on this
     * device it reopens the device. If any surface was released less than 250 ms ago, it posts a
     * delayed Runnable for the remaining time. Otherwise it creates the request and the
     * session.
     */
    public final void configureSession(CameraState cameraState) {
        CameraDevice cameraDevice = cameraState.device;
        String str = cameraState.cameraId;
        if (cameraDevice == null) {
            return;
        }
        ArrayList surfaces = getSurfaces(str);
        if (surfaces.isEmpty()) {
            closeCamera(cameraState);
            publishState();
            return;
        }
        if (cameraState.flashOn) {
            AppLogger.log("I", "相机会话", "本设备上关过会话，重开设备再挂会话 camera=" + str + "（避免复用未断开的输出面）", null);
            closeCamera(cameraState);
            openCamera(cameraState);
            return;
        }
        // Wait until every surface has been released for at least 250 ms
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long j2 = 0;
        for (Object obj : surfaces) {
            Long l = (Long) this.surfaceReleaseTimes.get((Surface) obj);
            if (l != null) {
                long longValue = elapsedRealtime - l.longValue();
                if (longValue < 250) {
                    // Example: surfaces released 100 ms and 300 ms ago give j2 = 150. The second
                    // surface is already past 250 ms and adds nothing.
                    j2 = Math.max(j2, 250 - longValue);
                }
            }
        }
        if (j2 <= 0) {
            // Clears any previous session first. Its generation bump plus the one below give this
            // attempt a value i3 that no earlier call holds.
            releaseSession(cameraState);
            int i3 = cameraState.sensorOrientation + 1;
            cameraState.sensorOrientation = i3;
            cameraState.surfaces = surfaces;
            // While focusLocked is true, reconcile skips configureSession and setRepeating does
            // nothing for this camera.
            cameraState.focusLocked = true;
            StringBuilder sb = new StringBuilder("会话配置：camera=");
            sb.append(str);
            sb.append(" 面数=");
            sb.append(surfaces.size());
            sb.append(" ");
            sb.append(CollectionsKt.joinToString(surfaces, " ", "", "", -1, "...", CameraLogLabels::surface));
            AppLogger.log("I", "相机会话", sb.toString(), null);
            try {
                // 1 is CameraDevice.TEMPLATE_PREVIEW.
                CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(1);
                for (Object obj : surfaces) {
                    builder.addTarget((Surface) obj);
                }
                // applyFrameRate edits builder before it is saved, so a later resume in
                // setRepeating reuses the same fps and crop settings.
                cameraState.zoomRange = applyFrameRate(builder, str);
                Rect rect = cameraState.sensorArea;
                if (rect != null) {
                    builder.set(CaptureRequest.SCALER_CROP_REGION, rect);
                }
                cameraState.requestBuilder = builder;
                // PreviewSessionCallback receives the generation i3, the device and the builder;
                // session callbacks are delivered on cameraHandler.
                cameraDevice.createCaptureSession(surfaces, new PreviewSessionCallback(cameraState, i3, cameraDevice, this, builder), this.cameraHandler);
                return;
            } catch (Throwable th) {
                // Clears the flag only if no newer configuration has started since this one.
                if (cameraState.sensorOrientation == i3) {
                    cameraState.focusLocked = false;
                }
                // Treated like an open failure: a keyword match on the message decides whether
                // handleOpenError may retry.
                handleOpenError(cameraState, CameraErrors.containsKeyword(th.getMessage()), String.join("", "创建会话异常：", th.getMessage()), th, false);
                return;
            }
        }
        // At most one delayed configure is pending per camera; closeCamera cancels it and clears
        // previewReader.
        if (cameraState.previewReader == null) {
            AppLogger.log("I", "相机会话", "输出面刚被放下，" + j2 + "ms 后再挂会话 camera=" + str + "（避免 BufferQueue 未断开就复用）", null);
            Runnable eu1 = cameraState.previewReader = () -> {
                cameraState.previewReader = null;
                configureSession(cameraState);
            };
            Handler handler = this.cameraHandler;
            if (handler != null) {
                handler.postDelayed(eu1, j2);
            }
        }
    }

    /**
     * Reads CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES into FpsRange values, sorts them with
     * CameraOrders and caches a non-empty result. Missing characteristics, a missing key or an
     * exception give EmptyList, which applyFrameRate takes to mean no explicit range.
     */
    public final List getFpsRanges(String str) {
        List list = EmptyList.INSTANCE;
        ConcurrentHashMap concurrentHashMap = this.fpsRangeCache;
        List list3 = (List) concurrentHashMap.get(str);
        if (list3 != null) {
            return list3;
        }
        try {
            CameraCharacteristics loadCharacteristics = loadCharacteristics(str);
            List list4 = null;
            Range[] rangeArr;
            if (loadCharacteristics != null
                    && (rangeArr = loadCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)) != null) {
                ArrayList arrayList = new ArrayList<>(rangeArr.length);
                for (Range range : rangeArr) {
                    int intValue = ((Number) range.getLower()).intValue();
                    Comparable upper = range.getUpper();
                    arrayList.add(new IntRange(intValue, ((Number) upper).intValue()));
                }
                list4 = CollectionsKt.sortedWith(CollectionsKt.toMutableList(arrayList), CameraOrders::fpsRangeByUpper);
            }
            if (list4 != null) {
                list = list4;
            }
        } catch (Throwable th) {
            AppLogger.log("W", "相机会话", "读取相机帧率范围失败 camera=".concat(str), th);
        }
        if (!list.isEmpty()) {
            concurrentHashMap.put(str, list);
        }
        return list;
    }

    /**
     * Picks a YUV_420_888 output size through chooseBestSize, so it prefers 1280x960 and returns
     * null when the camera lists none. The sorted list is cached and logged once per camera; empty
     * or failed reads are not cached and are retried on the next call.
     */
    public final Size getYuvSize(String str) {
        HashMap hashMap = this.yuvSizeCache;
        List list2 = (List) hashMap.get(str);
        if (list2 == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            CameraCharacteristics loadCharacteristics = loadCharacteristics(str);
            if (loadCharacteristics != null) {
                List list3;
                try {
                    StreamConfigurationMap streamConfigurationMap = loadCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    list3 = null;
                    if (streamConfigurationMap != null) {
                        Size[] outputSizes = streamConfigurationMap.getOutputSizes(35);
                        if (outputSizes != null) {
                            list3 = ArraysKt.toList(outputSizes);
                        }
                    }
                } catch (Throwable th) {
                    AppLogger.log("W", "相机会话", "读取 YUV 取流尺寸失败 camera=".concat(str), th);
                    list3 = null;
                }
                if (list3 != null && !list3.isEmpty()) {
                    list2 = CollectionsKt.sortedWith(CollectionsKt.toMutableList(list3), CameraOrders::sizeAreaDesc);
                    hashMap.put(str, list2);
                    StringBuilder sb = new StringBuilder("相机 ");
                    sb.append(str);
                    sb.append(" YUV 可用尺寸：");
                    sb.append(CollectionsKt.joinToString(list2, ",", "", "", -1, "...", CameraLogLabels::size));
                    AppLogger.log("I", "相机会话", sb.toString(), null);
                } else {
                    list2 = emptyList;
                }
            } else {
                list2 = emptyList;
            }
        }
        return chooseBestSize(list2);
    }

    /**
     * The slot is only appended to requests. Devices and sessions change for it when reconcile
     * next runs.
     */
    public final SurfaceSlot addRequest(Proceedable proceedable, DrivingMode drivingMode) {
        SurfaceSlot surfaceSlot = new SurfaceSlot(this, proceedable, drivingMode, this.nextRequestId);
        this.nextRequestId++;
        this.requests.add(surfaceSlot);
        return surfaceSlot;
    }

    /**
     * Recomputes openCameraIds and sends every request a status. A request that is closed or lacks
     * a camera ID or surface gets idle. Otherwise a lastId message gives an error with that text,
     * and a missing CameraState gives opening. Device plus session gives opened with the best
     * preview size, or 0x0 if none. In all other cases the request gets the camera's cameraIdOpened as
     * an error, or opening when there is no error.
     */
    public final void publishState() {
        Collection collection = this.sessions.values();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : collection) {
            CameraState cameraState = (CameraState) obj;
            if (cameraState.device != null && cameraState.captureSession != null) {
                arrayList.add(obj);
            }
        }
        ArrayList cameraIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object obj : arrayList) {
            cameraIds.add(((CameraState) obj).cameraId);
        }
        this.openCameraIds = CollectionsKt.toSet(cameraIds);
        Iterator iterator2 = this.requests.iterator();
        while (iterator2.hasNext()) {
            SurfaceSlot surfaceSlot = (SurfaceSlot) iterator2.next();
            String str = surfaceSlot.surfaceId;
            CameraStatus cameraIdleStatus2;
            if (!surfaceSlot.closed && str != null && surfaceSlot.surface != null) {
                String str2 = surfaceSlot.lastId;
                if (str2 != null) {
                    cameraIdleStatus2 = new CameraErrorStatus(str, str2);
                } else {
                    CameraState cameraState2 = (CameraState) this.sessions.get(str);
                    if (cameraState2 == null) {
                        cameraIdleStatus2 = new CameraOpeningEvent(str);
                    } else if (cameraState2.device != null && cameraState2.captureSession != null) {
                        Size size = chooseBestSize(getPreviewSizes(str));
                        if (size == null) {
                            size = new Size(0, 0);
                        }
                        cameraIdleStatus2 = new Opened2(str, size);
                    } else {
                        String str3 = cameraState2.cameraIdOpened;
                        cameraIdleStatus2 = str3 != null ? new CameraErrorStatus(str, str3) : new CameraOpeningEvent(str);
                    }
                }
            } else {
                cameraIdleStatus2 = CameraIdleStatus.INSTANCE;
            }
            // A throwing listener is logged and skipped so the remaining requests still receive
            // their status.
            try {
                surfaceSlot.listener.onStatus(cameraIdleStatus2);
            } catch (Throwable th) {
                AppLogger.log("W", "相机会话", "相机状态回调异常", th);
            }
        }
    }

    /**
     * Common path for open and configure failures. It closes the camera, reports invalid-ID cases
     * to stateFlow, and starts either preemption or a background-rejection diagnostic thread. It
     * then schedules a retry with backoff when z allows it and fewer than 12 attempts were made,
     * or stores str as cameraIdOpened. z2 enables two quick 150 ms retries.
     */
    public final void handleOpenError(CameraState cameraState, boolean z, String str, Throwable th, boolean z2) {
        closeCamera(cameraState);
        String str2;
        if (th == null || (str2 = th.getMessage()) == null) {
            str2 = "";
        }
        String lowerCase = String.join("", str, " ", str2).toLowerCase(Locale.ROOT);
        // Matched on the lowercased text of str joined with the exception message, so wording from
        // either source triggers the event.
        if (StringsKt.contains(lowerCase, "没有 id", false) || StringsKt.contains(lowerCase, "illegal argument to hal module", false) || StringsKt.contains(lowerCase, "illegalargumentexception", false) || StringsKt.contains(lowerCase, "unknown device", false) || StringsKt.contains(lowerCase, "invalid camera", false)) {
            MutableStateFlow mutableState2 = this.stateFlow;
            String str3 = cameraState.cameraId;
            Object cameraIdList;
            try {
                CameraManager cameraManager = this.cm;
                if (cameraManager != null) {
                    String[] ids = cameraManager.getCameraIdList();
                    cameraIdList = ids != null ? ArraysKt.toList(ids) : null;
                } else {
                    cameraIdList = null;
                }
            } catch (Throwable th2) {
                cameraIdList = ResultKt.createFailure(th2);
            }
            // A failure to list the IDs becomes an empty list in the event rather than an
            // exception.
            List list = (List) (cameraIdList instanceof Result.Failure ? null : cameraIdList);
            List list2 = list != null ? CollectionsKt.sortedWith(list, CameraOrders::cameraIdNumeric) : EmptyList.INSTANCE;
            boolean missingId = StringsKt.contains(str, "没有 ID", false) || StringsKt.contains(str, "没有这个相机", false);
            mutableState2.setValue(new CameraUnavailableEvent(str3, list2, str, missingId));
            String str4 = cameraState.cameraId;
            // add returns false for an ID already seen, so the check task is posted to the main
            // thread at most once per camera ID for this manager.
            if (this.notifiedCameras.add(str4)) {
                try {
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post(new CameraCheckTask(this, str4, (byte) 0));
                } catch (Throwable th2) {
                }
            }
        }
        // When both the exception message and str are non-blank, a retriable failure starts
        // preemption through CameraGuard. Otherwise, including when th is null, a diagnostic
        // thread is started through SharedHelpers.
        if (!CameraErrors.isBlank(th != null ? th.getMessage() : null) && !CameraErrors.isBlank(str)) {
            if (z) {
                Context context = this.appContext;
                CarPlayCast carPlayCast = CameraGuard.cameraOwner;
                if (carPlayCast == null) {
                    AppLogger.log("W", "相机抢占", "相机被占用：抢占执行器未装配，查不到占用者", null);
                } else {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // At most one preemption runs at a time, and never within 10 s of the previous
                    // one; the daemon thread does not keep the process alive.
                    if (!CameraGuard.preempting && elapsedRealtime - CameraGuard.preemptedAt >= 10000L) {
                        CameraGuard.preempting = true;
                        CameraGuard.preemptedAt = elapsedRealtime;
                        Thread thread = new Thread(new CameraPreemptTask(carPlayCast, context), "autoview-camera-preempt");
                        thread.setDaemon(true);
                        thread.start();
                    }
                }
            }
        } else {
            String concat = "被系统按后台/空闲拒绝 camera=".concat(cameraState.cameraId);
            CarPlayCast carPlayCast2 = SharedHelpers.cameraController;
            if (carPlayCast2 != null) {
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                // Same throttle pattern with 4 s, shared with the check openCamera runs before
                // opening.
                if (!SharedHelpers.uidProbeRunning && elapsedRealtime2 - SharedHelpers.lastUidProbeAt >= 4000L) {
                    SharedHelpers.uidProbeRunning = true;
                    SharedHelpers.lastUidProbeAt = elapsedRealtime2;
                    Thread thread = new Thread(new CameraUidMarkTask(carPlayCast2, concat), "autoview-camera-uid");
                    thread.setDaemon(true);
                    thread.start();
                }
            }
        }
        // No consumer wants this camera any more, so nothing is retried and the error is cleared.
        if (getSurfaces(cameraState.cameraId).isEmpty()) {
            cameraState.cameraIdOpened = null;
            publishState();
            return;
        }
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        long openedAt = cameraState.openedAt;
        // A camera whose openedAt is at least 10 s old starts counting retries from zero again.
        if (openedAt > 0L && elapsedRealtime3 - openedAt >= 10000L) {
            cameraState.state = 0;
        }
        cameraState.openedAt = 0L;
        int i = cameraState.state;
        int i2 = i + 1;
        cameraState.state = i2;
        // At most eleven retries: the 12th consecutive failure falls through to the final error
        // below.
        if (z && i2 < 12) {
            cameraState.cameraIdOpened = null;
            // Quick retries first, then exponential backoff capped at 30 s
            long j;
            if (z2 && i2 <= 2) {
                j = 150L;
            } else {
                // Example: a previous count i of 0, 1 or 3 gives 500, 1000 or 4000 ms. i is
                // clamped to 6, giving 32000, which the cap lowers to 30000.
                j = 500L << RangesKt.coerceIn(i, 0, 6);
                if (j > 30000L) {
                    j = 30000L;
                }
            }
            Runnable eu1 = cameraState.photoReader = () -> {
                cameraState.photoReader = null;
                openCamera(cameraState);
            };
            Handler handler = this.cameraHandler;
            if (handler != null) {
                handler.postDelayed(eu1, j);
            }
            publishState();
            return;
        }
        // Final failure: the message becomes cameraIdOpened, and publishState shows it as an error.
        cameraState.cameraIdOpened = str;
        publishState();
        AppLogger.log("W", "相机会话", "相机打开失败 camera=" + cameraState.cameraId + "：" + str, th);
    }

    /**
     * Starts opening the device asynchronously; CameraStateCallback receives the outcome on
     * cameraHandler. It checks, in order, the camera capability for this context, that at least
     * one surface is wanted, that a CameraManager exists, that the ID is in getCameraIdList, and
     * that the CAMERA permission is granted. The later checks fail through handleOpenError without
     * retry.
     */
    public final void openCamera(CameraState cameraState) {
                Context context = this.appContext;
        String checkCameraCapability = CameraCapability.checkCameraCapability(context);
        if (checkCameraCapability != null) {
            cameraState.previewing = false;
            cameraState.cameraIdOpened = checkCameraCapability;
            publishState();
            return;
        }
        if (getSurfaces(cameraState.cameraId).isEmpty()) {
            closeCamera(cameraState);
            cameraState.cameraIdOpened = null;
            publishState();
            return;
        }
        CameraManager cameraManager = this.cm;
        if (cameraManager == null) {
            handleOpenError(cameraState, false, "相机服务不可用", null, false);
            return;
        }
        cameraState.previewing = true;
        cameraState.cameraIdOpened = null;
        // cameraIdOpened is cleared and opening set before publishState, so listeners see an opening
        // status for this camera.
        cameraState.closedAt = SystemClock.elapsedRealtime();
        publishState();
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            boolean z2 = ArraysKt.indexOf(cameraIdList, cameraState.cameraId) >= 0;
            if (!z2) {
                cameraState.previewing = false;
                handleOpenError(cameraState, false, "车机上没有 ID " + cameraState.cameraId + " 这个相机（当前可用：" + ArraysKt.joinToString(cameraIdList, "、", "", "", -1, "...", null) + "）", null, false);
                return;
            }
            if (!this.availabilityRegistered) {
                // Registered once per handler; start clears availabilityRegistered when it creates
                // a new handler.
                cameraManager.registerAvailabilityCallback(this.availabilityCallback, this.cameraHandler);
                this.availabilityRegistered = true;
            }
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (this.appContext.checkSelfPermission("android.permission.CAMERA") != 0) {
                cameraState.previewing = false;
                handleOpenError(cameraState, false, "未获得相机权限", null, false);
                return;
            }
            String str = "打开 camera=" + cameraState.cameraId + " 前";
            CarPlayCast carPlayCast = SharedHelpers.cameraController;
            if (carPlayCast != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (!SharedHelpers.uidProbeRunning && elapsedRealtime - SharedHelpers.lastUidProbeAt >= 4000L) {
                    SharedHelpers.uidProbeRunning = true;
                    SharedHelpers.lastUidProbeAt = elapsedRealtime;
                    Thread thread = new Thread(new CameraUidMarkTask(carPlayCast, str), "autoview-camera-uid");
                    thread.setDaemon(true);
                    thread.start();
                }
            }
            cameraManager.openCamera(cameraState.cameraId, new CameraStateCallback(cameraState, this), this.cameraHandler);
        } catch (CameraAccessException th) {
            cameraState.previewing = false;
            String message = th.getMessage();
            boolean isBlank = CameraErrors.isBlank(message);
            int reason = th.getReason();
            // Reasons 4 and 5 are CAMERA_IN_USE and MAX_CAMERAS_IN_USE. Those reasons, a blank
            // message or a keyword match make the failure retriable.
            boolean z3 = reason == 4 || reason == 5 || isBlank || CameraErrors.containsKeyword(message);
            int reason2 = th.getReason();
            // Reasons 1, 2 and 3 (disabled, disconnected, error) map to fixed messages, and a
            // blank message takes precedence over all of them; any other reason is formatted with
            // its number.
            handleOpenError(cameraState, z3, isBlank ? "被系统按「后台/空闲」拒绝开相机（正在自动恢复）" : reason2 != 1 ? reason2 != 2 ? reason2 != 3 ? (reason2 == 4 || reason2 == 5) ? "相机被占用（可能是行车记录或车机上的其它应用）" : "打开相机失败（" + reason2 + "）" : "相机异常" : "相机被系统断开（车机上多为原车影像 / 倒车影像抢占相机）" : "相机被系统禁用", th, false);
        } catch (Throwable th2) {
            cameraState.previewing = false;
            handleOpenError(cameraState, CameraErrors.containsKeyword(th2.getMessage()), CameraErrors.describe(th2), th2, false);
        }
    }

    /**
     * Creates the camera HandlerThread only on the first call. The monitor makes concurrent
     * callers share one handler. reconcile is then posted to it on every call.
     */
    public final void start() {
        Handler handler;
        synchronized (this) {
            handler = this.cameraHandler;
            if (handler == null) {
                HandlerThread thread = new HandlerThread("autoview-camera");
                thread.start();
                handler = this.cameraHandler = new Handler(thread.getLooper());
                this.availabilityRegistered = false;
            }
        }
        handler.post(this::reconcile);
    }

    // Surfaces of the first three consumers of the camera
    public final ArrayList getSurfaces(String str) {
        List list = (List) groupRequestsByCamera().get(str);
        // Groups are already deduplicated by surface in groupRequestsByCamera, and these are the
        // same first three consumers that reconcile accepts.
        Iterable iterable = CollectionsKt.take(list == null ? EmptyList.INSTANCE : list, 3);
        ArrayList arrayList = new ArrayList<>();
        for (SurfaceSlot surfaceSlot : (Iterable<SurfaceSlot>) iterable) {
            Surface surface = surfaceSlot.surface;
            if (surface != null) {
                arrayList.add(surface);
            }
        }
        return arrayList;
    }

    /**
     * Brings devices and sessions in line with the current requests, then publishes statuses.
     * Cameras no longer requested lose their session and get a delayed close. Requested cameras
     * are opened, configured or reconfigured, and their repeating request is paused or resumed. A
     * capability failure or an active route short-circuits all of this.
     */
    public final void reconcile() {
        String checkCameraCapability = CameraCapability.checkCameraCapability(this.appContext);
        // Capability failure: every request gets the message as its lastId error, and no camera is
        // touched.
        if (checkCameraCapability != null) {
            Iterator iterator = this.requests.iterator();
            while (iterator.hasNext()) {
                ((SurfaceSlot) iterator.next()).lastId = checkCameraCapability;
            }
            publishState();
            return;
        }
        // While CameraYieldController reports the route active, every camera is closed and marked
        // with a yield message.
        if (CameraYieldController.routeActive) {
            Iterator iterator2 = this.sessions.values().iterator();
            while (iterator2.hasNext()) {
                CameraState cameraState = (CameraState) iterator2.next();
                closeCamera(cameraState);
                cameraState.cameraIdOpened = "原车影像优先，已让路";
            }
            publishState();
            return;
        }
        LinkedHashMap groupRequestsByCamera = groupRequestsByCamera();
        Iterator iterator3 = this.sessions.values().iterator();
        while (iterator3.hasNext()) {
            CameraState cameraState2 = (CameraState) iterator3.next();
            // Cameras no longer requested lose their session at once, and state resets so a
            // later request starts fresh.
            if (!groupRequestsByCamera.containsKey(cameraState2.cameraId)) {
                releaseSession(cameraState2);
                cameraState2.state = 0;
                // No close is scheduled if one is already pending, or if there is nothing to
                // close: no device, not opening, no retry pending and no error.
                if (cameraState2.videoReader != null || cameraState2.device == null && !cameraState2.previewing && cameraState2.photoReader == null && cameraState2.cameraIdOpened == null) {
                    continue;
                }
                // Close the unused camera after a short grace period
                Runnable eventCallback2 = cameraState2.videoReader = () -> {
                    cameraState2.videoReader = null;
                    closeCamera(cameraState2);
                    publishState();
                };
                Handler handler = this.cameraHandler;
                if (handler != null) {
                    // The device stays open for 800 ms; the loop below cancels this task for any
                    // camera that is requested again.
                    handler.postDelayed(eventCallback2, 800L);
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) groupRequestsByCamera.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            CameraState cameraState3 = (CameraState) this.sessions.get(str);
            if (cameraState3 == null) {
                cameraState3 = new CameraState(str);
                this.sessions.put(str, cameraState3);
            }
            // Requested again, so any pending delayed close is cancelled.
            Runnable eventCallback3 = cameraState3.videoReader;
            if (eventCallback3 != null) {
                cameraState3.videoReader = null;
                Handler handler2 = this.cameraHandler;
                if (handler2 != null) {
                    handler2.removeCallbacks(eventCallback3);
                }
            }
            ArrayList arrayList = new ArrayList<>(Math.min(list.size(), 3));
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SurfaceSlot surfaceSlot = (SurfaceSlot) next;
                // Consumers from the fourth on get an over-limit error and contribute no surface,
                // and the first three have that error cleared. For example, four requests give
                // three surfaces and one error.
                if (i >= 3) {
                    surfaceSlot.lastId = "这一路相机被 " + list.size() + " 个消费者同时取流，超出上限 3（多半是多个方向指向了同一个相机 ID）；先到先得，本路等前面的消费者退出后再打开";
                } else {
                    surfaceSlot.lastId = null;
                    Surface surface = surfaceSlot.surface;
                    if (surface != null && !arrayList.contains(surface)) {
                        arrayList.add(surface);
                    }
                }
                i = i2;
            }
            if (!arrayList.isEmpty()) {
                boolean z = false;
                if (!list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        // Any suspended consumer forces configureSession below even if the
                        // surfaces are unchanged, and all suspended flags are cleared.
                        if (((SurfaceSlot) it2.next()).suspended) {
                            z = true;
                            break;
                        }
                    }
                }
                if (z) {
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        ((SurfaceSlot) it3.next()).suspended = false;
                    }
                }
                CameraDevice cameraDevice = cameraState3.device;
                if (cameraDevice == null) {
                    // Does not open again while an open is in flight or a retry is scheduled.
                    if (!cameraState3.previewing && cameraState3.photoReader == null) {
                        openCamera(cameraState3);
                    }
                } else if (!cameraState3.focusLocked) {
                    if (z) {
                        configureSession(cameraState3);
                    } else if (cameraState3.captureSession == null) {
                        configureSession(cameraState3);
                    } else if (!cameraState3.surfaces.equals(arrayList)) {
                        StringBuilder sb = new StringBuilder("输出面变化：camera=");
                        sb.append(str);
                        sb.append(" 旧=");
                        sb.append(cameraState3.surfaces.size());
                        sb.append("面 新=");
                        sb.append(arrayList.size());
                        sb.append("面 租约=[");
                        sb.append(CollectionsKt.joinToString(list, ",", "", "", -1, "...", CameraLogLabels::slot));
                        sb.append("]");
                        AppLogger.log("I", "相机会话", sb.toString(), null);
                        configureSession(cameraState3);
                    }
                }
                // Frames flow only while at least one consumer of this camera is not detached.
                setRepeating(cameraState3, hasActiveRequest(str));
            }
        }
        publishState();
        // With no requests at all, the packages suppressed through CameraGuard are restored.
        if (groupRequestsByCamera.isEmpty()) {
            CameraGuard.restoreSuppressedPackages(this.appContext);
        }
        // Closed requests are dropped last, after statuses were
        // published.
        CollectionsKt.removeAll(this.requests, slot -> ((SurfaceSlot) slot).closed);
    }

    /**
     * Groups live requests by camera ID in first-seen order. Closed requests and those without an
     * ID or surface are skipped, and only the first request per surface is kept within a camera.
     * Each group is then sorted with CameraOrders. Calling put on an existing key during
     * entrySet iteration only replaces the value, so the iteration is not disturbed.
     */
    public final LinkedHashMap groupRequestsByCamera() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Iterator iterator = this.requests.iterator();
        nextRequest:
        while (iterator.hasNext()) {
            SurfaceSlot surfaceSlot = (SurfaceSlot) iterator.next();
            String str = surfaceSlot.surfaceId;
            if (str == null || surfaceSlot.closed || surfaceSlot.surface == null) {
                continue;
            }
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                obj = new ArrayList<>();
                linkedHashMap.put(str, obj);
            }
            List listOf = (List) obj;
            // Skip a request whose surface is already grouped
            if (!listOf.isEmpty()) {
                Iterator it = listOf.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((SurfaceSlot) it.next()).surface, surfaceSlot.surface)) {
                        continue nextRequest;
                    }
                }
            }
            listOf.add(surfaceSlot);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str2 = (String) entry.getKey();
            List sortedWith = CollectionsKt.sortedWith((List) entry.getValue(), CameraOrders::slotByModeRank);
            linkedHashMap.put(str2, new ArrayList<>(sortedWith));
        }
        return linkedHashMap;
    }

    /**
     * True when at least one grouped request for the camera is not detached; unknown cameras and
     * empty groups give false.
     */
    public final boolean hasActiveRequest(String str) {
        List iterable = (List) groupRequestsByCamera().get(str);
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        if (!iterable.isEmpty()) {
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                if (!((SurfaceSlot) it2.next()).detached) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Creates the one instance on first use, from the application context. */
    public static final class Holder {
        public CameraSessionManager getInstance(Context context) {
            CameraSessionManager manager = instance;
            if (manager == null) {
                synchronized (this) {
                    manager = instance;
                    if (manager == null) {
                        manager = new CameraSessionManager(context.getApplicationContext());
                        instance = manager;
                    }
                }
            }
            return manager;
        }
    }
}
