/*
 * Adapts a Transformer into a Renderable: each render call passes its context to the delegate and
 * discards the result.
 */
package unnamed;

public final class DelegatingAction extends dy1 implements Renderable {
    public final Transformer delegate;

    public DelegatingAction(Transformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void render(RenderContext context) {
        this.delegate.transform(context);
    }
}
