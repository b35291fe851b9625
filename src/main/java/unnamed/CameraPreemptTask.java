/*
 * Background job run when another app holds the camera: it reports the camera's current clients
 * and, unless preemption is turned off, denies the camera to the external ones and remembers them
 * for CameraGuard to restore (moved out of BackgroundTask3, tag 5).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CameraPreemptTask implements Runnable {
    public final CarPlayCast cast;
    public final Context appContext;

    public CameraPreemptTask(CarPlayCast cast, Context appContext) {
        this.cast = cast;
        this.appContext = appContext;
    }

    @Override
    public void run() {
        CarPlayCast cast = this.cast;
        Context appContext = this.appContext;
        // Preempts apps that hold the camera. The current clients are always reported.
        // Then, if preempt_occupant is on (it defaults to true), each client that
        // isExternalPackage accepts is denied the camera and remembered.
        try {
            List<String> clients = cast.getCameraClients();
            CameraGuard.reportOccupants(clients);
            if (ConfigStore2.getInstance(appContext).getBoolean("camera_guard", "preempt_occupant", true)) {
                List<String> preserve = PackageUtils.systemPrefixes;
                String self2 = CameraGuard.selfPackage;
                ArrayList<String> targets = new ArrayList<>();
                for (Object c : clients) {
                    // Only clients that isExternalPackage accepts, checked against this
                    // app's own package, become targets. An empty result means nothing is
                    // denied.
                    if (PackageUtils.isExternalPackage((String) c, self2)) {
                        targets.add((String) c);
                    }
                }
                if (targets.isEmpty()) {
                    AppLogger.log("I", "相机抢占", "占用者都在保护名单里（原车/系统），不压制", null);
                } else {
                    for (String p : targets) {
                        cast.suppress(p);
                        // The contains check keeps the suppressed list free of duplicates,
                        // so each package is saved only once.
                        if (!CameraGuard.suppressedPackages.contains(p)) {
                            CameraGuard.suppressedPackages.add(p);
                        }
                    }
                    // The whole suppressed list is saved comma-joined, not just this
                    // round's targets, so the stored value covers every package suppressed
                    // so far.
                    ConfigStore2.getInstance(appContext).putString("camera_guard", "suppressed_packages", CollectionsKt.joinToString(CameraGuard.suppressedPackages, ",", "", "", -1, "...", null));
                    AppLogger.log("I", "相机抢占", "已压制占用者：" + CollectionsKt.joinToString(targets, ", ", "", "", -1, "...", null), null);
                }
            } else {
                AppLogger.log("I", "相机抢占", "相机抢占已关闭：只记录占用者，不压制", null);
            }
        } catch (Throwable error) {
            AppLogger.log("W", "相机抢占", "抢占失败（不影响重试取流）", error);
        } finally {
            // The preempting flag is cleared on every exit path, including after an error.
            CameraGuard.preempting = false;
        }
    }
}
