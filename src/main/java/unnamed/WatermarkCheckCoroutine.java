/*
 * Decides, as a suspend block, whether the clip that starts at $startMs and lasts $durationSec
 * seconds may get a watermark. It returns Boolean.FALSE at once when the start is not positive or
 * when the shared timeline in PolicyTag.timelineHub is null. Otherwise it looks the timeline up at
 * three offsets inside the clip, logs the hits, and returns what CollectionUtils.aggregate makes
 * of the hit list. apply always builds a fresh instance through create and runs invokeSuspend with
 * Unit.INSTANCE, so each call starts from the captured start and duration.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Checks whether the vehicle timeline has data at the start, middle and end of a clip before a watermark is burned in. */
public final class WatermarkCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $startMs;
    public final int $durationSec;

    public WatermarkCheckCoroutine(final long $startMs,
                                   final int $durationSec,
                                   final Continuation $completion) {
        super(2, $completion);
        this.$startMs = $startMs;
        this.$durationSec = $durationSec;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Runs before any check, so a failed resume value stops the block before the timeline is
        // read.
        ResultKt.throwOnFailure(o);
        // A start of zero or below counts as unusable, so no timeline lookup is made at all.
        if (WatermarkCheckCoroutine.this.$startMs <= 0L) {
            AppLogger.log(
                    "I", "\u5bfc\u51fa\u6c34\u5370",
                    "\u72b6\u6001\u53ef\u7528\u6027\uff1a\u7247\u6bb5\u8d77\u70b9\u65e0\u6548\uff08startMs="
                            + WatermarkCheckCoroutine.this.$startMs
                            + "\uff09\u2192 \u4e0d\u80fd\u70e7\u6c34\u5370",
                    null
            );
            return Boolean.FALSE;
        }

        final VehicleTimeline timeline = VehicleTimeline.active;
        if (timeline == null) {
            AppLogger.log(
                    "I", "\u5bfc\u51fa\u6c34\u5370",
                    "\u72b6\u6001\u53ef\u7528\u6027\uff1a\u65f6\u95f4\u7ebf\u6ca1\u8d77\u6765\uff08VehicleTimelineHub.existing() == null\uff09\u2192 \u4e0d\u80fd\u70e7\u6c34\u5370",
                    null
            );
            return Boolean.FALSE;
        }

        // Durations below one second are raised to 1 so the three probes stay apart: an input of 0
        // gives offsets 0, 500 and 1000 ms, and an input of 10 gives 0, 5000 and 10000 ms.
        final int dur = (WatermarkCheckCoroutine.this.$durationSec < 1) ? 1 : WatermarkCheckCoroutine.this.$durationSec;

        // Probe offsets: clip start, middle and end
        final Iterable<Long> probes = CollectionsKt.listOf(new Long[]{
                new Long(0L),
                new Long((dur * 1000L) / 2L),
                new Long(dur * 1000L)
        });

        final ArrayList<Boolean> hasList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(probes, 10));
        for (final Long _probe : probes) {
            final long probe = _probe.longValue();
            // Each lookup uses the absolute time start plus offset, and a null entry counts as a
            // miss; for startMs 1000 and 4 seconds the times are 1000, 3000 and 5000.
            boolean bl = timeline.getEntry(WatermarkCheckCoroutine.this.$startMs + probe) != null;
            hasList.add(Boolean.valueOf(bl));
        }

        // The log line shows the unclamped duration, so an input of 0 is logged as 0 even though
        // the probes used 1 second.
        final int durationSec = WatermarkCheckCoroutine.this.$durationSec;
        final Object allowed = Boolean.valueOf(hasList.contains(Boolean.TRUE));
        AppLogger.log(
                "I", "\u5bfc\u51fa\u6c34\u5370",
                "\u72b6\u6001\u53ef\u7528\u6027\uff1a\u7247\u6bb5 " + durationSec
                        + "s\uff0c\u4e09\u5904\u63a2\u9488\u547d\u4e2d=" + hasList
                        + "\uff08\u9996/\u4e2d/\u5c3e\uff09\u2192 \u5141\u8bb8\u70e7\u6c34\u5370=" + allowed,
                null
        );
        // Returns the aggregate of the same hit list that was just logged, in start, middle, end
        // order.
        return Boolean.valueOf(hasList.contains(Boolean.TRUE));
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        return new WatermarkCheckCoroutine($startMs, $durationSec, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((WatermarkCheckCoroutine) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
