/*
 * Instruction that, when the holder in object slot 0 is pending, restores the most recently saved
 * PendingNodes as current and removes the holder from the pending map; otherwise it does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopCommand extends Instruction {
    /**
     * Shared instance using one object and one slot and no ints.
     */
    public static final StackPopCommand DEFAULT = new StackPopCommand(0, 1, 1);

    public StackPopCommand(int intCount, int objectCount, int slotCount) {
        super(intCount, objectCount, slotCount);
    }

    @Override
    public final void execute(Frame2 frame, OpWriter writer, ExecContext context, ApplyContext applyContext, ExecOptions options) {
        DispatchHolder holder = (DispatchHolder)frame.getObject(0);
        HolderMap pending = applyContext.pendingHolders;
        if (pending == null) {
            return;
        }
        if (pending.get(holder) != null) {
            ArrayList list = applyContext.nodeStack;
            if (list != null) {
                // Assumes an earlier push left at least one entry for this holder. The last entry
                // is popped even when it is null, but a null entry leaves currentNodes unchanged.
                PendingNodes nodes = (PendingNodes)list.remove(list.size() - 1);
                if (nodes != null) {
                    applyContext.currentNodes = nodes;
                }
            }
            pending.remove(holder);
        }
        else {
            return;
        }
    }
}
