/*
 * Declares a support check on an ObjectPool and a factory for that pool's StateSink array.
 */
package unnamed;

public abstract class TrackSelector {
    public abstract boolean isSupported(ObjectPool objectPool);

    public abstract StateSink[] createRenderers(ObjectPool objectPool);
}
