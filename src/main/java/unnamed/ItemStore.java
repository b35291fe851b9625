/*
 * The item list of an ItemHolder.
 */
package unnamed;

import java.util.List;

public final class ItemStore {
    public final List items;

    public ItemStore(List items) {
        this.items = items;
    }
}
