/*
 * Works out height constraints for text shown on a given number of lines. On the first call it
 * lays out fixed one-line and two-line sample texts with the resolved style and caches the
 * one-line height and the extra height each added line costs. Later calls reuse those cached
 * values. measureSize returns constraints that keep the incoming widths and maximum height but
 * replace the minimum height with one derived from the line count.
 */
package unnamed;

public final class TextMeasurer {
    public static TextMeasurer instance;
    public final TextDirection density;
    public final TextStyle3 fontFamilyResolver;
    public final ScreenDensity textLayoutCache;
    public final FontResolver layoutDirection;
    public final TextStyle3 measuredWidth;
    public float cachedScale;
    public float cachedOffset;

    public TextMeasurer(TextDirection density, TextStyle3 fontFamilyResolver, ScreenDensity textLayoutCache, FontResolver layoutDirection) {
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textLayoutCache = textLayoutCache;
        this.layoutDirection = layoutDirection;
        // The style is resolved from the font argument and density once, and both sample layouts
        // use it.
        this.measuredWidth = AppUtils.resolveTextStyle(fontFamilyResolver, density);
        // NaN marks each cached value as empty, so the first call to measureSize does the layouts.
        this.cachedScale = Float.NaN;
        this.cachedOffset = Float.NaN;
    }

    public final long measureSize(int lines, long constraints) {
        float offset = this.cachedOffset;
        float scale = this.cachedScale;
        boolean offsetMissing = Float.isNaN(offset);
        int height = 0;
        // Measure one and two lines once to derive the first-line height and the per-line step.
        if (offsetMissing || Float.isNaN(scale)) {
            String text = SampleTexts.ONE_LINE;
            ScreenDensity screenDensity = this.textLayoutCache;
            FontResolver fontResolver = this.layoutDirection;
            TextStyle3 style = this.measuredWidth;
            EmptyList emptyList = EmptyList.INSTANCE;
            ParagraphMetrics oneLine = new ParagraphMetrics(text, style, emptyList, emptyList, fontResolver, screenDensity, false);
            long defaultConstraints = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            TextLayoutInfo layoutInfo = new TextLayoutInfo(oneLine, 1, 1, defaultConstraints);
            String twoLineText = SampleTexts.TWO_LINES;
            ParagraphMetrics twoLines = new ParagraphMetrics(twoLineText, style, emptyList, emptyList, fontResolver, screenDensity, true);
            long defaultConstraints2 = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            float twoLineHeight = new TextLayoutInfo(twoLines, 2, 1, defaultConstraints2).height;
            offset = layoutInfo.height;
            // scale is the step per line: a one-line height of 20 and a two-line height of 46 give
            // an offset of 20 and a scale of 26.
            scale = twoLineHeight - offset;
            this.cachedOffset = offset;
            this.cachedScale = scale;
        }
        if (lines != 1) {
            // For n lines the height is offset plus (n-1) times scale, rounded; with the numbers
            // above, 3 lines give 72. A negative result leaves the height at 0, and the height is
            // capped at the incoming maximum.
            int round = Math.round(scale * (lines - 1) + offset);
            if (round >= 0) {
                height = round;
            }
            int maxHeight = ConstraintsInfo.getMaxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            // A single line keeps the incoming minimum height instead of the measured one.
            height = ConstraintsInfo.getMinHeight(constraints);
        }
        int maxHeight = ConstraintsInfo.getMaxHeight(constraints);
        // Widths and the maximum height pass through unchanged; only the minimum height is
        // replaced.
        return ConstraintsFactory.create(ConstraintsInfo.getMinWidth(constraints), ConstraintsInfo.getMaxWidth(constraints), height, maxHeight);
    }

}
