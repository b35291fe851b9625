/*
 * SizeSource for a session whose request has no camera or surface, or has been closed.
 */
package unnamed;

public final class IdleMarker implements SizeSource {
    public static final IdleMarker INSTANCE = new IdleMarker();

    private IdleMarker() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
