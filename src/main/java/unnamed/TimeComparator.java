/*
 * Single Comparator class that holds about thirty orderings and picks one by codecId. Each case
 * casts both arguments to one element type, so passing the wrong type throws ClassCastException.
 * Cases that read paramB as "later" compare it against paramA, which reverses the order compared
 * with the cases that compare a with b.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class TimeComparator implements Comparator {
  /**
   * Set once in the constructor; it is a byte, so any value outside 0 to 28, including negatives,
   * uses the default case.
   */
  public final byte codecId;

  public TimeComparator(byte codecId) { this.codecId = codecId; }

  @Override
  public final int compare(Object a, Object b) {
    Object paramA = a;
    Object paramB = b;
    switch (codecId) {

      // Cases 0, 1 and 6 are identical: they pass the two entries' String keys, first then second,
      // to compareValues.
      case 0 -> {
        Map.Entry first = (Map.Entry) paramA;
        Map.Entry second = (Map.Entry) paramB;
        return ComparisonsKt.compareValues(
            (String) first.getKey(),
            (String) second.getKey());
      }


      case 1 -> {
        Map.Entry first = (Map.Entry) paramA;
        Map.Entry second = (Map.Entry) paramB;
        return ComparisonsKt.compareValues(
            (String) first.getKey(),
            (String) second.getKey());
      }


      // Ordered by the start field, with lower starts first; the boxed compareTo avoids the
      // overflow that subtraction could cause.
      case 2 -> {
        BlockImageRange first = (BlockImageRange) paramA;
        BlockImageRange second = (BlockImageRange) paramB;
        return Integer.valueOf(first.start)
                .compareTo(second.start);
      }


      // Ordered by rank, with lower ranks first.
      case 3 -> {
        RankedEntry first = (RankedEntry) paramA;
        RankedEntry second = (RankedEntry) paramB;
        return Integer.valueOf(first.rank)
                .compareTo(second.rank);
      }


      // Passes the Long values to compareValues with b's value first, so the order is reversed compared
      // with the key-based cases.
      case 4 -> {
        Map.Entry later = (Map.Entry) paramB;
        Map.Entry earlier = (Map.Entry) paramA;
        return ComparisonsKt.compareValues(
            (Long) later.getValue(),
            (Long) earlier.getValue());
      }


      // File names are compared through compareValues in argument order; case 8 uses the same comparison
      // with the arguments swapped.
      case 5 -> {
        File first = (File) paramA;
        File second = (File) paramB;
        return ComparisonsKt.compareValues(
            first.getName(),
            second.getName());
      }


      case 6 -> {
        Map.Entry first = (Map.Entry) paramA;
        Map.Entry second = (Map.Entry) paramB;
        return ComparisonsKt.compareValues(
            (String) first.getKey(),
            (String) second.getKey());
      }


      // Larger sizes come first; for example, sizes 10 and 30 compare as Long(30).compareTo(10) >
      // 0, so the 30-byte file sorts ahead.
      case 7 -> {
        MaterialFile earlier = (MaterialFile) paramA;
        long laterSize = ((MaterialFile) paramB).sizeBytes;
        return Long.valueOf(laterSize)
                .compareTo(earlier.sizeBytes);
      }


      case 8 -> {
        File later = (File) paramB;
        File earlier = (File) paramA;
        return ComparisonsKt.compareValues(
            later.getName(),
            earlier.getName());
      }


      // Ordered by creation time, with earlier items first.
      case 9 -> {
        ScreenshotItem first = (ScreenshotItem) paramA;
        ScreenshotItem second = (ScreenshotItem) paramB;
        return Long.valueOf(first.createdAtMs)
                .compareTo(second.createdAtMs);
      }


      // Higher temperatures come first. Float.compareTo treats NaN as greater than every number,
      // so NaN readings lead the list.
      case 10 -> {
        ThermalReading later = (ThermalReading) paramB;
        ThermalReading earlier = (ThermalReading) paramA;
        return Float.valueOf(later.celsius)
                .compareTo(earlier.celsius);
      }


      // Ordered the same way as case 10 but by cpuPercent, so the busiest processes come first.
      case 11 -> {
        ProcessLoad later = (ProcessLoad) paramB;
        ProcessLoad earlier = (ProcessLoad) paramA;
        return Float.valueOf(later.cpuPercent)
                .compareTo(earlier.cpuPercent);
      }


      // Boolean orders false before true, so swapping the arguments puts running apps first. For
      // example, a true and b false gives false.compareTo(true) = −1, so a sorts first.
      case 12 -> {
        AppEntry later = (AppEntry) paramB;
        AppEntry earlier = (AppEntry) paramA;
        return Boolean.valueOf(later.running)
                .compareTo(earlier.running);
      }


      // Cases 13 to 17 and case 19 all sort TrendPoint objects by timestamp, with the oldest first.
      case 13 -> {
        TrendPoint first = (TrendPoint) paramA;
        TrendPoint second = (TrendPoint) paramB;
        return Long.valueOf(first.timestamp)
                .compareTo(second.timestamp);
      }


      case 14 -> {
        TrendPoint first = (TrendPoint) paramA;
        TrendPoint second = (TrendPoint) paramB;
        return Long.valueOf(first.timestamp)
                .compareTo(second.timestamp);
      }


      case 15 -> {
        TrendPoint first = (TrendPoint) paramA;
        TrendPoint second = (TrendPoint) paramB;
        return Long.valueOf(first.timestamp)
                .compareTo(second.timestamp);
      }


      case 16 -> {
        TrendPoint first = (TrendPoint) paramA;
        TrendPoint second = (TrendPoint) paramB;
        return Long.valueOf(first.timestamp)
                .compareTo(second.timestamp);
      }


      case 17 -> {
        TrendPoint first = (TrendPoint) paramA;
        TrendPoint second = (TrendPoint) paramB;
        return Long.valueOf(first.timestamp)
                .compareTo(second.timestamp);
      }


      // Cases 18 and 21 put the latest startedAtMs first, because b's value is compared against
      // a's.
      case 18 -> {
        Trip later = (Trip) paramB;
        Trip earlier = (Trip) paramA;
        return Long.valueOf(later.startedAtMs)
                .compareTo(earlier.startedAtMs);
      }


      case 19 -> {
        TrendPoint first = (TrendPoint) paramA;
        TrendPoint second = (TrendPoint) paramB;
        return Long.valueOf(first.timestamp)
                .compareTo(second.timestamp);
      }


      // The recording trip comes first, since false sorts before true and the arguments are swapped.
      case 20 -> {
        boolean laterInstalled = ((TripGroup) paramB).isRecording();
        boolean earlierInstalled = ((TripGroup) paramA).isRecording();
        return Boolean.valueOf(laterInstalled)
                .compareTo(earlierInstalled);
      }


      case 21 -> {
        Trip later = (Trip) paramB;
        Trip earlier = (Trip) paramA;
        return Long.valueOf(later.startedAtMs)
                .compareTo(earlier.startedAtMs);
      }


      // Cases 22 to 25 sort Trip objects by startedAtMs, with the earliest first.
      case 22 -> {
        Trip first = (Trip) paramA;
        Trip second = (Trip) paramB;
        return Long.valueOf(first.startedAtMs)
                .compareTo(second.startedAtMs);
      }


      case 23 -> {
        Trip first = (Trip) paramA;
        Trip second = (Trip) paramB;
        return Long.valueOf(first.startedAtMs)
                .compareTo(second.startedAtMs);
      }


      case 24 -> {
        Trip first = (Trip) paramA;
        Trip second = (Trip) paramB;
        return Long.valueOf(first.startedAtMs)
                .compareTo(second.startedAtMs);
      }


      case 25 -> {
        Trip first = (Trip) paramA;
        Trip second = (Trip) paramB;
        return Long.valueOf(first.startedAtMs)
                .compareTo(second.startedAtMs);
      }


      // Cases 26 to 28 and the default all sort FileEntry objects by fromMs, with the earliest
      // first.
      case 26 -> {
        FileEntry first = (FileEntry) paramA;
        FileEntry second = (FileEntry) paramB;
        return Long.valueOf(first.fromMs)
                .compareTo(second.fromMs);
      }


      case 27 -> {
        FileEntry first = (FileEntry) paramA;
        FileEntry second = (FileEntry) paramB;
        return Long.valueOf(first.fromMs)
                .compareTo(second.fromMs);
      }


      case 28 -> {
        FileEntry first = (FileEntry) paramA;
        FileEntry second = (FileEntry) paramB;
        return Long.valueOf(first.fromMs)
                .compareTo(second.fromMs);
      }


      // This case catches every codecId not listed above, so an unexpected id still sorts as
      // FileEntry by fromMs.
      default -> {
        FileEntry first = (FileEntry) paramA;
        FileEntry second = (FileEntry) paramB;
        return Long.valueOf(first.fromMs)
                .compareTo(second.fromMs);
      }
    }
  }

}
