/*
 * Immutable record of three flags, a failure count and a stop reason, with field-wise equality, a
 * matching hash and readable text. The constructor derives several fields from a bitmask, and that
 * mask can override the values passed in.
 */
package unnamed;

public final class PrepResult {
    public final boolean ready;
    public final boolean switched;
    public final int failed;
    public final boolean skipped;
    public final FlashOutcome stopReason;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrepResult)) {
            return false;
        }
        PrepResult prepResult = (PrepResult) obj;
        if (this.ready != prepResult.ready || this.switched != prepResult.switched || this.failed != prepResult.failed || this.skipped != prepResult.skipped || this.stopReason != prepResult.stopReason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines ready, switched, failed and skipped through the HashCodes helpers with factor
        // 31, then adds the hash of stopReason. stopReason is non-null because of the
        // constructor's check, and the fields used are the same ones equals compares.
        int hash = (Boolean.hashCode(this.ready) * 31 + Boolean.hashCode(this.switched)) * 31;
        int hash2 = ((hash + this.failed) * 31 + Boolean.hashCode(this.skipped)) * 31;
        return this.stopReason.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "PrepResult(ready=" + this.ready + ", switched=" + this.switched + ", failed=" + this.failed + ", skipped=" + this.skipped + ", stopReason=" + this.stopReason + ")";
    }

    /**
     * Bits in flags select overrides. The 2 bit forces switched to false, a clear 8 bit sets
     * skipped, and the 16 bit replaces stopReason with NONE. failed is 0 when the 4 bit is set and
     * 1 otherwise. For example, flags 12 keeps switched and stopReason, leaves skipped false and
     * sets failed to 0.
     */
    public PrepResult(boolean ready, boolean switched, FlashOutcome stopReason, int flags) {
        boolean skipped = false;
        if ((flags & 2) != 0) {
            switched = false;
        }
        if ((flags & 8) == 0) {
            skipped = true;
        }
        if ((flags & 16) != 0) {
            stopReason = FlashOutcome.NONE;
        }
        // The null check runs after the 16-bit override, so a null stopReason is accepted when
        // that bit is set.
        stopReason.getClass();
        int failed = (flags & 4) != 0 ? 0 : 1;
        this.ready = ready;
        this.switched = switched;
        this.failed = failed;
        this.skipped = skipped;
        this.stopReason = stopReason;
    }
}
