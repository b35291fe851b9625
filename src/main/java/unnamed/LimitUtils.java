/*
 * Caps a value by the largest upper bound found in a list of FpsRange entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public abstract class LimitUtils {
    /**
     * Holds the two values 15 and 30.
     */
    public static final List allowedSpacings = CollectionsKt.listOf(new Integer[]{Integer.valueOf(15), Integer.valueOf(30)});

    /**
     * Returns value unchanged for an empty list; otherwise returns min(value, largest upper). For
     * example, 60 with uppers 24 and 30 gives 30.
     */
    public static int minOfMaxes(int value, List list) {
        if (list.isEmpty()) {
            return value;
        }
        Iterator iterator2 = list.iterator();
        if (iterator2.hasNext()) {
            Object next = iterator2.next();
            int value2 = ((IntRange) next).getLast();
            while (iterator2.hasNext()) {
                Object next2 = iterator2.next();
                int value3 = ((IntRange) next2).getLast();
                if (value2 < value3) {
                    value2 = value3;
                }
            }
            return Math.min(value, value2);
        }
        throw new NoSuchElementException();
    }
}
