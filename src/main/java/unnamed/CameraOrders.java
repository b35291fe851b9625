/*
 * Sort orders of the camera stack, moved out of SortComparators (kinds 7 to 13): camera ids by
 * their number, AE fps ranges by upper bound, output sizes by area (largest first) and surface
 * requests by the rank of their driving mode. Each method has the shape of Comparator.compare, so
 * callers pass it as a method reference.
 */
package unnamed;

import android.util.Size;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class CameraOrders {
    private CameraOrders() {
    }

    /**
     * A string for which toIntOrNull returns null counts as Integer.MAX_VALUE and sorts after
     * every number. Example: "9" comes before "10", unlike text order, and "abc" comes after both.
     */
    public static int cameraIdNumeric(Object obj, Object obj2) {
        String label = (String) obj;
        int otherLabelValue = Integer.MAX_VALUE;
        Integer parsedLabel = StringsKt.toIntOrNull(label, 10);
        Integer labelValue = parsedLabel != null ? parsedLabel.intValue() : Integer.MAX_VALUE;
        Integer parsedOtherLabel = StringsKt.toIntOrNull((String) obj2, 10);
        if (parsedOtherLabel != null) {
            otherLabelValue = parsedOtherLabel.intValue();
        }
        return labelValue.compareTo(Integer.valueOf(otherLabelValue));
    }

    /**
     * Compares only the upper bound; ranges with equal upper bounds compare as 0 whatever their
     * lower bounds.
     */
    public static int fpsRangeByUpper(Object obj, Object obj2) {
        return Integer.valueOf(((IntRange) obj).getLast()).compareTo(Integer.valueOf(((IntRange) obj2).getLast()));
    }

    /**
     * Larger area first. Each side is widened to long before multiplying, so the product cannot
     * overflow int; for example 1920x1080 (2073600) comes before 1280x720 (921600).
     */
    public static int sizeAreaDesc(Object obj, Object obj2) {
        Size otherSize = (Size) obj2;
        return Long.valueOf((long) otherSize.getWidth() * otherSize.getHeight()).compareTo(Long.valueOf((long) ((Size) obj).getWidth() * ((Size) obj).getHeight()));
    }

    /** Requests whose driving mode has the lower rank come first. */
    public static int slotByModeRank(Object obj, Object obj2) {
        return Integer.valueOf(((SurfaceSlot) obj).callback.getRank()).compareTo(Integer.valueOf(((SurfaceSlot) obj2).callback.getRank()));
    }
}
