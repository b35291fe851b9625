/*
 * Shared state of the camera UID probe: the camera controller it runs through, whether a probe is
 * running now, and when the last one started (elapsedRealtime), so that starts are kept at least
 * 4 s apart.
 */
package unnamed;

/**
 * 相机 UID 状态探测的共享状态。
 */
public final class SharedHelpers {
    /** Camera controller the UID probe uses; null until the app has built one. */
    public static volatile CarPlayCast cameraController;

    /** Set when a probe thread starts, cleared by that thread on every exit path. */
    public static volatile boolean uidProbeRunning = false;

    /** elapsedRealtime of the last probe start. */
    public static volatile long lastUidProbeAt = 0L;

    private SharedHelpers() {
    }
}
