/*
 * Immutable shadow made of a packed color, a packed offset and a blur radius, with a shared NONE
 * constant. Color equality goes through gm3.a and offset equality through n52.b. Blur is compared
 * with ==, so two different Shadows with a NaN blur are never equal.
 */
package unnamed;

public final class Shadow {
    public final long color;
    public final long offset;
    public final float blurRadius;
    /**
     * NONE uses the fixed color value passed through d3.h, a zero offset and no blur.
     */
    public static final Shadow NONE = new Shadow(d3.h(4278190080L), 0L, 0.0f);

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow)obj;
        long otherColor = shadow.color;
        int unspecified = b50.h;
        return gm3.a(this.color, otherColor) && n52.b(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public int hashCode() {
        int unspecified = b50.h;
        int combined = DataClassSupport.addLongHash(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + combined;
    }

    @Override
    public String toString() {
        // Color and offset are shown as text through b50.h and n52.g, not as raw longs.
        return DataClassSupport.builderWithStrings("Shadow(color=", b50.h(this.color), ", offset=", n52.g(this.offset), ", blurRadius=").append(this.blurRadius).append(")").toString();
    }
}
