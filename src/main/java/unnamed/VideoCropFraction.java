/*
 * Immutable value of four float crop edges, with field-wise equality, a matching hash and a
 * readable string form.
 */
package unnamed;

public final class VideoCropFraction {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public VideoCropFraction(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * True when the edges reach or pass the whole unit frame: (0, 0, 1, 1) and (-0.1, 0, 1.2, 1)
     * give true, while (0.1, 0, 1, 1) gives false.
     */
    public final boolean isFullFrame() {
        return this.left <= 0.0f && this.top <= 0.0f && this.right >= 1.0f && this.bottom >= 1.0f;
    }

    /**
     * Float.compare is used for each edge, so NaN equals NaN and 0.0 differs from -0.0, which
     * agrees with the Float.hashCode values used in hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCropFraction)) {
            return false;
        }
        VideoCropFraction videoCropFraction = (VideoCropFraction) obj;
        if (Float.compare(this.left, videoCropFraction.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, videoCropFraction.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, videoCropFraction.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, videoCropFraction.bottom) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31;
    }

    public final String toString() {
        return new StringBuilder("VideoCropFraction(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
