/*
 * Draw hook that runs sizeSource on the scope before calling the scope's a().
 */
package unnamed;

public final class hr0 extends dy1 implements ValueListener {
    public Transformer sizeSource;

    @Override
    public final void draw(ni1 scope) {
        this.sizeSource.transform(scope);
        scope.a();
    }
}
