/*
 * Sends an empty contact list, so every finger counts as lifted on the phone; posted 30 ms after
 * a touch ends on the cast video or passenger screen (moved out of BackgroundTask2 cases 6 and 7).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class TouchReleaseTask implements Runnable {
    @Override
    public void run() {
                // Sends an empty slot-state list, the same action as case 7.
                DeviceCommandSender.sendSlotStates(CollectionsKt.emptyList());
                return;
    }
}
