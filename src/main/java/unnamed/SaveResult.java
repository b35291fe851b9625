/*
 * The outcome of saving the privacy policy to the platform (PrivacyUpload.save): the policy version
 * the platform assigned (0 when nothing was saved), the save state (2 failed, 4 saved), the message
 * to show on failure (null on success) and whether it was saved.
 */
package unnamed;

public final class SaveResult {
    public final int version;
    public final int state;
    public final String message;
    public final boolean success;

    public SaveResult(int version, int state, String message, boolean success) {
        this.version = version;
        this.state = state;
        this.message = message;
        this.success = success;
    }
}
