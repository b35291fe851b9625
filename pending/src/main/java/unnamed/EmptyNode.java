/*
 * An Instruction whose execute ignores the frame, writer, apply context and options and calls
 * finish on the execution context; INSTANCE is one shared instance built from 0, 0 and 3.
 */
package unnamed;

public final class EmptyNode extends Instruction {

    public static final EmptyNode INSTANCE = new EmptyNode(0, 0, 3);

    public EmptyNode(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(Frame2 frame2, OpWriter opWriter, ExecContext execContext, ApplyContext applyContext, ExecOptions execOptions) {
        execContext.finish();
    }
}
