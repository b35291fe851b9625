/*
 * The trend chart's value text (moved out of DashboardComponents, where the first commit merged
 * it; its MetricKind is TripMetric): battery voltage with one decimal, every other metric whole,
 * formatted under Locale.CHINA; and the axis steps of its value scales (linearSteps, also moved out
 * of DashboardComponents).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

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

   /**
    * Returns evenly spaced axis values from min toward max. Each step index i from the progression
    * yields min + (max - min) * i / 4, so min 0, max 100 and i 2 give 50.
    */
   public static final ArrayList linearSteps(float min, float max) {
      IntProgression steps = new IntRange(0, 4);
      ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
      Iterator iterator = steps.iterator();
      while (true) {
         IntIterator progression = (IntIterator) iterator;
         if (!progression.hasNext()) {
            return values;
         }
         values.add(Float.valueOf((max - min) * progression.nextInt() / 4.0F + min));
      }
   }
}
