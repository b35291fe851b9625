/*
 * Asks the running receiver for a new keyframe through ScreenManager.mainScreenHandle; nothing
 * happens while no receiver runs (moved out of LocalDefaultsSupplier case 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyframeRequest implements Function0 {
    @Override
    public final Object invoke() {
                // The static handle is read once into a local so that the null check and the call
                // see the same value; when it is null the call is skipped and Unit is still
                // returned.
                Function0 taskDispatcher2 = ScreenManager.mainScreenHandle;
                if (taskDispatcher2 != null) {
                    taskDispatcher2.invoke();
                }
                return Unit.INSTANCE;
    }
}
