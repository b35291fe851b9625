/*
 * Published on CameraSessionManager.stateFlow when a camera could not be opened because its id
 * looks invalid: the id that failed, the ids the head unit lists (sorted by number), the failure
 * text, and whether the text says the id does not exist at all.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CameraUnavailableEvent {
    public final String cameraId;
    public final List availableIds;
    public final String message;
    public final boolean missingId;

    public CameraUnavailableEvent(String cameraId, List availableIds, String message, boolean missingId) {
        this.cameraId = cameraId;
        this.availableIds = availableIds;
        this.message = message;
        this.missingId = missingId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraUnavailableEvent)) return false;
        CameraUnavailableEvent o = (CameraUnavailableEvent) other;
        return Objects.equals(cameraId, o.cameraId) && Objects.equals(availableIds, o.availableIds)
                && Objects.equals(message, o.message) && missingId == o.missingId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cameraId, availableIds, message, missingId);
    }

    @Override
    public String toString() {
        return "CameraUnavailableEvent(cameraId=" + cameraId + ", availableIds=" + availableIds
                + ", message=" + message + ", missingId=" + missingId + ")";
    }
}
