/*
 * Receives the progress of one export (copy or re-encode) as a fraction 0..1; VideoExportUtil
 * and the transcoder call it as they go, the export host turns it into the dialog's percentage.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(float fraction);
}
