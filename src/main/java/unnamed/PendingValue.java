/*
 * Mutable holder pairing an arbitrary value with a ViewModelStore handle.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class PendingValue {
    public Object value;
    public ViewModelStore handle;
}
