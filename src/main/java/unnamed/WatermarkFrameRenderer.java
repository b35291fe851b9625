/*
 * Builds overlay frames for export. Each position is offset by timeOffsetMs to an absolute time
 * and used to look up a vehicle record and a nearby sample from the shared PolicyTag.stateCache
 * controller. These become a WatermarkState, which the renderer draws. counter and retryCounter
 * are shared mutable boxes: the first counts every call, the second counts calls with no record,
 * and both drive throttled logs. Rendered frames rotate through a two-slot cache indexed by
 * slotIndex, and a null return means no new frame was drawn.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class WatermarkFrameRenderer {
    public final Ref.LongRef counter;
    public final long timeOffsetMs;
    public final boolean showTimestamp;
    public final String label;
    public final Ref.LongRef retryCounter;
    public final SpeedOverlayRenderer renderer;
    public final PreviewState[] frameCache;
    public final IntBox2 slotIndex;

    public WatermarkFrameRenderer(Ref.LongRef counter, long timeOffsetMs, boolean showTimestamp, String label, Ref.LongRef retryCounter, SpeedOverlayRenderer renderer, PreviewState[] frameCache, IntBox2 slotIndex) {
        this.counter = counter;
        this.timeOffsetMs = timeOffsetMs;
        this.showTimestamp = showTimestamp;
        this.label = label;
        this.retryCounter = retryCounter;
        this.renderer = renderer;
        this.frameCache = frameCache;
        this.slotIndex = slotIndex;
    }

    public final PreviewState renderFrameAt(long relativePositionMs) {
        // Incremented before any early return, so calls made while no controller exists still
        // count.
        counter.element++;

        long absTimeMs = timeOffsetMs + relativePositionMs;

        VehicleTimeline controller = VehicleTimeline.active;
        if (controller == null) {
            return null;
        }

        RecordEntry record = controller.getEntry(absTimeMs);
        // The nearest ring-buffer sample; here it only fills
        // in a missing temperature.
        ValueData tspPoint = (ValueData) ((TimedRingBuffer) controller.lock).findNearest(absTimeMs);
        // (the first commit fell back to the slow disk store here; its ValueData codec is in no file)

        boolean showTs = showTimestamp;
        String label = this.label;

        WatermarkState overlayState = null;

        if (record != null) {
            Float speed = record.speed;
            Integer gear = record.gear;
            Integer acc = record.level;
            Boolean brake = record.flag2;

            // A hazard value of true or a turn-signal value of 3 lights both sides; 1 lights left
            // and 2 lights right.
            boolean brakeActive = Intrinsics.areEqual(brake, true) || (acc != null && acc == 3);
            boolean leftTurn = brakeActive || (acc != null && acc == 1);
            boolean rightTurn = brakeActive || (acc != null && acc == 2);
            // Blinks in 500 ms phases of the relative position: 0–499 is on and 500–999 is off. At
            // 1200 ms, 1200/500 is 2, which is even, so the blink is on.
            boolean blinkOn = (leftTurn || rightTurn) && (relativePositionMs / 500L) % 2L == 0L;

            float spd = speed != null ? speed : 0f;
            boolean isParking = false;
            if (gear == null || gear == 1) {
                isParking = !(spd > 0.5f);
            }

            SimpleDateFormat fmt = (SimpleDateFormat) WatermarkFormats.timeFormat.get();
            String timeStr = fmt != null ? fmt.format(new Date(absTimeMs)) : "—";

            String gearStr = GearStatusHelper.gearName(gear);
            // Uses the rounded magnitude, so -12.6 shows as 13; a null speed stays null.
            Integer speedInt = speed != null ? Integer.valueOf(Math.round(Math.abs(speed))) : null;
            Integer pedal = record.stage;
            boolean isBraking = Intrinsics.areEqual(record.flag3, true);
            boolean isEpb = Intrinsics.areEqual(record.flag4, true);
            boolean isHigh = Intrinsics.areEqual(record.flag5, true);
            boolean isLow = Intrinsics.areEqual(record.flag6, true);
            Boolean fog = record.flag7;

            Integer driVal = record.phase;
            // Driver belt value 0 maps to true, 1 to false and anything else to null. Passenger
            // value 0 maps to true and everything else to null. The raw values are passed along as
            // well.
            Boolean driverBelt = driVal == null ? null : (driVal == 0 ? Boolean.TRUE : (driVal == 1 ? Boolean.FALSE : null));

            Integer pasVal = record.group;
            Boolean pasBelt = pasVal == null ? null : (pasVal == 0 ? Boolean.TRUE : null);

            Integer driVal2 = record.phase;
            Integer pasVal2 = record.group;

            Float temp = record.temperature;
            if (temp == null && tspPoint != null) {
                temp = tspPoint.temperature;
            }

            overlayState = new WatermarkState(timeStr, gearStr, speedInt, pedal, isBraking, isEpb, leftTurn, rightTurn, blinkOn, isHigh, isLow, fog, driverBelt, pasBelt, driVal2, pasVal2, temp, label, showTs);
        }

        if (overlayState == null) {
            retryCounter.element++;
            long count = retryCounter.element;
            // Only the first three misses are logged.
            if (count <= 3L) {
                AppLogger.log("I", "导出水印", "第 " + counter.element + " 个水印时刻（视频内 " + relativePositionMs + "ms）查不到车辆状态，沿用上一帧水印", null);
            }
            return null;
        }

        // Logs progress on every 200th call, including calls that missed.
        if (counter.element % 200L == 0L) {
            long total = counter.element;
            long miss = retryCounter.element;
            AppLogger.log("I", "导出水印", "水印进行中：已画 " + total + " 个时刻，其中查不到状态的 " + miss + " 次", null);
        }

        SpeedOverlayRenderer painter = renderer;
        // The renderer receives the frame last stored in this slot, which came from two successful
        // renders back because the slot alternates.
        PreviewState prev = frameCache[slotIndex.count];
        PreviewState rendered = painter.renderFrame(overlayState, prev);

        int current = slotIndex.count;
        frameCache[current] = rendered;
        // Alternates between slots 0 and 1, advancing only after a successful render.
        slotIndex.count = (current == 0 ? 1 : 0);

        return rendered;
    }
}
