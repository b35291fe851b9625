/*
 * Session holder that always reports not loading and connected, and returns itself as its own
 * session.
 */
package unnamed;

public final class SimpleResult extends NodeListHead implements SessionHolder2 {
    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isConnected() {
        return true;
    }

    @Override
    public final SimpleResult getSession() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
