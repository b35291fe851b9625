/*
 * Samples system load from procfs and sysfs text. snapshot reads /proc/stat, /proc/loadavg and
 * /proc/meminfo, per-process /proc entries through readProcesses, per-core frequencies and thermal
 * zones, and returns one SystemStats. CPU percentages are deltas against the previous call, so the
 * instance keeps the last CpuTimes, the last total and a pid-to-jiffies map. snapshot is
 * synchronized and replaces all three only after readProcesses has used the old values.
 */
package unnamed;

import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SystemStatsReader {
    /**
     * Never below 1, so it can safely scale percentages and bound per-core loops.
     */
    public final int cpuCount;
    /**
     * Previous-call baselines; all three are written together at the end of snapshot.
     */
    public long lastTotal;
    public CpuTimes lastCpuTimes = CpuTimes.ZERO;
    public Map lastJiffies = MapsKt.emptyMap();

    public SystemStatsReader() {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        this.cpuCount = availableProcessors < 1 ? 1 : availableProcessors;
    }

    /**
     * Reads every entry under /sys/class/thermal accepted by FileKindFilter kind 12 and returns
     * named temperature readings sorted by TimeComparator kind 10. A listing failure or a null
     * listing yields ov0.e, and zones without a usable temperature are dropped.
     */
    public static List readThermalZones() {
        File[] listFiles;
        Float temperature;
        String trim;
        File file = new File("/sys/class/thermal");
        try {
            listFiles = file.listFiles(new FileKindFilter((byte) 12));
        } catch (Throwable unused) {
            listFiles = null;
        }
        if (listFiles == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (File file2 : listFiles) {
            String path = new File(file2, "temp").getPath();
            path.getClass();
            long readLongFile = Stat.readLongFile(path);
            // Example: 45000 becomes 45.0 and 42 stays 42.0. Zero or negative values are dropped,
            // and 200000 becomes 200.0, which fails the 1 to 150 range and is dropped.
            if (readLongFile > 0) {
                // values above 1000 are reported in millidegrees
                float celsius = readLongFile;
                if (readLongFile > 1000) {
                    celsius /= 1000.0f;
                }
                if (1.0f <= celsius && celsius <= 150.0f) {
                    temperature = celsius;
                } else {
                    temperature = null;
                }
            } else {
                temperature = null;
            }
            ThermalReading reading;
            if (temperature != null) {
                float floatValue2 = temperature.floatValue();
                String path2 = new File(file2, "type").getPath();
                path2.getClass();
                String readText = Stat.readText(path2);
                if (readText != null) {
                    Iterator lineIterator = StringsKt.lineSequence(readText).iterator();
                    String str2 = null;
                    if (lineIterator.hasNext()) {
                        str2 = (String) lineIterator.next();
                    }
                    if (str2 != null) {
                        trim = StringsKt.trim((CharSequence) str2).toString();
                    } else {
                        trim = null;
                    }
                } else {
                    trim = null;
                }
                // The zone's name comes from the first line of its type file, trimmed; a missing
                // file, missing line or blank text falls back to the directory name.
                if (trim != null) {
                    if (StringsKt.isBlank(trim)) {
                        trim = null;
                    }
                    if (trim == null) {
                        trim = file2.getName();
                    }
                } else {
                    trim = file2.getName();
                }
                trim.getClass();
                reading = new ThermalReading(trim, floatValue2);
            } else {
                reading = null;
            }
            if (reading != null) {
                arrayList.add(reading);
            }
        }
        return CollectionsKt.sortedWith(arrayList, new TimeComparator((byte) 10));
    }

    /**
     * Lists numeric /proc entries, parses each stat file into a ProcessRecord, and computes a CPU
     * share per process against the stored baselines. It returns the loads, a fresh pid-to-jiffies
     * map for the next call, and whether any process other than this one was readable. It reads
     * the stored baselines but never writes them.
     */
    public final Triple readProcesses(CpuTimes cpuTimes) {
        File[] listFiles;
        try {
            listFiles = new File("/proc").listFiles();
        } catch (Throwable unused) {
            listFiles = null;
        }
        // An unreadable /proc yields empty loads, an empty map and false.
        if (listFiles == null) {
            Map emptyMap = MapsKt.emptyMap();
            Boolean bool = Boolean.FALSE;
            List emptyList = CollectionsKt.emptyList();
            return new Triple(emptyList, emptyMap, bool);
        }
        ArrayList arrayList = new ArrayList(64);
        int length = listFiles.length;
        int i2 = 0;
        int i = 0;
        int i3 = 0;
        while (true) {
            long statmRss = 0L;
            if (i2 >= length) {
                break;
            }
            File file2 = listFiles[i2];
            // at most 400 process entries are read
            if (i >= 400) {
                break;
            }
            String name = file2.getName();
            name.getClass();
            Integer parseIntOrNull = StringsKt.toIntOrNull(name, 10);
            if (parseIntOrNull != null) {
                int intValue = parseIntOrNull.intValue();
                i++;
                String readText = Stat.readText("/proc/" + intValue + "/stat");
                if (readText != null) {
                    ProcStat parseProcStat = Stat.parseStat(readText);
                    if (parseProcStat != null) {
                        // Only other processes count, so the returned flag stays false when the
                        // app can see just its own pid.
                        if (intValue != android.os.Process.myPid()) {
                            i3++;
                        }
                        long j = parseProcStat.rssKb;
                        // A stat RSS of zero or less falls back to the second field of statm; if
                        // that is missing or unparsable, RSS becomes 0.
                        if (j <= 0) {
                            String readText2 = Stat.readText("/proc/" + intValue + "/statm");
                            if (readText2 != null) {
                                CharSequence trim = StringsKt.trim((CharSequence) readText2).toString();
                                Pattern compile = Pattern.compile("\\s+");
                                compile.getClass();
                                trim.getClass();
                                StringsKt.requireNonNegativeLimit(0);
                                Matcher matcher = compile.matcher(trim);
                                List lines;
                                if (!matcher.find()) {
                                    lines = CollectionsKt.listOf(trim.toString());
                                } else {
                                    ArrayList arrayList2 = new ArrayList(10);
                                    int i4 = 0;
                                    do {
                                        arrayList2.add(trim.subSequence(i4, matcher.start()).toString());
                                        i4 = matcher.end();
                                    } while (matcher.find());
                                    arrayList2.add(trim.subSequence(i4, trim.length()).toString());
                                    lines = arrayList2;
                                }
                                // Example: statm text "5000 250 100" gives field 1 as 250, and 4 ×
                                // 250 is 1000 kB.
                                String str = (String) CollectionsKt.getOrNull(lines, 1);
                                if (str != null) {
                                    Long parseLongOrNull = StringsKt.toLongOrNull(str);
                                    if (parseLongOrNull != null) {
                                        // resident pages of 4 KiB
                                        statmRss = 4L * parseLongOrNull.longValue();
                                    }
                                }
                            }
                            j = statmRss;
                        }
                        arrayList.add(new ProcStat(parseProcStat.pid, parseProcStat.name, parseProcStat.jiffies, j, parseProcStat.threads));
                    }
                }
            }
            i2++;
        }
        // A baseline exists only when the previous call left both a non-empty map and a positive
        // total.
        boolean hasBaseline = !lastJiffies.isEmpty() && lastTotal > 0;
        long j2 = cpuTimes.total;
        long j3 = j2 - lastTotal;
        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
        ArrayList arrayList3 = new ArrayList(collectionSizeOrDefault);
        for (Object obj : arrayList) {
            ProcStat processRecord = (ProcStat) obj;
            boolean empty = lastJiffies.isEmpty();
            int cpuCount = this.cpuCount;
            float f;
            // Delta case example: a system delta j3 of 400 jiffies, a process delta of 100 and 4
            // CPUs give 100 / 400 × 4 × 100 = 100%, clamped to 0 to 400. A pid absent from the
            // previous map scores 0, and a negative delta counts as 0.
            if (!empty && j3 > 0) {
                Long l = (Long) lastJiffies.get(Integer.valueOf(processRecord.pid));
                if (l == null) {
                    f = 0.0f;
                } else {
                    long longValue = processRecord.jiffies - l.longValue();
                    if (longValue < 0) {
                        longValue = 0;
                    }
                    float f2 = cpuCount;
                    f = DashcamUtilsHelper.coerce((float) longValue / j3 * f2 * 100.0f, 0.0f, f2 * 100.0f);
                }
            } else if (j2 > 0 && (!hasBaseline || lastJiffies.get(Integer.valueOf(processRecord.pid)) != null)) {
                float share = (float) processRecord.jiffies / j2;
                float f3 = cpuCount;
                f = DashcamUtilsHelper.coerce(share * f3 * 100.0f, 0.0f, f3 * 100.0f);
            } else {
                f = 0.0f;
            }
            arrayList3.add(new ProcessLoad(processRecord.pid, processRecord.name, f, processRecord.rssKb, processRecord.threads));
        }
        // Holds at least 16 entries; it becomes lastJiffies after snapshot returns.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Object obj : arrayList) {
            linkedHashMap.put(Integer.valueOf(((ProcStat) obj).pid), Long.valueOf(((ProcStat) obj).jiffies));
        }
        return new Triple(arrayList3, linkedHashMap, Boolean.valueOf(i3 > 0));
    }

    /**
     * Synchronized because it reads and replaces lastCpuTimes, lastTotal and lastJiffies;
     * concurrent calls would otherwise compute deltas against a half-updated baseline.
     */
    public final synchronized SystemStats snapshot() {
        String str = Stat.readText("/proc/stat");
        CpuTimes parseCpuTimes = Stat.parseCpuTimes(str == null ? "" : str);
        CpuTimes cpuTimes = this.lastCpuTimes;
        long j2 = cpuTimes.total;
        float cpuPercent;
        // Example: a previous total of 1000 with idle 600, then 1200 with idle 650, gives (200 −
        // 50) / 200 × 100 = 75%. The result is 0 when there is no positive previous total or the
        // total did not grow.
        if (j2 > 0) {
            long j3 = parseCpuTimes.total;
            if (j3 > j2) {
                float f2 = j3 - j2;
                float f3 = parseCpuTimes.idle - cpuTimes.idle;
                if (!(f2 <= 0.0f)) {
                    cpuPercent = RangesKt.coerceIn((f2 - f3) / f2 * 100.0f, 0.0f, 100.0f);
                } else {
                    cpuPercent = 0.0f;
                }
            } else {
                cpuPercent = 0.0f;
            }
        } else {
            cpuPercent = 0.0f;
        }
        String str2 = Stat.readText("/proc/loadavg");
        // The text is split on whitespace, and the first three fields become the load averages;
        // missing or unparsable fields become 0.
        CharSequence trim = StringsKt.trim((CharSequence) (str2 == null ? "" : str2)).toString();
        Pattern compile = Pattern.compile("\\s+");
        compile.getClass();
        trim.getClass();
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(trim);
        List list2;
        if (!matcher.find()) {
            list2 = CollectionsKt.listOf(trim.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i3 = 0;
            do {
                arrayList.add(trim.subSequence(i3, matcher.start()).toString());
                i3 = matcher.end();
            } while (matcher.find());
            arrayList.add(trim.subSequence(i3, trim.length()).toString());
            list2 = arrayList;
        }
        float[] fArr = new float[3];
        for (int i2 = 0; i2 < 3; i2++) {
            String str4 = (String) CollectionsKt.getOrNull(list2, i2);
            Float parseFloatOrNull = str4 != null ? StringsKt.toFloatOrNull(str4) : null;
            fArr[i2] = parseFloatOrNull != null ? parseFloatOrNull.floatValue() : 0.0f;
        }
        String str5 = Stat.readText("/proc/meminfo");
        MemInfo memInfo = Stat.parseMemInfo(str5 == null ? "" : str5);
        Triple procs = readProcesses(parseCpuTimes);
        Iterable loads = (List) procs.getFirst();
        Map jiffies = (Map) procs.getSecond();
        boolean hasOthers = (Boolean) procs.getThird();
        // readProcesses has already run with the old baselines; updating them here makes the next
        // call measure from this sample.
        this.lastCpuTimes = parseCpuTimes;
        this.lastTotal = parseCpuTimes.total;
        this.lastJiffies = jiffies;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : loads) {
            // Only processes above 0.01% are kept; they are ordered by TimeComparator kind 11
            // and cut to the first five.
            if (((ProcessLoad) obj).cpuPercent > 0.01f) {
                arrayList2.add(obj);
            }
        }
        List list = CollectionsKt.take(CollectionsKt.sortedWith(arrayList2, new TimeComparator((byte) 11)), 5);
        SystemStats systemStats = SystemStats.EMPTY;
        long currentTimeMillis = System.currentTimeMillis();
        int i4 = this.cpuCount;
        float f5 = fArr[0];
        float f6 = fArr[1];
        float f7 = fArr[2];
        long j5 = 0;
        int i5 = 0;
        // Averages the per-core current frequency over cores that report a positive value, then
        // divides by 1000. Example: 1800000 and 2200000 average 2000000, which gives 2000. No
        // reporting core gives 0.
        for (int i6 = 0; i6 < i4; i6++) {
            long readLongFile = Stat.readLongFile("/sys/devices/system/cpu/cpu" + i6 + "/cpufreq/scaling_cur_freq");
            if (readLongFile > 0) {
                j5 += readLongFile;
                i5++;
            }
        }
        int i;
        if (i5 == 0) {
            i = 0;
        } else {
            i = (int) ((j5 / i5) / 1000);
        }
        // Only cpu0's maximum is read, with the same division by 1000.
        int readLongFile2 = (int) (Stat.readLongFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq") / 1000);
        long j = memInfo.memTotal;
        long j6 = memInfo.memAvailable;
        long j7 = memInfo.swapTotal;
        long j8 = memInfo.swapFree;
        List readThermalZones = readThermalZones();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return new SystemStats(currentTimeMillis, cpuPercent, i4, f5, f6, f7, i, readLongFile2, j, j6, j7, j8, readThermalZones, list, hasOthers, elapsedRealtime);
    }

    private static final class DashcamUtilsHelper {
        /**
         * Clamps value into min to max through v22.o.
         */
        static float coerce(float value, float min, float max) {
            return RangesKt.coerceIn(value, min, max);
        }
    }
}
