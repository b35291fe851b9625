/*
 * Inserts one value slot into st at the slot start of the group after the anchored group, writes
 * the operand value there, and records Marker values in applyCtx. It fails if st is inserting, and
 * it restores st's saved slot range afterwards.
 */
package unnamed;

public final class AppendSlotOp extends Instruction {
    /**
     * Operand 0 is the anchor location and operand 1 is the value, matching the two object
     * operands.
     */
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(final int ints, final int objects, final int variant) {
        super(ints, objects, variant);
    }

    @Override
    public final void execute(final Frame2 operands, final OpWriter writer, final ExecContext st, final ApplyContext applyCtx, final ExecOptions options) {
        final LocationInfo at = (LocationInfo)operands.operand(0);
        final Object value = operands.operand(1);
        if (value instanceof Marker) {
            final Marker marker = (Marker)value;
            applyCtx.markers.add(marker);
            applyCtx.owners.record(marker);
        }
        if (st.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        final int rangeStart = st.rangeStart;
        final int rangeEnd = st.rangeEnd;
        final int absoluteIndex = st.anchorIndex(at);
        final int[] offsets = st.offsets;
        final int insertIndex = st.slotIndex(st.groupAddress(absoluteIndex + 1), offsets);
        st.rangeStart = insertIndex;
        st.rangeEnd = insertIndex;
        st.insertSlots(1, absoluteIndex);
        int oldStart = rangeStart;
        int oldEnd = rangeEnd;
        // The saved range moves by one when the new slot lies before it
        if (oldStart >= insertIndex) {
            ++oldStart;
            ++oldEnd;
        }
        st.values[insertIndex] = value;
        st.rangeStart = oldStart;
        st.rangeEnd = oldEnd;
    }
}
