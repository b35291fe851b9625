/*
 * Value type that wraps a byte code 0, 1 or 2 for a window width size class, printed as Compact,
 * Medium or Expanded. equals and hashCode look only at the code. compareTo ranks two classes by
 * the breakpoint widths that TripChartsKt.breakpointWidth gives for their codes. Two static
 * collections list all three classes, one ascending by code and one descending.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;

public final class WindowWidthSizeClass implements Comparable {
   public static final Set SIZE_CLASS_SET = ArraysKt.toSet(new WindowWidthSizeClass[]{new WindowWidthSizeClass(0), new WindowWidthSizeClass(1), new WindowWidthSizeClass(2)});
   public static final List SIZE_CLASS_LIST = CollectionsKt.listOf(new WindowWidthSizeClass[]{new WindowWidthSizeClass(2), new WindowWidthSizeClass(1), new WindowWidthSizeClass(0)});
   public final byte value;

   static {
      CollectionsKt.toSet(SIZE_CLASS_LIST);
   }

   public WindowWidthSizeClass(int value) {
      this.value = (byte) value;
   }

   @Override
   public int compareTo(Object other) {
      WindowWidthSizeClass otherClass = (WindowWidthSizeClass)other;
      byte otherValue = otherClass.value;
      // Sorting follows the breakpoint width of each code instead of the code itself.
      return Float.compare(breakpointWidth(this.value), breakpointWidth(otherValue));
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof WindowWidthSizeClass) {
         byte otherValue = ((WindowWidthSizeClass)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public String toString() {
      byte value = this.value;
      String name = "";
      // An unknown code falls through with an empty name, so toString returns only
      // "WindowWidthSizeClass.".
      if (value == 0) {
         name = "Compact";
      } else if (value == 1) {
         name = "Medium";
      } else if (value == 2) {
         name = "Expanded";
      }

      return "WindowWidthSizeClass.".concat(name);
   }

    /**
     * Maps a width class index to its minimum width: 2 gives 840, 1 gives 600, and any other value
     * gives 0.
     */
    public static float breakpointWidth(int i) {
        Set set = WindowWidthSizeClass.SIZE_CLASS_SET;
        if (i == 2) {
            return 840.0f;
        }
        if (i == 1) {
            return 600.0f;
        }
        return 0.0f;
    }

}
