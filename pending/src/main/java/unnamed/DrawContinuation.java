/*
 * Continuation for a suspending Drawer.draw call: s stores the value delivered on resume, then
 * calls draw again with placeholder arguments and passes itself, so draw can continue from its
 * saved state.
 */
package unnamed;

public final class DrawContinuation extends ib0 {
    public Object result;
    public int label;
    public final Drawer owner;
    public float value;
    public DrawState state;
    public FloatBox box;

    public DrawContinuation(Drawer owner, ib0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // 置最高位，表示从挂起点恢复
        this.label |= Integer.MIN_VALUE;
        return this.owner.draw(null, null, 0.0f, 0.0f, this);
    }
}
