/*
 * Coordinates vehicle state sampling through static shared state: three daemon threads started
 * once by start(), volatile snapshot fields, and readers that return data only when it is recent
 * enough. Readers copy the snapshot reference into a local once, so the age check and the returned
 * data come from the same snapshot. requestDemandSnapshot records when it was called, extends an
 * active-until window and adapts the demand interval toward the observed gap between requests.
 * Read counters feed describeStats.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VehicleStateSampler {
    public static volatile PowerSignals powerSignals;
    public static int roundCount;
    public static volatile long fastReads;
    public static volatile long fullReads;
    public static volatile long parkingRadarReads;
    public static volatile long incomingRadarReads;
    public static volatile long blindSpotRadarReads;
    public static volatile long powerReads;
    public static volatile StateSnapshot snapshot;
    public static volatile StateListener stateListener;
    public static volatile long stateAtMs;
    public static volatile long stateActiveUntilMs;
    public static volatile FastStateListener fastListener;
    public static volatile long fastStateAtMs;
    public static volatile long fastActiveUntilMs;
    public static volatile SlowStateListener slowListener;
    public static volatile long slowStateAtMs;
    public static volatile long slowActiveUntilMs;
    public static volatile long lastSlowRequestMs;
    public static volatile DemandSnapshot demandSnapshot;
    public static volatile long demandSnapshotAtMs;
    public static volatile long demandActiveUntilMs;
    /**
     * Request times start at 0, which adaptInterval treats as no earlier request.
     */
    public static volatile long lastDemandRequestMs;
    public static volatile long lastStateRequestMs;
    public static volatile long lastFastRequestMs;
    public static volatile boolean started;
    public static final VehicleStateSampler INSTANCE = new VehicleStateSampler();
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    /**
     * Default intervals in milliseconds. adaptInterval keeps adapted values within 250..2000.
     */
    public static volatile long slowIntervalMs = 500L;
    public static volatile long demandIntervalMs = 2000L;
    public static volatile long stateIntervalMs = 500L;
    public static volatile long fastIntervalMs = 250L;
    /**
     * Every thread started through startLoopThread is recorded here.
     */
    public static final CopyOnWriteArrayList threads = new CopyOnWriteArrayList<>();
    public static final Object lock = new Object();

    public static FullState fullStateIfFresh(long maxAgeMs) {
        StateSnapshot current = VehicleStateSampler.snapshot;
        // Age is measured on the elapsed-realtime clock against fullAtMs. For example, with
        // maxAgeMs 500, a snapshot taken 600 ms ago gives null.
        if (current == null || SystemClock.elapsedRealtime() - current.fullAtMs > maxAgeMs) {
            return null;
        }
        return current.fullState;
    }

    /** Moves the interval toward the observed gap between requests, clamped to 250..2000 ms. */
    public static long adaptInterval(long lastRequestMs, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        // If there was no earlier request (0), or the gap lies outside 50..10000 ms, the current
        // interval is only clamped.
        if (lastRequestMs > 0L) {
            long gap = now - lastRequestMs;
            if (50L <= gap && gap < 10001L) {
                // The new interval is weighted 3:1 toward the old one. For example, interval 500
                // and gap 1000 give (1500 + 1000) / 4 = 625, which is already inside the clamp
                // range.
                return Ranges.clamp((intervalMs * 3L + gap) / 4L, 250L, 2000L);
            }
        }
        return Ranges.clamp(intervalMs, 250L, 2000L);
    }

    /** Extends the on-demand window by 15 s and returns the last demand snapshot if at most 300 ms old. */
    public static DemandSnapshot requestDemandSnapshot() {
        // The interval must adapt before the request time is overwritten, because adaptInterval
        // needs the previous request time.
        demandIntervalMs = adaptInterval(lastDemandRequestMs, demandIntervalMs);
        lastDemandRequestMs = SystemClock.elapsedRealtime();
        // Every call extends the window by 15 s, including calls that return null.
        demandActiveUntilMs = lastDemandRequestMs + 15000L;
        DemandSnapshot current = VehicleStateSampler.demandSnapshot;
        if (current == null || SystemClock.elapsedRealtime() - demandSnapshotAtMs > 300L) {
            return null;
        }
        return current;
    }

    public static FastState fastStateIfFresh(long maxAgeMs) {
        StateSnapshot current = VehicleStateSampler.snapshot;
        // Same check as fullStateIfFresh, but against the fast timestamp. One snapshot can
        // therefore be fresh for fast data and stale for full data.
        if (current == null || SystemClock.elapsedRealtime() - current.fastAtMs > maxAgeMs) {
            return null;
        }
        return current.fastState;
    }

    public static void startLoopThread(String name, Action loop) {
        Thread thread = new Thread(new ActionRunnable(loop, (byte) 9), name);
        // Daemon threads do not keep the process alive when it exits.
        thread.setDaemon(true);
        threads.add(thread);
        thread.start();
    }

    public static String describeStats() {
        CopyOnWriteArrayList current = VehicleStateSampler.listeners;
        if (current == null || !current.isEmpty()) {
            Iterator iterator = current.iterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                Unreachable.fail();
                return null;
            }
        }
        // Each counter is read once into a local, so each figure in the string comes from a single
        // volatile read.
        long fast = fastReads;
        long full = fullReads;
        long blindSpot = blindSpotRadarReads;
        long parking = parkingRadarReads;
        long incoming = incomingRadarReads;
        long power = powerReads;
        StringBuilder builder = StringFormat.longBuilder("\u8ba2\u9605\u8005=0 \u5feb\u53d8\u91cf\u8bfb=", fast, "\u6b21 \u5168\u91cf\u8bfb=");
        builder.append(full);
        TextBuilders.appendBetween(builder, "\u6b21 \u96f7\u8fbe\u8bfb=\u76f2\u533a", blindSpot, "/\u6cca\u8f66");
        builder.append(parking);
        TextBuilders.appendBetween(builder, "/\u6765\u8f66", incoming, "\u6b21 \u52a8\u529b\u8bfb=");
        return StringFormat.appendLongAndBuild(power, "\u6b21 \u6295\u9012=0\u6b21", builder);
    }

    /** Starts the three sampling threads once. */
    public final void start() {
        // The lock plus the started flag ensure that repeated or concurrent calls start the
        // threads only once; later calls return without effect.
        synchronized (this) {
            if (!started) {
                started = true;
                VehicleStateSampler instance = VehicleStateSampler.INSTANCE;
                startLoopThread("sampler-vfast", new LoopReference(0, instance, VehicleStateSampler.class, "fastLoop", "fastLoop()V", 0, (byte) 9));
                startLoopThread("sampler-vslow", new LoopReference(0, instance, VehicleStateSampler.class, "snapshotLoop", "snapshotLoop()V", 0, (byte) 10));
                startLoopThread("sampler-vdmd", new LoopReference(0, instance, VehicleStateSampler.class, "demandLoop", "demandLoop()V", 0, (byte) 11));
                // An extra suffix is appended to the startup log only when VhalBridge reports that
                // VHAL is unavailable.
                AppLog.log("I", "\u72b6\u6001\u91c7\u96c6",
                        "\u7edf\u4e00\u72b6\u6001\u91c7\u96c6\u5df2\u542f\u52a8\uff1a\u5feb\u53d8\u91cf 250ms\uff08\u72ec\u7acb\u7ebf\u7a0b\uff09/ \u5168\u91cf 2000ms / \u6309\u9700\u7ec4\u5404\u81ea\u8282\u62cd\uff08\u4e09\u6761\u7ebf\u7a0b sampler-vfast / sampler-vslow / sampler-vdmd\uff0c\u907f\u514d\u957f\u8bfb\u6324\u6389\u5feb\u53d8\u91cf\uff09"
                        .concat(VhalBridge.isVhalAvailable() ? ""
                        : "\uff08\u5f53\u524d\u73af\u5883\u8bfb\u4e0d\u5230 VHAL\uff0c\u7a7a\u8f6c\uff09"), null);
                return;
            }
        }
    }
}
