/*
 * Immutable value that holds a crop origin, a content size, a rotation, a scale per axis, a center
 * point and an integer draw size. Equality and hashing cover all eleven fields, so two placements
 * match only when every field matches. toString prints the fields in declaration order, wrapped as
 * Placement(...).
 */
package unnamed;

public final class Placement {
    public final float cropLeft;
    public final float cropTop;
    public final float contentWidth;
    public final float contentHeight;
    public final int rotate;
    public final float scaleX;
    public final float scaleY;
    public final float centerX;
    public final float centerY;
    public final int drawWidth;
    public final int drawHeight;

    /**
     * No argument is validated or clamped, so negative sizes, NaN scales or any rotation value are
     * stored exactly as passed.
     */
    public Placement(float cropLeft, float cropTop, float contentWidth, float contentHeight, int rotate, float scaleX, float scaleY, float centerX, float centerY, int drawWidth, int drawHeight) {
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.rotate = rotate;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.centerX = centerX;
        this.centerY = centerY;
        this.drawWidth = drawWidth;
        this.drawHeight = drawHeight;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Placement)) {
            return false;
        }
        Placement placement = (Placement) object;
        // Float.compare is used instead of ==, so two NaN values count as equal and 0.0f differs
        // from -0.0f. This keeps equals consistent with hashCode.
        if (Float.compare(this.cropLeft, placement.cropLeft) != 0) {
            return false;
        }
        if (Float.compare(this.cropTop, placement.cropTop) != 0) {
            return false;
        }
        if (Float.compare(this.contentWidth, placement.contentWidth) != 0) {
            return false;
        }
        if (Float.compare(this.contentHeight, placement.contentHeight) != 0) {
            return false;
        }
        // rotate, drawWidth and drawHeight are ints and are compared exactly. The float fields
        // above are compared bitwise-ordered through Float.compare.
        if (this.rotate != placement.rotate) {
            return false;
        }
        if (Float.compare(this.scaleX, placement.scaleX) != 0) {
            return false;
        }
        if (Float.compare(this.scaleY, placement.scaleY) != 0) {
            return false;
        }
        if (Float.compare(this.centerX, placement.centerX) != 0) {
            return false;
        }
        if (Float.compare(this.centerY, placement.centerY) != 0) {
            return false;
        }
        if (this.drawWidth != placement.drawWidth) {
            return false;
        }
        return this.drawHeight == placement.drawHeight;
    }

    @Override
    public final int hashCode() {
        // The hash is a polynomial with multiplier 31, built in field order. The two locals
        // alternate only to carry the running value from one helper call to the next, and each
        // call receives the value, the running total and 31.
        int hash = Float.hashCode(this.cropLeft) * 31;
        int hash2 = (hash + Float.hashCode(this.cropTop)) * 31;
        hash = (hash2 + Float.hashCode(this.contentWidth)) * 31;
        hash2 = (hash + Float.hashCode(this.contentHeight)) * 31;
        hash = (hash2 + Integer.hashCode(this.rotate)) * 31;
        hash2 = (hash + Float.hashCode(this.scaleX)) * 31;
        hash = (hash2 + Float.hashCode(this.scaleY)) * 31;
        hash2 = (hash + Float.hashCode(this.centerX)) * 31;
        hash = (hash2 + Float.hashCode(this.centerY)) * 31;
        hash2 = (hash + Integer.hashCode(this.drawWidth)) * 31;
        // drawHeight is added last with no further multiply by 31, so it is the lowest-order term
        // of the hash.
        return Integer.hashCode(this.drawHeight) + hash2;
    }

    @Override
    public final String toString() {
        // The helpers append label and value pairs in sequence. The last label passed to each
        // helper is the prefix of the next field, which the following call writes.
        StringBuilder stringBuilder = new StringBuilder("Placement(cropLeft=").append(this.cropLeft).append(", cropTop=").append(this.cropTop).append(", contentWidth=");
        stringBuilder.append(this.contentWidth).append(", contentHeight=").append(this.contentHeight).append(", rotate=");
        stringBuilder.append(this.rotate);
        stringBuilder.append(", scaleX=");
        stringBuilder.append(this.scaleX);
        stringBuilder.append(", scaleY=");
        stringBuilder.append(this.scaleY).append(", centerX=").append(this.centerX).append(", centerY=");
        stringBuilder = stringBuilder.append(this.centerY);
        stringBuilder.append(", drawWidth=");
        stringBuilder.append(this.drawWidth);
        stringBuilder.append(", drawHeight=");
        // The closing parenthesis is appended together with drawHeight when the string is
        // finished.
        return stringBuilder.append(this.drawHeight).append(")").toString();
    }
}
