/*
 * Implements KeyProvider by keeping the given set reference in a final field.
 */
package unnamed;

import java.util.Set;

public final class KeySetWrapper implements KeyProvider {
    public final Set keys;

    public KeySetWrapper(Set set) {
        this.keys = set;
    }
}
