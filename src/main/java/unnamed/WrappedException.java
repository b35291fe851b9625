/*
 * An exception tagged with a kind byte: kind 0 always reports no cause, and any other kind returns
 * the cause Throwable normally tracks.
 */
package unnamed;

public final class WrappedException extends Exception {
    public final byte kind;

    public WrappedException(String str, byte b) {
        super(str);
        this.kind = b;
    }

    /**
     * No message is set by this constructor, so getMessage returns null.
     */
    public WrappedException(byte b) {
        this.kind = b;
    }

    @Override // java.lang.Throwable
    public Throwable getCause() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return super.getCause();
        }
    }
}
