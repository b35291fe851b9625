/*
 * Presenter whose constructor hands itself to a transformer so the caller can configure it. The
 * store field is exposed through getStore.
 */
package unnamed;

public final class ScreenPresenter extends Deferred {
    public static final PresenterKey KEY = new PresenterKey((byte) 8);
    /**
     * Field initializers run before the constructor body, so stateBinder and store already exist
     * when the transformer sees this object.
     */
    public final PaintWrapper stateBinder = new PaintWrapper(this);
    public final Context2 store = new Context2();

    public ScreenPresenter(Transformer transformer) {
        transformer.invoke(this);
    }

    @Override // unnamed.Deferred
    public final Context2 getStore() {
        return this.store;
    }
}
