/*
 * Picks the metrics provider once, at construction, from the running platform level: pm0.e on API
 * 34 (Android 14) and later, and VehicleAssistService.MODE_12 on earlier releases.
 */
package unnamed;

import android.os.Build;

public final class RuntimeCapabilities implements CapabilitySource {
    public final MetricsProvider capabilities;

    public RuntimeCapabilities() {
        MetricsProvider windowMetricsCalculator;
        if (Build.VERSION.SDK_INT >= 34) {
            windowMetricsCalculator = pm0.e;
        } else {
            windowMetricsCalculator = VehicleAssistService.MODE_12;
        }
        this.capabilities = windowMetricsCalculator;
        SharedHelpers.newMutableList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
