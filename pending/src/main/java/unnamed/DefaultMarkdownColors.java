/*
 * Colour set for rendering markdown. Five colours are kept as packed longs, for text, code blocks,
 * inline code, dividers and tables, plus a MarkdownAlertColors group. Equality compares each long
 * through LongValue.areEqual and the alert group through its equals. toString spells each colour
 * out through ColorValue.describe rather than printing the raw long.
 */
package unnamed;

public final class DefaultMarkdownColors {
    public final MarkdownAlertColors alert;
    public final long codeBackground;
    public final long dividerColor;
    public final long inlineCodeBackground;
    public final long tableBackground;
    public final long text;

    /**
     * Arguments follow the order text, codeBackground, inlineCodeBackground, dividerColor,
     * tableBackground, alert. Because all five colours are long, swapping two of them still
     * compiles.
     */
    public DefaultMarkdownColors(long j, long j2, long j3, long j4, long j5, MarkdownAlertColors markdownAlertColors) {
        this.text = j;
        this.codeBackground = j2;
        this.inlineCodeBackground = j3;
        this.dividerColor = j4;
        this.tableBackground = j5;
        this.alert = markdownAlertColors;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultMarkdownColors)) {
            return false;
        }
        // this.alert is dereferenced here and in hashCode, so it must be non-null.
        DefaultMarkdownColors defaultMarkdownColors = (DefaultMarkdownColors) obj;
        int stability = ColorValue.STABILITY;
        if (LongValue.areEqual(this.text, defaultMarkdownColors.text) && LongValue.areEqual(this.codeBackground, defaultMarkdownColors.codeBackground) && LongValue.areEqual(this.inlineCodeBackground, defaultMarkdownColors.inlineCodeBackground) && LongValue.areEqual(this.dividerColor, defaultMarkdownColors.dividerColor) && LongValue.areEqual(this.tableBackground, defaultMarkdownColors.tableBackground) && this.alert.equals(defaultMarkdownColors.alert)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.text;
        int stability = ColorValue.STABILITY;
        // Starts from 31 times the text hash and mixes in codeBackground, inlineCodeBackground,
        // dividerColor and tableBackground in turn. The alert hash is then added without further
        // mixing.
        return this.alert.hashCode() + MessageFormatter.mixHash(MessageFormatter.mixHash(MessageFormatter.mixHash(MessageFormatter.mixHash(Long.hashCode(j) * 31, 31, this.codeBackground), 31, this.inlineCodeBackground), 31, this.dividerColor), 31, this.tableBackground);
    }

    public final String toString() {
        String description = ColorValue.describe(this.text);
        String description2 = ColorValue.describe(this.codeBackground);
        String description3 = ColorValue.describe(this.inlineCodeBackground);
        String description4 = ColorValue.describe(this.dividerColor);
        String description5 = ColorValue.describe(this.tableBackground);
        StringBuilder t = MessageFormatter.startBuilder("DefaultMarkdownColors(text=", description, ", codeBackground=", description2, ", inlineCodeBackground=");
        MessageFormatter.appendPairs(t, description3, ", dividerColor=", description4, ", tableBackground=");
        t.append(description5);
        t.append(", alert=");
        t.append(this.alert);
        t.append(")");
        return t.toString();
    }
}
