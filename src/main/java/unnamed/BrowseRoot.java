/*
 * Immutable descriptor of a browsable root with an id, a display label and an icon, compared,
 * hashed and printed by all three strings.
 */
package unnamed;

public final class BrowseRoot {
    public final String id;
    public final String label;
    public final String icon;

    public BrowseRoot(String id, String label, String icon) {
        this.id = id;
        this.label = label;
        this.icon = icon;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrowseRoot)) return false;
        BrowseRoot other = (BrowseRoot) o;
        return this.id.equals(other.id)
                && this.label.equals(other.label)
                && this.icon.equals(other.icon);
    }

    /**
     * The hash follows the usual 31-multiplier chain id, label, icon, with the label step done by
     * combineStringHash; all three fields must be non-null, since equals and hashCode call methods
     * on them.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int labelHash = JavaUtils.combineStringHash(this.label, result, 31);
        return this.icon.hashCode() + labelHash;
    }

    public final String toString() {
        return "BrowseRoot(id=" + this.id + ", label=" + this.label + ", icon=" + this.icon + ")";
    }
}
