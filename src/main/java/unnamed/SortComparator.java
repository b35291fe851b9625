/*
 * Comparator whose mode byte selects the element type. Mode 0 orders SegmentInfo by fromMs
 * ascending; any other mode orders File objects by last-modified time, newest first.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final byte sortOrder;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortOrder) {
            case 0:
                return Long.valueOf(((FileEntry) obj).fromMs).compareTo(Long.valueOf(((FileEntry) obj2).fromMs));
            default:
                // The newest-first file order moved to NewestFileFirst.
                return new NewestFileFirst().compare(obj, obj2);
        }
    }

    public SortComparator(byte sortOrder) {
        this.sortOrder = sortOrder;
    }
}
