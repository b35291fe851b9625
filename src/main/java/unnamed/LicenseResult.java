/*
 * The outcome of one licence operation (offline activation, envelope, server state, feature
 * texts): whether it succeeded, the licence status right after it and a message for the user.
 */
package unnamed;

public final class LicenseResult {
    public final boolean success;
    public final LicenseStatus status;
    public final String message;

    public LicenseResult(boolean success, LicenseStatus status, String message) {
        this.success = success;
        this.status = status;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LicenseResult(success=" + success + ", status=" + status + ", message=" + message + ")";
    }
}
