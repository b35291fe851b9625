/*
 * Samples the cached vehicle state, groups the samples into trips named after the local trip's
 * start time, and uploads them as JSON batches. sample() opens a trip only when the car is moving
 * and the local trip has started, numbers each sample by its 0.5 s slot since the trip start, and
 * hands full batches to flush(). flush() wraps the samples in an envelope and appends it as one
 * line of the pending file under lock, keeping at most 20 lines. It then calls retryPending(),
 * which sends lines oldest first and writes back whatever was not sent. start() drains that queue
 * once and launches a daemon sampler thread.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.nio.charset.StandardCharsets;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驾驶行程高频采样上传。
 *
 * <ul>
 *   <li>本地行程起点：tripId 取本地行程的起步时间；本地行程未起步时不上报</li>
 *   <li>采样：每 0.5s 一个点</li>
 *   <li>批：每满 60 个采样上传一次（约 30 秒）；停车 10 分钟无移动则冲最后一批并结束 trip</li>
 *   <li>离线：批 JSON 先写入 pendingFile（最多保留 20 批），再按顺序补传</li>
 * </ul>
 */
public final class DriveTelemetry {

    /**
     * Width of one tick: the tick number is elapsed milliseconds divided by 500, so 1 700 ms after
     * the trip start gives tick 3.
     */
    private static final int SAMPLE_MS = 500;
    /**
     * Batch size, and also the period at which lastValues is cleared; 60 ticks at 500 ms is about
     * 30 s.
     */
    private static final int SAMPLES_PER_BATCH = 60;
    /**
     * 600 000 ms is 10 minutes without speed above 0.5 km/h, after which the open trip is closed.
     */
    private static final long STOP_END_MS = 600_000L;
    /**
     * When a new batch would push the queue past this count, the oldest lines are dropped first.
     */
    private static final int MAX_PENDING_BATCHES = 20;

    public final UplinkChannel store;
    public final CarPlayRepository host;
    public final Context appContext;

    public DriveTelemetry(Context context, UplinkChannel store, CarPlayRepository host) {
        this.store = store;
        this.host = host;
        this.appContext = context.getApplicationContext();
        // The queue file holds one envelope JSON per line, oldest first.
        this.pendingFile = new File(appContext.getFilesDir(), "drive_telemetry_pending.jsonl");
    }

    /**
     * Set once by start() so that a second call launches no second sampler thread.
     */
    public volatile boolean started;

    /**
     * Null means no trip is open; sample() then keeps nothing.
     */
    public String tripId;
    public long tripStartMs;
    /**
     * -1 lets the first tick of a trip be max(0, wall), i.e. the slot of the current time.
     */
    public int sampleIndex = -1;
    /**
     * Zero means the stop timer is not armed, so the end-of-trip check cannot fire.
     */
    public long lastMovingMs;
    /**
     * Keeps the "waiting for the local trip" message to one log line per wait.
     */
    public boolean startWaitLogged;
    public JSONArray samples = new JSONArray();
    public JSONObject lastValues = new JSONObject();

    public final File pendingFile;
    /**
     * Guards every read-modify-write of pendingFile; the network sends in retryPending run outside
     * it.
     */
    public final Object lock = new Object();

