/*
 * Single-method callback handing a YuvFrameConverter2 together with a CropRect to its implementer.
 */
package unnamed;

public interface ResultCallback {
    void onResult(YuvFrameConverter2 converter, android.graphics.Rect cropRect);
}
