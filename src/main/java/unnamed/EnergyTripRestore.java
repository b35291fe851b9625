/*
 * The energy tracker's worker thread: restores the stored trips, then runs the sampling loop.
 * FenvedorApplication starts it on the "energy-tracker" thread (the first commit's TaskRunner2 kind 18).
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class EnergyTripRestore implements Runnable {

    // The tracker whose trips are restored and sampled.
    public final Object target;

    public EnergyTripRestore(Object target) {
        this.target = target;
    }

    /**
     * Restores tracker state from disk, then turns the calling thread into the energy sampling
     * loop, returning only when the thread is interrupted during its sleep. The order is: migrate
     * old samples, read a snapshot under the store lock, drop trips older than 30 days, resume the
     * active trip, report expired ids, then loop. The restored flag is set only after all of that
     * is in place.
     */
    @Override
    public void run() {
        EnergyTracker tracker = (EnergyTracker) this.target;
        Object migrationResult;
        try {
            // A failed migration is caught and wrapped rather than thrown, so it is only logged
            // and the snapshot is still read in whatever format is on disk.
            migrationResult = tracker.store.migrateLegacy();
        } catch (Throwable th) {
            migrationResult = ResultKt.createFailure(th);
        }
        Throwable migrationError = Result.exceptionOrNull(migrationResult);
        if (migrationError != null) {
            AppLogger.log("W", "EnergyTracker", "旧格式行程采样迁移失败（继续按原格式读）", migrationError);
        }
        EnergyStore store = tracker.store;
        Trip current;
        int currentSamples;
        Iterable trips;
        TripAggregate totals;
        List history;
        // Holding store.lock keeps the summary, the active trip's samples and the file sizes
        // consistent with one another while they are read.
        synchronized (store.lock) {
            long startMillis = System.currentTimeMillis();
            EnergySummary snapshot = store.readSummary((File) store.historyFile);
            Trip active = snapshot.currentTrip;
            // current stays null when the snapshot has no active trip. Otherwise it is a copy of
            // that trip built together with the samples loaded for its id.
            current = null;
            if (active != null) {
                current = Trip.copy(active, 0L, 0L, null, 0.0F, 0.0F, 0.0F, 0L, 0L, 0.0F, null,
                        store.readSamples(active.startedAtMs), 4095);
            }
            int tripCount = snapshot.trips.size();
            currentSamples = 0;
            int activeSamples;
            List samples;
            if (current != null && (samples = current.samples) != null) {
                activeSamples = samples.size();
            } else {
                activeSamples = 0;
            }
            // The sizes feed only the log line and use integer division. For example, a 1,500-byte
            // summary logs as 1 KB.
            long summaryKb = ((File) store.historyFile).length() / 1024L;
            // listFiles returns null when the directory is missing or unreadable, so the file
            // count and byte total fall back to zero instead of throwing.
            File[] sampleFiles = ((File) store.sampleDir).listFiles();
            int sampleFileCount = sampleFiles != null ? sampleFiles.length : 0;
            File[] sampleFilesForSize = ((File) store.sampleDir).listFiles();
            long sampleBytes = 0L;
            if (sampleFilesForSize != null) {
                for (File file : sampleFilesForSize) {
                    sampleBytes = file.length() + sampleBytes;
                }
            }
            AppLogger.log("I", "EnergyStore",
                    "重放行程汇总：行程 " + tripCount
                    + " 条 / 进行中采样 " + activeSamples + " 点 / 汇总文件 " + summaryKb
                    + " KB / 采样文件 " + sampleFileCount + " 个 " + sampleBytes / 1024L + " KB / "
                    + (System.currentTimeMillis() - startMillis) + " ms", null);
            trips = snapshot.trips;
            totals = snapshot.totals;
            history = snapshot.merges;
        }
        // 2,592,000,000 ms is 30 days; findExpired is asked for trips older than now minus that
        // span.
        long cutoff = System.currentTimeMillis() - 2592000000L;
        Object expiredResult;
        try {
            expiredResult = tracker.store.dropBefore(cutoff);
        } catch (Throwable th) {
            expiredResult = ResultKt.createFailure(th);
        }
        // If findExpired fails, the expired list is empty, so this restore keeps every trip and
        // reports nothing to the uploader.
        List expired = (List) (Result.exceptionOrNull(expiredResult) != null ? CollectionsKt.emptyList() : expiredResult);
        tracker.recentTrips.clear();
        CopyOnWriteArrayList tripList = tracker.recentTrips;
        // kept is built first so the copy-on-write list is rewritten once by addAll rather than
        // once per trip.
        ArrayList kept = new ArrayList<>();
        for (Object trip : trips) {
            if (!expired.contains(((Trip) trip).startedAtMs)) {
                kept.add(trip);
            }
        }
        tripList.addAll(kept);
        tracker.totals = totals;
        tracker.trips = history;
        tracker.removeIdsFromTrips(expired);
        if (current != null) {
            // An active trip whose id has itself expired is not resumed, and the session is left
            // untouched.
            Trip active = !expired.contains(current.startedAtMs) ? current : null;
            if (active != null) {
                SessionTracker sessionTracker = tracker.tripBuilder;
                // The session is reset to continue the active trip: its buffer is refilled with
                // the stored samples, the cursor is rewound to 0, and the last sample and time are
                // cleared so the next update starts fresh.
                ArrayList buffered = sessionTracker.samples;
                buffered.clear();
                List samples = active.samples;
                buffered.addAll(samples);
                sessionTracker.sampleCount = 0;
                sessionTracker.summary = Trip.copy(active, 0L, 0L, null, 0.0F, 0.0F, 0.0F, 0L, 0L, 0.0F, null,
                        CollectionsKt.emptyList(), 4095);
                sessionTracker.previousSample = null;
                sessionTracker.idleMillis = 0L;
                // latest sample with a speed above 0.5
                ListIterator listIterator = samples.listIterator(samples.size());
                SampleRow lastMoving = null;
                while (listIterator.hasPrevious()) {
                    SampleRow row = (SampleRow) listIterator.previous();
                    Float speed = row.speedKmh;
                    if ((speed != null ? speed.floatValue() : 0.0F) > 0.5F) {
                        lastMoving = row;
                        break;
                    }
                }
                // The trip id is treated as the trip's start time in milliseconds. For example, id
                // 1,000,000 with a last moving sample at offset 90 s gives 1,090,000; with no
                // moving sample the value is 0.
                sessionTracker.lastTimestamp = lastMoving != null ? lastMoving.offsetSeconds * 1000L + active.startedAtMs : 0L;
                sessionTracker.totalDistance = 0.0F;
                sessionTracker.baseDistance = sessionTracker.summary.distanceKm;
                tracker.uploadedCounts.put(active.startedAtMs, active.samples.size());
            }
        }
        // Remote deletion is attempted only when something expired and an uploader exists. Ids are
        // sent as decimal strings, so 42L becomes "42". Any failure is only logged, and the loop
        // still starts.
        if (!expired.isEmpty()) {
            Object uploadResult;
            try {
                TripUploader uploader = tracker.uploader;
                if (uploader != null) {
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expired, 10));
                    Iterator iterator = expired.iterator();
                    while (iterator.hasNext()) {
                        ids.add(String.valueOf(((Number) iterator.next()).longValue()));
                    }
                    uploader.sendTripDeleted(ids);
                    uploadResult = Unit.INSTANCE;
                } else {
                    uploadResult = null;
                }
            } catch (Throwable th) {
                uploadResult = ResultKt.createFailure(th);
            }
            Throwable uploadError = Result.exceptionOrNull(uploadResult);
            if (uploadError != null) {
                AppLogger.log("W", "EnergyTracker", "上报超期行程删除失败（下次重试）", uploadError);
            }
        }
        int size2 = tracker.recentTrips.size();
        tracker.restored = true;
        if (current != null) {
            List m = current.samples;
            if (m != null) {
                currentSamples = m.size();
            }
        }
        AppLogger.log("I", "EnergyTracker", "恢复行程 " + size2 + " 条（采样按需加载，保留 30 天）；进行中行程采样 " + currentSamples + " 点", null);
        // lastFlush and lastPrune start at now, so the first flush waits 30 s and the first prune
        // 6 h (21,600,000 ms). lastCompact starts at 0, so compaction runs on the very first tick
        // and then every 30 min (1,800,000 ms).
        long lastFlush = System.currentTimeMillis();
        long lastPrune = lastFlush;
        long lastCompact = 0L;
        while (true) {
            try {
                long now = System.currentTimeMillis();
                // The setting is read on every tick, defaulting to true. Turning trip recording
                // off stops sampling but not flushing, pruning or compaction.
                if (tracker.settings.getBoolean("energy", "trip_recording_enabled", true)) {
                    // Each tick samples at now. A non-null result from update is saved through
                    // saveTrip.
                    Trip finished = tracker.tripBuilder.processSample(tracker.buildEnergySnapshot(now));
                    if (finished != null) {
                        tracker.recordTrip(finished);
                    }
                }
                if (now - lastFlush >= 30000L) {
                    tracker.persistCurrentTrip();
                    lastFlush = now;
                }
                if (now - lastPrune >= 21600000L) {
                    tracker.purgeExpiredTrips();
                    lastPrune = now;
                }
                if (now - lastCompact >= 1800000L) {
                    Object compactResult;
                    try {
                        compactResult = tracker.store.compact();
                    } catch (Throwable th) {
                        compactResult = ResultKt.createFailure(th);
                    }
                    Throwable compactError = Result.exceptionOrNull(compactResult);
                    if (compactError != null) {
                        AppLogger.log("W", "EnergyTracker", "压缩能耗历史失败（下次再试）", compactError);
                    }
                    lastCompact = now;
                }
            } catch (Throwable th2) {
                AppLogger.log("W", "EnergyTracker", "能耗采样失败", th2);
            }
            try {
                // Ticks are 500 ms apart plus however long the tick's work took.
                Thread.sleep(500L);
            } catch (InterruptedException unused) {
                // The interrupt flag is set again before returning, so code further up the thread
                // still sees the interruption.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
