/*
 * Decides on each poll whether the narrow-road assist is triggered, either by low speed or by a
 * near side from the parking radar, and publishes the result as a RadarState through state, which
 * stateFlow exposes read-only. poll reads the gear, the settings from NarrowAssistConfigLoader,
 * the speed and a ParkingReading, then derives the side and a trigger source. poll always ends
 * with scheduleNext, which queues a PollTask on executor, so polling runs as a chain of one-shot
 * tasks. The long fields hold SystemClock.elapsedRealtime values that throttle reads, logs and
 * publishing.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RadarAssistManager {
    public final Context context;
    /**
     * Read once per scheduleNext into a local; while it is null nothing is queued and the chain of
     * polls stops.
     */
    public volatile ScheduledExecutorService executor;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    /**
     * Refreshed at most every 500 ms; the polls in between reuse the previous reading.
     */
    public ParkingReading reading;
    public String triggerSource;
    public long lastRadarReadMs;
    public long lastNoRadarLogMs;
    public long lastPublishMs;
    public boolean selfCheckLogged;
    public boolean parked;

    public RadarAssistManager(Context context) {
        this.context = context;
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new RadarState(1023));
        this.state = mutableState;
        this.stateFlow = FlowKt.asStateFlow(mutableState);
        this.reading = new ParkingReading(null, null, null, null);
        this.triggerSource = "无";
    }

    // Polls more slowly while the car is in P.
    public final void scheduleNext() {
        // Any exception from schedule, such as a rejection after shutdown, is swallowed, and that
        // also ends the chain of polls.
        try {
            ScheduledExecutorService scheduledExecutorService = this.executor;
            if (scheduledExecutorService != null) {
                // Example: while parked each tick is 1000 ms apart, and the first tick after
                // leaving P comes 250 ms later, because poll updates parked before calling this.
                scheduledExecutorService.schedule(this::poll, this.parked ? 1000L : 250L, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable unused) {
        }
    }

    public final void poll() {
        MutableStateFlow mutableState2 = this.state;
        try {
            Integer gear = VehicleConfigReader.getGear();
            // Gear value 1 counts as park; a null gear counts as not parked.
            boolean inPark = gear != null && gear.intValue() == 1;
            if (inPark != this.parked) {
                this.parked = inPark;
                AppLogger.log("I", "窄路辅助", inPark ? "驻车（P 挡）→ 轮询间隔 1000ms" : "离开 P 挡 → 轮询间隔 250ms", null);
            }
            AlertSettings settings = NarrowAssistConfigLoader.load(this.context);
            int maxSpeedKmh = settings.maxSpeedKmh;
            int thresholdCm = settings.thresholdCm;
            boolean lowSpeedTrigger = settings.lowSpeedTrigger;
            boolean radarTrigger = settings.radarTrigger;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (!this.selfCheckLogged) {
                this.selfCheckLogged = true;
                ParkingReading selfCheck = AirconControl.getCachedAcLimits();
                AppLogger.log("I", "窄路辅助", "泊车雷达自检：左=" + selfCheck.leftCm + "cm 右=" + selfCheck.rightCm + "cm 前=" + selfCheck.frontCm + "cm 后=" + selfCheck.rearCm + "cm（null=没测到目标或读不到）", null);
            }
            boolean enabled = settings.enabled;
            // lastRadarReadMs starts at 0, so the first enabled poll reads the radar; at the 250
            // ms interval only every other poll refreshes reading.
            if (enabled && radarTrigger && elapsedRealtime - this.lastRadarReadMs >= 500) {
                this.lastRadarReadMs = elapsedRealtime;
                ParkingReading latest = AirconControl.getCachedAcLimits();
                this.reading = latest;
                // While all four distances are null, this message is logged at most once per 60000
                // ms.
                if (latest.leftCm == null && latest.rightCm == null && latest.frontCm == null && latest.rearCm == null && elapsedRealtime - this.lastNoRadarLogMs >= 60000) {
                    this.lastNoRadarLogMs = elapsedRealtime;
                    AppLogger.log("I", "窄路辅助", "雷达感应触发已打开，但这台车读不到泊车雷达数据（模拟器或车型不支持）", null);
                }
            }
            Float speed = (enabled && lowSpeedTrigger) ? VehicleConfigReader.getSpeed() : null;
            Integer currentGear = (enabled && lowSpeedTrigger) ? VehicleConfigReader.getGear() : null;
            // Example with maxSpeedKmh 20: speed 12.0 in gear 3 is low speed. Speed 0.4 is not,
            // nor is 20.0, since both bounds are exclusive. Gear 1 or 2 never counts.
            boolean lowSpeed = enabled && lowSpeedTrigger && speed != null && speed.floatValue() > 0.5f && speed.floatValue() < maxSpeedKmh && currentGear != null && currentGear.intValue() != 1 && currentGear.intValue() != 2;
            boolean leftNear = enabled && radarTrigger && this.reading.isNear(1, thresholdCm);
            boolean rightNear = enabled && radarTrigger && this.reading.isNear(2, thresholdCm);
            // Side: 0 = none, 1 = left, 2 = right; when both are near, the closer side wins.
            int side;
            if (leftNear && rightNear) {
                Integer left = this.reading.leftCm;
                Integer right = this.reading.rightCm;
                // Example: left 40 cm and right 30 cm give 2; equal distances give 1.
                side = (left != null && (right == null || left.intValue() > right.intValue())) ? 2 : 1;
            } else {
                side = leftNear ? 1 : rightNear ? 2 : 0;
            }
            boolean triggered = lowSpeed || leftNear || rightNear;
            // Radar takes precedence over low speed when both hold.
            String source = (leftNear || rightNear) ? "雷达" : lowSpeed ? "低速" : "无";
            if (!source.equals(this.triggerSource)) {
                this.triggerSource = source;
                ParkingReading parkingReading = this.reading;
                AppLogger.log("I", "窄路辅助", "触发源 -> " + source + "（车速=" + speed + " 挡位=" + currentGear + " 左侧=" + parkingReading.leftCm + "cm 右侧=" + parkingReading.rightCm + "cm 阈值=" + thresholdCm + "cm 上限=" + maxSpeedKmh + "km/h）", null);
            }
            RadarState newState = new RadarState(true, true, triggered, side, lowSpeed, leftNear, rightNear, speed, this.reading.leftCm, this.reading.rightCm);
            RadarState current = (RadarState) mutableState2.getValue();
            // Publishes when a flag or the side changes, or when the current state is not active
            // and initialized. Otherwise it publishes every 1000 ms, so a change only in speed or
            // distance still shows up within about a second.
            if (current.triggered != triggered || current.side != side || current.lowSpeed != lowSpeed || current.leftNear != leftNear || current.rightNear != rightNear || !current.active || !current.initialized || elapsedRealtime - this.lastPublishMs >= 1000) {
                mutableState2.setValue(newState);
                this.lastPublishMs = elapsedRealtime;
            }
        } catch (Throwable th) {
            try {
                // The published state is left unchanged, and the finally keeps the poll chain
                // going even if logging throws.
                AppLogger.log("W", "窄路辅助", "窄路辅助判定异常，按无触发处理", th);
            } finally {
                scheduleNext();
            }
            return;
        }
        scheduleNext();
    }
}
