/*
 * Measures the child under the given constraints, reports its exact width and height, and hands
 * placement to a kind-2 LayoutLambda holding that size.
 */
package unnamed;

public final class MeasuredModifier extends dy1 implements di1 {
    public float scaleFactor;
    public Object cachedValue;

    @Override
    public final mw1 e(nw1 scope, ew1 measurable, long constraints) {
        fe2 size = measurable.e(constraints);
        int width = size.e;
        int height = size.f;
        LayoutLambda placement = new LayoutLambda(size, this, (byte) 2);
        return scope.k0(width, height, pv0.e, placement);
    }
}
