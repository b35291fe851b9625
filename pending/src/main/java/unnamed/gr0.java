/*
 * Adds drag handling to wq0. X0 runs a drag block through state N at UserInput priority, but only
 * when axis u is set. When r is true, c1 and d1 launch the start and stop work in H0()'s scope
 * with UNDISPATCHED, and d1 also requires u. l1 returns O.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class gr0 extends wq0 {

    public g13 N;
    public boolean O;
    public Function3 P;
    public Function3 Q;
    public boolean R;

    @Override
    public final Object X0(ia dragBlock, vq0 continuation) {
        h82 axis = this.u;
        Unit unit = Unit.INSTANCE;
        // With no axis, the drag block never runs and unit is returned.
        if (axis != null) {
            g13 state = N;
            MutatePriority priority = MutatePriority.UserInput;
            ia scopedBlock = new ia(dragBlock, this, axis, null, (byte) 13);
            state.getClass();
            // A result of COROUTINE_SUSPENDED is passed back unchanged, and any other result
            // becomes unit.
            Object result = c0.u(new o0(state, priority, scopedBlock, null, (byte) 16), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }

    @Override
    public final void c1(long offset) {
        // Only launch when a start callback other than the default one was set.
        if (r && !Intrinsics.areEqual(P, er0.a)) {
            // fr0 receives this node and the offset.
            BuildersKt.launch(H0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new fr0(this, offset, null));
        }
    }

    @Override
    public final void d1(bq0 event) {
        // Only launch when a stop callback other than the default one was set.
        if (r && !Intrinsics.areEqual(Q, er0.b)) {
            h82 axis = this.u;
            if (axis != null) {
                // The ia block (kind 14) receives this node, the event and the axis.
                BuildersKt.launch(H0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ia(this, event, axis, null, (byte) 14));
            }
        }
    }

    @Override
    public final boolean l1() {
        return O;
    }

    public gr0(Function1 filter, boolean enabled, MutableInteractionSource interactions, h82 axis) {
        super(filter, enabled, interactions, axis);
    }
}
