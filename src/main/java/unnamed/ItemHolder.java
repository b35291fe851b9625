/*
 * Owner of an ItemStore; IndexedAction reads an item of its store by index.
 */
package unnamed;

public final class ItemHolder {
    public final ItemStore store;

    public ItemHolder(ItemStore store) {
        this.store = store;
    }
}
