package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Logs the outcome of advertising and withdrawing the AirPlay service; a failed
 * registration message is also stored on the state holder.
 */
public final class AirPlayRegistrationListener implements NsdManager.RegistrationListener {
    public AirPlayRegistrationListener(final int port, final MdnsAdvertiser stateHolder) {
        this.port = port;
        this.stateHolder = stateHolder;
    }

    public final int port;
    public final MdnsAdvertiser stateHolder;

    @Override
    public final void onRegistrationFailed(final NsdServiceInfo info, final int code) {
        final String msg = "_airplay._tcp. \u64ad\u53d1\u5931\u8d25\uff08code=" + code + "\uff09";
        // Each failure replaces the stored message; no callback here clears it, so it stays set
        // after a later successful registration.
        this.stateHolder.error = msg;
        AppLogger.log("W", "\u6295\u5c4f", msg, null);
    }

    @Override
    public final void onUnregistrationFailed(final NsdServiceInfo info, final int code) {
        AppLogger.log("W", "\u6295\u5c4f", "_airplay._tcp. \u505c\u6b62\u64ad\u53d1\u5931\u8d25\uff08code=" + code + "\uff09", null);
    }

    @Override
    public final void onServiceRegistered(final NsdServiceInfo info) {
        // The logged port is the one given to the constructor, not one read from info.
        AppLogger.log("I", "\u6295\u5c4f", "\u5df2\u64ad\u53d1 _airplay._tcp. name=" + info.getServiceName() + " port=" + this.port, null);
    }

    @Override
    public final void onServiceUnregistered(final NsdServiceInfo info) {
        AppLogger.log("I", "\u6295\u5c4f", "\u5df2\u505c\u6b62\u64ad\u53d1 _airplay._tcp.", null);
    }
}
