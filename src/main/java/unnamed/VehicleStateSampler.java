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

import kotlin.ranges.RangesKt;

public final class VehicleStateSampler {
    public static volatile PowerSignals powerSignals;
    public static int roundCount;
    public static volatile long fastReads;
    public static volatile long fullReads;
    public static volatile long parkingRadarReads;
    public static volatile long incomingRadarReads;
    public static volatile long blindSpotRadarReads;
    public static volatile long powerReads;
    public static volatile SamplerSnapshot snapshot;
    public static volatile AcSnapshot stateListener;
    public static volatile long stateAtMs;
    public static volatile long stateActiveUntilMs;
    public static volatile BlindSpotRaw fastListener;
    public static volatile long fastStateAtMs;
    public static volatile long fastActiveUntilMs;
    public static volatile ParkingReading slowListener;
    public static volatile long slowStateAtMs;
    public static volatile long slowActiveUntilMs;
    public static volatile long lastSlowRequestMs;
    public static volatile PowerSignals demandSnapshot;
    public static volatile long demandSnapshotAtMs;
    public static volatile long demandActiveUntilMs;
    /**
     * Request times start at 0, which adaptInterval treats as no earlier request.
     */
    public static volatile long lastDemandRequestMs;
    public static volatile long lastStateRequestMs;
    public static volatile long lastFastRequestMs;
    public static volatile boolean started;
    /** The vehicle-state timeline the loops record into (set at start-up), or null. */
    public static volatile VehicleTimeline timeline;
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

