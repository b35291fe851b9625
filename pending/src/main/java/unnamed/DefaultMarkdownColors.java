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
        int stability;
        if (this.text == defaultMarkdownColors.text && this.codeBackground == defaultMarkdownColors.codeBackground && this.inlineCodeBackground == defaultMarkdownColors.inlineCodeBackground && this.dividerColor == defaultMarkdownColors.dividerColor && this.tableBackground == defaultMarkdownColors.tableBackground && this.alert.equals(defaultMarkdownColors.alert)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.text;
        int stability;
        // Starts from 31 times the text hash and mixes in codeBackground, inlineCodeBackground,
        // dividerColor and tableBackground in turn. The alert hash is then added without further
        // mixing.
        return this.alert.hashCode() + ((((Long.hashCode(j) * 31 + Long.hashCode(this.codeBackground)) * 31 + Long.hashCode(this.inlineCodeBackground)) * 31 + Long.hashCode(this.dividerColor)) * 31 + Long.hashCode(this.tableBackground)) * 31;
    }

    public final String toString() {
        String description = ComposeInterop.colorToString(this.text);
        String description2 = ComposeInterop.colorToString(this.codeBackground);
        String description3 = ComposeInterop.colorToString(this.inlineCodeBackground);
        String description4 = ComposeInterop.colorToString(this.dividerColor);
        String description5 = ComposeInterop.colorToString(this.tableBackground);
        StringBuilder t = new StringBuilder("DefaultMarkdownColors(text=").append(description).append(", codeBackground=").append(description2).append(", inlineCodeBackground=");
        t.append(description3).append(", dividerColor=").append(description4).append(", tableBackground=");
        t.append(description5);
        t.append(", alert=");
        t.append(this.alert);
        t.append(")");
        return t.toString();
    }
}
