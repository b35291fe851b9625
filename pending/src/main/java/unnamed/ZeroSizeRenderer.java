/*
 * An Instruction whose execute schedules a DispatchLambda2 at index t of the ExecContext through
 * m. One shared defaultInstance is built with 0, 0 and 3 passed to the superclass.
 */
package unnamed;

public final class ZeroSizeRenderer extends Instruction {
    public static final ZeroSizeRenderer defaultInstance = new ZeroSizeRenderer(0, 0, 3);

    @Override
    public final void execute(Frame2 frame, OpWriter writer, ExecContext execContext, ApplyContext applyContext, ExecOptions options) {
        int index = execContext.t;
        execContext.m(index, new DispatchLambda2(applyContext, execContext, (byte) 26));
    }

    public ZeroSizeRenderer(int maxStack, int extraVars, int argCount) {
        super(maxStack, extraVars, argCount);
    }
}
