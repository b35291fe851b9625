/*
 * Owns a CloseableRegistry and shuts it down once. closeAll sets the registry's closed flag, then
 * under the registry lock closes the keyed closeables, then the unkeyed list, and clears that
 * list. It finally calls the onCleared hook, which subclasses may override.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ResourceHolder {
    public final CloseableRegistry closeableRegistry;

    public ResourceHolder() {
        this.closeableRegistry = new CloseableRegistry();
    }

    public final void closeAll() {
        boolean alreadyClosed = this.closeableRegistry.closed;
        // A second call finds the flag already set and skips the closing, but still reaches
        // onCleared below.
        if (!alreadyClosed) {
            alreadyClosed = true;
            this.closeableRegistry.closed = alreadyClosed;
            Object lock = this.closeableRegistry.lock;
            synchronized (lock) {
                // Close all keyed closeables first
                Collection keyedValues = this.closeableRegistry.keyedCloseables.values();
                // The keyed map is walked but not emptied; only the unkeyed list is cleared
                // afterwards.
                for (Object closeableObj : keyedValues) {
                    AutoCloseable closeable = (AutoCloseable) closeableObj;
                    CloseableRegistry.closeQuietly(closeable);
                }

                // Then close all non-keyed closeables
                Iterator it = this.closeableRegistry.closeables.iterator();
                while (it.hasNext()) {
                    Object nextObj = it.next();
                    AutoCloseable next = (AutoCloseable) nextObj;
                    CloseableRegistry.closeQuietly(next);
                }

                // Clear the non-keyed closeables
                this.closeableRegistry.closeables.clear();
            }
        }
        // Call the lifecycle hook
        onCleared();
    }

    /**
     * Runs after the closing step on every closeAll call; the base version does nothing.
     */
    public void onCleared() {
        // Default no-op implementation
    }
}
