/*
 * Keeps the last callback wrapper created and answers b and o from whatever density scope is
 * current.
 */
package unnamed;

public final class RangeValueProvider implements nm0 {
    public Wrapper callback;
    public DensityScope2 densityScope = UnitDensityScope.DEFAULT;

    public final Wrapper createCallback(Transformer action) {
        // Each call builds a new wrapper around action and replaces the stored callback, so only
        // the latest one is kept.
        Wrapper wrapper = new Wrapper((byte) 14, false);
        wrapper.target = action;
        this.callback = wrapper;
        return wrapper;
    }

    @Override
    public final float b() {
        // Resolved on every call, so replacing densityScope or its current value changes later
        // results.
        return this.densityScope.current().b();
    }

    @Override
    public final float o() {
        return this.densityScope.current().o();
    }
}
