/*
 * Immutable pair of int width and height with value equality. hashCode is width * 31 + height, so
 * 2 by 3 gives 65.
 */
package unnamed;

public final class SizeSpec {

    public final int width;
    public final int height;

    public SizeSpec(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SizeSpec && this.width == ((SizeSpec)o).width && this.height == ((SizeSpec)o).height);
    }

    @Override
    public final int hashCode() {
        return this.width * 31 + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "SizeSpec(width=" + this.width + ", height=" + this.height + ")";
    }
}
