/*
 * Stops the phone-screen stream, injected into LiveCameraService.screenStopper so a camera live
 * start can end the screen stream first (the two share the picture channel).
 */
package unnamed;

public interface ScreenStreamStopper {
    void stopScreenStream();
}
