/*
 * The vehicle trend card (车辆状况's 状态趋势), moved verbatim out of DashboardComponents (where the first
 * commit merged it): TrendChart resolves the time window of the selection (realtime window,
 * look-back, distance back from the latest mileage, or the picked trip), applies the zoom, merges
 * the history points with the live ones, averages the visible points of the metric's series into at
 * most 720 buckets, derives the value bounds and the chart lines, and draws them in a card through
 * StatusTrendContent.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

public final class VehicleTrendChart {
   private VehicleTrendChart() {
   }

   /** The first commit's comparators 14 to 19 (TimeComparator 13 to 17, 19): trend points by time, oldest first. */
   private static final Comparator TIME_ORDER = (a, b) -> Long.compare(((TrendPoint) a).timestamp, ((TrendPoint) b).timestamp);

   /**
    * Trend chart card. It resolves a time window from the selection mode and applies zoom
    * fractions. It merges history with live points, samples the visible points into series for the
    * selected metric, and derives axis bounds and line descriptors, each memoised in the slot
    * table.
    */
   public static final void TrendChart(List history, List live, TrendSelection selection, List trips, Function1 onSelectionChange,
         Modifier modifier, Composer composer, int changed) {
      Float one = 1.0F;
      Float zero = 0.0F;
      Composer comp = (Composer) composer;
      comp.startRestartGroup(2140942152);
      // | 0x30000 marks the sixth slot (modifier) as static. The mask 0x12493 versus 74898 then
      // checks the first six slots for changes.
      int dirty = changed | (comp.changed(history) ? 4 : 2) | (comp.changed(live) ? 32 : 16) | (comp.changed(selection) ? 256 : 128)
            | (comp.changed(trips) ? 2048 : 1024) | (comp.changed(onSelectionChange) ? 16384 : 8192) | 0x30000;
      float minSpan = 1.0F;
      Modifier chartModifier;
      if (comp.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         // Defaults block: the caller's modifier is kept only on a restart where defaults are
         // still valid, otherwise the companion modifier is used. The caller's value on a first
         // composition is not applied.
         comp.startDefaults();
         if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
            comp.skipToGroupEnd();
            chartModifier = modifier;
         } else {
            chartModifier = Modifier.Companion;
         }
         comp.endDefaults();
         Callback4 palette = ThemeColors.getColors(comp);
         // Zoom is stored as fractions of the window: start 0 and end 1 show the whole range.
         Object startStored = comp.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (startStored == empty) {
            startStored = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
            comp.updateRememberedValue(startStored);
         }
         MutableState zoomStart = (MutableState) startStored;
         Object endStored = comp.rememberedValue();
         if (endStored == empty) {
            endStored = SnapshotStateKt.mutableStateOf(one, SnapshotStateKt.structuralEqualityPolicy());
            comp.updateRememberedValue(endStored);
         }
         MutableState zoomEnd = (MutableState) endStored;
         Object selectedStored = comp.rememberedValue();
         if (selectedStored == empty) {
            // Holds the tapped chart point, initially null. It is handed to the content lambda and
            // reset together with the zoom.
            selectedStored = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            comp.updateRememberedValue(selectedStored);
         }
         MutableState selectedPoint = (MutableState) selectedStored;
         // Wall-clock time anchors the relative windows, so these windows move forward on each
         // recomposition.
         long now = System.currentTimeMillis();
         TripMode mode = selection.mode;
         ChargeDuration chargeDuration = selection.realtime;
         LookbackWindow lookback = selection.timeRange;
         DistanceLimit distanceLimit = selection.distance;
         int tripIndex = selection.tripIndex;
         TripMetric metric = selection.metric;
         int modeOrdinal = mode.ordinal();
         List emptyList = CollectionsKt.emptyList();
         LongRange window;
         // The mode ordinal picks how the time window is derived. The branches run in declaration
         // order of TripMode values.
         switch (modeOrdinal) {
            case 0:
               {
                  // Charge mode looks back the selected charge duration from now.
                  long start = now - chargeDuration.getDurationMs();
                  window = new LongRange(start, now);
                  break;
               }
            case 1:
               // Mode 1 uses the lookback window ending at now.
               window = ChartUtils.windowFor(lookback, now);
               break;
            case 2:
               {
                  List points;
                  if (history == null) {
                     points = emptyList;
                  } else {
                     points = history;
                  }
                  // Distance mode: only points with a mileage reading are sorted and used to find
                  // the window end.
                  float km = distanceLimit.getKm();
                  ArrayList withMileage = new ArrayList<>();
                  Iterator iterator = points.iterator();
                  while (iterator.hasNext()) {
                     Object point = iterator.next();
                     if (((TrendPoint) point).mileage != null) {
                        withMileage.add(point);
                     }
                  }
                  // The comparator tagged 14 orders these points. The first and last elements then
                  // give the oldest and latest.
                  List sorted = CollectionsKt.sortedWith(withMileage, TIME_ORDER);
                  // With fewer than two mileage points no distance can be measured, so the window
                  // falls back to the last 24 hours.
                  if (sorted.size() < 2) {
                     long durationMs = LookbackWindow.HOUR_24.getDurationMs();
                     window = new LongRange(now - durationMs, now);
                     break;
                  }
                  // The window ends at the latest mileage point's timestamp, not at now.
                  TrendPoint latest = (TrendPoint) CollectionsKt.last(sorted);
                  Float latestMileage = latest.mileage;
                  if (latestMileage != null) {
                     // Start where the trip was the configured distance back, or at the oldest point.
                     Long found = ChartUtils.findTimeAtDistance(points, km, latestMileage);
                     long start = found != null ? found.longValue() : ((TrendPoint) CollectionsKt.first(sorted)).timestamp;
                     long end = latest.timestamp;
                     window = new LongRange(start, end);
                     break;
                  }
                  long start = now - LookbackWindow.HOUR_24.getDurationMs();
                  window = new LongRange(start, now);
                  break;
               }
            case 3:
               {
                  // Trip mode picks the trip at tripIndex. An index out of range yields null and
                  // the window falls back to the last hour.
                  TripWindow trip = (TripWindow) CollectionsKt.getOrNull(trips, tripIndex);
                  if (trip != null) {
                     window = trip.range;
                  } else {
                     window = ChartUtils.windowFor(LookbackWindow.HOUR_1, now);
                  }
                  break;
               }
            default:
               throw new NoWhenBranchMatchedException();
         }
         long windowStart = window.getFirst();
         // A zero or negative span is coerced to 1 ms, so the zoom arithmetic never collapses to
         // an empty range.
         long span = window.getLast() - windowStart;
         long bucketMs = 1L;
         float spanValue = span < 1L ? 1L : span;
         // Example: window 0..10,000 ms with zoom 0.25..0.75 gives visibleStart 2,500 and
         // visibleEnd 7,500.
         long visibleStart = (long) (((Number) zoomStart.getValue()).floatValue() * spanValue) + windowStart;
         long visibleEnd = windowStart + (long) (((Number) zoomEnd.getValue()).floatValue() * spanValue);
         // Changing any of these selection fields relaunches the remembered effect, which receives
         // the zoom and selected-point states. Changing only the metric does not relaunch it.
         Object[] keys = {mode, lookback, distanceLimit, chargeDuration, tripIndex};
         Object reset = comp.rememberedValue();
         if (reset == empty) {
            // A changed window puts the zoom back to the whole window and clears the selected point.
            MutableState resetStart = zoomStart;
            MutableState resetEnd = zoomEnd;
            MutableState resetSelected = selectedPoint;
            reset = (Function2) (scope, continuation) -> {
               resetStart.setValue(zero);
               resetEnd.setValue(one);
               resetSelected.setValue(null);
               return Unit.INSTANCE;
            };
            comp.updateRememberedValue(reset);
         }
         EffectsKt.LaunchedEffect(keys, (Function2) reset, comp, 0);
         List livePoints;
         if (live == null) {
            livePoints = emptyList;
         } else {
            livePoints = live;
         }
         boolean liveInView;
         // Labeled blocks: scan finds the first live point inside [visibleStart, visibleEnd].
         // liveInView is true only if such a point exists and the mode is REALTIME or the metric
         // merges live data.
         check: {
            scan: {
               if (!livePoints.isEmpty()) {
                  Iterator iterator = livePoints.iterator();
                  long time;
                  do {
                     if (!iterator.hasNext()) {
                        break scan;
                     }
                     time = ((TrendPoint) iterator.next()).timestamp;
                  } while (visibleStart > time || time > visibleEnd);
                  if (mode == TripMode.REALTIME || ChartUtils.mergesLiveData(metric)) {
                     liveInView = true;
                     break check;
                  }
               }
            }
            liveInView = false;
         }
         boolean merges = ChartUtils.mergesLiveData(metric);
         // True when history or live changed, using their slots 0 and 1. Combined with the merges
         // flag and mode ordinal, it decides whether the merged list is rebuilt.
         boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
         boolean mergeInvalid = comp.changed(merges) | inputsChanged | comp.changed(mode.ordinal());
         Object merged = comp.rememberedValue();
         // The merged list is rebuilt only on a change or first composition. Otherwise the
         // remembered list is reused.
         if (mergeInvalid || merged == empty) {
            List result;
            // Realtime mode always combines both sources. An empty live list leaves history
            // untouched, and empty history makes the live list the result.
            if (mode == TripMode.REALTIME) {
               if (history == null) {
                  result = emptyList;
               } else {
                  result = history;
               }
               List liveList;
               if (live == null) {
                  liveList = emptyList;
               } else {
                  liveList = live;
               }
               if (!liveList.isEmpty()) {
                  if (result.isEmpty()) {
                     result = liveList;
                  } else {
                     // Interleave both sorted lists; each live point inherits the readings it lacks
                     // from the latest history point at or before it.
                     List sortedHistory = CollectionsKt.sortedWith(result, TIME_ORDER);
                     List sortedLive = CollectionsKt.sortedWith(liveList, TIME_ORDER);
                     // liveStart is the earliest live timestamp. History before it is copied into
                     // the result, and history at or after it only supplies values.
                     long liveStart = ((TrendPoint) CollectionsKt.first(sortedLive)).timestamp;
                     int historySize = sortedHistory.size();
                     int capacity = sortedLive.size() + historySize;
                     ArrayList combined = new ArrayList<>(capacity);
                     Iterator iterator = sortedLive.iterator();
                     // lastHistory persists across live points, so a live point with no newer
                     // history inherits the most recent earlier sample.
                     TrendPoint lastHistory = null;
                     int cursor = 0;
                     while (iterator.hasNext()) {
                        TrendPoint livePoint = (TrendPoint) iterator.next();
                        // The cursor only advances, so each history point is visited once across
                        // the whole loop. The merge stays linear after sorting.
                        for (; cursor < sortedHistory.size() && ((TrendPoint) sortedHistory.get(cursor)).timestamp <= livePoint.timestamp;
                              cursor++) {
                           lastHistory = (TrendPoint) sortedHistory.get(cursor);
                           // History points from liveStart onward that precede a live point are
                           // consumed as fill sources but not added themselves.
                           if (lastHistory.timestamp < liveStart) {
                              combined.add(lastHistory);
                           }
                        }
                        // A live point earlier than every history point stays unchanged, because
                        // lastHistory is still null.
                        if (lastHistory != null) {
                           Float mileage = lastHistory.mileage;
                           Float socPercent = lastHistory.socPercent;
                           Float fuelPercent = lastHistory.fuelPercent;
                           Float combinedRange = lastHistory.combinedRange;
                           Float electricRange = lastHistory.electricRange;
                           Float fuelRange = lastHistory.fuelRange;
                           Float usableEnergy = lastHistory.usableEnergy;
                           Float auxVoltage = lastHistory.auxVoltage;
                           Float auxLevel = lastHistory.auxLevel;
                           // Cabin temperature, battery voltage and battery current prefer the
                           // live reading and fall back to history. Mileage, charge, ranges,
                           // energy, aux and outside temperature, and power come only from
                           // history.
                           Float cabinTemperature = livePoint.cabinTemperature;
                           if (cabinTemperature == null) {
                              cabinTemperature = lastHistory.cabinTemperature;
                           }
                           Float outsideTemperature = lastHistory.outsideTemperature;
                           Float powerKw = lastHistory.powerKw;
                           Float batteryVoltage = livePoint.batteryVoltage;
                           if (batteryVoltage == null) {
                              batteryVoltage = lastHistory.batteryVoltage;
                           }
                           Float batteryCurrent = livePoint.batteryCurrent;
                           if (batteryCurrent == null) {
                              batteryCurrent = lastHistory.batteryCurrent;
                           }
                           long timestamp = livePoint.timestamp;
                           Float speed = livePoint.speed;
                           Float pedalPosition = livePoint.pedalPosition;
                           // Timestamp, speed and pedal position always come from the live point.
                           livePoint = new TrendPoint(timestamp, mileage, socPercent, fuelPercent, combinedRange, electricRange, fuelRange,
                                 usableEnergy, batteryVoltage, batteryCurrent, speed, auxVoltage, auxLevel, cabinTemperature,
                                 outsideTemperature, pedalPosition, powerKw);
                        }
                        combined.add(livePoint);
                     }
                     // History newer than the last live point is appended after all live points.
                     for (; cursor < sortedHistory.size(); cursor++) {
                        combined.add(sortedHistory.get(cursor));
                     }
                     result = combined;
                  }
               }
               merged = result;
            } else if (!ChartUtils.mergesLiveData(metric)) {
               if (history == null) {
                  merged = emptyList;
               } else {
                  merged = history;
               }
            } else {
               // Merging metrics outside realtime keep history only before the first live point,
               // append the live list, and sort the result.
               if (history == null) {
                  result = emptyList;
               } else {
                  result = history;
               }
               List liveList;
               if (live == null) {
                  liveList = emptyList;
               } else {
                  liveList = live;
               }
               if (!liveList.isEmpty()) {
                  if (result.isEmpty()) {
                     result = liveList;
                  } else {
                     // Keep history only up to the first live point, then append the live data.
                     long liveStart = ((TrendPoint) CollectionsKt.first(liveList)).timestamp;
                     ArrayList earlier = new ArrayList<>();
                     Iterator iterator = result.iterator();
                     while (iterator.hasNext()) {
                        Object point = iterator.next();
                        if (((TrendPoint) point).timestamp < liveStart) {
                           earlier.add(point);
                        }
                     }
                     // History before liveStart plus every live point is re-sorted with comparator
                     // 17, so the output is time-ordered even if live arrived unsorted.
                     result = CollectionsKt.sortedWith(CollectionsKt.plus((Collection) earlier, (Iterable) liveList), TIME_ORDER);
                  }
               }
               merged = result;
            }
            comp.updateRememberedValue(merged);
         }
         Iterable points = (List) merged;
         // Chart height depends on screen height, and the value is recomputed only when the
         // configuration's height changes.
         float screenHeight = ((Configuration) comp.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp;
         boolean heightChanged = comp.changed(screenHeight);
         Object chartHeight = comp.rememberedValue();
         if (heightChanged || chartHeight == empty) {
            // Example: a 640dp screen gives 352 available, clamped to 200. A 400dp screen gives
            // 112, raised to 160. Values between 160 and 200 are used as is.
            Float available = Float.valueOf(screenHeight - 64.0F - 224.0F);
            Float minHeight = Float.valueOf(160.0F);
            Float maxHeight = Float.valueOf(200.0F);
            chartHeight = maxHeight;
            // The limits are constants (160 and 200), so this range check never throws here.
            if (minHeight.compareTo(maxHeight) > 0) {
               String message = "Cannot coerce value to an empty range: maximum " + chartHeight + " is less than minimum " + minHeight
                     + ".";
               throw new IllegalArgumentException(message);
            }
            if (available.compareTo(minHeight) < 0) {
               chartHeight = minHeight;
            } else if (available.compareTo(maxHeight) <= 0) {
               chartHeight = available;
            }
            comp.updateRememberedValue(chartHeight);
         }
         float chartHeightDp = ((Float) chartHeight).floatValue();
         boolean realtime;
         if (mode == TripMode.REALTIME) {
            realtime = true;
         } else {
            realtime = false;
         }
         // Chart data is rebuilt when the visible range, metric, live visibility or merged list
         // changes. The | keeps every changed call running.
         boolean dataChanged = comp.changed(visibleStart) | comp.changed(visibleEnd) | comp.changed(metric.ordinal())
               | comp.changed(liveInView) | comp.changed(points);
         Object chartDataStored = comp.rememberedValue();
         if (dataChanged || chartDataStored == empty) {
            // rangeEnd is at least visibleStart + 1, so the filter range is never empty.
            long rangeEnd = visibleStart + 1L;
            if (visibleEnd >= rangeEnd) {
               rangeEnd = visibleEnd;
            }
            Iterable specs;
            // Each metric maps to one or more labelled series. Every spec pairs a label with a
            // tone and an extractor that pulls a nullable value out of a TrendPoint.
            switch (metric) {
               case POWER:
                  {
                     MetricSpec[] array = new MetricSpec[2];
                     MetricTone tone = MetricTone.SUCCESS;
                     Function1 extractor = (Function1) point -> ((TrendPoint) point).socPercent;
                     array[0] = new MetricSpec("\u7535\u91cf", tone, extractor);
                     MetricTone tone1 = MetricTone.WARNING;
                     Function1 extractor1 = (Function1) point -> ((TrendPoint) point).fuelPercent;
                     array[1] = new MetricSpec("\u6cb9\u91cf", tone1, extractor1);
                     specs = CollectionsKt.listOf(array);
                     break;
                  }
               case RANGE:
                  {
                     MetricSpec[] array = new MetricSpec[3];
                     MetricTone tone = MetricTone.PRIMARY;
                     Function1 extractor = (Function1) point -> ((TrendPoint) point).combinedRange;
                     array[0] = new MetricSpec("\u7efc\u5408\u7eed\u822a", tone, extractor);
                     MetricTone tone1 = MetricTone.SUCCESS;
                     Function1 extractor1 = (Function1) point -> ((TrendPoint) point).electricRange;
                     array[1] = new MetricSpec("\u7eaf\u7535\u7eed\u822a", tone1, extractor1);
                     MetricTone tone2 = MetricTone.WARNING;
                     Function1 extractor2 = (Function1) point -> ((TrendPoint) point).fuelRange;
                     array[2] = new MetricSpec("\u71c3\u6cb9\u7eed\u822a", tone2, extractor2);
                     specs = CollectionsKt.listOf(array);
                     break;
                  }
               case ENERGY:
                  {
                     MetricTone tone = MetricTone.PRIMARY;
                     Function1 extractor = (Function1) point -> ((TrendPoint) point).usableEnergy;
                     specs = CollectionsKt.listOf(new MetricSpec("\u53ef\u7528\u7535\u91cf", tone, extractor));
                     break;
                  }
               case BATTERY_VOLTAGE:
                  {
                     MetricSpec[] array = new MetricSpec[2];
                     MetricTone tone = MetricTone.PRIMARY;
                     Function1 extractor = (Function1) point -> ((TrendPoint) point).batteryVoltage;
                     array[0] = new MetricSpec("\u7535\u6c60\u7535\u538b", tone, extractor);
                     MetricTone tone1 = MetricTone.WARNING;
                     Function1 extractor1 = (Function1) point -> ((TrendPoint) point).batteryCurrent;
                     array[1] = new MetricSpec("\u7535\u6c60\u7535\u6d41", tone1, extractor1);
                     specs = CollectionsKt.listOf(array);
                     break;
                  }
               case SMALL_BATTERY:
                  {
                     MetricSpec[] array = new MetricSpec[2];
                     MetricTone tone = MetricTone.PRIMARY;
                     Function1 extractor = (Function1) point -> ((TrendPoint) point).auxVoltage;
                     array[0] = new MetricSpec("\u5c0f\u7535\u74f6\u7535\u538b", tone, extractor);
                     MetricTone tone1 = MetricTone.SUCCESS;
                     Function1 extractor1 = (Function1) point -> ((TrendPoint) point).auxLevel;
                     array[1] = new MetricSpec("\u5c0f\u7535\u74f6\u7535\u91cf", tone1, extractor1);
                     specs = CollectionsKt.listOf(array);
                     break;
                  }
               case TEMPERATURE:
                  {
                     MetricSpec[] array = new MetricSpec[2];
                     MetricTone tone = MetricTone.WARNING;
                     Function1 extractor = (Function1) point -> ((TrendPoint) point).cabinTemperature;
                     array[0] = new MetricSpec("\u8f66\u5185\u6e29\u5ea6", tone, extractor);
                     MetricTone tone1 = MetricTone.PRIMARY;
                     Function1 extractor1 = (Function1) point -> ((TrendPoint) point).outsideTemperature;
                     array[1] = new MetricSpec("\u8f66\u5916\u6e29\u5ea6", tone1, extractor1);
                     specs = CollectionsKt.listOf(array);
                     break;
                  }
               // Speed adds the pedal series only while live data is in view. Otherwise it shows
               // one speed series with a different extractor.
               case SPEED:
                  {
                     if (liveInView) {
                        MetricSpec[] array = new MetricSpec[2];
                        MetricTone tone = MetricTone.PRIMARY;
                        Function1 extractor = (Function1) point -> ((TrendPoint) point).speed;
                        array[0] = new MetricSpec("\u8f66\u901f", tone, extractor);
                        MetricTone tone1 = MetricTone.SUCCESS;
                        Function1 extractor1 = (Function1) point -> ((TrendPoint) point).pedalPosition;
                        array[1] = new MetricSpec("\u52a0\u901f\u8e0f\u677f", tone1, extractor1);
                        specs = CollectionsKt.listOf(array);
                        break;
                     }
                     MetricTone tone = MetricTone.PRIMARY;
                     Function1 extractor = (Function1) point -> ((TrendPoint) point).speed;
                     specs = CollectionsKt.listOf(new MetricSpec("\u8f66\u901f", tone, extractor));
                     break;
                  }
               default:
                  throw new NoWhenBranchMatchedException();
            }
            // Filtering is inclusive at both ends: a point exactly at visibleStart or rangeEnd is
            // kept.
            ArrayList visible = new ArrayList<>();
            for (Object point : points) {
               long time = ((TrendPoint) point).timestamp;
               if (visibleStart <= time && time <= rangeEnd) {
                  visible.add(point);
               }
            }
            List sortedVisible = CollectionsKt.sortedWith(visible, TIME_ORDER);
            ChartData chartData;
            // No visible points gives an empty chart with default bounds 0..1 and no times.
            if (sortedVisible.isEmpty()) {
               chartData = new ChartData(visibleStart, rangeEnd, metric, emptyList, false, 0.0F, 1.0F, emptyList);
            } else {
               ArrayList seriesList;
               ArrayList times;
               if (sortedVisible.size() > 720) {
                  // Too many points: average them into at most 720 equal time buckets.
                  long rangeSpan = rangeEnd - visibleStart;
                  // Example: a span of 3,600,000 ms gives 5,000 ms buckets and 720 buckets. A span
                  // below 720 ms keeps the 1 ms minimum.
                  long bucket = rangeSpan / 720L;
                  if (bucket >= 1L) {
                     bucketMs = bucket;
                  }
                  // Integer division can leave a remainder past the last bucket. Points in that
                  // tail fall outside every bucket and are not averaged.
                  int bucketCount = (int) (rangeSpan / bucketMs);
                  if (bucketCount < 1) {
                     bucketCount = 1;
                  }
                  int bucketIndex = 0;
                  IntRange buckets = RangesKt.until(0, bucketCount);
                  int bucketHint = CollectionsKt.collectionSizeOrDefault(buckets, 10);
                  times = new ArrayList<>(bucketHint);
                  Iterator iterator = buckets.iterator();
                  while (true) {
                     IntIterator progression = (IntIterator) iterator;
                     if (!progression.hasNext()) {
                        break;
                     }
                     // Each bucket's time is its midpoint, for example bucket 0 of 5,000 ms stamps
                     // visibleStart + 2,500.
                     long bucketStart = progression.nextInt() * bucketMs + visibleStart;
                     times.add(Long.valueOf(bucketMs / 2L + bucketStart));
                  }
                  int specHint = CollectionsKt.collectionSizeOrDefault(specs, 10);
                  seriesList = new ArrayList<>(specHint);
                  for (MetricSpec spec : (Iterable<MetricSpec>) specs) {
                     // One average per bucket for this spec. bucketIndex is reset after each spec
                     // so the next spec walks the buckets again.
                     ArrayList averages = new ArrayList<>(bucketCount);
                     int pointIndex = 0;
                     while (bucketIndex < bucketCount) {
                        long bucketStart = bucketIndex * bucketMs + visibleStart;
                        long bucketEnd = bucketStart + bucketMs;
                        // Points before the bucket start are skipped, and the points inside
                        // [bucketStart, bucketEnd) are summed where the extractor returns
                        // non-null.
                        for (; pointIndex < sortedVisible.size() && ((TrendPoint) sortedVisible.get(pointIndex)).timestamp < bucketStart;
                              pointIndex++) {}
                        int firstInBucket = pointIndex;
                        int count = 0;
                        float sum = 0.0F;
                        for (; pointIndex < sortedVisible.size() && ((TrendPoint) sortedVisible.get(pointIndex)).timestamp < bucketEnd;
                              pointIndex++) {
                           Float sample = (Float) spec.extractor.invoke(sortedVisible.get(pointIndex));
                           if (sample != null) {
                              sum = sample + sum;
                              count++;
                           }
                        }
                        // A bucket with no usable samples records null, which leaves a gap rather
                        // than a zero. For example, samples 10 and 14 average to 12.
                        averages.add(count > 0 ? Float.valueOf(sum / count) : null);
                        bucketIndex++;
                        // pointIndex rewinds to the bucket's first point. The next bucket's skip
                        // loop therefore starts from there instead of the end of this bucket.
                        pointIndex = firstInBucket;
                     }
                     seriesList.add(new SeriesValues(spec, averages));
                     bucketIndex = 0;
                  }
               } else {
                  // At 720 points or fewer every point is plotted at its own timestamp, and
                  // extractor nulls stay as nulls.
                  int pointHint = CollectionsKt.collectionSizeOrDefault(sortedVisible, 10);
                  times = new ArrayList<>(pointHint);
                  Iterator iterator = sortedVisible.iterator();
                  while (iterator.hasNext()) {
                     times.add(Long.valueOf(((TrendPoint) iterator.next()).timestamp));
                  }
                  int specHint = CollectionsKt.collectionSizeOrDefault(specs, 10);
                  seriesList = new ArrayList<>(specHint);
                  for (MetricSpec spec : (Iterable<MetricSpec>) specs) {
                     int valueHint = CollectionsKt.collectionSizeOrDefault(sortedVisible, 10);
                     ArrayList values = new ArrayList<>(valueHint);
                     for (TrendPoint point : (List<TrendPoint>) sortedVisible) {
                        values.add((Float) spec.extractor.invoke(point));
                     }
                     seriesList.add(new SeriesValues(spec, values));
                  }
               }
               // All series values are pooled, so one shared pair of bounds covers every line.
               ArrayList allValues = new ArrayList<>();
               int seriesCount = seriesList.size();
               int seriesIndex = 0;
               while (seriesIndex < seriesCount) {
                  Object series = seriesList.get(seriesIndex);
                  seriesIndex++;
                  CollectionsKt.addAll(allValues, ((SeriesValues) series).values);
               }
               List nonNullValues = CollectionsKt.filterNotNull(allValues);
               // A metric with a fixed axis ignores the data and uses its preset min and max.
               ClosedFloatingPointRange fixedAxis = metric.getFixedAxis();
               Pair bounds;
               if (fixedAxis != null) {
                  ClosedFloatingPointRange axis = fixedAxis;
                  Float axisMin = (Float) axis.getStart();
                  Float axisMax = (Float) axis.getEndInclusive();
                  bounds = new Pair(axisMin, axisMax);
               } else if (nonNullValues.isEmpty()) {
                  bounds = new Pair(zero, one);
               } else {
                  float minValue = CollectionsKt.minOrThrow((Iterable<Float>) nonNullValues);
                  float maxValue = CollectionsKt.maxOrThrow((Iterable<Float>) nonNullValues);
                  float valueRange = maxValue - minValue;
                  // Padding is 10% of the data range, with the range treated as at least 1.
                  // Example: 10..50 gives 6..54, and a flat 12 gives 11.9..12.1.
                  float padding = (!(valueRange < 1.0F) ? valueRange : minSpan) * 0.1F;
                  Float lower = minValue - padding;
                  Float upper = maxValue + padding;
                  bounds = new Pair(lower, upper);
               }
               float lowerBound = ((Number) bounds.getFirst()).floatValue();
               float upperBound = ((Number) bounds.getSecond()).floatValue();
               boolean hasValues = !nonNullValues.isEmpty();
               chartData = new ChartData(visibleStart, rangeEnd, metric, seriesList, hasValues, lowerBound, upperBound, times);
            }
            chartDataStored = chartData;
            comp.updateRememberedValue(chartDataStored);
         }
         ChartData chartData = (ChartData) chartDataStored;
         // Lines are rebuilt when the chart data or palette changes, so a theme switch recolours
         // them.
         boolean linesChanged = comp.changed(chartData) | comp.changed(palette);
         Object linesStored = comp.rememberedValue();
         if (linesChanged || linesStored == empty) {
            Iterable seriesValues = chartData.series;
            int hint = CollectionsKt.collectionSizeOrDefault(seriesValues, 10);
            ArrayList lines = new ArrayList<>(hint);
            linesStored = lines;
            int index = 0;
            for (Object item : seriesValues) {
               int next = index + 1;
               // A negative index means the counter overflowed. MathUtil throws in that case, and
               // the throw null after it is never reached.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               SeriesValues series = (SeriesValues) item;
               MetricSpec spec = series.spec;
               String label = spec.label;
               MetricTone tone = spec.tone;
               long color;
               switch (tone) {
                  case PRIMARY:
                     color = palette.accent;
                     break;
                  case SECONDARY:
                     color = palette.secondary;
                     break;
                  case SUCCESS:
                     color = palette.success;
                     break;
                  case WARNING:
                     color = palette.warning;
                     break;
                  case DANGER:
                     color = palette.error;
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
               ArrayList values = series.values;
               List times = chartData.times;
               // The first series is drawn against the left axis and every later series against
               // the right.
               Side side = index == 0 ? Side.LEFT : Side.RIGHT;
               lines.add(new ChartSeries(label, color, values, times, side));
               index = next;
            }
            comp.updateRememberedValue(linesStored);
         }
         List lines = (List) linesStored;
         // The secondary axis range depends only on chart data, not on colours.
         boolean axisChanged = comp.changed(chartData);
         Object axisStored = comp.rememberedValue();
         if (axisChanged || axisStored == empty) {
            // Bounds span every series after the first, with raw min and max and no padding. It is
            // null when there is no second series or all its values are null.
            Iterable secondarySeries = CollectionsKt.drop(chartData.series, 1);
            ArrayList secondaryValues = new ArrayList<>();
            for (SeriesValues series : (Iterable<SeriesValues>) secondarySeries) {
               CollectionsKt.addAll(secondaryValues, series.values);
            }
            List nonNullSecondary = CollectionsKt.filterNotNull(secondaryValues);
            Pair secondaryBounds;
            if (nonNullSecondary.isEmpty()) {
               secondaryBounds = null;
            } else {
               Float secondaryMin = CollectionsKt.minOrThrow((Iterable<Float>) nonNullSecondary);
               Float secondaryMax = CollectionsKt.maxOrThrow((Iterable<Float>) nonNullSecondary);
               secondaryBounds = new Pair(secondaryMin, secondaryMax);
            }
            comp.updateRememberedValue(secondaryBounds);
            axisStored = secondaryBounds;
         }
         Pair secondaryAxis = (Pair) axisStored;
         // The card content receives the derived data plus the zoom and selection states. Gestures
         // inside it can therefore change zoom, which feeds the window calculation on the next
         // pass.
         TripUi.card(chartModifier, false, null, null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(1594420232, true, new StatusTrendContent(selection, onSelectionChange, chartData, lines,
                     secondaryAxis, realtime, chartHeightDp, history, palette, trips, selectedPoint, zoomStart, zoomEnd), comp, 54),
               comp, 24582, 14);
      } else {
         comp.skipToGroupEnd();
         chartModifier = modifier;
      }
      ScopeUpdateScope scope = comp.endRestartGroup();
      if (scope != null) {
         Modifier restartModifier = chartModifier;
         scope.updateScope((c, i) -> {
            TrendChart(history, live, selection, trips, onSelectionChange, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }
}
