/*
 * Hands out the assist overlay windows by slot (0 is the main window, 1 the second window used when
 * left and right are shown in independent windows). Each slot's AssistOverlay is created on first
 * use on the application context and kept in AssistOverlay.instances for the life of the process.
 */
package unnamed;

import android.content.Context;

public final class AssistOverlays {

    public final AssistOverlay getOverlay(Context context, int slot) {
        AssistOverlay overlay = AssistOverlay.instances[slot];
        if (overlay != null) {
            return overlay;
        }
        synchronized (this) {
            AssistOverlay[] all = AssistOverlay.instances;
            overlay = all[slot];
            if (overlay == null) {
                overlay = new AssistOverlay(context.getApplicationContext(), slot);
                all[slot] = overlay;
            }
            return overlay;
        }
    }
}
