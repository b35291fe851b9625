/*
 * Mutable holder pairing an arbitrary value with a StoreMap handle.
 */
package unnamed;

public final class PendingValue {
    public Object value;
    public StoreMap handle;
}
