/*
 * The five colours IndicatorDrawer paints a progress bar with: the track and the fill of the plain
 * bar, the primary colour of the animated one, and the lit and unlit segment dots (highlight,
 * muted). Colours are packed Compose colour values.
 */
package unnamed;

public final class IndicatorPalette {
    public final long track;
    public final long primary;
    public final long fill;
    public final long highlight;
    public final long muted;

    public IndicatorPalette(long track, long primary, long fill, long highlight, long muted) {
        this.track = track;
        this.primary = primary;
        this.fill = fill;
        this.highlight = highlight;
        this.muted = muted;
    }
}
