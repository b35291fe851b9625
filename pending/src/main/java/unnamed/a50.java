/*
 * Static helpers for mutable lists: appending every element of an iterable, removing in place the
 * elements a predicate accepts, and removing the last element. They share no state. Each one calls
 * getClass() on its arguments before doing anything else, so a null list or iterable fails at once
 * with a NullPointerException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class a50 extends z40 {
    /**
     * A Collection is appended with a single addAll call. Any other iterable is walked, and its
     * elements are added one at a time in iteration order.
     */
    public static void j0(AbstractList abstractList, Iterable iterable) {
        abstractList.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            abstractList.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractList.add(it.next());
        }
    }

    /**
     * Removes every element for which predicate.h returns true. A list without random access uses
     * its iterator's remove. A random-access list is compacted instead, so each kept element is
     * written at most once.
     */
    public static void k0(List list, c51 predicate) {
        list.getClass();
        if (!(list instanceof RandomAccess)) {
            // This branch never returns normally, because it ends in throw null.
            if ((list instanceof zf1) && !(list instanceof ag1)) {
                nl3.T(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((Boolean) predicate.h(iterator.next())).booleanValue()) {
                    iterator.remove();
                }
            }
            return;
        }
        // Move the kept elements to the front, then drop the leftover tail
        int lastIndex = list.size() - 1;
        int index = 0;
        if (lastIndex >= 0) {
            int writeIndex = 0;
            while (true) {
                Object element = list.get(index);
                // writeIndex trails index and counts the kept elements. For [a, b, c] with b
                // rejected, c is copied into slot 1 and writeIndex ends at 2.
                if (!((Boolean) predicate.h(element)).booleanValue()) {
                    if (writeIndex != index) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                }
                if (index == lastIndex) {
                    break;
                } else {
                    index++;
                }
            }
            // index now holds the new logical length. On an empty list the loop is skipped and
            // index stays 0.
            index = writeIndex;
        }
        if (index < list.size()) {
            // Removing from the end keeps the remaining indices valid and avoids shifting
            // elements. With size 3 and index 2, only slot 2 is removed before the loop returns.
            int removeIndex = list.size() - 1;
            if (removeIndex >= index) {
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == index) {
                        return;
                    }
                    removeIndex--;
                }
            }
        }
    }

    /**
     * Returns null on an empty list instead of throwing. Otherwise it removes and returns the last
     * element.
     */
    public static Object l0(AbstractList abstractList) {
        abstractList.getClass();
        if (abstractList.isEmpty()) {
            return null;
        }
        return abstractList.remove(abstractList.size() - 1);
    }
}
