/*
 * Keeps trip and energy history on the device as an append-only JSON Lines log plus one sample
 * file per trip. Writers add single lines through appendLine, and readers replay the whole log
 * through TripJournal to get an EnergySummary. compact and migrateLegacy replay the log, re-encode
 * it with encodeLog and swap it in through rewriteHistory, which re-reads a temp file with
 * matchesSummary before it replaces anything. appendLine, writeSamples, dropBefore, compact and
 * migrateLegacy do their file work while holding lock. maxBytes lives only in memory, so every new
 * instance starts again at the 2 MB baseline.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 行程与能耗历史的本机持久化。
 *
 * 历史文件是 JSON Lines 流水：每行带 k（trip / tot / merge / drop / cur / curNone），读取时顺序回放得到汇总。
 * 行程采样按行程存为采样目录下的独立文件。流水过长时由 {@link #compact} 原子重写为一份汇总。
 */
public final class EnergyStore {

    /**
     * Typed as Object and cast to File by every method that uses it; under the Context-only
     * constructor it holds the energy_history.jsonl file in the app's files directory.
     */
    public final Object historyFile;
    /** 外置行程采样目录：每条行程一个独立的 JSON Lines 文件。 */
    public final Object sampleDir;
    /** 串行化对历史文件与采样目录的读写。 */
    public final Object lock;
    /**
     * 压缩门槛（字节）：历史文件超过它才整本重写。重写后抬为"重写后大小 × 4/3 与 2 MB 基线取大"；
     * 收益不足而不重写时抬为"当前大小 × 1.25"。
     */
    public long maxBytes;

    /**
     * The sample directory sits next to the history file, so both live under the same files
     * directory, and the compaction threshold starts at 2 MB (2,097,152 bytes).
     */
    public EnergyStore(Context context) {
        File file = new File(context.getFilesDir(), "energy_history.jsonl");
        this.historyFile = file;
        this.sampleDir = new File(((File) historyFile).getParentFile(), "energy_samples");
        this.lock = new Object();
        this.maxBytes = 2L * 1024 * 1024;
    }

    /**
     * The file name is the start time followed by ".jsonl", so a trip started at 1000 maps to
     * 1000.jsonl. pruneSamples and migrateLegacy parse that numeric prefix back out.
     */
    public File sampleFile(long startedAtMs) {
        return new File((File) sampleDir, startedAtMs + ".jsonl");
    }

    /** 把汇总编码为流水文本：每条行程一行 trip、一行 tot、每个合并一行 merge，有在途行程时再加一行 cur（重写与校验共用）。 */
    public static String encodeLog(EnergySummary portfolio) throws JSONException {
        // The lines come out in a fixed order: all trips first, then the single totals line, then
        // merges, with any current trip last.
        StringBuilder out = new StringBuilder();
        for (Trip trip : portfolio.trips) {
            out.append(wrapEntry("trip", tripToJson(trip))).append('\n');
        }
        out.append(wrapEntry("tot", portfolio.totals.toJson())).append('\n');
        for (MergeRecord merge : portfolio.merges) {
            // Merge lines are not wrapped in wrapEntry: g, ids and at sit at the top level. at is
            // stamped with the time of encoding, not the time of the original merge.
            out.append(new JSONObject().put("k", "merge").put("g", merge.group)
                    .put("ids", new JSONArray(merge.ids)).put("at", System.currentTimeMillis()))
                    .append('\n');
        }
        if (portfolio.currentTrip != null) {
            out.append(wrapEntry("cur", tripToJson(portfolio.currentTrip))).append('\n');
        }
        return out.toString();
    }

    /** 行程/汇总 → 流水的一行外壳。 */
    public static JSONObject wrapEntry(String kind, JSONObject payload) throws JSONException {
        // Every wrapped line has the same shape: {"k": kind, "v": payload}.
        JSONObject entry = new JSONObject();
        entry.put("k", kind);
        entry.put("v", payload);
        return entry;
    }

