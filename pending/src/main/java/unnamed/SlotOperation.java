/*
 * Runs four edit operations on a node tree, picking the branch from the kind byte fixed at
 * construction. Each branch reads a LocationInfo, a value and a slot index from a Frame2 and turns
 * the location into a position with ExecContext.anchorIndex. The node kinds record a node at that
 * anchor and pass it to the OpWriter. The slot kinds write a slot value and settle whatever
 * setSlot returns against the ApplyContext. resolveValue exposes the same LocationInfo that the
 * node kinds read.
 */
package unnamed;

/**
 * Change operations that insert nodes or update slot values; {@link #kind} selects the operation.
 */
public final class SlotOperation extends Instruction {
    /**
     * In every constant the first argument equals the int slots its kind reads, which is always
     * one. The second equals the object slots it reads: two for kinds 0 and 2, one for kinds 1 and
     * 3.
     */
    public static final SlotOperation STORE_NEW = new SlotOperation(1, 2, (byte) 0);
    public static final SlotOperation LOAD_VALUE = new SlotOperation(1, 1, (byte) 1);
    public static final SlotOperation STORE_EXISTING = new SlotOperation(1, 2, (byte) 2);
    public static final SlotOperation STORE_TARGET = new SlotOperation(1, 1, (byte) 3);

    /**
     * Selects the operation.
     *
     * <ul>
     *   <li>0: create a node from the factory, store it at the anchor and insert it top-down.</li>
     *   <li>1: insert the node stored at the anchor bottom-up.</li>
     *   <li>2: replace a slot value in the group at the anchor.</li>
     *   <li>3: replace a slot value in the current group.</li>
     * </ul>
     */
    public final byte kind;

    public SlotOperation(int pops, int pushes, byte opKind) {
        super(pops, pushes);
        kind = opKind;
    }

    @Override
    public final void execute(Frame2 frame,
                              OpWriter writer,
                              ExecContext context,
                              ApplyContext applyContext,
                              ExecOptions options) {
        // Every byte other than 0, 1 and 2 takes the default branch, so any value above 2 behaves
        // like STORE_TARGET.
        switch (kind) {
            case 0: {
                Object value = ((ValueSource) frame.getObject(0)).get2();
                LocationInfo loc = (LocationInfo) frame.getObject(1);
                int slot = frame.getInt(0);
                // getClass throws NullPointerException on a null location, so no node is stored or
                // inserted without one.
                loc.getClass();
                int location = context.anchorIndex(loc);
                context.updateNode(location, value);
                // The node is recorded at the anchor before the writer inserts it at the slot, and
                // it is then passed to down.
                writer.insertTopDown(slot, value);
                writer.down(value);
                break;
            }
            case 1: {
                LocationInfo loc = (LocationInfo) frame.getObject(0);
                int slot = frame.getInt(0);
                // The writer moves up first. The inserted node is read back from the anchor, such
                // as one an earlier kind 0 stored there with updateNode.
                writer.up();
                loc.getClass();
                writer.insertBottomUp(slot, context.nodeAt(context.anchorIndex(loc)));
                break;
            }
            case 2: {
                Object value = frame.getObject(0);
                LocationInfo loc = (LocationInfo) frame.getObject(1);
                int slot = frame.getInt(0);
                // A Marker being written is moved from abandoning to remembering before the write;
                // non-marker values touch neither set.
                if (value instanceof Marker) {
                    Marker state = (Marker) value;
                    applyContext.abandoning.remove(state);
                    applyContext.remembering.add(state);
                }
                Object result = context.setSlot(context.anchorIndex(loc), slot, value);
                // The result of setSlot is settled by type: a Marker goes to forgetting, a
                // DispatchHolder is released, and anything else is dropped.
                if (result instanceof Marker) {
                    applyContext.forgetting((Marker) result);
                } else if (result instanceof DispatchHolder) {
                    ((DispatchHolder) result).release();
                }
                break;
            }
            default: {
                Object value = frame.getObject(0);
                int slot = frame.getInt(0);
                // Same bookkeeping as kind 2, but the slot is in context.currentGroup instead of a
                // group found through an anchor.
                if (value instanceof Marker) {
                    Marker state = (Marker) value;
                    applyContext.abandoning.remove(state);
                    applyContext.remembering.add(state);
                }
                Object result = context.setSlot(context.currentGroup, slot, value);
                if (result instanceof Marker) {
                    applyContext.forgetting((Marker) result);
                } else if (result instanceof DispatchHolder) {
                    ((DispatchHolder) result).release();
                }
                break;
            }
        }
    }

    @Override
    public LocationInfo resolveValue(Frame2 frame) {
        // Kinds 0 and 1 report the location from the object slot execute reads for them; the other
        // kinds defer to Instruction.
        switch (kind) {
            case 0:
                return (LocationInfo) frame.getObject(1);
            case 1:
                return (LocationInfo) frame.getObject(0);
            default:
                return super.resolveValue(frame);
        }
    }
}
