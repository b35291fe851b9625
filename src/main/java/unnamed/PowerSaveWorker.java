/*
 * Lock power-save worker (debug): samples the vehicle once a second while PowerSaveLock.workerStarted
 * holds; after 10 s locked it releases the parked-car targets, on unlock it restores them, pre-arms
 * keep-power and publishes the status. (Moved verbatim out of DashcamTaskRunnable case 4.)
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class PowerSaveWorker implements Runnable {
    public final Context context;

    public PowerSaveWorker(Context context) { this.context = context; }

    @Override
    public final void run() {
        KeepPower policy = KeepPower.INSTANCE;
        PowerSaveLock powerSaveLock = PowerSaveLock.INSTANCE;
        // parked starts true when restore targets are still pending from an earlier run,
        // which forces a restore on the first unlocked sample without the 5 s throttle.
        boolean parked = !PowerSaveLock.loadTargets(this.context).isEmpty();
        AppLogger.log("I", "锁车保电(调试)", "锁车保电线程启动（待恢复 " + PowerSaveLock.loadTargets(this.context).size() + " 项）", (Throwable) null);
        // unlockRestored marks that a locked sample has been seen, and startupRecovered
        // limits the startup recovery to once. The four timestamps drive the 10 s lock
        // debounce, the 5 s restore throttle, the 5 s movement check and the 10 s spacing
        // between pre-arm attempts.
        boolean unlockRestored = false;
        boolean startupRecovered = false;
        long lockedAtMs = 0;
        long lastRestoreMs = 0;
        long lastMovedMs = 0;
        long lastPreArmMs = 0;
        // Samples once a second while PowerSaveLock.workerStarted holds.
        while (PowerSaveLock.workerStarted) {
            try {
                // Falls back to VehicleSignals' cached state when getCachedSample
                // returns null.
                VehicleSnapshot t = VehicleStateSampler.getCachedSample(5000L);
                if (t == null) {
                    t = VehicleSignals.getCachedState();
                }
                Integer centerLock = t.centerLock;
                ParkingSnapshot snapshot2 = new ParkingSnapshot(t.gear, t.speedKmh, centerLock);
                boolean isParked2 = centerLock != null && centerLock == 1;
                // Locked-and-low needs both isParkedStill and centerLock 1, so it
                // implies isParked2, and the restore branch below is taken on any unlocked
                // sample.
                boolean isLowBatteryParked = DashcamUtils.isParkedStill(snapshot2) && centerLock != null && centerLock == 1;
                long now2 = System.currentTimeMillis();
                if (isLowBatteryParked) {
                    if (lockedAtMs == 0) lockedAtMs = now2;
                } else {
                    lockedAtMs = 0;
                }
                // Power-save actions wait for 10 s of continuous locked-and-low samples.
                // Example: a lock seen at 0 s sets lockedAtMs, and the first sample at 10
                // s or later makes dueHardware true.
                boolean dueHardware = isLowBatteryParked && now2 - lockedAtMs >= 10000;
                // Computed before unlockRestored is updated, so this sample's unlock is
                // compared only against locks seen on earlier samples.
                boolean unlockedEvent = unlockRestored && !isParked2;
                if (isParked2) unlockRestored = true;
                // On the first unlocked sample after start, recoverSafety runs once and
                // logs only if it pulled items back.
                if (!startupRecovered && !isParked2) {
                    startupRecovered = true;
                    int recovered = LampGuard.recoverSafety();
                    if (recovered > 0) {
                        AppLogger.log("I", "锁车保电(调试)", "启动兜底：人已在车上，拉回 " + recovered + " 项", (Throwable) null);
                    }
                }
                if (!isLowBatteryParked && !isParked2) {
                    List targets = PowerSaveLock.loadTargets(this.context);
                    // Restore is skipped when nothing is pending, or when there was
                    // neither a prior power-save nor an unlock event and the last restore
                    // is under 5 s old; otherwise the pending targets are retried.
                    if (targets.isEmpty() || (!parked && !unlockedEvent && now2 - lastRestoreMs < 5000)) {
                        if (unlockedEvent) {
                            int remaining = LampGuard.recoverSafety();
                            AppLogger.log("I", "锁车保电(调试)", "解锁安全兜底：拉回 " + remaining + " 项（无待恢复记录）", (Throwable) null);
                        }
                    } else {
                        lastRestoreMs = now2;
                        // Only the targets that failed again are saved back, so the
                        // pending list shrinks as items succeed. Example: 4 targets with 1
                        // failure leaves 1 to retry.
                        List failed = LampGuard.retryFailed(targets);
                        PowerSaveLock.saveTargets(this.context, failed);
                        LampGuard.recoverSafety();
                        AppLogger.log("I", "锁车保电(调试)", "解锁恢复：" + targets.size() + " 项，失败 " + failed.size() + " 项（稍后重试）", (Throwable) null);
                    }
                    // Clears the parked mark, releases keep-power when the config reads 1,
                    // and publishes the unlocked status with the refreshed target count.
                    if (parked || unlockedEvent) {
                        parked = false;
                        Integer keepPower = KeepPower.readKeepPower();
                        if (keepPower != null && keepPower == 1) {
                            policy.apply("解除", 0);
                            AppLogger.log("I", "锁车保电(调试)", "解锁：保电已解除", (Throwable) null);
                        }
                        PowerSaveLock.updateState(powerSaveLock, false, false, false, null, PowerSaveLock.loadTargets(this.context).size(), "已解锁，车控已恢复", 79);
                    }
                    if (unlockedEvent) {
                        lastPreArmMs = now2;
                        // After an unlock the pre-arm clock is reset, so pre-arming waits
                        // at least 10 s; a wake lock is taken and the readback is logged.
                        PowerSaveLock.acquireWakeLock(this.context);
                        AppLogger.log("I", "锁车保电(调试)", "解锁后回读：主驾屏=" + LampGuard.readValueByName("main_screen") + " 副驾屏=" + LampGuard.readValueByName("vice_screen") + " 后视镜=" + LampGuard.readValueByName("mirror_fold") + " 保电=" + KeepPower.readKeepPower(), (Throwable) null);
                    }
                    // Pre-arms keep-power while unlocked when isParkedStill and
                    // isCompact hold, the config does not already read 1, and 10 s have
                    // passed since the last attempt. A failure logs lastSpeedResult's
                    // description, or a fallback text when it is null.
                    if (DashcamUtils.isParkedStill(snapshot2) && KeepPower.canWrite(t)) {
                        Integer keepPower = KeepPower.readKeepPower();
                        if ((keepPower == null || keepPower != 1) && now2 - lastPreArmMs >= 10000) {
                            lastPreArmMs = now2;
                            boolean applied = policy.apply("开启", 1);
                            String result;
                            if (applied) {
                                result = "成功";
                            } else {
                                Attempt errorInfo = KeepPower.lastFailure;
                                result = "失败（" + (errorInfo != null ? errorInfo.describe() : "未知") + "）";
                            }
                            AppLogger.log("I", "锁车保电(调试)", "预置保电：" + result, (Throwable) null);
                        }
                    }
                } else if (dueHardware && !parked) {
                    powerSaveLock.releaseParkedCars(this.context, t);
                    parked = true;
                }
                // Runs recoverSafety at most every 5 s whenever isParkedStill is
                // false, whether the car is locked or not.
                if (!DashcamUtils.isParkedStill(snapshot2) && now2 - lastMovedMs >= 5000) {
                    lastMovedMs = now2;
                    int pulledBack = LampGuard.recoverSafety();
                    if (pulledBack > 0) {
                        AppLogger.log("I", "锁车保电(调试)", "车辆已移动：安全兜底拉回 " + pulledBack + " 项", (Throwable) null);
                    }
                }
                // Status is published on every pass, with the current keep-power config
                // and the pending target count.
                PowerSaveLock.updateState(powerSaveLock, false, isLowBatteryParked, isParked2, KeepPower.readKeepPower(), PowerSaveLock.loadTargets(this.context).size(), null, 97);
            } catch (Throwable e) {
                AppLogger.log("W", "锁车保电(调试)", "保电循环异常（继续下一轮）", e);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e2) {
                // Restores the interrupt flag before returning; the end log below is
                // written only when workerStarted drops.
                Thread.currentThread().interrupt();
                return;
            }
        }
        AppLogger.log("I", "锁车保电(调试)", "锁车保电线程结束", (Throwable) null);
        return;
    }
}
