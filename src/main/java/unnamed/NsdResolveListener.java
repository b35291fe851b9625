/*
 * Handles the result of resolving a network service that NsdDiscovery found. Each new host:port is
 * recorded once, logged, and given a connection task on a new thread named "carplay-connect". Both
 * the success and the failure callback clear discovery.registered.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.util.LinkedHashSet;

import kotlin.concurrent.ThreadsKt;

public final class NsdResolveListener implements NsdManager.ResolveListener {
    public final NsdDiscovery discovery;

    public NsdResolveListener(NsdDiscovery nsdDiscovery) {
        this.discovery = nsdDiscovery;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        serviceInfo.getClass();
        // A failure is only logged with its service name and error code. No endpoint is recorded.
        this.discovery.registered = false;
        AppLogger.log("I", "投屏", "解析 " + serviceInfo.getServiceName() + " 失败（code=" + errorCode + "）", null);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        serviceInfo.getClass();
        NsdDiscovery nsdDiscovery = this.discovery;
        LinkedHashSet linkedHashSet = nsdDiscovery.resolvedServices;
        nsdDiscovery.registered = false;
        InetAddress inetAddress = serviceInfo.getHost();
        // If the host or its address string is null, nothing is recorded and no connection starts.
        if (inetAddress != null) {
            String hostAddress = inetAddress.getHostAddress();
            if (hostAddress != null) {
                int port = serviceInfo.getPort();
                String str = hostAddress + ":" + port;
                // An endpoint that is already known is skipped, so resolving it again does not
                // start a second thread. LinkedHashSet keeps endpoints in discovery order.
                if (!linkedHashSet.contains(str)) {
                    linkedHashSet.add(str);
                    AppLogger.log("I", "投屏", String.join("", "发现手机 CarPlay 控制端口 ", str, "（", serviceInfo.getServiceName(), "）"), null);
                    ThreadsKt.thread(true, false, null, "carplay-connect", -1, new CarPlayConnectTask(nsdDiscovery, hostAddress, serviceInfo));
                }
            }
        }
    }
}
