/*
 * Closing the 扫码激活 dialog stops the LAN licence activation server: the DisposableEffect that
 * started it (LicenseServerStart) returns this (the first commit's DispatchRunnable2 id 13).
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import java.net.ServerSocket;

public final class LicenseServerStop implements DisposableEffectResult {
    public final Object target;

    public LicenseServerStop(Object target) {
        this.target = target;
    }

    @Override
    public final void dispose() {
                LicenseActivationServer licenseActivationServer = (LicenseActivationServer) this.target;
                // Same shutdown as the feedback server, except there are no drafts to clear.
                licenseActivationServer.running = false;
                try {
                    ServerSocket serverSocket2 = licenseActivationServer.serverSocket;
                    if (serverSocket2 != null) {
                        serverSocket2.close();
                    }
                } catch (Throwable unused2) {
                }
                licenseActivationServer.serverSocket = null;
    }
}
