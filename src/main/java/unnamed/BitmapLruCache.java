/*
 * A LinkedHashMap capped at 16 entries. The eldest entry is dropped after a put pushes the size
 * past 16. If accessOrder is true, the eldest is the least recently accessed entry; otherwise it
 * is the earliest inserted.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bitmap cache keyed by string that drops its eldest entry once it holds more than 16 entries.
 */
public final class BitmapLruCache extends LinkedHashMap<String, Bitmap> {

    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Bitmap> entry) {
        return size() > 16;
    }

    public BitmapLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
