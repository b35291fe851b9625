/*
 * One-shot suspend block that logs one diagnostic line about a trend chart. It takes the first
 * series in trends, counts its values and non-null values, reads the axis bounds, and checks that
 * the series timestamps strictly increase. It then writes all of this, with the spec label and the
 * time window, through AppLogger. It never suspends: create builds a fresh copy bound to a
 * completion, and apply runs that copy at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class TrendChartLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List trends;
   public final long windowStart;
   public final long windowEnd;
   public final TripTrendAxis axis;
   public final MutableState spec;

   public TrendChartLogCoroutine(List trends, long windowStart, long windowEnd, TripTrendAxis axis, MutableState spec, Continuation completion) {
      super(2, completion);
      this.trends = trends;
      this.windowStart = windowStart;
      this.windowEnd = windowEnd;
      this.axis = axis;
      this.spec = spec;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object marker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // Only the first series is inspected. An empty trends list gives null, and both counts fall
      // back to zero.
      TripTrendSeries series = (TripTrendSeries) CollectionsKt.firstOrNull(this.trends);
      String label = ((TripTrendMetric)this.spec.getValue()).getLabel();
      boolean allIncreasing = false;
      // beforeCount counts every value including nulls, while afterCount counts only non-null
      // ones. For example, values [1.0, null, 3.0] give 3 and 2.
      int beforeCount = series != null ? series.values.size() : 0;
      List values;
      int afterCount;
      if (series != null && !(values = series.values).isEmpty()) {
         Iterator iterator = values.iterator();
         afterCount = 0;
         while (iterator.hasNext()) {
            // Stops the counter from wrapping past Integer.MAX_VALUE.
            if ((Float)iterator.next() != null && ++afterCount < 0) {
               throw new ArithmeticException("Count overflow has happened.");
            }
         }
      } else {
         afterCount = 0;
      }

      float minY = this.axis.min;
      float maxY = this.axis.max;
      // With no series at all the timestamp check is skipped, and monotonic stays true.
      boolean monotonic = true;
      if (series != null) {
         Iterator iterator = series.times.iterator();
         Collection pairs;
         if (!iterator.hasNext()) {
            // No timestamps yields no pairs, which counts as increasing.
            pairs = CollectionsKt.emptyList();
         } else {
            // Pairs each timestamp with its successor. Times [10, 20, 15] become (10,20) and
            // (20,15), and the second pair fails the check. A single timestamp leaves the list
            // empty.
            ArrayList destination = new ArrayList();
            Object previous = iterator.next();
            while (iterator.hasNext()) {
               Object current = iterator.next();
               destination.add(new Pair(previous, current));
               previous = current;
            }
            pairs = destination;
         }

         // Times must be strictly increasing between neighbours.
         check: {
            if (!pairs.isEmpty()) {
               for (Pair pair : (Collection<Pair>) pairs) {
                  long earlier = ((Number)pair.getFirst()).longValue();
                  if (((Number)pair.getSecond()).longValue() > earlier) {
                     continue;
                  }
                  break check;
               }
            }
            allIncreasing = true;
         }
         monotonic = allIncreasing;
      }

      // Message order is label, window bounds, total and non-null counts, axis bounds, then the
      // monotonic flag.
      StringBuilder message = new StringBuilder("趋势绘制：").append(label).append(" 窗口=").append(this.windowStart);
      message.append("..").append(this.windowEnd).append(" 点=");
      message.append(beforeCount).append(" 非空=").append(afterCount).append(" 纵轴=");
      message.append(minY).append("..").append(maxY).append(" 时刻递增=");
      AppLogger.log("I", "行程", message.append(monotonic).toString(), null);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object object, Continuation completion) {
      return new TrendChartLogCoroutine(this.trends, this.windowStart, this.windowEnd, this.axis, this.spec, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope taskScope = (CoroutineScope)scope;
      TrendChartLogCoroutine coroutine = (TrendChartLogCoroutine)this.create(taskScope, (Continuation)completion);
      Unit done = Unit.INSTANCE;
      // Runs synchronously to the end; the Unit result of invokeSuspend is not inspected.
      coroutine.invokeSuspend(done);
      return done;
   }
}
