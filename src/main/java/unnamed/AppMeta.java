/*
 * Immutable value holding an app's label and two flags, with equality, hashing and text output all
 * based on the same three fields.
 */
package unnamed;

public final class AppMeta {
    public final String label;
    public final boolean isSystem;
    public final boolean frozen;

    public AppMeta(String label, boolean isSystem, boolean frozen) {
        this.label = label;
        this.isSystem = isSystem;
        this.frozen = frozen;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another AppMeta with equal label, isSystem
        // and frozen is equal, and any other type is not.
        if (this != other) {
            if (other instanceof AppMeta) {
                AppMeta that = (AppMeta) other;
                if (this.label.equals(that.label) && this.isSystem == that.isSystem && this.frozen == that.frozen) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The label hash times 31 is combined with isSystem, then frozen's hash is added, so
        // objects equal under equals hash alike.
        int result = this.label.hashCode();
        result = JavaUtils.combineHash(result * 31, 31, this.isSystem);
        return Boolean.hashCode(this.frozen) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppMeta(label=").append(this.label).append(", isSystem=").append(this.isSystem).append(", frozen=").append(this.frozen).append(")").toString();
    }

}
