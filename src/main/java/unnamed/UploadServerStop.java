/*
 * Closing the phone-import dialog stops the material upload server: the DisposableEffect that
 * started it returns this (the first commit's DispatchRunnable2 id 14).
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import java.net.ServerSocket;

public final class UploadServerStop implements DisposableEffectResult {
    public final Object target;

    public UploadServerStop(Object target) {
        this.target = target;
    }

    @Override
    public final void dispose() {
                UploadServer uploadServer = (UploadServer) this.target;
                // Same shutdown as the feedback server, followed by an info log that the import
                // service has stopped.
                uploadServer.running = false;
                try {
                    ServerSocket serverSocket3 = uploadServer.serverSocket;
                    if (serverSocket3 != null) {
                        serverSocket3.close();
                    }
                } catch (Throwable unused3) {
                }
                uploadServer.serverSocket = null;
                AppLogger.log("I", "屏保素材导入", "扫码导入弹窗关闭，服务已停", null);
    }
}
