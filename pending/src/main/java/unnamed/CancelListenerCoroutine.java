/*
 * Adapts a ConfirmCancelListener to ValueSource: get2 calls onConfirm when label is 0 and onCancel
 * otherwise, returning mm3.a either way.
 */
package unnamed;

public final class CancelListenerCoroutine implements ValueSource {
    public final byte label;
    public final ConfirmCancelListener continuation;

    public CancelListenerCoroutine(ConfirmCancelListener continuation, byte label) {
        super();
        this.label = label;
        this.continuation = continuation;
    }

    @Override
    public final Object get2() {
        switch (label) {
            case 0:
                continuation.onConfirm();
                return mm3.a;
            // Any nonzero label cancels, not only 1.
            default:
                continuation.onCancel();
                return mm3.a;
        }
    }
}
