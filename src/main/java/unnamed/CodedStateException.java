/*
 * Unchecked exception pairing a message with a byte code; the second constructor stores a cause
 * and uses code 0.
 */
package unnamed;

/**
 * IllegalStateException carrying a type code and an optional cause.
 */
public final class CodedStateException extends IllegalStateException {
    public final byte code;
    public Exception cause;

    public CodedStateException(String message, byte code) {
        super(message);
        this.code = code;
    }

    public CodedStateException(String message, Exception cause) {
        super(message);
        this.code = 0;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        // Every branch returns the stored cause, so the code never changes the result; the cause
        // is null when the code constructor was used.
        switch (this.code) {
            case 0:
                return this.cause;
            case 1:
                return this.cause;
            default:
                return this.cause;
        }
    }
}
