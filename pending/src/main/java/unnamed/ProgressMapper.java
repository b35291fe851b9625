/*
 * Adapts Key3.mapProgress to a two-argument function: the item and a boxed Float progress go in
 * with the shared stops, and the mapped float comes back boxed. Kind 0 passes false; any other
 * kind passes true.
 */
package unnamed;

public final class ProgressMapper implements Function2 {
    public final byte kind;
    public final ProgressStop[] stops;

    public ProgressMapper(ProgressStop[] stops, byte b) {
        this.kind = b;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object item, Object progress) {
        switch (this.kind) {
            case 0:
                return Float.valueOf(Key3.mapProgress((FallbackItem) item, false, this.stops, ((Float) progress).floatValue()));
            default:
                return Float.valueOf(Key3.mapProgress((FallbackItem) item, true, this.stops, ((Float) progress).floatValue()));
        }
    }
}
