/*
 * Runs one of several vehicle or screen actions, picked by the action byte, each time a() is
 * called, working through static helpers such as PowerSaveLock, VehicleAssistService and PolicyTag
 * rather than through fields of its own. Only action 0 returns a computed value, the resolved
 * camera id. Every other action breaks out of the switch and returns mm3.a. The task keeps only
 * the Context and the action code, so one instance can be run more than once.
 */
package unnamed;

import android.content.Context;

import cn.fenvedor.desktop.DesktopService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarActionTask implements Function0 {
    public final byte action;
    public final Context context;

    public CarActionTask(Context context, byte action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return CameraIdResolver.CACHE.getInstance(this.context).getCameraMap();
            case 1: {
                PowerSaveLock powerSaveLock = PowerSaveLock.INSTANCE;
                // The sampler's result is preferred, and the focus helper's cached state is used
                // only when the sampler returns null; the chosen sample feeds just the
                // isCompactWindow check.
                VehicleSnapshot cachedSample = VehicleStateSampler.getCachedSample(5000L);
                if (cachedSample == null) {
                    cachedSample = VehicleSignals.getCachedState();
                }
                KeepPower policyTag = KeepPower.INSTANCE;
                Integer readConfigInt = KeepPower.readKeepPower();
                // There are three outcomes, all reported through updateState with the same flags.
                // A config value of 1 means the lock is already active and nothing is written. A
                // failing isCompactWindow check refuses the write. Otherwise testStorage is tried,
                // and its result is logged and reported.
                if (readConfigInt != null && readConfigInt.intValue() == 1) {
                    PowerSaveLock.updateState(powerSaveLock, false, false, false, KeepPower.readKeepPower(), 0, "保电已在生效中", 87);
                    break;
                } else if (!KeepPower.canWrite(cachedSample)) {
                    PowerSaveLock.updateState(powerSaveLock, false, false, false, KeepPower.readKeepPower(), 0, "现在不能写保电：需 Ready/ACC 且未锁车", 87);
                    break;
                } else {
                    boolean testStorage = policyTag.apply("开启", 1);
                    StringBuilder sb = new StringBuilder();
                    sb.append("手动预置保电：");
                    sb.append(testStorage ? "成功" : "失败");
                    AppLogger.log("I", "锁车保电(调试)", sb.toString(), null);
                    String str;
                    if (testStorage) {
                        str = "已预置保电，等待锁车";
                    } else {
                        // When the attempt fails, the message ends with
                        // lastSpeedResult.describe(), or with a fixed unknown-reason text when no
                        // result is recorded.
                        Attempt errorInfo = KeepPower.lastFailure;
                        str = "预置失败：" + (errorInfo != null ? errorInfo.describe() : "原因未知");
                    }
                    PowerSaveLock.updateState(powerSaveLock, false, false, false, KeepPower.readKeepPower(), 0, str, 87);
                    break;
                }
            }
            case 2:
                PowerSaveLock.INSTANCE.restoreParkedCars(this.context, "手动恢复");
                break;
            case 3: {
                Context context2 = this.context;
                // The runnable runs on a separate daemon thread, so a() returns without waiting
                // for it and the thread never keeps the process alive.
                Thread thread = new Thread(new LampFlashTask(context2), "dashapp-light-flash");
                thread.setDaemon(true);
                thread.start();
                break;
            }
            case 4:
                AssistOverlayController.showLaneChangeAssist(this.context, 1, false);
                break;
            case 5:
                AssistOverlayController.showLaneChangeAssist(this.context, 2, false);
                break;
            case 6:
                AssistOverlayController.showNarrowRoadAssist(this.context, 0, "窄路辅助 手动", false, false, false);
                break;
            default: {
                int startCount = DesktopService.startCount;
                ServiceLauncher.launchDesktop(this.context);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
