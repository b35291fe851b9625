/*
 * Holds a name, rejecting null at construction through getClass. Two instances compare equal when
 * Arrangements.isSameName matches their names, and toString gives Found(name=...).
 */
package unnamed;

public final class FoundName extends PrefsFileLookup {
    public final String name;

    public FoundName(String str) {
        str.getClass();
        this.name = str;
    }

    @Override
    public final String toString() {
        return String.join("", "Found(name=", this.name, ")");
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundName)) {
            return false;
        }
        if (!this.name.equals(((FoundName) obj).name)) {
            return false;
        }
        return true;
    }
}
