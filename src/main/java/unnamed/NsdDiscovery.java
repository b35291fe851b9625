/*
 * Holds the state for network service discovery of one service type: the platform NsdManager, the
 * resolved services in insertion order, and flags for discovery and registration.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;

import java.util.LinkedHashSet;

public final class NsdDiscovery {

    public final String serviceType;
    public CarPlayDiscoveryListener callback;

    public final NsdManager nsdManager;
    public final LinkedHashSet resolvedServices;

    /**
     * discovering and registrationName are volatile, so a write on one thread is seen by reads on
     * others; registered has no such guarantee.
     */
    public volatile boolean discovering;
    public volatile String registrationName;
    public boolean registered;
    // Latest CarPlay connect result or error text, written by CarPlayConnectTask.
    public volatile String connectStatus;

    // ===== constructor =====
    public NsdDiscovery(Context context, String serviceType) {
        this.serviceType = serviceType;

        Object svc = context.getSystemService(Context.NSD_SERVICE);
        // nsdManager is null when the system service is missing or is not an NsdManager, so every
        // use must check for null.
        this.nsdManager = (svc instanceof NsdManager) ? (NsdManager) svc : null;

        this.resolvedServices = new LinkedHashSet<>();
    }
}
