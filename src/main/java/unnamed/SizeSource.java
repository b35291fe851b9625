/*
 * What a CameraSession tells its frame callback about its camera: idle (IdleMarker), opening
 * (OpeningResult), opened with the preview size (Opened) or failed with a message (OpenError).
 */
package unnamed;

public interface SizeSource {
}
