/*
 * Runs one action of DrivingAssistService, chosen by code. Code 0 recomputes the lane-change,
 * blind-spot and narrow-road overlays from the engines' current state flows; when no feature is
 * enabled it posts code 4 and stops the service instead. Code 1 decides from the cached vehicle
 * state whether the cameras stay warm, and code 3 prewarms the overlays. Codes 4 and 5 stop the
 * cameras or leave reverse on both overlays, and code 2 and any other code call skipOverlayPreheat
 * with true or false. The service's cameraStatus, laneState and their timestamps carry dedup state
 * from one run to the next.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import cn.fenvedor.feature.drivingassist.DrivingAssistService;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/* DrivingAssistService 投递的任务：$code 决定执行哪一段逻辑 */
public final class DrivingAssistTask implements Runnable {

    public DrivingAssistTask(DrivingAssistService $owner, byte $code) {
        code = $code;
        owner = $owner;
    }

    public final byte code;
    public final DrivingAssistService owner;

    @Override
    public final void run() {
        byte $code = code;
        final DrivingAssistService $this = owner;
        switch ($code) {
            case 0: { // 按当前信号刷新变道、盲区、窄路提示
                AssistOverlays overlays = AssistOverlay.keyHelper;
                // Any one of the three sub-features, or the light feature, keeps the assist
                // running; it is shut down only when all four checks return false.
                boolean anySubFeature = CarHelper.isValidName("assist.lane_change") || CarHelper.isValidName("assist.narrow") || CarHelper.isValidName("assist.blind_spot");
                boolean lightOn = CarHelper.isValidName("assist.light");
                if (!anySubFeature && !lightOn) {
                    // 功能全部关闭：释放相机并停止服务
                    if (!$this.overlayShown) {
                        $this.overlayShown = true;
                        AppLogger.log("I", "驾驶辅助服务", "驾驶辅助三个子功能均未开通，停止自动触发并把相机还回去", null);
                    }
                    // Releasing the overlay cameras is posted as code 4 rather than done inline,
                    // and then stopSelf is requested; both happen on every run while the features
                    // stay off.
                    $this.mainHandler.post(new DrivingAssistTask($this, (byte) 4));
                    $this.stopSelf();
                } else {
                    $this.overlayShown = false;
                    // 1) 变道
                    LaneChangeAssist laneEngine = $this.laneChangeEngine;
                    if (laneEngine != null) {
                        // The current lane-change state goes to the service first; the blind-spot
                        // and narrow-road steps then read the same flow value for the turn signal.
                        $this.onLaneChangeState((LaneAssistState) laneEngine.state.getValue());
                    }
                    // 2) 盲区
                    BlindSpotMonitor blindEngine = $this.blindSpotEngine;
                    // The labeled block lets the dedup paths skip the rest of the blind-spot step
                    // and still reach the narrow-road step.
                    blindSpot: {
                        if (blindEngine != null) {
                            // On the legacy API, or while a turn signal is nonzero, the key is
                            // cleared, so the next active signal counts as new and is shown again.
                            if (VehicleAssistService.isLegacyApi()) {
                                $this.cameraStatus = null;
                            } else {
                                LaneChangeAssist laneForBlind = $this.laneChangeEngine;
                                LaneAssistState d = laneForBlind != null ? (LaneAssistState) laneForBlind.state.getValue() : null;
                                if (d != null && d.side != 0) {
                                    $this.cameraStatus = null;
                                } else {
                                    BlindSpotAssistState st = (BlindSpotAssistState) blindEngine.stateFlow.getValue();
                                    // When the signal is gone, the key is cleared and the
                                    // BLIND_SPOT registration is removed; the log fires only if
                                    // unregister reports that something was removed.
                                    if (!st.active) {
                                        $this.cameraStatus = null;
                                        if (ListenerRegistry2.INSTANCE.unregister(CameraCallback.BLIND_SPOT)) {
                                            AppLogger.log("I", "驾驶辅助服务", "盲区辅助信号已消失：解除手动关闭，下次来车重新显示", null);
                                        }
                                    } else if (!ListenerRegistry2.INSTANCE.isRegistered(CameraCallback.BLIND_SPOT)) {
                                        ConfigStore2 config = ConfigStore2.getInstance($this);
                                        OverlayPrefs av = OverlaySettingsLoader.load($this);
                                        config.getBoolean("blindspot", "enabled", true);
                                        RangesKt.coerceIn(config.getInt("blindspot", 0, "speed_min_kmh"), 0, 60);
                                        int gapBack = av.sizeLevel;
                                        // The key pairs side and overlay size level; for example,
                                        // side 1 with sizeLevel 2 gives "1|2", and a change in
                                        // either one counts as a new state.
                                        String stateKey = st.side + "|" + gapBack;
                                        long now = SystemClock.elapsedRealtime();
                                        // For an unchanged key, nothing happens within 1000 ms of
                                        // the last post. After that, if the matching overlay is
                                        // still visible, only its hide is pushed back by delayMs
                                        // and the timestamp is renewed. If it is hidden, control
                                        // falls through and the overlay is posted again.
                                        if (stateKey.equals($this.cameraStatus)) {
                                            // 同一状态 1 秒内不重复投递；窗口仍在显示时只延后隐藏
                                            if (now - $this.cameraStatusTime < 1000L) {
                                                break blindSpot;
                                            }
                                            AssistOverlay bmBase = overlays.getOverlay($this,
                                                    st.side != 2 || !OverlaySettingsLoader.load($this).independentWindows ? 0 : 1);
                                            View boxBase = bmBase.overlayLayout;
                                            if (boxBase != null && boxBase.getVisibility() == View.VISIBLE) {
                                                bmBase.scheduleHide(bmBase.delayMs);
                                                $this.cameraStatusTime = now;
                                                break blindSpot;
                                            }
                                        }
                                        // The key and time are stored before posting, so a run
                                        // arriving within the next second sees the same key and is
                                        // skipped.
                                        $this.cameraStatus = stateKey;
                                        $this.cameraStatusTime = now;
                                        int side = st.side;
                                        $this.mainHandler.post(new BlindSpotShowTask($this, side));
                                    }
                                }
                            }
                        }
                    }
                    // 3) 窄路
                    RadarAssistManager narrowEngine = $this.narrowRoadEngine;
                    if (narrowEngine != null) {
                        // Follows the same rules as the blind-spot step, with laneState and
                        // lastUpdateTime as its dedup state; because this is the last step, return
                        // takes the place of a labeled break.
                        if (VehicleAssistService.isLegacyApi()) {
                            $this.laneState = null;
                        } else {
                            LaneChangeAssist laneForNarrow = $this.laneChangeEngine;
                            LaneAssistState ln2 = laneForNarrow != null ? (LaneAssistState) laneForNarrow.state.getValue() : null;
                            if (ln2 != null && ln2.side != 0) {
                                $this.laneState = null;
                            } else {
                                RadarState st2 = (RadarState) narrowEngine.stateFlow.getValue();
                                if (!st2.triggered) {
                                    $this.laneState = null;
                                    if (ListenerRegistry2.INSTANCE.unregister(CameraCallback.NARROW_ROAD)) {
                                        AppLogger.log("I", "驾驶辅助服务", "窄路辅助信号已消失：解除手动关闭，下次贴近重新显示", null);
                                    }
                                } else if (!ListenerRegistry2.INSTANCE.isRegistered(CameraCallback.NARROW_ROAD)) {
                                    AlertSettings cfg = NarrowAssistConfigLoader.load($this);
                                    // The target sides depend on the view mode and on the state's
                                    // side and left/right alerts. The key joins the view mode,
                                    // those sides separated by commas, the level and the enabled
                                    // flag, so a settings change also counts as a new state.
                                    List targetSides = AssistOverlayController.sidesFor(cfg.viewMode, st2.side, st2.leftNear, st2.rightNear);
                                    ViewMode viewMode = cfg.viewMode;
                                    String joinedSides = CollectionsKt.joinToString(targetSides, ",", "", "", -1, "...", null);
                                    int level = cfg.level;
                                    boolean enabled = cfg.enabled;
                                    String targetKey = viewMode + "|" + joinedSides + "|" + level + "|" + enabled;
                                    long now = SystemClock.elapsedRealtime();
                                    if (targetKey.equals($this.laneState)) {
                                        if (now - $this.laneStateTime < 1000L) {
                                            return;
                                        }
                                        // The narrow-road step always uses overlay 0.
                                        AssistOverlay roadOverlay = overlays.getOverlay($this, 0);
                                        View roadPanel = roadOverlay.overlayLayout;
                                        if (roadPanel != null && roadPanel.getVisibility() == View.VISIBLE) {
                                            roadOverlay.scheduleHide(roadOverlay.delayMs);
                                            $this.laneStateTime = now;
                                            return;
                                        }
                                    }
                                    // As in the blind-spot step, the key and time are stored
                                    // before the show task is posted to mainHandler.
                                    $this.laneState = targetKey;
                                    $this.laneStateTime = now;
                                    int bestScore = st2.side;
                                    boolean left = st2.leftNear;
                                    boolean right = st2.rightNear;
                                    $this.mainHandler.post(new DrivingAssistShowTask($this, bestScore, left, right));
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1: { // 根据挡位、车速、中控锁判定是否保持相机预热
                Context ctx;
                try {
                    ctx = $this.getApplicationContext();
                    VehicleSnapshot vs = VehicleSignals.getCachedState();
                    Integer centerLockState = vs.centerLock;
                    Float speedKmh = vs.speedKmh;
                    Integer gearCur = vs.gear;
                    // A null speed counts as 0, so a missing speed reads as stopped; the stopped
                    // threshold is 0.5.
                    boolean stopped = (speedKmh != null ? speedKmh.floatValue() : 0f) <= 0.5f;
                    // Cameras are let go only when gear is 1, the car is stopped and the lock
                    // value is 1. For example, gear 1, speed null and lock 1 release them, while
                    // gear 1, speed 3.2 and lock 1 keep them warm; a null gear or lock keeps them
                    // warm.
                    boolean parkedAndLocked = gearCur != null && gearCur.intValue() == 1 && stopped && centerLockState != null && centerLockState.intValue() == 1;
                    boolean shouldWarm = !parkedAndLocked;
                    // Comparing through Boolean.valueOf handles a null assistFlag on the first
                    // run, so the decision is logged once at start and afterwards only when it
                    // flips.
                    if (!Boolean.valueOf(shouldWarm).equals($this.assistFlag)) {
                        $this.assistFlag = shouldWarm;
                        AppLogger.log("I", "驾驶辅助服务", "预热判定 -> " + (shouldWarm ? "保持热" : "松开相机") + "（挡位=" + gearCur + " 车速=" + speedKmh + " 中控锁=" + centerLockState + "）", null);
                    }
                    if (shouldWarm) {
                        $this.prewarmOverlay(false);
                        return;
                    }
                } catch (Throwable th) {
                    // A failure here returns before the release step, so an error never frees the
                    // cameras.
                    AppLogger.log("W", "驾驶辅助服务", "驻车节拍失败（不影响正常触发）", th);
                    return;
                }
                // 停车且中控锁上锁：释放两个悬浮窗的相机
                try {
                    // Both stops share one try, so if overlay 0 throws, overlay 1 is not stopped
                    // in this run.
                    AssistOverlays overlays = AssistOverlay.keyHelper;
                    overlays.getOverlay(ctx, 0).stopCameras();
                    overlays.getOverlay(ctx, 1).stopCameras();
                } catch (Throwable ignored) {
                }
                return;
            }
            case 2: {
                $this.prewarmOverlay(true);
                return;
            }
            case 3: { // 悬浮窗预热，失败只记日志
                Object result;
                try {
                    AssistOverlayController.showLaneAssistSides($this);
                    // Success and failure are folded into one result, and exceptionOf pulls the
                    // Throwable back out; a failure is only logged.
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable failure = Result.exceptionOrNull(result);
                if (failure != null) {
                    AppLogger.log("W", "驾驶辅助服务", "悬浮窗预热失败（不影响触发）", failure);
                }
                return;
            }
            case 4: { // 释放两个悬浮窗的相机
                try {
                    AssistOverlays overlays = AssistOverlay.keyHelper;
                    // As in code 1, an exception from overlay 0 skips overlay 1, and it is
                    // swallowed silently.
                    overlays.getOverlay($this, 0).stopCameras();
                    overlays.getOverlay($this, 1).stopCameras();
                } catch (Throwable ignored) {
                }
                return;
            }
            case 5: {
                try {
                    // assistSuppressUntil is cleared first, so it is reset even if exitReverse
                    // then throws on either overlay.
                    VehicleAssistService.assistSuppressUntil = 0L;
                    AssistOverlays overlays = AssistOverlay.keyHelper;
                    overlays.getOverlay($this, 0).exitReverse();
                    overlays.getOverlay($this, 1).exitReverse();
                } catch (Throwable ignored) {
                }
                return;
            }
            default: {
                try {
                    // Any other code ends in skipOverlayPreheat like code 2, but with false;
                    // errors are swallowed here, while code 2 lets them propagate.
                    $this.prewarmOverlay(false);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
