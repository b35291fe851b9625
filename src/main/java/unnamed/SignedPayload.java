/*
 * Holds a payload with its kid, sig and alg strings, and compares and hashes them field by field.
 */
package unnamed;

public final class SignedPayload {
    public final LicensePayload payload;
    public final String kid;
    public final String sig;
    public final String alg;

    public SignedPayload(LicensePayload payload, String kid, String sig, String alg) {
        this.payload = payload;
        this.kid = kid;
        this.sig = sig;
        this.alg = alg;
    }

    /**
     * Each of this object's four fields is dereferenced directly, so all must be non-null when
     * equals or hashCode is called.
     */
    @Override public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignedPayload) {
                SignedPayload that = (SignedPayload) other;
                if (this.payload.equals(that.payload)
                    && this.kid.equals(that.kid)
                    && this.sig.equals(that.sig)
                    && this.alg.equals(that.alg)) return true;
            }
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        int hash = payload.hashCode() * 31;
        hash = (kid.hashCode() + hash) * 31;
        hash = (sig.hashCode() + hash) * 31;
        return alg.hashCode() + hash;
    }

    /**
     * The output starts with the fixed text Ok(. The sig and alg parts and the closing parenthesis
     * are appended after it.
     */
    @Override public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Ok(payload=");
        stringBuilder.append(payload);
        stringBuilder.append(", kid=");
        stringBuilder.append(kid);
        stringBuilder.append(", sig=");
        stringBuilder.append(sig);
        stringBuilder.append(", alg=");
        stringBuilder.append(alg);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
