/*
 * An immutable outcome pairing a success flag with a message, compared by value.
 */
package unnamed;

public final class ApplyResult {
    public final boolean ok;
    public final String message;

    /**
     * Arguments arrive as message then ok, the reverse of the field order.
     */
    public ApplyResult(String message, boolean ok) {
        this.ok = ok;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyResult)) {
            return false;
        }
        // Both equals and hashCode call methods on message, so message must not be null.
        return this.ok == ((ApplyResult) obj).ok && this.message.equals(((ApplyResult) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (Boolean.hashCode(this.ok) * 31);
    }

    public final String toString() {
        return "ApplyResult(ok=" + this.ok + ", message=" + this.message + ")";
    }
}