    public static VehicleSnapshot getCachedSample(long maxAgeMs) {
        SamplerSnapshot current = VehicleStateSampler.snapshot;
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
                return RangesKt.coerceIn((intervalMs * 3L + gap) / 4L, 250L, 2000L);
            }
        }
        return RangesKt.coerceIn(intervalMs, 250L, 2000L);
    }

    /** Extends the on-demand window by 15 s and returns the last demand snapshot if at most 300 ms old. */
    public static PowerSignals requestDemandSnapshot() {
        // The interval must adapt before the request time is overwritten, because adaptInterval
        // needs the previous request time.
        demandIntervalMs = adaptInterval(lastDemandRequestMs, demandIntervalMs);
        lastDemandRequestMs = SystemClock.elapsedRealtime();
        // Every call extends the window by 15 s, including calls that return null.
        demandActiveUntilMs = lastDemandRequestMs + 15000L;
        // The time is read before the snapshot; the loop writes them in the opposite order, so the
        // snapshot read is never older than the time it is checked against.
        long currentAtMs = demandSnapshotAtMs;
        PowerSignals current = VehicleStateSampler.demandSnapshot;
        if (current == null || SystemClock.elapsedRealtime() - currentAtMs > 300L) {
            return null;
        }
        return current;
    }

    public static CachedValue getCachedSnapshot(long maxAgeMs) {
        SamplerSnapshot current = VehicleStateSampler.snapshot;
        // Same check as getCachedSample, but against the fast timestamp. One snapshot can
        // therefore be fresh for fast data and stale for full data.
        if (current == null || SystemClock.elapsedRealtime() - current.fastAtMs > maxAgeMs) {
            return null;
        }
        return current.fastState;
    }

    public static void startLoopThread(String name, Runnable loop) {
        Thread thread = new Thread(loop, name);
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
                throw new IllegalStateException();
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
        StringBuilder builder = new StringBuilder("\u8ba2\u9605\u8005=0 \u5feb\u53d8\u91cf\u8bfb=").append(fast).append("\u6b21 \u5168\u91cf\u8bfb=");
        builder.append(full);
        builder.append("\u6b21 \u96f7\u8fbe\u8bfb=\u76f2\u533a").append(blindSpot).append("/\u6cca\u8f66");
        builder.append(parking);
        builder.append("/\u6765\u8f66").append(incoming).append("\u6b21 \u52a8\u529b\u8bfb=");
        return builder.append(power).append("\u6b21 \u6295\u9012=0\u6b21").toString();
    }

    /**
     * Body of sampler-vfast: reads the fast values every 250 ms and publishes them with the time
     * of the read, keeping the last full state. A failed round is logged and the loop goes on; an
     * interrupt ends it (the three loops sleep with Thread.sleep).
     */
    public final void fastLoop() {
        while (true) {
            try {
                CachedValue fast = VehicleConfigReader.readSnapshot();
                long now = SystemClock.elapsedRealtime();
                synchronized (lock) {
                    SamplerSnapshot current = snapshot;
                    snapshot = current == null ? new SamplerSnapshot(fast, now, null, 0L)
                            : new SamplerSnapshot(fast, now, current.fullState, current.fullAtMs);
                }
                fastReads++;
                VehicleTimeline sink = timeline;
                if (sink != null) {
                    sink.addSample(snapshot);
                }
            } catch (Throwable t) {
                AppLogger.log("W", "\u72b6\u6001\u91c7\u96c6", "\u5feb\u53d8\u91cf\u8bfb\u53d6\u5931\u8d25", t);
            }
            try {
                Thread.sleep(250L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Body of sampler-vslow: reads the full vehicle state every 2000 ms and publishes it with the
     * time of the read, keeping the last fast values.
     */
    public final void snapshotLoop() {
        while (true) {
            try {
                VehicleSnapshot full = VehicleConfigReader.readVehicleState();
                long now = SystemClock.elapsedRealtime();
                synchronized (lock) {
                    SamplerSnapshot current = snapshot;
                    snapshot = current == null ? new SamplerSnapshot(null, 0L, full, now)
                            : new SamplerSnapshot(current.fastState, current.fastAtMs, full, now);
                }
                fullReads++;
                VehicleTimeline sink = timeline;
                if (sink != null) {
                    sink.addState(full);
                }
            } catch (Throwable t) {
                AppLogger.log("W", "\u72b6\u6001\u91c7\u96c6", "\u5168\u91cf\u8bfb\u53d6\u5931\u8d25", t);
            }
            try {
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Body of sampler-vdmd: serves the on-demand groups, each only while a caller has asked for it
     * in the last 15 s (its active-until time) and at its own adapted interval: parking radar
     * (slow fields), blind-spot radar (fast fields), cross-traffic radar (state fields) and drive
     * power (demand fields). Each read stores the value and its time for the getCached callers.
     */
    public final void demandLoop() {
        long parkingAtMs = 0L;
        long blindSpotAtMs = 0L;
        long incomingAtMs = 0L;
        long powerAtMs = 0L;
        while (true) {
            roundCount++;
            try {
                long now = SystemClock.elapsedRealtime();
                if (now < slowActiveUntilMs && now - parkingAtMs >= slowIntervalMs) {
                    parkingAtMs = now;
                    slowListener = AirconControl.readAcLimits();
                    slowStateAtMs = SystemClock.elapsedRealtime();
                    parkingRadarReads++;
                }
                if (now < fastActiveUntilMs && now - blindSpotAtMs >= fastIntervalMs) {
                    blindSpotAtMs = now;
                    fastListener = AirconControl.readBlindSpotRaw();
                    fastStateAtMs = SystemClock.elapsedRealtime();
                    blindSpotRadarReads++;
                }
                if (now < stateActiveUntilMs && now - incomingAtMs >= stateIntervalMs) {
                    incomingAtMs = now;
                    stateListener = AirconControl.readAcSnapshot();
                    stateAtMs = SystemClock.elapsedRealtime();
                    incomingRadarReads++;
                }
                if (now < demandActiveUntilMs && now - powerAtMs >= demandIntervalMs) {
                    powerAtMs = now;
                    demandSnapshot = new PowerSignals(VehicleConfigReader.getFloatInRange(0.0f, 20000.0f, 559941218),
                            VehicleConfigReader.getFloatInRange(0.0f, 1000.0f, 559941219),
                            VehicleConfigReader.getFloatInRange(-1000.0f, 1000.0f, 559941220),
                            VehicleConfigReader.getDisplayMode());
                    demandSnapshotAtMs = SystemClock.elapsedRealtime();
                    powerReads++;
                }
            } catch (Throwable t) {
                AppLogger.log("W", "\u72b6\u6001\u91c7\u96c6", "\u6309\u9700\u7ec4\u8bfb\u53d6\u5931\u8d25", t);
            }
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Starts the three sampling threads once. */
    public final void start() {
        // The lock plus the started flag ensure that repeated or concurrent calls start the
        // threads only once; later calls return without effect.
        synchronized (this) {
            if (!started) {
                started = true;
                VehicleStateSampler instance = VehicleStateSampler.INSTANCE;
                startLoopThread("sampler-vfast", instance::fastLoop);
                startLoopThread("sampler-vslow", instance::snapshotLoop);
                startLoopThread("sampler-vdmd", instance::demandLoop);
                // An extra suffix is appended to the startup log only when VhalBridge reports that
                // VHAL is unavailable.
                AppLogger.log("I", "\u72b6\u6001\u91c7\u96c6",
                        "\u7edf\u4e00\u72b6\u6001\u91c7\u96c6\u5df2\u542f\u52a8\uff1a\u5feb\u53d8\u91cf 250ms\uff08\u72ec\u7acb\u7ebf\u7a0b\uff09/ \u5168\u91cf 2000ms / \u6309\u9700\u7ec4\u5404\u81ea\u8282\u62cd\uff08\u4e09\u6761\u7ebf\u7a0b sampler-vfast / sampler-vslow / sampler-vdmd\uff0c\u907f\u514d\u957f\u8bfb\u6324\u6389\u5feb\u53d8\u91cf\uff09"
                        .concat(VhalClient.INSTANCE.ensureConnected() ? ""
                        : "\uff08\u5f53\u524d\u73af\u5883\u8bfb\u4e0d\u5230 VHAL\uff0c\u7a7a\u8f6c\uff09"), null);
                return;
            }
        }
    }
}
