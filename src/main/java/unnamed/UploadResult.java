/*
 * Outcome of putting a material into the screensaver library (a phone upload or a local import):
 * UploadSuccess with the stored material, or UploadError with the message shown to the user.
 */
package unnamed;

public interface UploadResult {
}
