/*
 * Outcome of a background load that did not succeed, with the message shown to the user (for
 * example no backend address configured, network unreachable, or the backend's own message).
 */
package unnamed;

public final class LoadFailed {
    public final String message;

    public LoadFailed(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadFailed(message=" + message + ")";
    }
}
