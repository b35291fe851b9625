/*
 * The trend chart's value text (moved out of DashboardComponents, where the first commit merged
 * it; its MetricKind is TripMetric): battery voltage with one decimal, every other metric whole,
 * formatted under Locale.CHINA.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class TrendValueFormat {
   private TrendValueFormat() {
   }

   /**
    * Formats a value under Locale.CHINA. Battery voltage gets a pattern built with precision 1,
    * and every other kind with precision 0.
    */
   public static final String formatValue(TripMetric kind, float value) {
      switch (kind) {
         case BATTERY_VOLTAGE:
            return String.format(Locale.CHINA, "%." + 1 + "f",
                  Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
         default:
            return String.format(Locale.CHINA, "%." + 0 + "f",
                  Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
      }
   }
}
