/*
 * Observer interface that receives lifecycle events along with the owner that emitted them.
 */
package unnamed;

public interface Callback2 extends StateObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
