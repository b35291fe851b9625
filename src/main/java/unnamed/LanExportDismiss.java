/*
 * Closes the LAN-export dialog: clears its flag and stops the running LAN export, if any
 * (FlagResetAction kind 10 delegates here). A second call finds nothing to stop.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanExportDismiss implements Function0 {
   public final MutableState state;

   public LanExportDismiss(MutableState state) {
      this.state = state;
   }

   @Override
   public final Object invoke() {
            state.setValue(false);
            // Kind 10 also stops any server held in the static cache and then clears the cache.
            // The null check means a second call finds nothing to stop.
            LanExportServer server = DriveRecordKt.cache;
            if (server != null) {
               server.stop();
            }

            DriveRecordKt.cache = null;
            return Unit.INSTANCE;
   }
}
