/*
 * Orders screensaver materials by file size, largest first (TimeComparator case 7, moved out of
 * the merged comparator).
 */
package unnamed;

import java.util.Comparator;

public final class MaterialSizeOrder implements Comparator {

    @Override
    public final int compare(Object paramA, Object paramB) {
        MaterialFile earlier = (MaterialFile) paramA;
        long laterSize = ((MaterialFile) paramB).sizeBytes;
        return Long.valueOf(laterSize)
                .compareTo(earlier.sizeBytes);
    }
}
