/*
 * Declares a support check on an ObjectPool and a factory for that pool's StateSink array.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class TrackSelector {
    public abstract boolean isSupported(AbstractSharedFlow objectPool);

    public abstract Continuation[] createRenderers(AbstractSharedFlow objectPool);
}
