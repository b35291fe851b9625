/*
 * Owns a ByteCursor whose entries map is set up here, plus an enabled flag.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public final ByteCursor store;
    public boolean enabled;

    public MapHolder() {
        ByteCursor byteCursor = new ByteCursor();
        // Each holder gets its own fresh HashMap; enabled starts false.
        byteCursor.entries = new HashMap();
        this.store = byteCursor;
    }
}
