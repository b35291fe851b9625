/*
 * Holds one shared zero-length long array, created once when the class loads.
 */
package unnamed;

import androidx.collection.MutableLongList;

/**
 * Контейнер общих массивов.
 */
public abstract class EmptyArrays {

    /**
     * Empty long array.
     */
    public static final long[] EMPTY_LONGS;

    static {
        new MutableLongList(0);
        EMPTY_LONGS = new long[0];
    }
}
