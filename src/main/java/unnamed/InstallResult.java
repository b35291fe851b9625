/*
 * Immutable pairing of an install outcome flag with its message; equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

public final class InstallResult {
    public final boolean ok;
    public final String message;

    /**
     * Takes the message first and the flag second, the reverse of the field order.
     */
    public InstallResult(String str, boolean z) {
        this.ok = z;
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InstallResult) {
                InstallResult installResult = (InstallResult) obj;
                // message must be non-null, because equals and hashCode both call methods on it.
                if (this.ok != installResult.ok || !this.message.equals(installResult.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (Boolean.hashCode(this.ok) * 31);
    }

    @Override
    public final String toString() {
        return "InstallResult(ok=" + this.ok + ", message=" + this.message + ")";
    }
}
