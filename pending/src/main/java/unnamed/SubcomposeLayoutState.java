/*
 * Holds the reuse policy and the attached SubcomposeLayout, plus three StateUpdateAction2
 * instances that share this state and differ only by the byte 0, 1 or 2 they are built with.
 */
package unnamed;

public final class SubcomposeLayoutState {
    public final StateUpdateAction2 activeSlots;
    public final StateUpdateAction2 precomposedSlots;
    public final SlotReusePolicy reusePolicy;
    public final StateUpdateAction2 reusableSlots;
    public SubcomposeLayout subcomposeLayout;

    public SubcomposeLayoutState(SlotReusePolicy slotReusePolicy) {
        this.reusePolicy = slotReusePolicy;
        this.activeSlots = new StateUpdateAction2(this, (byte) 0);
        this.reusableSlots = new StateUpdateAction2(this, (byte) 1);
        this.precomposedSlots = new StateUpdateAction2(this, (byte) 2);
    }

    /**
     * subcomposeLayout must be assigned before this is called; otherwise AssertUtils.fail runs,
     * and null comes back only if that call returns.
     */
    public final SubcomposeLayout requireLayout() {
        SubcomposeLayout subcomposeLayout = this.subcomposeLayout;
        if (subcomposeLayout != null) {
            return subcomposeLayout;
        }
        AssertUtils.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
