/*
 * Passes its listener and int argument unchanged to the Marker constructor.
 */
package unnamed;

public final class IndexedHolder extends Marker {
    public IndexedHolder(LifecycleListener lifecycleListener, int i) {
        super(lifecycleListener, i);
    }
}
