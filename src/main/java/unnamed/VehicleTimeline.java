/*
 * The vehicle-state timeline: what the car reported over the last minutes, for the export
 * watermark, error reports and start-up probes. attach builds it once per process and publishes
 * it in active; VehicleStateSampler then feeds it (the sampler's timeline field). Two in-memory
 * rings hold the points: primaryStore is the fast ring of RecordEntry (one point per 250 ms fast
 * sample, 10 minutes), lock is the slow ring of ValueData (battery and outside temperature from
 * the full state every 2 s, 1 hour). The field names are those of the controller the timeline
 * was merged into.
 */
package unnamed;

import android.content.Context;

public final class VehicleTimeline {
    /** The timeline attach built, or null before start-up attached one. */
    public static volatile VehicleTimeline active;

    /** Slow ring of ValueData. */
    public final TimedRingBuffer<ValueData> lock;
    /** Fast ring of RecordEntry. */
    public final TimedRingBuffer<RecordEntry> primaryStore;

    public VehicleTimeline() {
        // Lookups accept the nearest point up to two fast periods (or two full periods) away.
        this.primaryStore = new TimedRingBuffer<>(2400, 500L, point -> ((RecordEntry) point).timestamp);
        this.lock = new TimedRingBuffer<>(1800, 4000L, point -> ((ValueData) point).timestamp);
    }

    /** Returns the process-wide timeline, building it on the first call. */
    public static synchronized VehicleTimeline attach(Context context) {
        VehicleTimeline timeline = active;
        if (timeline == null) {
            timeline = new VehicleTimeline();
            active = timeline;
        }
        return timeline;
    }

    /**
     * Records one fast sample as a RecordEntry stamped now: speed and gear from the fast values,
     * battery level and outside temperature from the last full state. The fields the sampler does
     * not read stay null. A device that is not a head unit (CachedValue.EMPTY) records nothing.
     */
    public void addSample(SamplerSnapshot sample) {
        CachedValue fast = sample.fastState;
        if (fast == null || fast == CachedValue.EMPTY) {
            return;
        }
        VehicleSnapshot full = sample.fullState;
        Float battery = full != null ? full.batteryPercent : null;
        this.primaryStore.add(new RecordEntry(System.currentTimeMillis(), fast.speed,
                battery != null ? Integer.valueOf(Math.round(battery)) : null,
                full != null ? full.outsideTemp : null, fast.gear,
                null, null, null, null, null, null, null, null, null, null, null, null, null));
    }

    /** Records the battery level and outside temperature of one full state, when either was read. */
    public void addState(VehicleSnapshot full) {
        if (full == null || (full.batteryPercent == null && full.outsideTemp == null)) {
            return;
        }
        this.lock.add(new ValueData(System.currentTimeMillis(), full.batteryPercent, full.outsideTemp));
    }

    /** The newest fast point, or null while the ring is empty. */
    public RecordEntry latest() {
        return this.primaryStore.latest();
    }

    /** The newest slow point, or null while the ring is empty. */
    public ValueData latestState() {
        return this.lock.latest();
    }

    /** One status line: fill/capacity of both rings and how often they were reset. */
    public String describe() {
        return "时间线：环形 快=" + this.primaryStore.size + "/" + this.primaryStore.buffer.length
                + " 慢=" + this.lock.size + "/" + this.lock.buffer.length
                + " · 环形重置=" + (this.primaryStore.resetCount + this.lock.resetCount);
    }
}
