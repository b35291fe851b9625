/*
 * Immutable record of a change to a byte limit: it holds the previous limit, the next limit and
 * the bytes in use, and its equality and hash cover all three fields, so equal requests compare
 * and hash alike.
 */
package unnamed;

public final class LimitShrinkRequest {

    public final long previousBytes;

    public final long nextBytes;

    public final long usedBytes;

    public LimitShrinkRequest(final long previousBytes, final long nextBytes, final long usedBytes) {

        super();
        this.previousBytes = previousBytes;
        this.nextBytes = nextBytes;
        this.usedBytes = usedBytes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof LimitShrinkRequest) {
                LimitShrinkRequest request = (LimitShrinkRequest)other;
                if (this.previousBytes == request.previousBytes && this.nextBytes == request.nextBytes && this.usedBytes == request.usedBytes) {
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
        // Chains the three Long hashes in field order, multiplying by 31 at each step, so swapping
        // previousBytes and nextBytes changes the hash; int overflow simply wraps.
        return (Long.hashCode(this.previousBytes) * 31 + Long.hashCode(this.nextBytes)) * 31 + Long.hashCode(this.usedBytes);
    }

    @Override
    public final String toString() {
        return "LimitShrinkRequest(previousBytes=" + this.previousBytes + ", nextBytes=" + this.nextBytes + ", usedBytes=" + this.usedBytes + ")";
    }
}