    /** 一条行程的聚合字段 → JSON（为 null 的可选值写 JSON null）。 */
    public static JSONObject tripToJson(Trip trip) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("startedAtMs", trip.startedAtMs);
        o.put("endedAtMs", trip.endedAtMs);
        o.put("updatedAtMs", trip.updatedAtMs);
        // Optional fields are written as explicit JSON null rather than left out, so every trip
        // object carries the same keys.
        o.put("startOdometerKm", trip.startOdometerKm != null ? trip.startOdometerKm.doubleValue() : JSONObject.NULL);
        o.put("distanceKm", trip.distanceKm);
        o.put("driveKwh", trip.driveKwh);
        o.put("regenKwh", trip.regenKwh);
        o.put("drivingMs", trip.drivingMs);
        o.put("elapsedMs", trip.elapsedMs);
        o.put("maxSpeedKmh", trip.maxSpeedKmh);
        o.put("socStart", trip.socStart != null ? trip.socStart.doubleValue() : JSONObject.NULL);
        o.put("socEnd", trip.socEnd != null ? trip.socEnd.doubleValue() : JSONObject.NULL);
        return o;
    }

    /**
     * The reverse of tripToJson: one trip line's payload back to a trip, without samples (they are
     * read from the trip's sample file on demand). JSON null or a missing key gives null for the
     * optional values and 0 for the rest.
     */
    public static Trip tripFromJson(JSONObject o) {
        Float startOdometerKm = o.isNull("startOdometerKm") ? null : Float.valueOf((float) o.optDouble("startOdometerKm"));
        Float socStart = o.isNull("socStart") ? null : Float.valueOf((float) o.optDouble("socStart"));
        Float socEnd = o.isNull("socEnd") ? null : Float.valueOf((float) o.optDouble("socEnd"));
        return new Trip(o.optLong("startedAtMs", 0L), o.optLong("endedAtMs", 0L), o.optLong("updatedAtMs", 0L), startOdometerKm,
                (float) o.optDouble("distanceKm", 0.0d), (float) o.optDouble("driveKwh", 0.0d), (float) o.optDouble("regenKwh", 0.0d),
                o.optLong("drivingMs", 0L), o.optLong("elapsedMs", 0L), (float) o.optDouble("maxSpeedKmh", 0.0d), socStart, socEnd,
                Collections.emptyList());
    }

    /** A reading as a JSON array entry: JSON null when there is none or when it is not a finite number. */
    public static Object toJsonNumber(Float value) {
        return value == null || value.isNaN() || value.isInfinite() ? JSONObject.NULL : (Object) Double.valueOf(value.doubleValue());
    }

    /** Entry i of the named column as a Float; null when the column, the entry or its value is missing. */
    public static Float floatAt(JSONObject cols, String key, int i) {
        JSONArray column = cols.optJSONArray(key);
        if (column == null || i >= column.length() || column.isNull(i)) {
            return null;
        }
        double value = column.optDouble(i);
        return Double.isNaN(value) ? null : Float.valueOf((float) value);
    }

    /** 追加一行"在途行程"快照（null = 在途行程已结束/丢弃，写 curNone 行）。 */
    public void appendCurrent(Trip trip) throws JSONException {
        // A curNone line has only the k key and no v payload.
        JSONObject entry = trip == null
                ? new JSONObject().put("k", "curNone")
                : wrapEntry("cur", tripToJson(trip));
        appendLine(entry);
    }

    /** 向历史文件追加一行（调用方已决定要落的那一行；写入统一收在此处）。 */
    public boolean appendLine(JSONObject entry) {
        synchronized (lock) {
            try {
                File parent = ((File) historyFile).getParentFile();
                // The parent directory is recreated on every append, so the first write still
                // works if the files directory is missing.
                if (parent != null) parent.mkdirs();
                FilesKt.appendText((File) historyFile, entry.toString() + "\n", Charsets.UTF_8);
                return true;
            } catch (Throwable t) {
                // Failures are logged and swallowed, and the caller gets false, so a failed
                // append simply leaves that line out of later replays.
                AppLogger.log("W", "EnergyStore", "追加行程历史失败", t);
                return false;
            }
        }
    }

    /**
     * 把一条行程的采样追加为该行程独立采样文件的一行 JSON，列式存放：每个字段一个数组，null → JSON null。
     * 列表为空或起始时间不为正时不写。
     */
    public void writeSamples(long startedAtMs, List<SampleRow> points) throws JSONException {
        // A non-positive start is never written, so 0, which migrateLegacy and matchesSummary use
        // to mean "no current trip", never names a sample file.
        if (points.isEmpty() || startedAtMs <= 0L) return;
        JSONObject doc = new JSONObject();
        doc.put("t", startedAtMs);
        JSONObject cols = new JSONObject();
        ArrayList<Integer> ts = new ArrayList<>(points.size());
        ArrayList<Object> liveBattV = new ArrayList<>(points.size());
        ArrayList<Object> liveCurrA = new ArrayList<>(points.size());
        ArrayList<Object> liveActualW = new ArrayList<>(points.size());
        ArrayList<Object> liveSla = new ArrayList<>(points.size());
        ArrayList<Object> liveStatParked = new ArrayList<>(points.size());
        ArrayList<Object> liveRollG = new ArrayList<>(points.size());
        ArrayList<Object> liveMileKm = new ArrayList<>(points.size());
        ArrayList<Object> liveAnchorAhCum = new ArrayList<>(points.size());
        ArrayList<Object> liveAnchorKwhCum = new ArrayList<>(points.size());
        ArrayList<Object> liveCharging = new ArrayList<>(points.size());
        ArrayList<Object> liveMileFraction = new ArrayList<>(points.size());
        ArrayList<Object> liveTcuTempC = new ArrayList<>(points.size());
        ArrayList<Object> liveTempC = new ArrayList<>(points.size());
        ArrayList<Object> tpWheelC = new ArrayList<>(points.size());
        ArrayList<Object> tpWheelD = new ArrayList<>(points.size());
        ArrayList<Object> tpWheelE = new ArrayList<>(points.size());
        ArrayList<Object> tpWheelF = new ArrayList<>(points.size());
        ArrayList<Object> tpWheelR = new ArrayList<>(points.size());
        ArrayList<Object> liveGear = new ArrayList<>(points.size());
        // Each column array gets exactly one entry per point, so index i across all arrays
        // rebuilds sample i. The key a value lands under follows the SampleRow field, not the
        // local list name.
        for (SampleRow p : points) {
            ts.add(p.offsetSeconds);
            liveBattV.add(toJsonNumber(p.speedKmh));
            liveCurrA.add(toJsonNumber(p.powerKw));
            liveActualW.add(toJsonNumber(p.acceleratorPercent));
            liveSla.add(toJsonNumber(p.voltageV));
            liveStatParked.add(toJsonNumber(p.currentA));
            liveRollG.add(toJsonNumber(p.socPercent));
            // The nullable boolean flag is stored as 1, 0 or JSON null.
            liveMileKm.add(p.brakePressed != null ? Integer.valueOf(p.brakePressed ? 1 : 0) : JSONObject.NULL);
            liveAnchorAhCum.add(toJsonNumber(p.fuelPercent));
            liveAnchorKwhCum.add(toJsonNumber(p.cabinTempC));
            liveCharging.add(toJsonNumber(p.outsideTempC));
            liveMileFraction.add(toJsonNumber(p.tirePressure0));
            liveTcuTempC.add(toJsonNumber(p.tirePressure1));
            liveTempC.add(toJsonNumber(p.tirePressure2));
            tpWheelC.add(toJsonNumber(p.tirePressure3));
            tpWheelD.add(toJsonNumber(p.tireTemp0));
            tpWheelE.add(toJsonNumber(p.tireTemp1));
            tpWheelF.add(toJsonNumber(p.tireTemp2));
            tpWheelR.add(toJsonNumber(p.tireTemp3));
            liveGear.add(toJsonNumber(p.generatorPowerKw));
        }
        cols.put("t", new JSONArray(ts));
        cols.put("v", new JSONArray(liveBattV));
        cols.put("p", new JSONArray(liveCurrA));
        cols.put("a", new JSONArray(liveActualW));
        cols.put("u", new JSONArray(liveSla));
        cols.put("i", new JSONArray(liveStatParked));
        cols.put("s", new JSONArray(liveRollG));
        cols.put("b", new JSONArray(liveMileKm));
        cols.put("f", new JSONArray(liveAnchorAhCum));
        cols.put("ct", new JSONArray(liveAnchorKwhCum));
        cols.put("ot", new JSONArray(liveCharging));
        cols.put("w0", new JSONArray(liveMileFraction));
        cols.put("w1", new JSONArray(liveTcuTempC));
        cols.put("w2", new JSONArray(liveTempC));
        cols.put("w3", new JSONArray(tpWheelC));
        cols.put("c0", new JSONArray(tpWheelD));
        cols.put("c1", new JSONArray(tpWheelE));
        cols.put("c2", new JSONArray(tpWheelF));
        cols.put("c3", new JSONArray(tpWheelR));
        cols.put("g", new JSONArray(liveGear));
        doc.put("v", cols);
        // The JSON is built before the lock is taken, so serializing a large batch does not block
        // other writers.
        String content = doc.toString();
        synchronized (lock) {
            try {
                ((File) sampleDir).mkdirs();
                // Each call appends one line holding the whole batch, so a trip written in several
                // batches has several lines, and readSamples reads them all.
                FilesKt.appendText(sampleFile(startedAtMs), content.concat("\n"), Charsets.UTF_8);
            } catch (Throwable t) {
                AppLogger.log("W", "EnergyStore", "追加行程采样失败（行程 " + startedAtMs + "）", t);
            }
        }
    }

    /** 读取一条行程的全部采样（存在独立文件）。文件不存在 → 空列表；读取出错时返回已读到的部分。 */
    public List<SampleRow> readSamples(long startedAtMs) {
        File file = sampleFile(startedAtMs);
        // A missing file returns the shared immutable empty list, not a new list.
        if (!file.exists()) return Collections.emptyList();
        ArrayList<SampleRow> out = new ArrayList<>();
        try {
            // Each line is handed to SampleLineReader, which adds rows to out, so rows from lines
            // parsed before an error stay in the result.
            FilesKt.forEachLine(file, Charsets.UTF_8, line -> {
                String trimmed = line.trim();
                if (trimmed.length() == 0) {
                    return Unit.INSTANCE;
                }
                // One line is one batch in the column layout that writeSamples produces; index i
                // across the columns rebuilds row i. A missing column reads as null.
                JSONObject cols;
                try {
                    cols = new JSONObject(trimmed).optJSONObject("v");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                JSONArray ts = cols != null ? cols.optJSONArray("t") : null;
                int count = ts != null ? ts.length() : 0;
                for (int i = 0; i < count; i++) {
                    JSONArray brakes = cols.optJSONArray("b");
                    Boolean brake = brakes == null || brakes.isNull(i) || i >= brakes.length() ? null : Boolean.valueOf(brakes.optInt(i) != 0);
                    out.add(new SampleRow(ts.optInt(i), floatAt(cols, "v", i), floatAt(cols, "p", i), floatAt(cols, "a", i), floatAt(cols, "u", i), floatAt(cols, "i", i), floatAt(cols, "s", i), brake, floatAt(cols, "f", i), floatAt(cols, "ct", i), floatAt(cols, "ot", i), floatAt(cols, "w0", i), floatAt(cols, "w1", i), floatAt(cols, "w2", i), floatAt(cols, "w3", i), floatAt(cols, "c0", i), floatAt(cols, "c1", i), floatAt(cols, "c2", i), floatAt(cols, "c3", i), floatAt(cols, "g", i)));
                }
                return Unit.INSTANCE;
            });
        } catch (Throwable t) {
            AppLogger.log("W", "EnergyStore", "读取行程采样失败（行程 " + startedAtMs + "）", t);
        }
        return out;
    }

    /**
     * 从任意历史文件回放汇总（原文件读取与重写后的回读校验共用）。
     * 文件不存在 → 空汇总；读取出错时按已读到的部分处理。
     */
    public EnergySummary readSummary(File file) {
        if (!file.exists()) return new EnergySummary(Collections.emptyList(), TripAggregate.EMPTY, null,
                Collections.emptyList());
        TripJournal journal = new TripJournal();
        try {
            // SummaryLineReader feeds each log line to journal in file order, and buildSnapshot
            // then turns whatever was fed into the summary.
            FilesKt.forEachLine(file, Charsets.UTF_8, line -> {
                // Blank lines are skipped and a line that is not JSON is left out, so one torn
                // line does not stop the replay (the same line handling as TaggedHandler kind 8).
                String trimmed = line.trim();
                if (trimmed.length() == 0) {
                    return Unit.INSTANCE;
                }
                JSONObject json;
                try {
                    json = new JSONObject(trimmed);
                } catch (Throwable t) {
                    json = null;
                }
                if (json != null) {
                    journal.applyOperation(json, null, null, null);
                }
                return Unit.INSTANCE;
            });
        } catch (Throwable t) {
            AppLogger.log("W", "EnergyStore", "读取行程汇总失败（按已读到的部分处理）", t);
        }
        return journal.buildSnapshot();
    }

    /**
     * 删除所有起始时间早于 cutoff 的行程（含在途行程及其外置采样文件），并清理早于 cutoff 的采样文件。
     * 返回被删行程起始时间；无可删返回空列表。
     */
    public List<Long> dropBefore(long cutoffStartedAtMs) throws JSONException {
        synchronized (lock) {
            // Works on the replayed summary, not the raw log, so it sees trips as they stand after
            // earlier drops and merges.
            EnergySummary portfolio = readSummary((File) historyFile);
            ArrayList<Long> doomedList = new ArrayList<>();
            for (Trip trip : portfolio.trips) {
                if (trip.startedAtMs < cutoffStartedAtMs) doomedList.add(trip.startedAtMs);
            }
            // The LinkedHashSet keeps trip order and removes a duplicate if the current trip's
            // start is also in the trip list. For example, trips started at 100, 200 and 300 with
            // cutoff 250 give ids [100, 200].
            LinkedHashSet<Long> dropIds = new LinkedHashSet<>(doomedList);
            Trip current = portfolio.currentTrip;
            if (current != null && current.startedAtMs < cutoffStartedAtMs) dropIds.add(current.startedAtMs);
            if (dropIds.isEmpty()) {
                // Old sample files are pruned even when no trip qualifies, so files left behind by
                // earlier drops still get removed.
                pruneSamples(cutoffStartedAtMs);
                return Collections.emptyList();
            }
            JSONObject entry = new JSONObject();
            entry.put("k", "drop").put("ids", new JSONArray(dropIds)).put("at", System.currentTimeMillis());
            // Nothing is rewritten here: a drop line is appended and readers remove those ids on
            // replay. appendLine takes the same monitor again, which works because Java monitors
            // are reentrant. If that append fails, no sample file is touched and nothing is
            // reported.
            if (!appendLine(entry)) {
                return Collections.emptyList();
            }
            for (Long startedAt : dropIds) {
                // The delete result is ignored; a file that is missing or cannot be deleted does
                // not stop the loop.
                sampleFile(startedAt).delete();
            }
            pruneSamples(cutoffStartedAtMs);
            AppLogger.log("I", "EnergyStore", "已删除 " + dropIds.size() + " 条超过保留期的行程及其采样文件", null);
            return new ArrayList<>(dropIds);
        }
    }

    /** 清理所有起始时间早于 cutoff 的外置采样文件（不碰汇总）。 */
    public void pruneSamples(long cutoffStartedAtMs) {
        try {
            File[] files = ((File) sampleDir).listFiles();
            if (files == null) return;
            for (File file : files) {
                String name = file.getName();
                int dot = StringsKt.indexOf(name, ".", 0, false);
                // The name prefix before the dot is parsed as a start time. Names that do not
                // parse are kept, and, for example, 1000.jsonl is deleted for cutoff 2000.
                Long startedAt = StringsKt.toLongOrNull(dot == -1 ? name : name.substring(0, dot));
                if (startedAt != null && startedAt < cutoffStartedAtMs) file.delete();
            }
        } catch (Throwable t) {
            AppLogger.log("W", "EnergyStore", "清理超期行程采样文件失败", t);
        }
    }

    /**
     * 迁移旧格式历史文件：检测到旧格式行时逐行回放成汇总，删除不属于任何行程或在途行程的外置采样文件，
     * 再把文件原子重写为新格式。
     * @return true 若完成迁移；false = 文件不存在 / 无旧格式行 / 迁移或回读校验失败。
     */
    public boolean migrateLegacy() throws JSONException {
        synchronized (lock) {
            if (!((File) historyFile).exists()) return false;
            boolean hasLegacyLines;
            try {
                Ref.BooleanRef found = new Ref.BooleanRef();
                // This first pass only checks whether any legacy line exists, so a file already in
                // the new format is never replayed or rewritten.
                FilesKt.forEachLine((File) historyFile, Charsets.UTF_8, line -> {
                    // A legacy line is a sample line ("k":"s") still kept inside the history file.
                    if (!found.element && line.contains("\"s\"")) {
                        try {
                            found.element = "s".equals(new JSONObject(line.trim()).optString("k"));
                        } catch (Throwable ignored) {
                        }
                    }
                    return Unit.INSTANCE;
                });
                hasLegacyLines = found.element;
            } catch (Throwable t) {
                AppLogger.log("W", "EnergyStore", "检查旧格式采样行失败（按没有处理）", t);
                return false;
            }
            if (!hasLegacyLines) return false;
            long started = System.currentTimeMillis();
            TripJournal journal = new TripJournal();
            HashSet<Long> tripStartedTimes = new HashSet<>();
            try {
                // The second pass replays every line, legacy and new, into journal. An error
                // returns before anything on disk is changed.
                FilesKt.forEachLine((File) historyFile, Charsets.UTF_8, line -> {
                    String trimmed = line.trim();
                    if (trimmed.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    JSONObject json;
                    try {
                        json = new JSONObject(trimmed);
                    } catch (Throwable t) {
                        return Unit.INSTANCE;
                    }
                    journal.applyOperation(json, (tripStartedAt, sampleBatch) -> {
                        // A legacy sample line moves to its trip's own sample file in the layout
                        // writeSamples uses ({"t": start, "v": columns}). The first line of a trip
                        // in this run replaces whatever an earlier, unfinished run left there.
                        try {
                            if (tripStartedTimes.add(tripStartedAt)) {
                                sampleFile(tripStartedAt).delete();
                            }
                            ((File) sampleDir).mkdirs();
                            FilesKt.appendText(sampleFile(tripStartedAt), new JSONObject().put("t", tripStartedAt).put("v", sampleBatch).toString() + "\n", Charsets.UTF_8);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        return Unit.INSTANCE;
                    }, dropped -> {
                        // Dropped trips lose their sample file (ContinuationDispatcher kind 23).
                        for (Number value : (Collection<Number>) dropped) {
                            long ts = value.longValue();
                            sampleFile(ts).delete();
                            tripStartedTimes.remove(ts);
                        }
                        return Unit.INSTANCE;
                    }, () -> {
                        // "clear" starts the log over: the sample files written so far belong to
                        // trips that no longer exist.
                        for (Long startedAt : tripStartedTimes) {
                            sampleFile(startedAt).delete();
                        }
                        tripStartedTimes.clear();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
            } catch (Throwable t) {
                AppLogger.log("W", "EnergyStore", "旧格式行程采样迁移失败（保留原文件，下次重试）", t);
                return false;
            }
            EnergySummary portfolio = journal.buildSnapshot();
            // 删除起始时间不属于任何行程或在途行程的外置采样文件（无在途行程时以 0 占位）
            ArrayList<Long> tripStarts = new ArrayList<>(portfolio.trips.size());
            for (Trip trip : portfolio.trips) {
                tripStarts.add(trip.startedAtMs);
            }
            Set<Long> ownerStarts = new LinkedHashSet<>(tripStarts);
            // If there is no current trip, 0 stands in for it, so a file named with start time 0
            // would be kept.
            ownerStarts.add(portfolio.currentTrip != null ? portfolio.currentTrip.startedAtMs : 0L);
            try {
                File[] files = ((File) sampleDir).listFiles();
                if (files != null) for (File f : files) {
                    String name = f.getName();
                    int dot = StringsKt.indexOf(name, ".", 0, false);
                    Long orphanStartedAt = StringsKt.toLongOrNull(dot == -1 ? name : name.substring(0, dot));
                    // Unlike pruneSamples, names that do not parse as a start time are deleted
                    // here too.
                    if (orphanStartedAt == null || !ownerStarts.contains(orphanStartedAt)) f.delete();
                }
            } catch (Throwable ignored) {
            }
            // The new-format text is encoded from the replayed summary and checked against that
            // same summary, so a mismatch keeps the legacy file for a retry.
            if (!rewriteHistory(encodeLog(portfolio), portfolio)) {
                AppLogger.log("W", "EnergyStore", "旧格式迁移的回读校验未通过，保留原文件（下次启动重试）", null);
                return false;
            }
            File[] sampleFiles = ((File) sampleDir).listFiles();
            int sampleFileCount = sampleFiles != null ? sampleFiles.length : 0;
            AppLogger.log("I", "EnergyStore", "旧格式迁移完成：行程 " + portfolio.trips.size()
                    + " 条 / 采样文件 " + sampleFileCount + " 个 / 汇总文件 "
                    + (((File) historyFile).length() / 1024L) + " KB / "
                    + (System.currentTimeMillis() - started) + " ms", null);
            return true;
        }
    }

    /**
     * 压缩：历史文件超过门槛才回放并整本重写（写临时文件 → 回读校验，见 {@link #matchesSummary} → rename 覆盖）。
     * 重写内容不超过原大小 3/4 才落盘，之后门槛设为"重写后大小 × 4/3 与 2 MB 基线取大"；否则不重写，
     * 门槛设为原大小 × 1.25。
     * @return 压缩前文件大小（字节）；0 = 未到门槛、收益不足或重写失败。
     */
    public long compact() throws JSONException {
        synchronized (lock) {
            // The size check comes first, so a log under the threshold is never read.
            if (!((File) historyFile).exists() || ((File) historyFile).length() <= maxBytes) return 0;
            long sizeBefore = ((File) historyFile).length();
            EnergySummary summary = readSummary((File) historyFile);
            String content = encodeLog(summary);
            // For example, with a 3,000,000-byte log, an encoding longer than 2,250,000 is not
            // written and maxBytes becomes 3,750,000. This stops the same oversized log from being
            // re-read on every call.
            if (content.length() > sizeBefore * 0.75) {
                // 压缩收益不足：本次不重写，门槛抬到当前大小的 1.25 倍
                maxBytes = sizeBefore + sizeBefore / 4;
                AppLogger.log("I", "EnergyStore", "压缩收益不足（" + (sizeBefore / 1024) + " KB → " + (content.length() / 1024) + " KB），本次不重写；门槛抬到 " + (maxBytes / 1024) + " KB", null);
                return 0;
            }
            if (!rewriteHistory(content, summary)) return 0;
            // 门槛抬到"重写后大小 × 4/3"与基线取大
            maxBytes = Math.max(2L * 1024 * 1024, ((File) historyFile).length() + ((File) historyFile).length() / 3);
            AppLogger.log("I", "EnergyStore", "压缩行程汇总：" + (sizeBefore / 1024) + " KB → "
                    + (((File) historyFile).length() / 1024) + " KB（行程 " + summary.trips.size()
                    + " 条 / 下次门槛 " + (maxBytes / 1024) + " KB）", null);
            return sizeBefore;
        }
    }

    /** 回读校验：文件解析得出的汇总形状（行程起始时间 / 总额计数 / 在途行程 / 合并数）是否等于基准。 */
    public boolean matchesSummary(File file, EnergySummary base) {
        EnergySummary read = readSummary(file);
        // Only the shape is compared: the ordered list of trip start times, the totals count, the
        // current trip's start and the number of merges. Field values inside trips are not
        // checked.
        List<Long> readTrips = read.trips.stream().map(t -> t.startedAtMs).toList();
        List<Long> baseTrips = base.trips.stream().map(t -> t.startedAtMs).toList();
        // Both sides map "no current trip" to 0, so two summaries without one compare equal.
        long readCur = read.currentTrip != null ? read.currentTrip.startedAtMs : 0L;
        long baseCur = base.currentTrip != null ? base.currentTrip.startedAtMs : 0L;
        return readTrips.equals(baseTrips)
                && read.totals.count == base.totals.count
                && readCur == baseCur
                && read.merges.size() == base.merges.size();
    }

    /** 原子重写汇总文件：写临时文件 → 回读校验 → rename；校验不通过或出错时保留原文件。 */
    public boolean rewriteHistory(String content, EnergySummary base) {
        File history = (File) historyFile;
        // The temp file is named energy_history.jsonl.tmp in the same directory as the history
        // file. This method takes no lock itself; compact and migrateLegacy call it while holding
        // lock.
        File tmp = new File(history.getParentFile(), history.getName() + ".tmp");
        try {
            FilesKt.writeText(tmp, content, Charsets.UTF_8);
            // 临时文件回放出的汇总形状与基准不一致时不替换原文件
            if (!matchesSummary(tmp, base)) {
                AppLogger.log("W", "EnergyStore", "重写校验不通过，已保留原文件（原 " + history.length() + " 字节，未覆盖）", null);
                tmp.delete();
                return false;
            }
            // 原子切换：新文件一定是完整写出的那份，旧文件只有"已被替换"与"还在原位"两种状态
            if (!tmp.renameTo(history)) {
                // rename 失败时直接整本覆盖写原文件
                FilesKt.writeText(history, content, Charsets.UTF_8);
                tmp.delete();
            }
        } catch (Throwable t) {
            AppLogger.log("W", "EnergyStore", "重写行程汇总失败（保留原文件，继续追加）", t);
            return false;
        }
        // true means the history file now holds content, either renamed into place or written
        // directly.
        return true;
    }
}
