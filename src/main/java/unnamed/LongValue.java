/*
 * Static equality helper for two long values, compared with ==.
 */
package unnamed;

public abstract class LongValue implements Comparable {

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }
}
