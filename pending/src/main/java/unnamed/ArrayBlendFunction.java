/*
 * Two-argument function that hands an item, the stops and a Float to RegexMatcher.blend and boxes
 * the float result; index 0 passes false as the flag, and every other index passes true.
 */
package unnamed;

public final class ArrayBlendFunction implements g51 {

    
    public final Stop[] stops;

    
    public final byte index;

    public ArrayBlendFunction(Stop[] stopArray, byte b) {
        this.index = b;
        this.stops = stopArray;
    }

    @Override // unnamed.g51
    public final Object f(Object item, Object value) {
        switch (this.index) {
            case 0:
                return Float.valueOf(RegexMatcher.blend((FallbackItem) item, false, this.stops, ((Float) value).floatValue()));
            default:
                return Float.valueOf(RegexMatcher.blend((FallbackItem) item, true, this.stops, ((Float) value).floatValue()));
        }
    }
}
