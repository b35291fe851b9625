/*
 * Holds a package set and a reason string; equals, hashCode and toString all use both fields.
 */
package unnamed;

import java.util.Set;

public final class Whitelist extends DesktopResult {
    public final Set packages;
    public final String fileUnavailableReason;

    public Whitelist(Set packages, String fileUnavailableReason) {
        this.packages = packages;
        this.fileUnavailableReason = fileUnavailableReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Whitelist)) {
            return false;
        }
        Whitelist whitelist = (Whitelist) obj;
        // Set equality compares elements regardless of order or implementation, and a null field
        // in this instance throws NullPointerException.
        return this.packages.equals(whitelist.packages) && this.fileUnavailableReason.equals(whitelist.fileUnavailableReason);
    }

    @Override
    public final int hashCode() {
        // The result is the reason hash plus 31 times the set hash, wrapping on int overflow. For
        // example, a set hash of 2 and a reason hash of 5 give 67.
        return this.fileUnavailableReason.hashCode() + (this.packages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Whitelist(packages=" + this.packages + ", fileUnavailableReason=" + this.fileUnavailableReason + ")";
    }
}
