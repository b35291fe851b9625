/*
 * Polls vehicle signals on a scheduled executor to decide which side, if any, a lane change is
 * heading to, and publishes the result. sampleTurnSignal reads gear, speed, turn signal or
 * indicator lamps and steering angle, and passes them to evaluate, which sets side through
 * updateTurnSide. It then publishes a LaneAssistState to stateFlow when hasChanged allows, and
 * calls listeners when side changes. It always reschedules itself through scheduleNext: every 30
 * ms while driving and every 500 ms in park, as long as executor is set.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LaneChangeAssist {
    public final Context context;
    /**
     * parked selects the polling interval used in scheduleNext.
     */
    public boolean parked;
    public long lastPublishTime;
    /**
     * A null executor stops the polling loop, because scheduleNext then schedules nothing.
     * volatile makes a change made on another thread visible to the next reschedule.
     */
    public volatile ScheduledExecutorService executor;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final CopyOnWriteArrayList<Transformer> listeners;
    /**
     * side is the decided side: 0 for none, 1 for left, 2 for right, matching the turn signal
     * values.
     */
    public int side;
    public int signalSide;
    public long lastSignalTime;
    public long signalStartTime;
    public long lastSideTime;
    /**
     * notifiedSide is the last side sent to listeners, so each change is delivered only once.
     */
    public int notifiedSide;
    public int steeringSide;

    public LaneChangeAssist(Context context) {
        this.context = context;
        this.stateFlow = StateFlowKt.MutableStateFlow(new LaneAssistState(1023));
        this.state = FlowKt.asStateFlow(stateFlow);
        this.listeners = new CopyOnWriteArrayList<>();
    }

    // Publishes on any tracked field change, other differences at most once per second.
    public final boolean hasChanged(LaneAssistState candidate, long now) {
        LaneAssistState current = (LaneAssistState) stateFlow.getValue();
        // For example, a speed change 400 ms after a publish is held back. It is sent on the first
        // sample at least 1000 ms after that publish, if it still differs.
        return ((current.side != candidate.side || !Intrinsics.areEqual(current.turnSignal, candidate.turnSignal) || current.signalActive != candidate.signalActive || current.steeringActive != candidate.steeringActive) || !Intrinsics.areEqual(current.leftIndicator, candidate.leftIndicator)) || !Intrinsics.areEqual(current.rightIndicator, candidate.rightIndicator) || current.active != candidate.active || current.ready != candidate.ready || (!current.equals(candidate) && now - this.lastPublishTime >= 1000);
    }

    public final void updateTurnSide(int newSide, long releaseDelay, long now) {
        // A non-zero side takes effect at once and refreshes lastSideTime. A zero request clears
        // side only after releaseDelay has passed since the last non-zero request. With
        // releaseDelay 500 and a side last seen at 1000, side clears on the first zero call at
        // 1500 or later.
        if (newSide != 0) {
            this.lastSideTime = now;
            if (newSide != this.side) {
                this.side = newSide;
                AppLogger.log("I", "变道辅助", "侧别变化 -> ".concat(newSide == 1 ? "左" : "右"), null);
            }
        } else if (this.side != 0 && now - this.lastSideTime >= releaseDelay) {
            this.side = 0;
            AppLogger.log("I", "变道辅助", "侧别变化 -> 无（关闭延迟到达）", null);
        }
    }

    public final LaneDecision evaluate(DrivingAssistConfig config, long now, Float speed, Integer turnSignal, Boolean leftIndicator, Boolean rightIndicator, Float steeringAngle) {
        int steering = 0;
        // Disabling resets signal and steering memory and passes releaseDelay 0, so side clears
        // immediately.
        if (!config.laneChangeEnabled) {
            this.lastSignalTime = 0;
            this.signalStartTime = 0;
            this.steeringSide = 0;
            updateTurnSide(0, 0, now);
            return new LaneDecision(0, false, false);
        }
        int minSpeed = config.triggerSpeedKmh;
        // Below minSpeed this returns an empty decision but leaves side and the timers untouched,
        // so an earlier side stays until speed rises again. A null speed or a minSpeed of 0 skips
        // this check.
        if (minSpeed > 0 && speed != null && speed.floatValue() < ((float) minSpeed)) {
            return new LaneDecision(0, false, false);
        }
        boolean steeringActive = true;
        int signalOn;
        if (config.turnTrigger) {
            if (turnSignal != null) {
                // A direct signal of 1 or 2 marks the active side. Any other value, such as 0 or
                // 3, means off and clears lastSignalTime, so no hold applies.
                if (turnSignal.intValue() == 1 || turnSignal.intValue() == 2) {
                    this.signalSide = turnSignal.intValue();
                    this.lastSignalTime = now;
                    this.signalStartTime = 0;
                    signalOn = 1;
                } else {
                    this.lastSignalTime = 0;
                    this.signalStartTime = 0;
                    signalOn = 0;
                }
            } else if (leftIndicator != null || rightIndicator != null) {
                boolean left = Intrinsics.areEqual(leftIndicator, Boolean.TRUE);
                boolean right = Intrinsics.areEqual(rightIndicator, Boolean.TRUE);
                signalOn = (left || right) ? 1 : 0;
                long startTime = this.signalStartTime;
                if (signalOn != 0) {
                    if (startTime == 0) {
                        this.signalStartTime = now;
                    }
                    this.signalSide = left ? 1 : 2;
                    this.lastSignalTime = now;
                } else if (startTime != 0) {
                    if (now - startTime >= 1000) {
                        this.lastSignalTime = 0;
                    }
                    this.signalStartTime = 0;
                }
            } else {
                signalOn = 0;
            }
        } else {
            signalOn = 0;
        }
        // Keep the signal side for 700 ms after the indicator went off.
        boolean signalActive;
        if (signalOn == 0) {
            long lastSignal = this.lastSignalTime;
            // For example, lamps last seen on at 2000 keep signalActive true up to 2699 and false
            // from 2700.
            signalActive = lastSignal != 0 && now - lastSignal < 700;
        } else {
            signalActive = true;
        }
        if (config.steerTrigger && steeringAngle != null) {
            int threshold = config.thresholdDeg;
            // The release threshold is threshold minus hysteresis, never below 5. With threshold
            // 30 and hysteresis 10, an angle of 30 or more sets a side, under 20 clears it, and 20
            // to 29 keeps the previous side.
            int releaseThreshold = threshold - config.hysteresisDeg;
            if (releaseThreshold < 5) {
                releaseThreshold = 5;
            }
            int abs = Math.abs(MathKt.roundToInt(steeringAngle.floatValue()));
            if (abs >= threshold) {
                // A positive angle maps to side 1 and a negative angle to side 2.
                steering = steeringAngle.floatValue() > 0.0f ? 1 : 2;
                this.steeringSide = steering;
            } else if (abs < releaseThreshold) {
                this.steeringSide = 0;
                steeringActive = false;
            } else {
                int previous = this.steeringSide;
                if (previous != 0) {
                    steering = previous;
                } else {
                    steeringActive = false;
                }
            }
        } else {
            steeringActive = false;
        }
        // An active signal overrides steering. Otherwise the steering side, which may be 0, is
        // passed on and goes through the release delay.
        updateTurnSide(signalActive ? this.signalSide : steering, config.closeDelayMs, now);
        return new LaneDecision(this.side, signalActive, steeringActive);
    }

    public final void sampleTurnSignal() {
        try {
            Integer gear = VehicleConfigReader.getGear();
            // A gear value of 1 counts as park, which switches polling to the slower interval.
            boolean isParked = gear != null && gear.intValue() == 1;
            if (isParked != this.parked) {
                this.parked = isParked;
                AppLogger.log("I", "变道辅助", isParked ? "驻车（P 挡）→ 轮询间隔 500ms" : "离开 P 挡 → 轮询间隔 30ms", null);
            }
            float[] presets = DrivingAssistConfigLoader.ZOOM_LEVELS;
            DrivingAssistConfig config = DrivingAssistConfigLoader.load(this.context);
            long currentTimeMillis = System.currentTimeMillis();
            Float speed = VehicleConfigReader.getSpeed();
            // A direct turn signal is read, within 0 to 3, only when it is supported. Otherwise
            // the two indicator flags are read instead, so exactly one of the two sources reaches
            // evaluate.
            Integer turnSignalSide = VehicleEnvironment.isVehicleHeadUnit() ? VehicleConfigReader.getIntInRange(557844605, 0, 3) : null;
            Boolean leftIndicator = turnSignalSide == null ? VehicleSignals.getFlagValue(1) : null;
            Boolean rightIndicator = turnSignalSide == null ? VehicleSignals.getFlagValue(2) : null;
            VehicleStateSampler vehicleStateSampler = VehicleStateSampler.INSTANCE;
            CachedValue cachedSnapshot = VehicleStateSampler.getCachedSnapshot(300);
            // When getCachedSnapshot(300) returns a snapshot, its steering angle is used;
            // otherwise the angle is read directly within -720 to 720.
            Float steeringAngle = cachedSnapshot != null ? cachedSnapshot.steeringAngle : VehicleConfigReader.getFloatInRange(-720.0f, 720.0f, 559941755);
            LaneDecision decision = evaluate(config, currentTimeMillis, speed, turnSignalSide, leftIndicator, rightIndicator, steeringAngle);
            // The published side comes from this.side, so below minSpeed the previously decided
            // side is still reported.
            LaneAssistState laneAssistState = new LaneAssistState(true, true, this.side, turnSignalSide, leftIndicator, rightIndicator, steeringAngle, speed, decision.signalActive, decision.steeringActive);
            if (hasChanged(laneAssistState, currentTimeMillis)) {
                this.stateFlow.setValue(laneAssistState);
                this.lastPublishTime = currentTimeMillis;
            }
            int currentSide = this.side;
            // Listeners hear about every change of side, including a change back to 0. A listener
            // that throws is logged, and the remaining listeners still run.
            if (currentSide != this.notifiedSide) {
                this.notifiedSide = currentSide;
                for (Transformer listener : this.listeners) {
                    Object result;
                    try {
                        listener.transform(Integer.valueOf(this.side));
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable error = Result.exceptionOrNull(result);
                    if (error != null) {
                        AppLogger.log("W", "变道辅助", "侧别回调异常（忽略）", error);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure while sampling is logged and treated as no trigger, and the finally
            // block keeps the polling loop alive.
            AppLogger.log("W", "变道辅助", "变道辅助判定异常，按无触发处理", e);
        } finally {
            scheduleNext();
        }
    }

    public final void scheduleNext() {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        if (scheduledExecutorService != null) {
            try {
                // The interval follows parked as updated during this sample: 500 ms in park, 30 ms
                // otherwise. A rejected schedule, for example after the executor was shut down,
                // silently ends the loop.
                scheduledExecutorService.schedule(new ActionRunner2(this, (byte) 1), this.parked ? 500L : 30L, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                // Scheduling failures are ignored.
            }
        }
    }
}
