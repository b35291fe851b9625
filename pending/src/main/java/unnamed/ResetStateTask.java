/*
 * A ValueSource whose get2, chosen by codecTag, either returns the shared InteractionState
 * untouched or resets its flags, transform, sample buffer and timestamps to their starting values
 * and returns UnitValue.
 */
package unnamed;

public final class ResetStateTask extends AbstractByteEnum implements ValueSource {
    public ResetStateTask(InteractionState interactionState, byte b) {
        super(0);
        this.codecTag = b;
        this.state = interactionState;
    }

    public final byte codecTag;
    public final InteractionState state;

    @Override
    public final Object get2() {
        byte b = this.codecTag;
        InteractionState interactionState = this.state;
        Object objX = interactionState;
        // Only tag 0 is a no-op that returns the state itself; every other tag value runs the
        // reset.
        switch (b) {
            case 0:
                break;
            default:
                interactionState.pendingState.setValue(Boolean.FALSE);
                interactionState.setActive(false);
                PairingSession pairingSession = interactionState.tracker;
                ((ParcelableMutableState) pairingSession.store).setValue(Boolean.FALSE);
                ((ParcelableMutableState) pairingSession.value).setValue(Boolean.FALSE);
                ((ParcelableMutableState) pairingSession.salt).setValue(Boolean.FALSE);
                ((ParcelableMutableState) pairingSession.deferredTail).setValue(Boolean.FALSE);
                interactionState.offset = ColorValue.Transparent;
                interactionState.scaleX = 1.0f;
                interactionState.scaleY = 1.0f;
                AxisFilter axisFilter = interactionState.spec;
                if (axisFilter != null) {
                    // The samples are cleared over their whole length and count is reset to 0;
                    // when spec is null, this step is skipped.
                    CanvasUtil.clearRange(axisFilter.samples, 0, axisFilter.samples.length);
                    axisFilter.count = 0;
                }
                interactionState.timestamp = TimestampDefaults.INITIAL;
                interactionState.lastTime = 0L;
                objX = UnitValue.INSTANCE;
                break;
        }
        return objX;
    }
}
