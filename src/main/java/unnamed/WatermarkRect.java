/*
 * One strip of a watermark bitmap: the strip starting at srcTop with the given height is drawn at
 * dstTop on the frame, over the frame's full width.
 */
package unnamed;

public final class WatermarkRect {
    public final int srcTop;
    public final int height;
    public final int dstTop;

    public WatermarkRect(int srcTop, int height, int dstTop) {
        this.srcTop = srcTop;
        this.height = height;
        this.dstTop = dstTop;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatermarkRect)) {
            return false;
        }
        WatermarkRect that = (WatermarkRect) other;
        return srcTop == that.srcTop && height == that.height && dstTop == that.dstTop;
    }

    @Override
    public int hashCode() {
        return (srcTop * 31 + height) * 31 + dstTop;
    }

    @Override
    public String toString() {
        return "WatermarkRect(srcTop=" + srcTop + ", height=" + height + ", dstTop=" + dstTop + ")";
    }
}
