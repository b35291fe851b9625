/*
 * Holds one shared zero-length long array, created once when the class loads.
 */
package unnamed;

/**
 * Контейнер общих массивов.
 */
public abstract class EmptyArrays {

    /**
     * Empty long array.
     */
    public static final long[] EMPTY_LONGS;

    static {
        new LongArrayList(0);
        EMPTY_LONGS = new long[0];
    }
}
