/*
 * Immutable value for a help category with an id, an order and a title; equality, hash and text
 * form all cover the three fields.
 */
package unnamed;

public final class HelpCategory {
    public final String id;
    public final int order;
    public final String title;

    public HelpCategory(String id, int order, String title) {
        this.id = id;
        this.order = order;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpCategory)) {
            return false;
        }
        HelpCategory helpCategory = (HelpCategory) obj;
        return this.id.equals(helpCategory.id) && this.title.equals(helpCategory.title) && this.order == helpCategory.order;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 goes to HashHelpers.combine together with title, and the hash of
        // order is added to that result.
        int titleHash = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
        return Integer.hashCode(this.order) + titleHash;
    }

    @Override
    public final String toString() {
        // The text lists order last, after title, although the constructor takes it second.
        StringBuilder builder = new StringBuilder("HelpCategory(id=").append(this.id).append(", title=").append(this.title).append(", order=");
        builder.append(this.order);
        builder.append(")");
        return builder.toString();
    }
}
