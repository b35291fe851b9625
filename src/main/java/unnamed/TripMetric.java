/*
 * Enumerates the trip metrics a chart can show, each with a display label, a unit string and an
 * optional fixed axis range. Only POWER supplies a range, spanning 0 to 100. The others pass mask
 * 4 to the five-argument constructor, so their axis stays null.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public enum TripMetric {
   RANGE("续航信息", "km", null, 4, null),
   SPEED("车速信息", "km/h", null, 4, null),
   BATTERY_VOLTAGE("电池电压", "V", null, 4, null),
   POWER("动力信息", "%", RangesKt.rangeTo(0.0F, 100.0F)),
   ENERGY("电量信息", "kWh", null, 4, null),
   SMALL_BATTERY("小电瓶信息", "V", null, 4, null),
   TEMPERATURE("温度信息", "℃", null, 4, null);

   /**
    * Built once from values(), so every call to getEntries returns the same entries object.
    */
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final String label;
   private final String unit;
   private final ClosedFloatingPointRange axisRange;

   private TripMetric(String label, String unit, ClosedFloatingPointRange fixedAxis) {
      this.label = label;
      this.unit = unit;
      this.axisRange = fixedAxis;
   }

   // Bit 4 of the mask selects the default (no fixed axis).
   private TripMetric(String label, String unit, ClosedFloatingPointRange fixedAxis, int defaultMask, DefaultConstructorMarker marker) {
      this(label, unit, (defaultMask & 4) != 0 ? null : fixedAxis);
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   /**
    * Null unless the constant was declared with an explicit range.
    */
   public final ClosedFloatingPointRange getFixedAxis() {
      return this.axisRange;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getUnit() {
      return this.unit;
   }
}
