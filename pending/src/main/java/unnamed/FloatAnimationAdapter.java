/*
 * Adapter whose kind picks how a(velocity) works. Kind 0 passes the velocity straight to another
 * rt2. Any other kind treats target as an lu2 controller and decay as a ju2, which it uses to run
 * the fling. The static getItemOffset reads decay as a cm1 list state to find an item's pixel
 * offset.
 */
package unnamed;

import java.util.List;

public final class FloatAnimationAdapter implements rt2 {
    public final byte kind;
    public final Object decay;
    public final Object target;

    public FloatAnimationAdapter(Object target, Object decay, byte kind) {
        this.kind = kind;
        this.decay = decay;
        this.target = target;
    }

    /**
     * Returns 0 when the visible list is empty. For an index from state.h() up to
     * firstSlotIndex(), it searches the visible entries for a matching a and returns that entry's
     * l, or 0 if none matches. Otherwise it estimates the offset. For example, index 10 with h() =
     * 2, au0.Z = 50 and i() = 15 gives 8 × 50 − 15 = 385.
     */
    public static int getItemOffset(FloatAnimationAdapter adapter, int itemIndex) {
        cm1 state = (cm1) adapter.decay;
        vl1 layoutInfo = state.j();
        if (!layoutInfo.l.isEmpty()) {
            int firstIndex = state.h();
            if (itemIndex <= adapter.firstSlotIndex() && firstIndex <= itemIndex) {
                List items = layoutInfo.l;
                int size = items.size();
                int position = 0;
                Object found;
                // This is a linear scan that stops at the first entry whose a equals itemIndex.
                while (true) {
                    if (position >= size) {
                        found = null;
                        break;
                    }
                    found = items.get(position);
                    if (((wl1) found).a == itemIndex) {
                        break;
                    }
                    position++;
                }
                wl1 info = (wl1) found;
                if (info != null) {
                    return info.l;
                }
                return 0;
            }
            int itemOffset = au0.Z(layoutInfo);
            return (itemIndex - state.h()) * itemOffset - state.i();
        }
        return 0;
    }

    @Override
    public final float a(float velocity) {
        if (this.kind == 0) {
            return ((rt2) this.target).a(velocity);
        }
        final lu2 controller = (lu2) this.target;
        // A zero velocity skips this check. A nonzero velocity while controller.h.a() is false
        // throws r01 instead of returning a value.
        if (Math.abs(velocity) != 0.0F && !(Boolean) controller.h.a()) {
            throw new r01("The fling animation was cancelled", (byte) 0);
        }
        // The velocity passes through controller.i, then f, then the decay's a with argument 2,
        // then h and e, in that order.
        return controller.e(controller.h(((ju2) decay).a(2, controller.f(controller.i(velocity)))));
    }

    public final int firstSlotIndex() {
        // Returns the a of the wl1 that u40.z0 picks from the visible list, or 0 when that is
        // null.
        wl1 info = (wl1) u40.z0(((cm1) this.decay).j().l);
        if (info != null) {
            return info.a;
        }
        return 0;
    }
}
