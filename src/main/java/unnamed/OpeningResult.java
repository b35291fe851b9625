/*
 * SizeSource for a session whose camera is being opened or configured.
 */
package unnamed;

import java.util.Objects;

/**
 * Marks a camera that is still being opened, identified only by its id, so two such states for the
 * same camera are equal.
 */
public final class OpeningResult implements SizeSource {
    public final String cameraId;

    public OpeningResult(String cameraId) {
        // Rejects a null id with NullPointerException, which keeps hashCode from failing.
        cameraId.getClass();
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof OpeningResult && Objects.equals(cameraId, ((OpeningResult) other).cameraId);
    }

    @Override
    public int hashCode() {
        return cameraId.hashCode();
    }

    @Override
    public String toString() {
        return "Opening(cameraId=" + cameraId + ")";
    }
}
