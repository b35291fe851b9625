/*
 * Delivers an initialization result to a batch of waiting callbacks. On success each pair's first
 * value is set to true and its second to a successful InitOutcome. On failure every second is set
 * to InitStates.FAILED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunnable implements Runnable {
    public final ArrayList initCallbacks;
    public final byte initState;

    /**
     * The list is copied, so later changes to the caller's list do not affect this batch.
     * extensionStartError is not kept.
     */
    public InitCallbackRunnable(List list, int state, Throwable extensionStartError) {
        DriveRecordKt.checkNotNull(list, "initCallbacks cannot be null");
        this.initCallbacks = new ArrayList(list);
        this.initState = (byte) state;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.initCallbacks;
        int size = arrayList.size();
        // Any state other than 1 is treated as failure.
        if (this.initState != 1) {
            for (int i = 0; i < size; i++) {
                ((ResourcePair) arrayList.get(i)).second.value = InitStates.FAILED;
            }
            return;
        }
        for (int i2 = 0; i2 < size; i2++) {
            ResourcePair pair = (ResourcePair) arrayList.get(i2);
            pair.first.setValue(Boolean.TRUE);
            pair.second.value = new InitOutcome(true);
        }
    }
}
