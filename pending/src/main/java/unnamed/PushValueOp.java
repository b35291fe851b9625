/*
 * Instruction that reads frame slot 0 as a value and slot 1 as a Function2, then passes both to
 * the writer's apply, function first and value second.
 */
package unnamed;

public final class PushValueOp extends Instruction {
    public static final PushValueOp DEFAULT = new PushValueOp(0, 2, 1);

    @Override
    public final void execute(Frame2 frame2, OpWriter opWriter, ExecContext execContext, ApplyContext applyContext, ExecOptions execOptions) {
        Object obj = frame2.getObject(0);
        opWriter.apply((Function2) frame2.getObject(1), obj);
    }

    public PushValueOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
