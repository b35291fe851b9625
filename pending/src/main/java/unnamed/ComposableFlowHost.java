/*
 * Bridges a flow-style collect to a composable. collect wraps the consumer and runs a CollectBlock
 * for this host under the host's MutatorMutex. Render draws source's content only once latestValue
 * holds a ConsumerHolder. Restarts always carry the caller's original changed mask.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

public final class ComposableFlowHost implements CollectableFlow {
    public final ComposableLambda source;
    public final MutatorMutex stateFlow;
    public final MutableState latestValue;

    public ComposableFlowHost(ComposableLambda source) {
        this.source = source;
        this.stateFlow = new MutatorMutex();
        this.latestValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object collect(Source consumer, SuspendLambda source) {
        ConsumerHolder wrapped = new ConsumerHolder(consumer);
        CollectBlock block = new CollectBlock(this, wrapped, null, (byte) 1);
        LockedMutation encoder = new LockedMutation(
                MutatePriority.Default,
                this.stateFlow,
                block,
                null
        );
        Object result = BundleFactory.runInScope(encoder, source);
        // The suspension marker must be returned unchanged so the caller suspends; any other
        // outcome counts as completion and yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void Render(Function0 content, Composer composerBase, int changed) {
        Composer composer = (Composer) composerBase;
        composer.startRestartGroup(723898654);
        // Adds this host's own bit to the mask, 32 when the composer reports it changed and 16
        // otherwise, before shouldExecute decides to run or skip.
        int changedBits = changed | (composer.changed(this) ? 32 : 16);

        if (composer.shouldExecute((changedBits & 0x13) != 18, changedBits & 1)) {
            ConsumerHolder wrapper = (ConsumerHolder) latestValue.getValue();
            // While no value has arrived, the group ends early with a restarter registered, so a
            // later recomposition can draw the content.
            if (wrapper == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((rc, ri) -> { Render(content, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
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

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, ri) -> { Render(content, rc, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
