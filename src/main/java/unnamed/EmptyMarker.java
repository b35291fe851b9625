/*
 * Every EmptyMarker equals every other, and all of them hash to -3.
 */
package unnamed;

public final class EmptyMarker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyMarker;
    }

    @Override
    public final int hashCode() {
        return -3;
    }
}
