/*
 * An IllegalStateException whose getMessage returns its own message field, since the superclass is
 * built without one.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public final String message;

    public StateException(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
