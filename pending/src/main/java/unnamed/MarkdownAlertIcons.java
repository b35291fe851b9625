/*
 * Immutable set of five StyleSpec values, one per alert kind: note, tip, important, warning and
 * caution. It has value equality over all five.
 */
package unnamed;

public final class MarkdownAlertIcons {
    /**
     * Any of the five may be null, and equals, hashCode and toString all accept null.
     */
    public final StyleSpec note;
    public final StyleSpec tip;
    public final StyleSpec important;
    public final StyleSpec warning;
    public final StyleSpec caution;
    public MarkdownAlertIcons(StyleSpec note, StyleSpec tip, StyleSpec important, StyleSpec warning, StyleSpec caution) {
        this.note = note;
        this.tip = tip;
        this.important = important;
        this.warning = warning;
        this.caution = caution;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownAlertIcons)) {
            return false;
        }
        MarkdownAlertIcons other = (MarkdownAlertIcons) obj;
        // Two sets are equal only when every one of the five slots matches under
        // Equality.areEqual.
        return Equality.areEqual(this.note, other.note) && Equality.areEqual(this.tip, other.tip) && Equality.areEqual(this.important, other.important) && Equality.areEqual(this.warning, other.warning) && Equality.areEqual(this.caution, other.caution);
    }
    /**
     * Combines the five in declaration order with a factor of 31, counting a null as 0. This keeps
     * equal sets at equal hashes.
     */
    public final int hashCode() {
        StyleSpec note = this.note;
        int hash = (note == null ? 0 : note.hashCode()) * 31;
        StyleSpec tip = this.tip;
        int hash2 = (hash + (tip == null ? 0 : tip.hashCode())) * 31;
        StyleSpec important = this.important;
        int hash3 = (hash2 + (important == null ? 0 : important.hashCode())) * 31;
        StyleSpec warning = this.warning;
        int hash4 = (hash3 + (warning == null ? 0 : warning.hashCode())) * 31;
        StyleSpec caution = this.caution;
        return hash4 + (caution != null ? caution.hashCode() : 0);
    }
    public final String toString() {
        return "DefaultMarkdownAlertIcons(note=" + this.note + ", tip=" + this.tip + ", important=" + this.important + ", warning=" + this.warning + ", caution=" + this.caution + ")";
    }
}
