/*
 * Immutable vector-image description: name, size, viewport, root group, tint color and mode, and
 * mirroring. Each instance also receives a unique sequential id. equals and hashCode ignore the
 * id, so two specs built separately from identical content are equal even though their ids differ.
 */
package unnamed;

public final class StyleSpec {
    /**
     * Shared counter, read and incremented only while holding Lock, so concurrent constructors
     * never receive the same id. The first spec gets 0, the next 1, and so on. Past
     * Integer.MAX_VALUE the counter wraps to negative values.
     */
    public static int nextId;
    public static final TextStyleHelper Lock = new TextStyleHelper((byte) 8);

    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final GroupNode root;
    public final long tintColor;
    public final int tintMode;
    public final boolean mirrored;
    public final int id;

    public StyleSpec(String name, float width, float height, float viewportWidth, float viewportHeight, GroupNode root, long tintColor, int tintMode, boolean mirrored) {
        int assignedId;
        // Lock is used here only as a monitor object for id assignment.
        Object object = Lock;
        synchronized (object) {
            assignedId = nextId;
            this.id = assignedId;
            nextId = assignedId + 1;
        }

        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintMode = tintMode;
        this.mirrored = mirrored;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof StyleSpec) {
            StyleSpec other = (StyleSpec) object;
            String before = other.name;
            String after = this.name;
            // width and height are compared with Dp.equal and the viewport sizes with plain ==, so
            // a NaN viewport size never equals anything, not even itself. root must be non-null,
            // because its equals is called directly.
            if (ObjectUtils.areEqual(after, before) && Dp.equal(this.width, other.width) && Dp.equal(this.height, other.height) && this.viewportWidth == other.viewportWidth && this.viewportHeight == other.viewportHeight && this.root.equals(other.root) && LongValue.equal(this.tintColor, other.tintColor) && this.tintMode == other.tintMode && this.mirrored == other.mirrored) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // name and root are dereferenced directly here, so a null name or root throws
        // NullPointerException when hashing. The root hash is added and then multiplied by 31
        // before tintColor is folded in.
        int result = this.name.hashCode() * 31;
        result = MessageFormatter.hashFloat(this.width, result, 31);
        result = MessageFormatter.hashFloat(this.height, result, 31);
        result = MessageFormatter.hashFloat(this.viewportWidth, result, 31);
        result = MessageFormatter.hashFloat(this.viewportHeight, result, 31);
        result = (this.root.hashCode() + result) * 31;
        result = MessageFormatter.hashLong(result, 31, this.tintColor);
        result = MessageFormatter.hashInt(this.tintMode, result, 31);
        return Boolean.hashCode(this.mirrored) + result;
    }
}
