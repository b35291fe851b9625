/*
 * Advertises the AirPlay receiver (_airplay._tcp.) over mDNS through NsdManager. The startup step
 * (AirPlayStartTask) builds the service info, registers it with one of the listeners kept here and
 * records a failure in error; stop withdraws every registration made through this advertiser.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;

import java.util.ArrayList;

public final class MdnsAdvertiser {
    /** The system's NsdManager, or null when the device has none. */
    public final NsdManager nsdManager;
    /** Registration listeners of the services advertised so far. */
    public final ArrayList<NsdManager.RegistrationListener> listeners = new ArrayList<>();
    public volatile boolean started;
    /** Why advertising failed, or null. */
    public volatile String error;

    public MdnsAdvertiser(Context context) {
        NsdManager manager;
        try {
            manager = (NsdManager) context.getApplicationContext().getSystemService(Context.NSD_SERVICE);
        } catch (Throwable e) {
            manager = null;
        }
        this.nsdManager = manager;
    }

    /** Withdraws every registered service; failures are logged by the listeners. */
    public void stop() {
        NsdManager manager = this.nsdManager;
        if (manager != null) {
            for (NsdManager.RegistrationListener listener : new ArrayList<>(this.listeners)) {
                try {
                    manager.unregisterService(listener);
                } catch (Throwable e) {
                    AppLogger.log("W", "投屏", "停止 mDNS 播发异常", e);
                }
            }
        }
        this.listeners.clear();
        this.started = false;
    }
}
