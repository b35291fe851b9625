/*
 * The outcome of an online licence check (LicenseOnline.verifyLicense) as the licence page shows
 * it: a message and whether the check passed.
 */
package unnamed;

public final class VerificationResult {
    public final String message;
    public final boolean valid;

    public VerificationResult(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }

    @Override
    public String toString() {
        return "VerificationResult(message=" + message + ", valid=" + valid + ")";
    }
}
