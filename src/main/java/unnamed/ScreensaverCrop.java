/*
 * Immutable crop rectangle held as four floats. It offers an identity test, a copy that replaces
 * chosen edges, and value equality.
 */
package unnamed;

/** Screensaver crop rectangle given by its left, top, right and bottom edges. */
public final class ScreensaverCrop {
    public final float left, top, right, bottom;

    /** True when the crop is (0, 0, 1, 1) within a small tolerance. */
    public final boolean isIdentity() {
        return Math.abs(left) < 0.0001f && Math.abs(top) < 0.0001f && Math.abs(right - 1f) < 0.0001f && Math.abs(bottom - 1f) < 0.0001f;
    }

    public ScreensaverCrop(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Mask bits 1, 2, 4 and 8 make left, top, right and bottom come from the source instead of the
     * arguments. For example, mask 14 keeps the given left and copies the other three edges.
     */
    public static ScreensaverCrop copy(ScreensaverCrop screensaverCrop, float f, float f2, float f3, float f4, int i) {
        if ((i & 1) != 0) {
            f = screensaverCrop.left;
        }
        float f5 = f;
        if ((i & 2) != 0) {
            f2 = screensaverCrop.top;
        }
        float f6 = f2;
        if ((i & 4) != 0) {
            f3 = screensaverCrop.right;
        }
        float f7 = f3;
        if ((i & 8) != 0) {
            f4 = screensaverCrop.bottom;
        }
        return new ScreensaverCrop(f5, f6, f7, f4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreensaverCrop)) {
            return false;
        }
        ScreensaverCrop screensaverCrop = (ScreensaverCrop) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, screensaverCrop.left) != 0 || Float.compare(this.top, screensaverCrop.top) != 0 || Float.compare(this.right, screensaverCrop.right) != 0 || Float.compare(this.bottom, screensaverCrop.bottom) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder o = new StringBuilder("ScreensaverCrop(left=").append(this.left).append(", top=").append(this.top).append(", right=");
        o.append(this.right);
        o.append(", bottom=");
        o.append(this.bottom);
        o.append(")");
        return o.toString();
    }
}
