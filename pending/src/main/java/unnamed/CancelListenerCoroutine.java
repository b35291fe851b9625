/*
 * Adapts a ConfirmCancelListener to Function0: get2 calls onConfirm when label is 0 and onCancel
 * otherwise, returning Unit.INSTANCE either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelListenerCoroutine implements Function0 {
    public final byte label;
    public final ConfirmCancelListener continuation;

    public CancelListenerCoroutine(ConfirmCancelListener continuation, byte label) {
        super();
        this.label = label;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            case 0:
                continuation.onConfirm();
                return Unit.INSTANCE;
            // Any nonzero label cancels, not only 1.
            default:
                continuation.onCancel();
                return Unit.INSTANCE;
        }
    }
}
