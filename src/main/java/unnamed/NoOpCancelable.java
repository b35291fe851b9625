/*
 * Shared stateless PrefetchHandle whose markAsUrgent and cancel do nothing; use INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

/** 两个方法都不做任何事的 PrefetchHandle 实现。 */
public final class NoOpCancelable implements LazyLayoutPrefetchState.PrefetchHandle {
    public static final NoOpCancelable INSTANCE = new NoOpCancelable();

    @Override
    public final void markAsUrgent() {
    }

    @Override
    public final void cancel() {
    }
}
