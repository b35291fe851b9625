/*
 * Draws a trip trend chart for one metric at a time and caches each derived value in composer
 * slots, so a value is rebuilt only when its inputs change. Remembered state holds the selected
 * metric, the visible window as fractions yMin and yMax of the trip duration, and a selected
 * index. Launched effects and the chart content share that state. Series are built for the metric,
 * cut to the visible time window, downsampled past 600 points, given a metric-specific y axis and
 * per-series colors, and then passed to a content lambda inside a Surface. Two helpers format
 * distances and clock times.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.MapsKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.NoSuchElementException;

import java.util.Collections;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;

public abstract class SpeedChart {
   public static final int defaultIndex = 0;
   /**
    * Packed colors set in the static block; ChartContent picks one for each series from the
    * selected metric's ordinal.
    */
   public static final long colorSpeed;
   public static final long colorPower;
   public static final long colorCurrent;
   public static final long colorVoltage;
   public static final long colorPedal;
   public static final long colorSoc;

   static {
      colorSpeed = ColorKt.Color(4283210495L);
      colorPower = ColorKt.Color(4280472558L);
      colorCurrent = ColorKt.Color(4294286859L);
      colorVoltage = ColorKt.Color(4281652121L);
      colorPedal = ColorKt.Color(4294677052L);
      colorSoc = ColorKt.Color(4289170426L);
   }

   /**
    * Every run must read composer slots in the same order, because each nextSlot call takes the
    * next remembered value. Adding or reordering a cached block shifts every later slot.
    */
   public static final void ChartContent(Trip data, Composer composer, int changed) {
      List samples = data.samples;
      long startedAtMs = data.startedAtMs;
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-1261327664);
      // The caller's bits are merged with 4 when data differs from the previous call and 2
      // otherwise. The body is skipped only when these bits report no change and skipping is
      // allowed.
      int dirty = changed | (composerImpl.changed(data) ? 4 : 2);
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Callback4 theme = ThemeColors.getColors(composerImpl);
         Object metricSlot = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // On the first run the remembered states are seeded: metric SPEED, window fractions 0 and
         // 1 (the whole trip), and no selected index. Later runs reuse the same state objects.
         if (metricSlot == empty) {
            metricSlot = SnapshotStateKt.mutableStateOf(TripTrendMetric.SPEED, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(metricSlot);
         }

         MutableState selectedMetric = (MutableState) metricSlot;
         Object yMinSlot = composerImpl.rememberedValue();
         if (yMinSlot == empty) {
            yMinSlot = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(yMinSlot);
         }

         MutableState yMin = (MutableState) yMinSlot;
         Object yMaxSlot = composerImpl.rememberedValue();
         if (yMaxSlot == empty) {
            yMaxSlot = SnapshotStateKt.mutableStateOf(1.0F, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(yMaxSlot);
         }

         MutableState yMax = (MutableState) yMaxSlot;
         Object indexSlot = composerImpl.rememberedValue();
         if (indexSlot == empty) {
            indexSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(indexSlot);
         }

         MutableState selectedIndex = (MutableState) indexSlot;
         Long startKey = startedAtMs;
         TripTrendMetric metric = (TripTrendMetric) selectedMetric.getValue();
         Object resetSlot = composerImpl.rememberedValue();
         if (resetSlot == empty) {
            // Built once over yMin, yMax and selectedIndex, and relaunched by LaunchedEffect
            // whenever startedAtMs or the selected metric changes.
            Function2 resetEffect = TripChartEffects.resetWindow(yMin, yMax, selectedIndex);
            composerImpl.updateRememberedValue(resetEffect);
            resetSlot = resetEffect;
         }

         EffectsKt.LaunchedEffect(startKey, metric, (Function2) resetSlot, composerImpl, 0);
         int sampleCount = samples.size();
         TripTrendMetric currentMetric = (TripTrendMetric) selectedMetric.getValue();
         boolean startChanged = composerImpl.changed(startedAtMs);
         // The series cache is keyed on sample count, start time and metric ordinal, not on sample
         // contents. A new data instance with the same size and start therefore reuses the cached
         // series.
         boolean seriesInvalid = composerImpl.changed(sampleCount) | startChanged | composerImpl.changed(currentMetric.ordinal());
         Object seriesSlot = composerImpl.rememberedValue();
         if (seriesInvalid || seriesSlot == empty) {
            seriesSlot = TripTrendMetric.buildChartSeries(data, (TripTrendMetric) selectedMetric.getValue());
            composerImpl.updateRememberedValue(seriesSlot);
         }

         List rawSeries = (List) seriesSlot;
         int countKey = samples.size();
         boolean countStartChanged = composerImpl.changed(startedAtMs);
         boolean countsInvalid = composerImpl.changed(countKey) | countStartChanged;
         Object countsSlot = composerImpl.rememberedValue();
         if (countsInvalid || countsSlot == empty) {
            // Largest number of non-null values among the series of each metric
            Iterable entries = TripTrendMetric.getEntries();
            // The map capacity is at least 16, whatever the number of metrics.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
            LinkedHashMap counts = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            countsSlot = counts;
            // For each metric, the count is the largest number of non-null values in any of its
            // series. For example, series [1, null, 3] and [null, null, 5] give 2 and 1, so the
            // metric maps to 2.
            for (Object entry : entries) {
               Integer maxCount = null;
               Iterator seriesIterator = TripTrendMetric.buildChartSeries(data, (TripTrendMetric) entry).iterator();
               if (seriesIterator.hasNext()) {
                  List values = ((TripTrendSeries) seriesIterator.next()).values;
                  int count;
                  if (values.isEmpty()) {
                     count = 0;
                  } else {
                     Iterator valueIterator = values.iterator();
                     count = 0;
                     while (valueIterator.hasNext()) {
                        // A count that wraps negative past Integer.MAX_VALUE is reported through
                        // CollectionChecks.throwCountOverflow.
                        if ((Float) valueIterator.next() != null && ++count < 0) {
                           throw new ArithmeticException("Count overflow has happened.");
                        }
                     }
                  }

                  maxCount = count;
                  while (seriesIterator.hasNext()) {
                     List nextValues = ((TripTrendSeries) seriesIterator.next()).values;
                     int nextCount;
                     if (nextValues.isEmpty()) {
                        nextCount = 0;
                     } else {
                        Iterator valueIterator = nextValues.iterator();
                        nextCount = 0;
                        while (valueIterator.hasNext()) {
                           if ((Float) valueIterator.next() != null && ++nextCount < 0) {
                              throw new ArithmeticException("Count overflow has happened.");
                           }
                        }
                     }

                     Integer boxedCount = nextCount;
                     if (maxCount.compareTo(boxedCount) < 0) {
                        maxCount = boxedCount;
                     }
                  }
               }

               // A metric whose builder returns no series maps to 0.
               counts.put(entry, maxCount != null ? maxCount.intValue() : 0);
            }

            composerImpl.updateRememberedValue(countsSlot);
         }

         Map sampleCounts = (Map) countsSlot;
         Long countsStartKey = startedAtMs;
         boolean countsChanged = composerImpl.changedInstance(sampleCounts);
         Object metricEffectSlot = composerImpl.rememberedValue();
         if (countsChanged || metricEffectSlot == empty) {
            // Rebuilt when the counts map is a new instance, and relaunched when startedAtMs or
            // the counts change, with access to selectedMetric.
            metricEffectSlot = TripChartEffects.selectMetricWithReadings(sampleCounts, selectedMetric);
            composerImpl.updateRememberedValue(metricEffectSlot);
         }

         EffectsKt.LaunchedEffect(countsStartKey, sampleCounts, (Function2) metricEffectSlot, composerImpl, 0);
         Long dataStartKey = startedAtMs;
         Integer sampleCountKey = samples.size();
         // (dirty & 0xe) == 4 holds when the data parameter was reported changed. The effect
         // lambda is rebuilt for new data or new counts, but is relaunched only when the start
         // time or sample count differs.
         boolean dataInvalid = (dirty & 0xe) == 4 | composerImpl.changedInstance(sampleCounts);
         Object dataEffectSlot = composerImpl.rememberedValue();
         if (dataInvalid || dataEffectSlot == empty) {
            dataEffectSlot = TripChartEffects.logTripSeries(data, sampleCounts);
            composerImpl.updateRememberedValue(dataEffectSlot);
         }

         EffectsKt.LaunchedEffect(dataStartKey, sampleCountKey, (Function2) dataEffectSlot, composerImpl, 0);
         boolean rawChanged = composerImpl.changed(rawSeries);
         Object durationSlot = composerImpl.rememberedValue();
         // The duration runs from the first to the last timestamp of the first series. With no
         // series or no times, the start falls back to startedAtMs and the end to the start. The
         // span is clamped to at least 1 ms, so the later scaling never uses zero. For example,
         // times 1000 to 61000 give 60000, and an empty series gives 1.
         if (rawChanged || durationSlot == empty) {
            TripTrendSeries firstSeries = (TripTrendSeries) CollectionsKt.firstOrNull(rawSeries);
            Long firstTime;
            long xStart;
            if (firstSeries != null && (firstTime = (Long) CollectionsKt.firstOrNull(firstSeries.times)) != null) {
               xStart = firstTime;
            } else {
               xStart = startedAtMs;
            }

            TripTrendSeries endSeries = (TripTrendSeries) CollectionsKt.firstOrNull(rawSeries);
            Long lastTime;
            long xEnd;
            if (endSeries != null && (lastTime = (Long) CollectionsKt.lastOrNull(endSeries.times)) != null) {
               xEnd = lastTime;
            } else {
               xEnd = xStart;
            }

            long span = xEnd - xStart;
            durationSlot = span < 1L ? 1L : span;
            composerImpl.updateRememberedValue(durationSlot);
         }

         long durationMs = ((Number) durationSlot).longValue();
         // xStart is recomputed on every run the same way as inside the cached block, because only
         // the duration is cached.
         TripTrendSeries firstSeries = (TripTrendSeries) CollectionsKt.firstOrNull(rawSeries);
         Long firstTime;
         long xStart;
         if (firstSeries != null && (firstTime = (Long) CollectionsKt.firstOrNull(firstSeries.times)) != null) {
            xStart = firstTime;
         } else {
            xStart = startedAtMs;
         }

         float duration = durationMs;
         // The window bounds scale the fractions by the duration. With yMin 0.25, yMax 0.75 and
         // duration 60000, the window is xStart+15000 to xStart+45000.
         long visibleStart = xStart + (long) (((Number) yMin.getValue()).floatValue() * duration);
         long visibleEnd = xStart + (long) (((Number) yMax.getValue()).floatValue() * duration);
         // The visible series are rebuilt when the raw series or either window bound changes.
         boolean rangeInvalid = composerImpl.changed(rawSeries) | composerImpl.changed(visibleStart) | composerImpl.changed(visibleEnd);
         Object visibleSlot = composerImpl.rememberedValue();
         if (rangeInvalid || visibleSlot == empty) {
            boolean noSeries = rawSeries.isEmpty();
            List emptyList = CollectionsKt.emptyList();
            visibleSlot = emptyList;
            if (!noSeries) {
               // The last series' times serve as the shared time axis for every series. Only
               // indices below the shorter of its values and times are considered.
               TripTrendSeries lastSeries = (TripTrendSeries) CollectionsKt.last(rawSeries);
               List lastValues = lastSeries.values;
               List lastTimes = lastSeries.times;
               int pointCount = Math.min(lastValues.size(), lastTimes.size());
               // These placeholder series keep each label with empty values and times. They are
               // used when no point falls inside the window.
               ArrayList emptySeries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawSeries, 10));
               Iterator iterator = rawSeries.iterator();
               while (iterator.hasNext()) {
                  String label = ((TripTrendSeries) iterator.next()).label;
                  emptySeries.add(new TripTrendSeries(label, emptyList, emptyList));
               }

               if (pointCount != 0) {
                  ArrayList indices = new ArrayList<>(pointCount);
                  List keptIndices = indices;
                  for (int idx = 0; idx < pointCount; idx++) {
                     long time = ((Number) lastTimes.get(idx)).longValue();
                     // Both window bounds are inclusive.
                     if (visibleStart <= time && time <= visibleEnd) {
                        indices.add(Integer.valueOf(idx));
                     }
                  }

                  if (!indices.isEmpty()) {
                     Iterable sourceSeries;
                     // With 600 or fewer points in the window, every in-window index is kept and
                     // keptIndices stays the full list.
                     if (indices.size() <= 600) {
                        sourceSeries = rawSeries;
                     } else {
                        // Downsample into buckets, keeping each series' minimum and maximum per bucket
                        int perBucket = rawSeries.size() * 2;
                        // Each bucket may keep two indices per series. For example, 3 series and
                        // 1800 indices give perBucket 6, 100 buckets and a bucket size of 18.
                        int bucketCount = 600 / (perBucket < 2 ? 2 : perBucket);
                        if (bucketCount < 2) {
                           bucketCount = 2;
                        }

                        float bucketSize = (float) indices.size() / bucketCount;
                        TreeSet keep = new TreeSet<>();
                        int bucket = 0;
                        while (bucket < bucketCount) {
                           int start = (int) (bucket * bucketSize);
                           bucket++;
                           // coerceIn makes each bucket cover at least one index and keeps it
                           // inside the indices list.
                           int end = RangesKt.coerceIn((int) (bucket * bucketSize), start + 1, indices.size());
                           Iterator seriesIterator = rawSeries.iterator();
                           boolean found = false;
                           while (seriesIterator.hasNext()) {
                              TripTrendSeries series = (TripTrendSeries) seriesIterator.next();
                              // The sentinels start at the extreme float values, so the first
                              // finite value sets both the minimum and the maximum.
                              float maxVal = -3.4028235E38F;
                              float minVal = Float.MAX_VALUE;
                              int bestMin = -1;
                              int bestMax = -1;
                              for (int pos = start; pos < end; pos++) {
                                 int idx = ((Number) indices.get(pos)).intValue();
                                 Float value = (Float) CollectionsKt.getOrNull(series.values, idx);
                                 if (value != null) {
                                    float floatValue = value;
                                    // NaN and infinite values fail this test and are ignored when
                                    // picking extremes.
                                    if (Math.abs(floatValue) <= Float.MAX_VALUE) {
                                       if (floatValue < minVal) {
                                          bestMin = idx;
                                          minVal = floatValue;
                                       }

                                       if (floatValue > maxVal) {
                                          bestMax = idx;
                                          maxVal = floatValue;
                                       }
                                    }
                                 }
                              }

                              if (bestMin >= 0) {
                                 keep.add(bestMin);
                                 found = true;
                              }

                              if (bestMax >= 0 && bestMax != bestMin) {
                                 keep.add(bestMax);
                              }
                           }

                           // When no series has a finite value in the bucket, the bucket's first
                           // index is kept so that stretch of time still has a point.
                           if (!found) {
                              keep.add(indices.get(start));
                           }
                        }

                        sourceSeries = rawSeries;
                        // The TreeSet returns indices in ascending, deduplicated order. Kept
                        // points therefore stay in time order, and an index that is an extreme for
                        // several series appears once.
                        keptIndices = CollectionsKt.toList(keep);
                     }

                     // Each series is resampled at the kept indices. getOrNull yields null where a
                     // series is shorter than the index, and times always come from the last
                     // series.
                     ArrayList sampled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceSeries, 10));
                     for (TripTrendSeries series : (Iterable<TripTrendSeries>) sourceSeries) {
                        String label = series.label;
                        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keptIndices, 10));
                        Iterator indexIterator = keptIndices.iterator();
                        while (indexIterator.hasNext()) {
                           values.add((Float) CollectionsKt.getOrNull(series.values, ((Number) indexIterator.next()).intValue()));
                        }

                        ArrayList times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keptIndices, 10));
                        Iterator timeIterator = keptIndices.iterator();
                        while (timeIterator.hasNext()) {
                           times.add(Long.valueOf(((Number) lastTimes.get(((Number) timeIterator.next()).intValue())).longValue()));
                        }

                        sampled.add(new TripTrendSeries(label, values, times));
                     }

                     visibleSlot = sampled;
                  } else {
                     visibleSlot = emptySeries;
                  }
               } else {
                  visibleSlot = emptySeries;
               }
            }

            composerImpl.updateRememberedValue(visibleSlot);
         }

         List visibleSeries = (List) visibleSlot;
         // The axis is recomputed when the metric ordinal or the visible series change.
         boolean axisInvalid = composerImpl.changed(((TripTrendMetric) selectedMetric.getValue()).ordinal()) | composerImpl.changed(visibleSeries);
         Object axisSlot = composerImpl.rememberedValue();
         if (axisInvalid || axisSlot == empty) {
            TripTrendMetric axisMetric = (TripTrendMetric) selectedMetric.getValue();
            ArrayList allValues = new ArrayList<>();
            Iterator iterator = visibleSeries.iterator();
            while (iterator.hasNext()) {
               CollectionsKt.addAll(allValues, ((TripTrendSeries) iterator.next()).values);
            }

            // Only non-null values with a finite magnitude feed the axis; NaN and infinities are
            // dropped.
            List nonNullValues = CollectionsKt.filterNotNull(allValues);
            ArrayList finiteValues = new ArrayList<>();
            int valueCount = nonNullValues.size();
            int position = 0;
            while (position < valueCount) {
               Object value = nonNullValues.get(position);
               position++;
               if (Math.abs(((Number) value).floatValue()) <= Float.MAX_VALUE) {
                  finiteValues.add(value);
               }
            }

            // With no finite value, the axis defaults to 0 to 1.
            if (finiteValues.isEmpty()) {
               axisSlot = new TripTrendAxis(0.0F, 1.0F);
            } else {
               float minValue = ((Number) Collections.min(finiteValues)).floatValue();
               float maxValue = ((Number) Collections.max(finiteValues)).floatValue();
               if (!(Math.abs(minValue) <= Float.MAX_VALUE)) {
                  minValue = 0.0F;
               }

               if (!(Math.abs(maxValue) <= Float.MAX_VALUE)) {
                  maxValue = 1.0F;
               }

               float floor = 20.0F;
               switch (axisMetric) {
                  case SPEED: {
                     // Speed starts at 0, and its top is the larger of 115% of the maximum and a
                     // floor. The floor is 10 when the maximum is at most 10, and 20 otherwise.
                     // For example, 8 gives 10, 15 gives 20 and 50 gives 57.5.
                     float max = Math.max(maxValue * 1.15F, maxValue <= 10.0F ? 10.0F : floor);
                     axisSlot = new TripTrendAxis(0.0F, max);
                     break;
                  }
                  case POWER:
                  case CURRENT: {
                     // Power uses a floor of 5 and current keeps 20.
                     if (axisMetric == TripTrendMetric.POWER) {
                        floor = 5.0F;
                     }

                     Iterator valueIterator = finiteValues.iterator();
                     if (valueIterator.hasNext()) {
                        float peak = Math.abs(((Number) valueIterator.next()).floatValue());
                        while (valueIterator.hasNext()) {
                           peak = Math.max(peak, Math.abs(((Number) valueIterator.next()).floatValue()));
                        }

                        // The axis is symmetric around zero and built from the largest magnitude.
                        // For example, a peak of -30 gives 34.5 and an axis of -34.5 to 34.5.
                        float max = Math.max(peak * 1.15F, floor);
                        axisSlot = new TripTrendAxis(-max, max);
                        break;
                     }

                     // Not reached here, because finiteValues is non-empty in this branch.
                     throw new NoSuchElementException();
                  }
                  case VOLTAGE: {
                     // Voltage pads its range by 20%, but by at least 2. For example, 60 to 80
                     // gives a margin of 4 and an axis of 56 to 84.
                     float margin = Math.max((maxValue - minValue) * 0.2F, 2.0F);
                     axisSlot = new TripTrendAxis(minValue - margin, maxValue + margin);
                     break;
                  }
                  case PEDAL:
                     // Pedal always uses a fixed 0 to 100 axis, whatever the data.
                     axisSlot = new TripTrendAxis(0.0F, 100.0F);
                     break;
                  case SOC: {
                     // SOC pads by 20% of the range with a minimum of 1. For example, 50 to 52
                     // gives a margin of 1 and an axis of 49 to 53.
                     float margin = Math.max((maxValue - minValue) * 0.2F, 1.0F);
                     axisSlot = new TripTrendAxis(minValue - margin, maxValue + margin);
                     break;
                  }
                  default:
                     throw new NoWhenBranchMatchedException();
               }
            }

            composerImpl.updateRememberedValue(axisSlot);
         }

         TripTrendAxis yAxis = (TripTrendAxis) axisSlot;
         // The sync effect restarts only when the start time, metric or either window fraction
         // changes.
         Object[] keys = {startedAtMs, (TripTrendMetric) selectedMetric.getValue(), ((Number) yMin.getValue()).floatValue(),
               ((Number) yMax.getValue()).floatValue()};
         boolean syncInvalid = composerImpl.changedInstance(visibleSeries) | composerImpl.changed(visibleStart) | composerImpl.changed(visibleEnd) | composerImpl.changedInstance(yAxis);
         Object syncSlot = composerImpl.rememberedValue();
         if (syncInvalid || syncSlot == empty) {
            // The lambda is rebuilt when the visible series, the window or the axis instance
            // changes. LaunchedEffect relaunches it only when the keys above differ, so a rebuild
            // alone starts no new run.
            TrendChartLogCoroutine rangeEffect = new TrendChartLogCoroutine(visibleSeries, visibleStart, visibleEnd, yAxis, selectedMetric, null);
            composerImpl.updateRememberedValue(rangeEffect);
            syncSlot = rangeEffect;
         }

         EffectsKt.LaunchedEffect(keys, (Function2) syncSlot, composerImpl, 0);
         ArrayList chartSeries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleSeries, 10));
         Iterator iterator = visibleSeries.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // A negative index means the counter overflowed, and it is reported before any color
            // is chosen.
            if (index < 0) {
               throw new ArithmeticException("Index overflow has happened.");
            }

            TripTrendSeries series = (TripTrendSeries) item;
            String label = series.label;
            TripTrendMetric seriesMetric = (TripTrendMetric) selectedMetric.getValue();
            int ordinal = seriesMetric.ordinal();
            // colorVoltage is the fallback, and ordinal 5 keeps it.
            long color = colorVoltage;
            switch (ordinal) {
               case 0:
                  color = colorSpeed;
                  break;
               case 1:
                  color = colorPower;
                  break;
               case 2:
                  color = colorCurrent;
                  break;
               case 3:
                  color = colorSoc;
                  break;
               case 4:
                  // The first series keeps the default color
                  if (index == 0) {
                     break;
                  }

                  color = colorPedal;
                  break;
               case 5:
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            chartSeries.add(new ChartSeries(label, color, series.values, series.times));
            index = nextIndex;
         }

         // The content lambda receives the sampled series, colored series, window, axis, duration,
         // theme and all shared states, so it can read and update the selection.
         ComposableLambdaImpl content = CarHelper.rememberTaskState(-839428592, new TripTrendContent(visibleSeries, chartSeries, visibleStart, visibleEnd, yAxis, durationMs, data, theme, selectedMetric, selectedIndex, sampleCounts, yMin, yMax), composerImpl);
         TripUi.card(Modifier.Companion, false, null, null, (Function3) content, composerImpl, 24582, 14);
      } else {
         // Nothing changed, so the previous output is kept.
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block runs ChartContent again with the same data and caller bits when this
         // scope is invalidated.
         scope.updateScope((c, flags) -> {
             ChartContent(data, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
             return Unit.INSTANCE;
         });
      }
   }

   /**
    * Values under 1 use two decimals and larger ones use one. For example, 0.456 gives "0.46 km"
    * and 12.34 gives "12.3 km". String.format uses the default locale, so the decimal separator
    * follows it.
    */
   public static final String formatKilometers(float kilometers) {
      Object[] args = {kilometers};
      if (kilometers < 1.0F) {
         return String.format("%.2f km", Arrays.copyOf(args, 1));
      }

      return String.format("%.1f km", Arrays.copyOf(args, 1));
   }

   public static final String formatTime(long timestamp, long durationMs) {
      // Durations under 600000 ms show seconds. A new formatter is created on each call, using the
      // default locale and time zone.
      String formatted = (new SimpleDateFormat(durationMs < 600000L ? "HH:mm:ss" : "HH:mm", Locale.getDefault())).format(new Date(timestamp));
      return formatted;
   }
}
