/*
 * SizeSource for a session whose camera failed to open, with the reason shown to the user.
 */
package unnamed;

import java.util.Objects;

/**
 * Holds the failed camera's id and the reason text, and compares by value on both fields.
 */
public final class OpenError implements SizeSource {
    public final String cameraId;
    public final String message;

    public OpenError(String cameraId, String message) {
        // getClass on a null argument throws NullPointerException, so an instance never holds a
        // null id or message, and hashCode relies on that.
        cameraId.getClass();
        message.getClass();
        this.cameraId = cameraId;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenError)) return false;
        OpenError o = (OpenError) other;
        return Objects.equals(cameraId, o.cameraId) && Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return cameraId.hashCode() * 31 + message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(cameraId=" + cameraId + ", message=" + message + ")";
    }
}
