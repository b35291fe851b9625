/*
 * Outcome of a background load that succeeded, with the loaded items (for example the online
 * screensaver materials as OnlineMaterial values); an empty list is still a success.
 */
package unnamed;

import java.util.List;

public final class LoadSucceeded {
    public final List items;

    public LoadSucceeded(List items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "LoadSucceeded(items=" + items + ")";
    }
}
