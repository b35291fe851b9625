/*
 * Observer interface that receives lifecycle events along with the owner that emitted them.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface Callback2 extends StateObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
