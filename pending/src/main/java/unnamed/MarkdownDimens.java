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
            return (obj instanceof MarkdownDimens) && DpUtils.areEqual(1.0f, 1.0f) && DpUtils.areEqual(8.0f, 8.0f) && DpUtils.areEqual(2.0f, 2.0f) && DpUtils.areEqual(Float.NaN, Float.NaN) && DpUtils.areEqual(160.0f, 160.0f) && DpUtils.areEqual(16.0f, 16.0f) && DpUtils.areEqual(8.0f, 8.0f) && this.style.equals(((MarkdownDimens) obj).style);
        }
        return true;
    }

    /**
     * The literal part of the hash is the same for every instance, so hashes differ only through
     * style.
     */
    public final int hashCode() {
        return this.style.hashCode() + MessageFormatter.combineFloatHash(8.0f, MessageFormatter.combineFloatHash(16.0f, MessageFormatter.combineFloatHash(160.0f, MessageFormatter.combineFloatHash(Float.NaN, MessageFormatter.combineFloatHash(2.0f, MessageFormatter.combineFloatHash(8.0f, Float.hashCode(1.0f) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "DefaultMarkdownDimens(dividerThickness=" + DpUtils.format(1.0f) + ", codeBackgroundCornerSize=" + DpUtils.format(8.0f) + ", blockQuoteThickness=" + DpUtils.format(2.0f) + ", tableMaxWidth=" + DpUtils.format(Float.NaN) + ", tableCellWidth=" + DpUtils.format(160.0f) + ", tableCellPadding=" + DpUtils.format(16.0f) + ", tableCornerSize=" + DpUtils.format(8.0f) + ", alert=" + this.style + ")";
    }
}
