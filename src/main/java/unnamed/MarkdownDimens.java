/*
 * Holds the dimensions for Markdown layout, where only the alert style varies. The divider, code,
 * block quote and table sizes are fixed literals built into equals, hashCode and toString.
 */
package unnamed;

public final class MarkdownDimens {
    public final DefaultMarkdownAlertDimens style;

    public MarkdownDimens(DefaultMarkdownAlertDimens style) {
        this.style = style;
    }

    /**
     * Each other comparison checks a literal against itself, giving the same outcome for every
     * pair, so equality beyond identity turns on style.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MarkdownDimens) && Dp.equalFloats(1.0f, 1.0f) && Dp.equalFloats(8.0f, 8.0f) && Dp.equalFloats(2.0f, 2.0f) && Dp.equalFloats(Float.NaN, Float.NaN) && Dp.equalFloats(160.0f, 160.0f) && Dp.equalFloats(16.0f, 16.0f) && Dp.equalFloats(8.0f, 8.0f) && this.style.equals(((MarkdownDimens) obj).style);
        }
        return true;
    }

    /**
     * The literal part of the hash is the same for every instance, so hashes differ only through
     * style.
     */
    public final int hashCode() {
        return this.style.hashCode() + ((((((Float.hashCode(1.0f) * 31 + Float.hashCode(8.0f)) * 31 + Float.hashCode(2.0f)) * 31 + Float.hashCode(Float.NaN)) * 31 + Float.hashCode(160.0f)) * 31 + Float.hashCode(16.0f)) * 31 + Float.hashCode(8.0f)) * 31;
    }

    public final String toString() {
        return "DefaultMarkdownDimens(dividerThickness=" + Dp.formatDp(1.0f) + ", codeBackgroundCornerSize=" + Dp.formatDp(8.0f) + ", blockQuoteThickness=" + Dp.formatDp(2.0f) + ", tableMaxWidth=" + Dp.formatDp(Float.NaN) + ", tableCellWidth=" + Dp.formatDp(160.0f) + ", tableCellPadding=" + Dp.formatDp(16.0f) + ", tableCornerSize=" + Dp.formatDp(8.0f) + ", alert=" + this.style + ")";
    }
}
