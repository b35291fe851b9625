/*
 * Value holder for three identity strings: a device id, a VIN hash and a public-key fingerprint.
 * Equality, hashing and the text form all use all three fields.
 */
package unnamed;

public final class LicenseIdentityText {
    public final String deviceId;
    public final String pubFp;
    public final String vinHash;

    /**
     * The parameter order is deviceId, vinHash, pubFp, which differs from the order the fields are
     * declared in.
     */
    public LicenseIdentityText(String deviceId, String vinHash, String pubFp) {
        this.deviceId = deviceId;
        this.vinHash = vinHash;
        this.pubFp = pubFp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseIdentityText)) {
            return false;
        }
        LicenseIdentityText other = (LicenseIdentityText) obj;
        // Compares all three fields with String.equals, so each field of this instance must be
        // non-null.
        return this.deviceId.equals(other.deviceId) && this.vinHash.equals(other.vinHash) && this.pubFp.equals(other.pubFp);
    }

    @Override
    public final int hashCode() {
        return this.pubFp.hashCode() + JavaUtils.combineStringHash(this.vinHash, this.deviceId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LicenseIdentityText(deviceId=" + this.deviceId + ", vinHash=" + this.vinHash + ", pubFp=" + this.pubFp + ")";
    }
}
