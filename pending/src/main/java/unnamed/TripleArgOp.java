/*
 * An instruction that writes the frame's first three slots to the OpWriter in order; DEFAULT_OP is
 * a shared instance built with 3, 0, 2.
 */
package unnamed;

public final class TripleArgOp extends Instruction {
    public static final TripleArgOp DEFAULT_OP = new TripleArgOp(3, 0, 2);

    @Override
    public final void execute(Frame2 frame2, OpWriter opWriter, ExecContext execContext, ApplyContext applyContext, ExecOptions execOptions) {
        opWriter.write(frame2.get(0), frame2.get(1), frame2.get(2));
    }

    public TripleArgOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
