/*
 * A material that could not be stored, with the reason shown to the user (size or count limit,
 * empty file, write failure...).
 */
package unnamed;

public final class UploadError implements UploadResult {
    public final String message;

    public UploadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "UploadError(message=" + message + ")";
    }
}
