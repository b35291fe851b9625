/*
 * Composable lambda that calls Key3.bindSource when kind is 0 and Key3.unbindSource for any other
 * kind. Both calls get the same source, scope and interleaveBits(7) value. The changed bits are
 * unboxed but never used.
 */
package unnamed;

public final class PipelineAction implements Function2 {
    public final byte kind;
    public final ValueSource source;
    public final ComposableContent scope;

    /**
     * The int argument is not stored; only kind decides which Key3 call apply makes.
     */
    public PipelineAction(ValueSource source, ComposableContent scope, int unused, byte kind) {
        this.kind = kind;
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final Object apply(Object composer, Object changedBits) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changedBits).intValue();
                Key3.bindSource(this.source, this.scope, composer2, AppUtils.interleaveBits(7));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changedBits).intValue();
                Key3.unbindSource(this.source, this.scope, composer3, AppUtils.interleaveBits(7));
                return Unit.INSTANCE;
        }
    }
}
