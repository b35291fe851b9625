/*
 * Pairs a key object with an ObjectTransform owner; both are fixed at construction.
 */
package unnamed;

public final class KeyedValue implements KeyedEntry {
    public final Object key;
    public final ObjectTransform owner;

    public KeyedValue(Object key, ObjectTransform objectTransform) {
        this.key = key;
        this.owner = objectTransform;
    }
}
