/*
 * Adds drag handling to wq0. X0 runs a drag block through state N at UserInput priority, but only
 * when axis u is set. When r is true, c1 and d1 launch the start and stop work in H0()'s scope
 * with UNDISPATCHED, and d1 also requires u. l1 returns O.
 */
package unnamed;

public final class gr0 extends wq0 {

    public g13 N;
    public boolean O;
    public h51 P;
    public h51 Q;
    public boolean R;

    @Override
    public final Object X0(ia dragBlock, vq0 continuation) {
        h82 axis = this.u;
        mm3 unit = mm3.a;
        // With no axis, the drag block never runs and unit is returned.
        if (axis != null) {
            g13 state = N;
            o12 priority = o12.UserInput;
            ia scopedBlock = new ia(dragBlock, this, axis, null, (byte) 13);
            state.getClass();
            // A result of COROUTINE_SUSPENDED is passed back unchanged, and any other result
            // becomes unit.
            Object result = c0.u(new o0(state, priority, scopedBlock, null, (byte) 16), continuation);
            sc0 suspended = sc0.COROUTINE_SUSPENDED;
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
        if (r && !ye1.C(P, er0.a)) {
            // fr0 receives this node and the offset.
            n4.G(H0(), null, vc0.UNDISPATCHED, new fr0(this, offset, null), 1);
        }
    }

    @Override
    public final void d1(bq0 event) {
        // Only launch when a stop callback other than the default one was set.
        if (r && !ye1.C(Q, er0.b)) {
            h82 axis = this.u;
            if (axis != null) {
                // The ia block (kind 14) receives this node, the event and the axis.
                n4.G(H0(), null, vc0.UNDISPATCHED, new ia(this, event, axis, null, (byte) 14), 1);
            }
        }
    }

    @Override
    public final boolean l1() {
        return O;
    }

    public gr0(c51 filter, boolean enabled, l02 interactions, h82 axis) {
        super(filter, enabled, interactions, axis);
    }
}
