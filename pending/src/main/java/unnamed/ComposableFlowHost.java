/*
 * Bridges a flow-style collect to a composable. collect wraps the consumer and runs a CollectBlock
 * for this host under the host's MutationLock. Render draws source's content only once latestValue
 * holds a ConsumerHolder. Restarts always carry the caller's original changed mask.
 */
package unnamed;

public final class ComposableFlowHost implements CollectableFlow {
    public final ComposeWrapper source;
    public final MutationLock stateFlow;
    public final ParcelableMutableState latestValue;

    public ComposableFlowHost(ComposeWrapper source) {
        this.source = source;
        this.stateFlow = new MutationLock();
        this.latestValue = Key3.mutableStateOf(null);
    }

    @Override
    public final Object collect(Source consumer, SuspendLambda source) {
        ConsumerHolder wrapped = new ConsumerHolder(consumer);
        CollectBlock block = new CollectBlock(this, wrapped, null, (byte) 1);
        LockedMutation encoder = new LockedMutation(
                Node.Default,
                this.stateFlow,
                block,
                null
        );
        Object result = BundleFactory.runInScope(encoder, source);
        // The suspension marker must be returned unchanged so the caller suspends; any other
        // outcome counts as completion and yields Unit.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void Render(ValueSource content, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(723898654);
        // Adds this host's own bit to the mask, 32 when the composer reports it changed and 16
        // otherwise, before shouldExecute decides to run or skip.
        int changedBits = changed | (composer.changed(this) ? 32 : 16);

        if (composer.shouldExecute(changedBits & 1, (changedBits & 0x13) != 18)) {
            ConsumerHolder wrapper = (ConsumerHolder) latestValue.getValue();
            // While no value has arrived, the group ends early with a restarter registered, so a
            // later recomposition can draw the content.
            if (wrapper == null) {
                DispatchHolder scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.listener = new RenderRestarter(this, content, changed, (byte) 0);
                    return;
                }
                return;
            }

            Source consumer = wrapper.consumer;
            Integer renderChanged = 384;
            source.invoke(wrapper, consumer, content, composer, renderChanged);
        } else {
            composer.skipToGroupEnd();
        }

        DispatchHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new RenderRestarter(this, content, changed, (byte) 1);
        }
    }
}
