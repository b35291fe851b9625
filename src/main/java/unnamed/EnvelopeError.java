/*
 * Why a licence envelope could not be opened (bad JSON, missing fields, another device, the key
 * envelope or body could not be decrypted); LicenseManager.applyLicenseEnvelope reports message.
 * An envelope that opens gives a SignedPayload instead.
 */
package unnamed;

public final class EnvelopeError {
    public final String message;

    public EnvelopeError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Err(message=" + message + ")";
    }
}