    public final void start() {
        if (started) return;
        started = true;
        // Drains batches left from earlier runs before any new batch is queued behind them.
        retryPending();
        Thread sampler = new Thread(() -> {
            // Samples every 500 ms while running. The privacy setting, feature flag and override
            // are checked on every tick, so a change takes effect within one tick. Interruption
            // ends the loop.
            while (started) {
                try {
                    if (PrivacySettings.isEnabled(appContext, "fast_telemetry") && LicenseManager2.isAllowed("telemetry.fast") && !AppGate.isBlocked("telemetry.fast")) {
                        sample();
                    }
                } catch (Throwable th) {
                    AppLogger.log("W", "驾驶数据", "采样异常（继续下一轮）", th);
                }
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "fenvedor-drive-telemetry");
        sampler.setDaemon(true);
        sampler.start();
        AppLogger.log("I", "驾驶数据",
                "驾驶行程采样已启动（" + (SAMPLE_MS / 1000.0) + "s/点，授权后才会真正上报）", null);
    }

    public final void sample() throws JSONException {
        VehicleSnapshot state = VehicleSignals.getCachedState();
        float speedKmh = state.speedKmh != null ? state.speedKmh : 0f;
        long nowMs = System.currentTimeMillis();

        // A trip opens only when speed is above 0.5 km/h and the local trip reports a positive
        // start time, so both sides use the same tripId.
        if (tripId == null) {
            if (speedKmh > 0.5f) {
                Context context = host.context;
                SessionTracker tripBuilder = EnergyTracker.lock.getInstance(context).tripBuilder;
                Trip current = tripBuilder.snapshot();
                Trip shadow = current.hasStarted() ? current : null;
                Long startMs = shadow != null ? shadow.startedAtMs : null;
                if (startMs != null && startMs > 0L) {
                    tripId = String.valueOf(startMs);
                    tripStartMs = startMs;
                    // Resetting to -1 makes the first tick land at the elapsed slot: a local trip
                    // that started 90 s earlier gives wall 180, so sampling resumes at tick 180.
                    sampleIndex = -1;
                    lastMovingMs = nowMs;
                    lastValues = new JSONObject();
                    startWaitLogged = false;
                    AppLogger.log("I", "驾驶数据",
                            "行程开始 tripId=" + tripId + "（本地已行驶 "
                                    + Math.max(0L, nowMs - tripStartMs) / 1000 + "s，采样从当前时刻续上）",
                            null);
                } else if (!startWaitLogged) {
                    startWaitLogged = true;
                    AppLogger.log("I", "驾驶数据",
                            "车已在动但本地行程还没起步：等它起步后再上报（保证两端 tripId 一致）",
                            null);
                }
            }
            // No trip yet: this sample is dropped, and nothing is buffered before the trip opens.
            if (tripId == null) return;
        }

        boolean moving = speedKmh > 0.5f;
        if (moving) {
            lastMovingMs = nowMs;
        }
        // flush(true) runs before tripId and tripStartMs are cleared, because the envelope reads
        // both; it sends a partial batch too.
        if (!moving && lastMovingMs > 0 && (nowMs - lastMovingMs) >= STOP_END_MS) {
            flush(true);
            AppLogger.log("I", "驾驶数据",
                    "行程结束 tripId=" + tripId + "（约 " + (sampleIndex + 1) + " 个采样点）", null);
            tripId = null;
            tripStartMs = 0;
            sampleIndex = -1;
            lastMovingMs = 0;
            startWaitLogged = false;
            return;
        }

        // tick 按距行程起点的 0.5s 格数计算，且保证递增
        int wall = (int) ((nowMs - tripStartMs) / SAMPLE_MS);
        // Ticks strictly increase: with two calls in the same slot, wall stays 2 and the previous
        // index is 2, so max(3, 2) gives 3. A negative wall (clock moved back) is clamped to 0.
        sampleIndex = Math.max(sampleIndex + 1, wall < 0 ? 0 : wall);

        JSONObject sample = new JSONObject();
        // 每批第一个采样前清空上次值，让变化才上报的字段在新一批里重新出现
        if (samples.length() == 0) {
            lastValues = new JSONObject();
        }
        sample.put("tick", sampleIndex);
        // Keeps one decimal: 42.36 becomes 423.6, rounds to 424, and gives 42.4.
        sample.put("speedKmh", Math.round(speedKmh * 10.0) / 10.0);
        if (state.batteryCurrent != null) {
            sample.put("batteryCurrent", Math.round(state.batteryCurrent.floatValue() * 10.0) / 10.0);
        }
        if (state.batteryVoltage != null) {
            sample.put("batteryVoltage", Math.round(state.batteryVoltage.floatValue() * 10.0) / 10.0);
        }
        if (state.rearMotorRpm != null) {
            // The cast truncates toward zero instead of rounding.
            sample.put("motorRpm", (int) state.rearMotorRpm.floatValue());
        }
        if (state.engineRpm != null) {
            sample.put("engineRpm", state.engineRpm.intValue());
        }
        if (state.acceleratorPercent != null) {
            sample.put("accelPercent", state.acceleratorPercent.intValue());
        }
        if (state.brakePressed != null) {
            sample.put("brake", state.brakePressed ? 1 : 0);
        }
        if (state.gear != null) {
            sample.put("gear", state.gear.intValue());
        }
        if (state.batteryPercent != null) {
            // These fields go through putIfChanged, so a sample carries them only when they differ
            // from the value last written in the current segment.
            putIfChanged(sample, "batteryPercent", (double) (float) state.batteryPercent);
        }
        if (state.rangeKm != null) {
            putIfChanged(sample, "rangeKm", (double) state.rangeKm);
        }
        if (state.evRangeKm != null) {
            putIfChanged(sample, "evRangeKm", (double) state.evRangeKm);
        }
        if (state.fuelRangeKm != null) {
            putIfChanged(sample, "fuelRangeKm", (double) state.fuelRangeKm);
        }
        if (state.fuelPercent != null) {
            putIfChanged(sample, "fuelPercent", (double) state.fuelPercent);
        }
        if (state.odometerKm != null) {
            putIfChanged(sample, "odometerKm", (double) (float) state.odometerKm);
        }

        samples.put(sample);
        if (samples.length() >= SAMPLES_PER_BATCH) {
            flush(false);
        }
    }

    // 仅在值相对上次上报有变化时写入
    public final void putIfChanged(JSONObject sample, String key, Double value) throws JSONException {
        // The NaN default never compares equal, so the first value for a key is always written.
        // The stored value is unrounded, so a change hidden by the one-decimal rounding is still
        // written.
        if (value == null) return;
        if (lastValues.optDouble(key, Double.NaN) == value) return;
        lastValues.put(key, value.doubleValue());
        sample.put(key, Math.round(value.doubleValue() * 10.0) / 10.0);
    }

    public final void flush(boolean endTrip) throws JSONException {
        // An empty buffer is never sent. A mid-trip call below 60 samples does nothing, while an
        // end-of-trip call sends a partial batch.
        if (samples.length() == 0) return;
        if (!endTrip && samples.length() < SAMPLES_PER_BATCH) return;

        // The batch id is the first 16 hex digits of a random UUID with its dashes removed.
        String batchId = StringsKt.take(UUID.randomUUID().toString().replace("-", ""), 16);
        JSONObject envelope = new JSONObject();
        envelope.put("batchId", batchId);
        envelope.put("tripId", tripId);
        envelope.put("tripStartMs", tripStartMs);
        envelope.put("samples", samples);
        String envelopeJson = envelope.toString();
        // The buffer is swapped before the disk write, so a failed write cannot make these samples
        // be sent again in a later batch.
        samples = new JSONArray();

        synchronized (lock) {
            ArrayList next = new ArrayList<>(readPending());
            next.add(envelopeJson);
            // For example, 20 queued lines plus the new one give 21, so one line is removed from
            // the front.
            while (next.size() > MAX_PENDING_BATCHES) {
                next.remove(0);
            }
            writePending(next);
        }
        // Sends at once; the new batch goes out only after every older line has been sent.
        retryPending();
    }

    // 按顺序补传，遇到第一次失败即停，其余保留
    public final void retryPending() {
        List<String> lines;
        synchronized (lock) {
            lines = readPending();
        }
        if (lines.isEmpty()) return;
        ArrayList<String> remaining = new ArrayList<>();
        int sent = 0;
        boolean failed = false;
        for (String line : lines) {
            if (failed) {
                remaining.add(line);
                continue;
            }
            // A false result from send counts as a failure and stops the loop.
            if ((Boolean) store.send("telemetry_batch", line)) {
                sent++;
            } else {
                failed = true;
                remaining.add(line);
            }
        }
        synchronized (lock) {
            writePending(remaining);
        }
        if (sent > 0) {
            AppLogger.log("I", "驾驶数据",
                    "已补传 " + sent + " 批驾驶数据（待发 " + remaining.size() + "）",
                    null);
        }
        if (!remaining.isEmpty()) {
            AppLogger.log("I", "驾驶数据",
                    "仍有 " + remaining.size() + " 批驾驶数据待补传（离线或未确认）",
                    null);
        }
    }

    /**
     * Rewrites the queue without the lines whose batchId matches. A line that fails to parse keeps
     * the id "" and so stays.
     */
    public final void removeBatch(String batchId) {
        synchronized (lock) {
            List<String> lines = readPending();
            ArrayList<String> kept = new ArrayList<>();
            for (String line : lines) {
                String id = "";
                try {
                    id = new JSONObject(line).optString("batchId");
                } catch (Throwable e) {
                    AppLogger.log("W", "驾驶数据", "批次 JSON 解析失败，按不属于该批处理", e);
                }
                if (!id.equals(batchId)) {
                    kept.add(line);
                }
            }
            writePending(kept);
        }
    }

    /**
     * Skips blank lines. When the file is missing or reading throws, it returns ov0.e.
     */
    public final List<String> readPending() {
        List list = CollectionsKt.emptyList();
        try {
            List<String> result;
            if (pendingFile.exists()) {
                ArrayList<String> raw = new ArrayList<>(FilesKt.readLines(pendingFile, StandardCharsets.UTF_8));
                ArrayList<String> nonBlank = new ArrayList<>();
                for (String line : raw) {
                    if (!StringsKt.isBlank(line)) {
                        nonBlank.add(line);
                    }
                }
                result = nonBlank;
            } else {
                result = list;
            }
            return result;
        } catch (Throwable e) {
            AppLogger.log("W", "驾驶数据", "读取待发队列失败，按空处理", e);
            return list;
        }
    }

    public final void writePending(ArrayList<String> lines) {
        try {
            // An empty queue deletes the file rather than leaving an empty one behind.
            if (lines.isEmpty()) {
                pendingFile.delete();
            } else {
                FilesKt.writeText(pendingFile, CollectionsKt.joinToString(lines, "\n", "", "\n", -1, "...", null), StandardCharsets.UTF_8);
            }
        } catch (Throwable e) {
            AppLogger.log("W", "驾驶数据", "写入待发队列失败", e);
        }
    }

    /**
     * Volatile and static; nothing in this class assigns it.
     */
    public static volatile DriveTelemetry instance;
}
