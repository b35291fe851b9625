/*
 * Caches built PreviewState objects per width and height under one global lock, rebuilding only
 * when the requested options differ from the last ones used for that size.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;

import kotlin.collections.ArraysKt;

/**
 * Caches PreviewState instances keyed by a packed long of two int
 * dimensions, cycling through three buffered instances per key.
 */
public abstract class TextLayoutCache {

    public static final Object LOCK = new Object();
    public static final HashMap<Long, Object> cache = new HashMap<>();

    public static PreviewState obtainLayout(int width, int height, WatermarkState options) {
        synchronized (LOCK) {
            // The key packs width into the high 32 bits and height into the low 32; width 2 and
            // height 3 give 0x0000000200000003. A negative height sign-extends and overwrites the
            // width bits.
            Object entry = cache.get((long) width << 32 | (long) height);
            if (entry == null) {
                entry = new LayoutCacheEntry(width, height);
                cache.put((long) width << 32 | (long) height, entry);
            }
            LayoutCacheEntry cached = (LayoutCacheEntry) entry;
            // Options are compared with equals. On a change, the next of three slots is rebuilt
            // and receives that slot's earlier instance, and the index cycles 0, 1, 2, 0.
            if (!options.equals(cached.lastOptions)) {
                int idx = cached.slotIndex;
                cached.slotIndex = (idx + 1) % 3;
                PreviewState instance = cached.builder.renderFrame(options, cached.slots[idx]);
                cached.slots[idx] = instance;
                cached.lastOptions = options;
                cached.current = instance;
                cached.buildCount += 1L;
                return instance;
            }
            return cached.current;
        }
    }

    public static void clearCache() {
        synchronized (LOCK) {
            // Every entry's slots go to kk.u0 over their full length, and its current and
            // lastOptions are set to null before the map is emptied.
            Collection entries = cache.values();
            for (Object obj : entries) {
                LayoutCacheEntry cached = (LayoutCacheEntry) obj;
                PreviewState[] buf = cached.slots;
                ArraysKt.fill(buf, null, 0, buf.length);
                cached.current = null;
                cached.lastOptions = null;
            }
            cache.clear();
        }
    }
}
