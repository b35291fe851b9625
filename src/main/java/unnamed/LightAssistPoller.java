/*
 * Polls vehicle signals in a loop that schedules itself on an executor. Each run reads the gear,
 * the config, the speed and a drive flag, checks the last two speed samples for hard braking, and
 * starts a lamp flash when the check passes. Each run also creates or stops a
 * SteeringWheelKeyHandler to match the config switch. The sample, cooldown and parked-state fields
 * carry over between runs. pollLightAssist always ends with scheduleNext, which queues an
 * ExecutorTask after 1000ms while parked and 250ms otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * 灯光辅助轮询器。
 *
 * 周期读取车速、挡位等车辆信号做急刹判定（急刹 → 闪灯），
 * 同时根据配置启停方向盘左键触发监听器。
 */
public final class LightAssistPoller {

    public LightAssistPoller(Context context) { this.context = context; }

    public final Context context;
    /**
     * 灯光辅助轮询周期：默认 250ms；驻车（P 挡）时改为 1000ms。
     */
    private static final long LIGHT_ASSIST_IDLE_MS = 250;
    private static final long LIGHT_ASSIST_GEAR_MS = 1000;

    public volatile ScheduledExecutorService scheduler;
    /**
     * 上次轮询判定出的驻车状态，用于只在状态真切换时打一条日志。
     */
    public boolean lightAssistActive = false;
    /** 急刹去抖：上次触发的时刻（SystemClock.elapsedRealtime），单位 ms；两次触发至少间隔 5000ms。 */
    public long lastBrakeTime = 0L;
    /** 上一次的车速采样（急刹判定用）。 */
    public Float lastSpeed = null;
    /** 上一次采样时刻（SystemClock.elapsedRealtime ms）。 */
    public long lastSampleTime = 0L;
    /** 方向盘左键触发监听器。 */
    public SteeringWheelKeyHandler steeringKeyTrigger;

    // ======================== 灯光辅助轮询循环（急刹判定 + 方向盘左键触发 + 挡位 P 减频） ========================

    /**
     * 灯光辅助轮询循环：每周期做两件事——(1) 急刹判定（命中时闪灯）；(2) 按
     * 「方向盘左键触发」开关起停 [SteeringWheelKeyHandler] 监听器。结束后调度下一轮。
     */
    public final void pollLightAssist(ScheduledExecutorService executor) {
        // The try/finally makes sure every run, even one that throws, reaches scheduleNext, so a
        // bad reading does not end the loop.
        try {
            // 挡位 P 减频：挡位读数为 1（P 挡）时轮询间隔改为 1000ms
            Integer gearState = VehicleConfigReader.getGear();
            // A null gear reading counts as not parked.
            boolean active = gearState != null && gearState.intValue() == 1;
            // scheduleNext reads lightAssistActive right after this, so a change here sets the
            // delay before the very next run.
            if (active != lightAssistActive) {
                lightAssistActive = active;
                AppLogger.log("I", "灯光辅助", active ? "驻车（P 挡）→ 轮询间隔 1000ms" : "离开 P 挡 → 轮询间隔 250ms", null);
            }

            // 每周期读配置，开关改动下一周期生效。
            LightAssistConfig2 cfg = LightAssistConfig.loadConfig(context);

            // 「方向盘左键触发」开关 → 起停 SteeringWheelKeyHandler 监听器
            setSteeringKeyTriggerEnabled(cfg.swkeyTrigger);

            // elapsedRealtime is monotonic, so dt and the 5000ms cooldown are not affected by
            // wall-clock changes.
            long now = SystemClock.elapsedRealtime();
            Float speed = VehicleConfigReader.getSpeed();                    // km/h
            // 优先从快照读，没有快照时再直接读一次车辆属性
            CachedValue snapshot = VehicleStateSampler.getCachedSnapshot(300L);
            Boolean gear;
            if (snapshot != null) {
                gear = snapshot.brakePressed;
            } else {
                // When no cached snapshot is available, the integer property is read directly. A
                // value of 1 means driving, any other in-range value means not driving, and null
                // stays null.
                Number raw = VehicleConfigReader.getIntInRange(557846332, 0, 1);
                gear = raw != null ? Boolean.valueOf(raw.intValue() == 1) : null;
            }
            // A null gear result counts as not driving.
            boolean isDriving = Intrinsics.areEqual(gear, Boolean.TRUE);
            // dt is 0 on the first sample and after a hit has reset the sample, and the dt > 0
            // term then blocks a hit.
            long dt = lastSampleTime == 0L ? 0L : now - lastSampleTime;

            // -> 急刹命中：两次采样间的减速度达到阈值、车速不低于下限、距上次触发已过冷却、当前没有在闪灯。
            boolean brakeHit = cfg.enabled
                    && isDriving
                    && lastSpeed != null
                    && speed != null
                    && dt > 0
                    && !(speed < cfg.speedFloorKmh)                             // 车速低于下限时不判定
                    && ((lastSpeed - speed) / 3.6f) / (dt / 1000f) >= cfg.decelThresholdMps2
                    && (now - lastBrakeTime) >= 5000L
                    && !LampFlashController.flashActive;

            // Worked example: lastSpeed 60, speed 42, dt 500 gives (18/3.6)/0.5 = 10 m/s², which
            // is a hit with a threshold of 6, provided 5000ms have passed since lastBrakeTime.
            if (brakeHit) {
                lastBrakeTime = now;
                AppLogger.log("I", "灯光辅助", "急刹命中：车速 " + lastSpeed + "→" + speed
                        + " km/h，间隔 " + dt + "ms，阈值 " + cfg.decelThresholdMps2 + " m/s²", null);

                LampFlashController.startFlash(cfg.flashCount, cfg.flashIntervalMs);

                // 命中后清空上一次采样，下一周期重新开始计算
                lastSpeed = null;
                // With lastSampleTime at 0 the next run only stores a sample, so the earliest
                // possible next hit is two runs later.
                lastSampleTime = 0L;
            } else {
                // A sample is stored even when the feature is off or the car is not driving. A
                // null speed is stored as well, which blocks the comparison on the next run.
                lastSpeed = speed;
                lastSampleTime = now;
            }
        } catch (Throwable e) {
            // A failed run leaves lastSpeed and lastSampleTime unchanged, so the next run compares
            // against the older sample with a longer dt.
            AppLogger.log("W", "灯光辅助", "灯光辅助判定异常，忽略本周期", e);
        } finally {
            scheduleNext(executor);
        }
    }

