/*
 * Removes the last size slots of the current group (execContext.top), where size comes from
 * frame2.getSize(0). Each removed slot holding a Marker is reported to applyContext.onForgotten,
 * and each DispatchHolder is released, before shrink removes the slots. sp is pulled back by size
 * when it lies at or past the group's start.
 */
package unnamed;

public final class TrimOperation extends Instruction {
    public static final TrimOperation DEFAULT = new TrimOperation(1, 0, 2);

    public TrimOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(Frame2 frame2, OpWriter opWriter, ExecContext execContext, ApplyContext applyContext, ExecOptions execOptions) {
        int size = frame2.getSize(0);
        int i = execContext.top;
        int[] iArr = execContext.groups;
        int readStart = execContext.readStart(execContext.groupAddress(i), iArr);
        int[] iArr2 = execContext.groups;
        int readEnd = execContext.readEnd(execContext.groupAddress(i + 1), iArr2);
        // release the trailing slots that are about to be removed
        for (int i2 = Math.max(readStart, readEnd - size); i2 < readEnd; i2++) {
            // The loop starts at max(readStart, readEnd - size), so it never reads before the
            // group: readStart 3, readEnd 8 and size 2 visit slots 6 and 7.
            Object obj = execContext.slots[execContext.slotAddress(i2)];
            if (obj instanceof Marker) {
                applyContext.onForgotten((Marker) obj);
            } else if (obj instanceof DispatchHolder) {
                ((DispatchHolder) obj).release();
            }
        }
        if (!(size > 0)) {
            z80.a("Check failed");
        }
        int i3 = execContext.top;
        int[] iArr3 = execContext.groups;
        int readStart2 = execContext.readStart(execContext.groupAddress(i3), iArr3);
        int[] iArr4 = execContext.groups;
        int readEnd2 = execContext.readEnd(execContext.groupAddress(i3 + 1), iArr4) - size;
        // Requires the group to hold at least size slots; z80.a is called otherwise.
        if (!(readEnd2 >= readStart2)) {
            z80.a("Check failed");
        }
        execContext.shrink(readEnd2, size, i3);
        int i4 = execContext.sp;
        // sp moves back only when it is at or after the group's start.
        if (i4 >= readStart2) {
            execContext.sp = i4 - size;
        }
    }
}
