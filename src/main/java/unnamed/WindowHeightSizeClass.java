/*
 * Value type that wraps a byte code 0, 1 or 2 for a window height size class; toString names them
 * Compact, Medium and Expanded. Equality and hashing use only the code. Ordering compares the
 * thresholds that FocusSearchHelper.getFocusThreshold maps each code to. Two static collections
 * hold all three classes, one in ascending code order and one in descending order.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;

public final class WindowHeightSizeClass implements Comparable {
   public static final Set SIZE_CLASS_SET = ArraysKt.toSet(new WindowHeightSizeClass[]{new WindowHeightSizeClass(0), new WindowHeightSizeClass(1), new WindowHeightSizeClass(2)});
   public static final List SIZE_CLASS_LIST = CollectionsKt.listOf(new WindowHeightSizeClass[]{new WindowHeightSizeClass(2), new WindowHeightSizeClass(1), new WindowHeightSizeClass(0)});
   public final byte value;

   static {
      CollectionsKt.toSet(SIZE_CLASS_LIST);
   }

   public WindowHeightSizeClass(int value) {
      this.value = (byte) value;
   }

   @Override
   public int compareTo(Object other) {
      WindowHeightSizeClass otherClass = (WindowHeightSizeClass)other;
      byte otherValue = otherClass.value;
      // Two classes are ordered by their mapped thresholds, not by their raw codes, so the order
      // follows whatever getFocusThreshold returns.
      return Float.compare(getFocusThreshold(this.value), getFocusThreshold(otherValue));
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof WindowHeightSizeClass) {
         byte otherValue = ((WindowHeightSizeClass)other).value;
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
      // A code outside 0 to 2 gets an empty name, and toString then yields just
      // "WindowHeightSizeClass.".
      if (value == 0) {
         name = "Compact";
      } else if (value == 1) {
         name = "Medium";
      } else if (value == 2) {
         name = "Expanded";
      }

      return "WindowHeightSizeClass.".concat(name);
   }

    /**
     * Maps 2 to 900, 1 to 480 and every other value to 0.
     */
    public static float getFocusThreshold(int i) {
        Set set = WindowHeightSizeClass.SIZE_CLASS_SET;
        return i == 2 ? 900.0f : i == 1 ? 480.0f : 0.0f;
    }

}
