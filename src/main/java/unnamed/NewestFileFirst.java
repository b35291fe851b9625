/*
 * Orders files newest first by last-modified time (SortComparator's file order, kind 1, moved
 * here): the LAN file service lists its folder with it.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class NewestFileFirst implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
                // The arguments are swapped to produce the descending order.
                return Long.valueOf(((File) obj2).lastModified()).compareTo(Long.valueOf(((File) obj).lastModified()));
    }
}
