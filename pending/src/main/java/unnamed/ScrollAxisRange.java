/*
 * Holds two r41 values for one scroll axis; toString calls a() on each when printing and always
 * reports reverseScrolling as false.
 */
package unnamed;

public final class ScrollAxisRange {
   public final r41 value;
   public final r41 maxValue;

   public ScrollAxisRange(r41 value, r41 maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      Object value = this.value.a();
      Object maxValue = this.maxValue.a();
      return "ScrollAxisRange(value=" + value + ", maxValue=" + maxValue + ", reverseScrolling=false)";
   }
}
