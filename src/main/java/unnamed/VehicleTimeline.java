/*
 * The vehicle-state timeline: what the car reported over the last minutes, for the export
 * watermark, error reports and start-up probes. attach builds it once per process and publishes
 * it in active; VehicleStateSampler then feeds it (the sampler's timeline field). Two in-memory
 * rings hold the points: primaryStore is the fast ring of RecordEntry (one point per 250 ms fast
 * sample, 10 minutes), lock is the slow ring of ValueData (battery and outside temperature from
 * the full state every 2 s, 1 hour). The field names are those of the controller the timeline
 * was merged into. attach also opens source, the fast ring's disk store (TimelineStore with
 * RecordCodec under files/timeline): every fast point is written there too, so the timeline
 * outlives the ring and the process, and getEntry falls back to it when the ring has no point
 * near the asked time (the export watermark check, WatermarkCheckCoroutine). The slow ring's disk
 * store (the first commit's secondaryStore) needs a ValueData codec that is in no file.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class VehicleTimeline {
    /** The timeline attach built, or null before start-up attached one. */
    public static volatile VehicleTimeline active;

    /** Slow ring of ValueData. */
    public final TimedRingBuffer<ValueData> lock;
    /** Fast ring of RecordEntry. */
    public final TimedRingBuffer<RecordEntry> primaryStore;
    /** Disk store of the fast points; attach sets it before it publishes the timeline. */
    public TimelineStore source;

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
            // Loads the index and seals what a previous process left open, then drops slices
            // older than 7 days and the oldest beyond 64 MB (no caller of the first commit sets a
            // retention; these are this build's).
            TimelineStore store = new TimelineStore(new File(context.getFilesDir(), "timeline"), RecordCodec.INSTANCE);
            store.init();
            store.pruneOldSlices(7, 64L * 1024L * 1024L, System.currentTimeMillis());
            timeline.source = store;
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
        RecordEntry point = new RecordEntry(System.currentTimeMillis(), fast.speed,
                battery != null ? Integer.valueOf(Math.round(battery)) : null,
                full != null ? full.outsideTemp : null, fast.gear,
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.primaryStore.add(point);
        TimelineStore store = this.source;
        if (store != null) {
            store.add(point);
        }
    }

    public RecordEntry getEntry(long timeMs) {
        // Looks in the in-memory ring first and falls back to the timeline store only when the
        // ring has no nearest entry.
        RecordEntry nearest = (RecordEntry) ((TimedRingBuffer) this.primaryStore).findNearest(timeMs);
        return nearest == null ? (RecordEntry) ((TimelineStore) this.source).findPointAt(timeMs) : nearest;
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

    /**
     * One status line: fill/capacity of both rings, slices/points/KB of the fast disk store, its
     * clock jumps and how often the rings were reset (the first commit's toDebugString, without
     * the slow disk store).
     */
    public String describe() {
        TimelineStore store = this.source;
        String disk = "";
        if (store != null) {
            StoreStats hot = store.getStats();
            // Integer division rounds down, so 1536 bytes shows as 1 KB.
            disk = " · 落盘 快=" + hot.sliceCount + "片/" + hot.pointCount + "点/" + hot.byteCount / 1024L
                    + "KB · 时钟跳变 快=" + hot.gapCount;
        }
        return "时间线：环形 快=" + this.primaryStore.size + "/" + this.primaryStore.buffer.length
                + " 慢=" + this.lock.size + "/" + this.lock.buffer.length + disk
                + " · 环形重置=" + (this.primaryStore.resetCount + this.lock.resetCount);
    }
}
