/*
 * Fixed corner radius whose evaluate ignores the shape size and depends only on size and the given
 * density.
 */
package unnamed;

/** 以 dp 表示的固定圆角大小，求值时换算为像素。 */
public final class CornerSize implements FloatProvider {
    public final float size;
    public CornerSize(float size) { this.size = size; }
    @Override public float evaluate(long shapeSizePx, nm0 density) { return density.E(size); }
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof CornerSize)) return false; return Dp.b(size, ((CornerSize) o).size); }
    /**
     * The hash is the float's own hash, while equality goes through Dp.b.
     */
    @Override public int hashCode() { return Float.hashCode(size); }
    @Override public String toString() { return "CornerSize(size = " + size + ".dp)"; }
}
