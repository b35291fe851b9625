/*
 * Adds one getter, getSavedStateRegistry returning xo2, to lo1.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface ap2 extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
