/*
 * An Instruction whose execute ignores every argument except the ExecContext, on which it calls
 * advance(0); DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class ZeroSizeLayout extends Instruction {

    static public final ZeroSizeLayout DEFAULT = new ZeroSizeLayout(0, 0, 3);

    @Override
    public final void execute(Frame2 bufferDev, OpWriter appendIdx, ExecContext opNextHashIdx, ApplyContext instrIdx, ExecOptions stringDataDev) {
        opNextHashIdx.advance(0);
    }

    public ZeroSizeLayout(int padSize, int align, int align1) {
        super(padSize, align, align1);
    }
}
