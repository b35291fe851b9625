/*
 * Immutable set of five ImageVector values, one per alert kind: note, tip, important, warning and
 * caution. It has value equality over all five.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class MarkdownAlertIcons {
    /**
     * Any of the five may be null, and equals, hashCode and toString all accept null.
     */
    public final ImageVector note;
    public final ImageVector tip;
    public final ImageVector important;
    public final ImageVector warning;
    public final ImageVector caution;
    public MarkdownAlertIcons(ImageVector note, ImageVector tip, ImageVector important, ImageVector warning, ImageVector caution) {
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
        return Intrinsics.areEqual(this.note, other.note) && Intrinsics.areEqual(this.tip, other.tip) && Intrinsics.areEqual(this.important, other.important) && Intrinsics.areEqual(this.warning, other.warning) && Intrinsics.areEqual(this.caution, other.caution);
    }
    /**
     * Combines the five in declaration order with a factor of 31, counting a null as 0. This keeps
     * equal sets at equal hashes.
     */
    public final int hashCode() {
        ImageVector note = this.note;
        int hash = (note == null ? 0 : note.hashCode()) * 31;
        ImageVector tip = this.tip;
        int hash2 = (hash + (tip == null ? 0 : tip.hashCode())) * 31;
        ImageVector important = this.important;
        int hash3 = (hash2 + (important == null ? 0 : important.hashCode())) * 31;
        ImageVector warning = this.warning;
        int hash4 = (hash3 + (warning == null ? 0 : warning.hashCode())) * 31;
        ImageVector caution = this.caution;
        return hash4 + (caution != null ? caution.hashCode() : 0);
    }
    public final String toString() {
        return "DefaultMarkdownAlertIcons(note=" + this.note + ", tip=" + this.tip + ", important=" + this.important + ", warning=" + this.warning + ", caution=" + this.caution + ")";
    }
}