    /**
     * 按配置起停 [SteeringWheelKeyHandler]：开关开时创建新的监听器实例并启动监听线程，
     * 开关关时 stop() 并熄灭闪灯，同时置空引用。
     *
     * @param enabled 开关的当前值（由调用方每周期读出来传进来）
     */
    public final void setSteeringKeyTriggerEnabled(boolean enabled) {
        // The field is read once so that both branches act on the same reference.
        SteeringWheelKeyHandler t = steeringKeyTrigger;
        if (enabled && t == null) {
            SteeringWheelKeyHandler trigger = new SteeringWheelKeyHandler(context,
                    new KeyTrigger(context),
                    new LampHoldFlash(this),
                    new LampPressRelease());
            steeringKeyTrigger = trigger;
            // Under the trigger's lock the config is read again, and the listener thread starts
            // only if the switch is still on and the trigger is not already running.
            synchronized (trigger) {
                if (!trigger.running) {
                    if (!LightAssistConfig.loadConfig(context).swkeyTrigger) {
                        AppLogger.log("I", "方向盘按键", "「方向盘左键触发」未开启（默认关），不启动", null);
                        return;
                    }
                    trigger.running = true;
                    // The thread is a daemon, so it does not keep the process alive. Its reference
                    // is kept in trigger.thread.
                    Thread thread = new Thread(new SteeringKeyLoop(trigger), "sampleapp-swkey-trigger");
                    thread.setDaemon(true);
                    thread.start();
                    trigger.worker = thread;
                    AppLogger.log("I", "方向盘按键", "左键触发已启动：按一下闪一轮、按住不放一直闪到松开", null);
                }
            }
        } else if (!enabled && t != null) {
            t.stop();
            // 方向盘左键触发关闭 → 闪灯立即熄灭
            LampFlashController.requestCancel("方向盘左键触发已关闭");
            // Clearing the reference means the next time the switch is turned on, a new handler
            // instance is built.
            steeringKeyTrigger = null;
        }
    }

    public final void scheduleNext(ScheduledExecutorService executor) {
        // 执行器已关闭等情况下调度会抛异常，忽略即可，不让它传出去
        try {
            // The delay comes from the parked state set during the current run.
            long delay = lightAssistActive ? LIGHT_ASSIST_GEAR_MS : LIGHT_ASSIST_IDLE_MS;
            executor.schedule(new ExecutorTask(this, executor, (byte) 1), delay, TimeUnit.MILLISECONDS);
        } catch (Throwable ignored) { /* 执行器真正终止则放弃 */ }
    }

}
