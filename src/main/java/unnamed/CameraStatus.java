/*
 * State of one camera as CameraSessionManager reports it to its clients: idle
 * (CameraIdleStatus), opening (CameraOpeningEvent), opened with its size (Opened2) or failed
 * with a message (CameraErrorStatus).
 */
package unnamed;

public interface CameraStatus {
}
