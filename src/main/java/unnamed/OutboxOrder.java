/*
 * Upload order of the error-report outbox files: oldest file first, by File.lastModified. (Moved
 * verbatim out of SortComparators kind 23.)
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class OutboxOrder implements Comparator<Object> {

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Long.valueOf(((File) obj).lastModified()).compareTo(Long.valueOf(((File) obj2).lastModified()));
    }
}
