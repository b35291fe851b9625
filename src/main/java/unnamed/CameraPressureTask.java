/*
 * Applies one camera takeover action, through task, to every entry of
 * CameraGuard.protectedPackages. Kind 0 restores and logs it as recovering a suppression left
 * unrestored last time, kind 1 suppresses, and any other kind restores. Each package is tried on
 * its own: a failure is logged as a warning with the package name, and the loop continues. One
 * info line is logged after the loop whatever the outcome.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CameraPressureTask implements Runnable {
    public final CarPlayCast task;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                for (String str : (List<String>) CameraGuard.protectedPackages) {
                    Object unit;
                    try {
                        // unit holds Unit.INSTANCE on success or a Result failure built from the Throwable on
                        // failure; a non-null Result.exceptionOrNull(unit) is then logged for this package.
                        task.restore(str);
                        unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        unit = ResultKt.createFailure(th);
                    }
                    Throwable error = Result.exceptionOrNull(unit);
                    if (error != null) {
                        AppLogger.log("W", "相机抢占", "恢复上次未还原的原车全景压制失败：" + str, error);
                    }
                }
                // Unlike the other two branches, this closing message does not list the packages.
                AppLogger.log("I", "相机抢占", "恢复上次未还原的原车全景压制", null);
                break;

            case 1:
                for (String str2 : (List<String>) CameraGuard.protectedPackages) {
                    try {
                        task.suppress(str2);
                    } catch (Throwable th2) {
                        AppLogger.log("W", "相机抢占", "压制原车全景失败：" + str2, th2);
                    }
                }

                StringBuilder sb2 = new StringBuilder();
                sb2.append("已压制原车全景影像：");

                List list3 = CameraGuard.protectedPackages;
                // The message names every protected package, including any that failed; e.g. with
                // two packages where the first throws, the second is still tried and both are
                // listed.
                sb2.append(CollectionsKt.joinToString(list3, ", ", "", "", -1, "...", null));
                AppLogger.log("I", "相机抢占", sb2.toString(), null);
                break;

            default:
                for (String str4 : (List<String>) CameraGuard.protectedPackages) {
                    try {
                        task.restore(str4);
                    } catch (Throwable th3) {
                        AppLogger.log("W", "相机抢占", "恢复原车全景失败：" + str4, th3);
                    }
                }

                StringBuilder sb4 = new StringBuilder();
                sb4.append("已恢复原车全景影像：");

                List list6 = CameraGuard.protectedPackages;
                sb4.append(CollectionsKt.joinToString(list6, ", ", "", "", -1, "...", null));
                String message = sb4.toString();
                AppLogger.log("I", "相机抢占", message, null);
                break;
        }
    }

    public final byte kind;
    /**
     * kind selects the branch in run; every value other than 0 and 1 restores.
     */
    public CameraPressureTask(CarPlayCast carPlayCast, byte b) {
        this.kind = b;
        this.task = carPlayCast;
    }
}
