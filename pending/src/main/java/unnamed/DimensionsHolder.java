/*
 * Pairs a ChartBinding with w and h. The constructor takes w before h.
 */
package unnamed;

public final class DimensionsHolder {
    public final int h;
    public final int w;
    public final ChartBinding category;

    public DimensionsHolder(ChartBinding category, int w, int h) {
        this.category = category;
        this.w = w;
        this.h = h;
    }
}
