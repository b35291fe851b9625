/*
 * Short labels the camera session writes into its log lines, moved out of EntryFormatter (tags
 * 12, 13, 14 and 16): an fps range as "15-30", a size as "1920x1080", a surface request as "#3"
 * (with "?" while it has no surface) and a Surface as "#" plus its identity hash.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import kotlin.ranges.IntRange;

public final class CameraLogLabels {
    private CameraLogLabels() {
    }

    public static String fpsRange(Object obj) {
        IntRange fps = (IntRange) obj;
        fps.getClass();
        // A range of 15 to 30 gives "15-30".
        return fps.getFirst() + "-" + fps.getLast();
    }

    public static String size(Object obj) {
        Size size = (Size) obj;
        // For example, a 1920 by 1080 Size gives "1920x1080".
        return size.getWidth() + "x" + size.getHeight();
    }

    public static String slot(Object obj) {
        SurfaceSlot slot = (SurfaceSlot) obj;
        // getClass() throws NullPointerException on a null argument, so a null slot fails here
        // rather than inside the formatter.
        slot.getClass();
        // The suffix is "?" only when the slot has no surface; slot 3 with a null surface gives
        // "#3?".
        return "#" + slot.index + (slot.surface == null ? "?" : "");
    }

    public static String surface(Object obj) {
        Surface surface = (Surface) obj;
        surface.getClass();
        // The identity hash gives a label per Surface object, independent of any hashCode
        // override.
        return "#" + System.identityHashCode(surface);
    }
}
