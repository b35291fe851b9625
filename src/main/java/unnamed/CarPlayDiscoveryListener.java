/*
 * Reacts to NsdManager discovery of the phone's CarPlay control service on behalf of an
 * NsdDiscovery and logs each lifecycle event under the screen-casting tag. On the first service
 * found while discovery is active, it asks NsdManager to resolve that service with an
 * NsdResolveListener tied to the same NsdDiscovery. The discovering and registered flags on that
 * shared object gate the work: discovering must be true and registered false for a resolve to
 * start.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CarPlayDiscoveryListener implements NsdManager.DiscoveryListener {
    public final NsdDiscovery discovery;
    public final NsdManager nsdManager;

    public CarPlayDiscoveryListener(NsdDiscovery discovery, NsdManager nsdManager) {
        this.discovery = discovery;
        this.nsdManager = nsdManager;
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        AppLogger.log("I", "投屏", "开始发现手机的 CarPlay 控制服务 ".concat(serviceType), null);
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        AppLogger.log("I", "投屏", "停止发现 ".concat(serviceType), null);
    }

    @Override
    public final void onServiceFound(NsdServiceInfo service) {
        if (!this.discovery.discovering || this.discovery.registered) {
            return;
        }
        NsdDiscovery discovery = this.discovery;
        // registered is set before resolveService, so further found services are ignored while one
        // resolve is under way.
        discovery.registered = true;
        NsdManager nsdManager = this.nsdManager;
        Object outcome;
        try {
            nsdManager.resolveService(service, new NsdResolveListener(discovery));
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        NsdDiscovery nsdDiscovery2 = this.discovery;
        Throwable error = Result.exceptionOrNull(outcome);
        if (error != null) {
            // A resolve that throws is caught instead of escaping the callback. registered is
            // reset so the next found service can try again, and the error is logged as a warning.
            nsdDiscovery2.registered = false;
            AppLogger.log("W", "投屏", "解析 CarPlay 控制服务异常", error);
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo service) {
        AppLogger.log("I", "投屏", "手机 CarPlay 控制服务消失：".concat(service.getServiceName()), null);
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        // Clearing discovering makes later onServiceFound calls return at once.
        this.discovery.discovering = false;
        AppLogger.log("W", "投屏", "发现启动失败（code=" + errorCode + "）", null);
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        AppLogger.log("W", "投屏", "发现停止失败（code=" + errorCode + "）", null);
    }
}
