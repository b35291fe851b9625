/*
 * Closing the LAN file manager dialog stops its server: the dialog's DisposableEffect returns this
 * on the MutableState that holds the running FileServer (the first commit's DispatchRunnable2 id 9).
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class FileServerStop implements DisposableEffectResult {
    public final Object target;

    public FileServerStop(Object target) {
        this.target = target;
    }

    @Override
    public final void dispose() {
                MutableState mutableState = (MutableState) this.target;
                // The file server is stopped if one is present, and the state is reset to null
                // either way.
                FileServer fileServer = (FileServer) mutableState.getValue();
                if (fileServer != null) {
                    fileServer.stop();
                }
                mutableState.setValue(null);
    }
}
