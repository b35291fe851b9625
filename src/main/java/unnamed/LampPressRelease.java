/*
 * Stop callback of the steering-wheel key handler (moved out of LazyProvider, kind 5): it clears
 * LampFlashController.pressed, so a running hold flash ends at its next release check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LampPressRelease implements Function0 {
    @Override
    public final Object invoke() {
        Object obj = LampFlashController.lock;
        // Reading lock has no effect here; this only clears the pressed flag.
        LampFlashController.pressed = false;
        return Unit.INSTANCE;
    }
}
