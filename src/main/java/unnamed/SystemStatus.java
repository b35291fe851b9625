/*
 * Gathers a snapshot of device health for a status screen: CPU and memory samples from a
 * SystemStatsReader, data-partition and removable-storage sizes via StatFs, and a per-app list
 * that merges installed packages with processes parsed from a shell top run. collectStatus runs
 * the steps in order. buildStatus fills metrics and storage. quickStatus rebuilds the app list
 * from the last saved top result. refreshProcesses then runs top again and replaces the list when
 * it succeeds. Static volatile fields hold the last top result, the installed-app cache and
 * per-package label metadata, and every caller shares them. An AtomicBoolean allows only one top
 * run at a time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/** 系统状态的数据采集。每次采集都返回一份新的 [SystemStatusUiState]。*/
public abstract class SystemStatus {
    /**
     * Last non-empty result of parseTopOutput. refreshProcesses writes it and quickStatus reads
     * it, so a failed or empty top run leaves the previous processes in place.
     */
    public static volatile List topProcesses = CollectionsKt.emptyList();
    /**
     * Set while a top run is in progress. refreshProcesses claims it with compareAndSet and clears
     * it in a finally block, so a concurrent caller gets null instead of starting a second shell
     * command.
     */
    public static final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Summary text from the previous buildStatus. A storage log line is written only when the new
     * summary differs, so a poll that finds the same volumes writes nothing.
     */
    public static volatile String storageSummary;

    /* 已安装应用列表缓存（30 秒内复用） */
    public static volatile List cachedApps = CollectionsKt.emptyList();
    /**
     * SystemClock.elapsedRealtime of the last non-empty installed-app fetch; together with
     * cachedApps it decides the 30-second reuse window.
     */
    public static volatile long lastRefreshTime = 0L;

    /**
     * Maps a package name to its AppMeta (label and system flag). Each buildAppUsageList call
     * drops entries for packages no longer installed, so the map follows the current app list.
     */
    public static final ConcurrentHashMap appLabelCache = new ConcurrentHashMap<Object, Object>();
    /**
     * Maps a package name to the state attached to each AppUsage. buildAppUsageList only reads it,
     * and a package with no entry gets a null state.
     */
    public static final ConcurrentHashMap appStateCache = new ConcurrentHashMap<Object, Object>();
    public static final Set pendingRefresh = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());

    /**
     * Builds one AppUsage per installed package, including apps with no running process. Processes
     * are grouped by package, and the installed list comes from the cache or from PackageManager.
     * Each app then gets its label, lowest pid, highest CPU share and summed memory, and the
     * result is sorted with the chained comparator.
     */
    public static List buildAppUsageList(Context context, List processes, boolean refreshApps) {
        List list = processes;
        List emptyList = CollectionsKt.emptyList();
        String packageName2 = context.getPackageName();
        // 按进程名 ':' 之前的包名分组
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : list) {
            // For example, processes named com.example.app and com.example.app:remote both land
            // under the key com.example.app.
            String key = StringsKt.substringBefore(((TopProcess) next).name, ':', ((TopProcess) next).name);
            Object obj2 = linkedHashMap.get(key);
            if (obj2 == null) {
                ArrayList arrayList3 = new ArrayList();
                linkedHashMap.put(key, arrayList3);
                obj2 = arrayList3;
            }
            ((List) obj2).add(next);
        }
        // elapsedRealtime does not jump when the wall clock is changed, so the 30-second cache
        // window stays accurate.
        long currentTime = SystemClock.elapsedRealtime();
        List list2 = cachedApps;
        // Refetch when forced, when nothing is cached yet, or when the cache is at least 30 000 ms
        // old. For example, a fetch at 10 000 and a call at 40 000 give a difference of 30 000, so
        // it refetches.
        if (refreshApps || list2.isEmpty() || currentTime - lastRefreshTime >= 30000) {
            Object obj3;
            // A throwing PackageManager call is caught and handled like an empty result.
            try {
                obj3 = context.getPackageManager().getInstalledApplications(0);
            } catch (Throwable th) {
                obj3 = ResultKt.createFailure(th);
            }
            Object difference = (List) (obj3 instanceof kotlin.Result.Failure ? null : obj3);
            if (difference == null) {
                difference = emptyList;
            }
            // An empty or failed fetch keeps the old cache and timestamp, so one bad fetch never
            // blanks the app list.
            if (!((List) difference).isEmpty()) {
                cachedApps = (List) difference;
                lastRefreshTime = currentTime;
                list2 = (List) difference;
            }
        }

        HashSet hashSet = new HashSet<String>();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            hashSet.add(((ApplicationInfo) it2.next()).packageName);
        }
        ((AbstractMap) appLabelCache).keySet().retainAll(hashSet);
        ArrayList mutableList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (ApplicationInfo applicationInfo : (List<ApplicationInfo>) list2) {
            String packageName = applicationInfo.packageName;
            boolean disabled = !applicationInfo.enabled;
            AppMeta cached = (AppMeta) appLabelCache.get(packageName);
            // A cached entry keeps its label and system flag but takes the current enabled state,
            // because an app can be disabled while staying installed.
            if (cached != null) {
                cached = new AppMeta(cached.label, cached.isSystem, disabled);
            } else {
                Object obj4;
                try {
                    // If the label lookup throws or returns a blank string, the package name is
                    // used as the label instead.
                    obj4 = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                } catch (Throwable th2) {
                    obj4 = ResultKt.createFailure(th2);
                }
                String str3 = (String) (obj4 instanceof kotlin.Result.Failure ? null : obj4);
                String label;
                if (str3 != null) {
                    String str4 = StringsKt.isBlank(str3) ? null : str3;
                    if (str4 == null) {
                        str4 = packageName;
                    }
                    label = str4;
                } else {
                    label = packageName;
                }
                // Bit 1 of flags is ApplicationInfo.FLAG_SYSTEM.
                AppMeta appMeta = new AppMeta(label, (applicationInfo.flags & 1) != 0, disabled);
                appLabelCache.put(packageName, cached = appMeta);
            }
            // An installed app with no running process gets the empty list, which gives pid 0,
            // null CPU and null memory below.
            List list3 = (List) linkedHashMap.get(packageName);
            if (list3 == null) {
                list3 = emptyList;
            }
            String str5 = cached.label;
            Iterator it3 = list3.iterator();

            Object minBy;
            // Picks the process with the lowest pid: 2310, 1875 and 2402 give 1875. Only a
            // strictly smaller pid replaces the pick, so on a tie the earlier process wins.
            if (!it3.hasNext()) {
                minBy = null;
            } else {
                minBy = it3.next();
                if (it3.hasNext()) {
                    int num = ((TopProcess) minBy).pid;
                    do {
                        Object next2 = it3.next();
                        int num2 = ((TopProcess) next2).pid;
                        if (num > num2) {
                            minBy = next2;
                            num = num2;
                        }
                    } while (it3.hasNext());
                }
            }
            TopProcess topProcess = (TopProcess) minBy;
            int num3 = topProcess != null ? topProcess.pid : 0;

            // CPU is the highest share of any single process, not a sum: 3.5 and 12.0 give 12.0.
            Iterator it = list3.iterator();
            Float maxByFloat;
            if (!it.hasNext()) {
                maxByFloat = null;
            } else {
                float f = ((TopProcess) it.next()).cpuPercent;
                while (it.hasNext()) {
                    f = Math.max(f, ((TopProcess) it.next()).cpuPercent);
                }
                maxByFloat = f;
            }
            Float valueOf = maxByFloat;
            // top 里没有本应用时，用 /proc 自行估算本进程的 CPU 占用
            if (valueOf == null && packageName.equals(packageName2)) {
                String text = Stat.readText("/proc/self/stat");
                if (text != null) {
                    ProcStat parseStat = Stat.parseStat(text);
                    if (parseStat != null) {
                        String text2 = Stat.readText("/proc/stat");
                        if (text2 == null) {
                            text2 = "";
                        }
                        long j = Stat.parseCpuTimes(text2).total;
                        // A non-positive total leaves CPU null, so there is never a division by
                        // zero.
                        if (j > 0) {
                            int i2 = Runtime.getRuntime().availableProcessors();
                            // The core count is at least 1, so the upper clamp bound stays
                            // positive.
                            if (i2 < 1) {
                                i2 = 1;
                            }
                            float cores = i2;
                            // Process jiffies over total CPU jiffies, scaled to per-core percent.
                            // For example, 500 of 100 000 on 8 cores gives 0.005 × 8 × 100 = 4.0,
                            // clamped to the range 0 to 800.
                            float coerceInFloat = ((float) parseStat.jiffies / j) * cores * 100.0f;
                            valueOf = RangesKt.coerceIn(coerceInFloat, 0.0f, cores * 100.0f);
                        }
                    }
                }
            }
            Float valueOf2;
            Iterable iterable;
            if (!list3.isEmpty()) {
                iterable = list3;
            } else {
                iterable = null;
            }
            if (iterable != null) {
                long j2 = 0;
                Iterator it5 = iterable.iterator();
                while (it5.hasNext()) {
                    j2 += ((TopProcess) it5.next()).rssKb;
                }
                // Memory is the RSS of the package's processes summed and converted from KB to MB:
                // 204 800 KB plus 102 400 KB gives 300.0.
                valueOf2 = (float) j2 / 1024.0f;
            } else {
                valueOf2 = null;
            }
            // hasProcesses separates running apps from installed-only ones, and the package-name
            // comparison marks this app's own row.
            boolean hasProcesses = !list3.isEmpty();
            ImageBitmap appState = (ImageBitmap) appStateCache.get(packageName);
            AppEntry appUsage = new AppEntry(packageName,
                    str5,
                    num3,
                    valueOf,
                    valueOf2,
                    hasProcesses,
                    cached.frozen,
                    cached.isSystem,
                    packageName.equals(packageName2), appState);
            mutableList.add(appUsage);
        }
        return CollectionsKt.sortedWith(mutableList, Comparator.comparing((AppEntry app) -> !app.running).thenComparing((AppEntry app) -> app.cpuPercent != null ? app.cpuPercent : 0.0f, Comparator.reverseOrder())
                .thenComparing((AppEntry app) -> app.memoryMb != null ? app.memoryMb : 0.0f, Comparator.reverseOrder()).thenComparing((AppEntry app) -> app.label));

    }

    /** 采集完整状态：系统指标、存储与应用列表；连接可用时再刷新 top 进程表。*/
    public static SystemStatusUiState collectStatus(Context context, SystemStatsReader n, AdbManager p) {
        // Order matters. buildStatus fills metrics and storage, and quickStatus adds the app list
        // from the last saved top result, so the state is complete even without a connection. Only
        // then is top run again.
        SystemStatusUiState buildStatus = quickStatus(context, p, buildStatus(context, n, new SystemStatusUiState()), true);
        SystemStatusUiState refreshed = refreshProcesses(context, p, buildStatus, true);
        // A null refresh keeps the quick result. Refresh returns null when there is no connection,
        // when another refresh is running, or when top yields no rows.
        if (refreshed == null) {
            return buildStatus;
        }
        return refreshed;
    }

    /** 只刷 top 进程（经 shell 执行 top）；同一时刻只允许一次 refresh，未连接、正在刷新或无结果时返回 null。*/
    public static SystemStatusUiState refreshProcesses(Context context, AdbManager manager, SystemStatusUiState base, boolean forceRefreshLabels) {
        List topProcesses;
        List appUsageList;
        if (manager == null) {
            return null;
        } else {
            if (!manager.connected) {
                return null;
            } else {
                // Only one caller wins the flag, and the try block starts right after it, so every
                // return path below clears the flag in the finally block.
                if (!refreshing.compareAndSet(false, true)) {
                    return null;
                } else {
                    try {
                        topProcesses = parseTopOutput(manager);
                        // An empty parse returns null without touching the saved topProcesses, so
                        // quickStatus keeps showing the last good list.
                        if (topProcesses.isEmpty()) {
                            return null;
                        } else {
                            SystemStatus.topProcesses = topProcesses;
                            appUsageList = buildAppUsageList(context, topProcesses, forceRefreshLabels);
                            // When the new app list equals the old one, the old list object is
                            // reused, so the new state keeps the same reference for unchanged
                            // contents.
                            SystemStatusUiState systemStatusUiState = SystemStatusUiState.copy(base, System.currentTimeMillis(),
                                    (SystemStats) null,
                                    false, null, null,
                                    (appUsageList.equals(base.apps) ? base.apps : appUsageList),
                                    false, null,
                                    891);
                            return systemStatusUiState;
                        }
                    } finally {
                        refreshing.set(false);
                    }
                }
            }

        }

    }

    /** 用上次的 top 结果重建应用列表，不跑 top。*/
    public static SystemStatusUiState quickStatus(Context context, AdbManager p, SystemStatusUiState currentState, boolean forceRefreshLabels) {
        List buildAppUsageList = buildAppUsageList(context, topProcesses, forceRefreshLabels);
        // The connected flag comes from the manager and is false when the manager is null.
        return SystemStatusUiState.copy(currentState, System.currentTimeMillis(), (SystemStats) null, false, null, null,
                (buildAppUsageList.equals(currentState.apps) ? currentState.apps : buildAppUsageList), p != null && p.connected, null, 633);
    }

    /** 读取 path 所在分区的容量（MB），按“总量:已用”去重后加入 out。*/
    public static final void addStorageEntry(LinkedHashSet seen, ArrayList out, String label, String path) {
        Object obj3;
        try {
            StatFs statFs = new StatFs(path);
            // Byte totals are block count × block size. For example, 7 812 500 blocks of 4096
            // bytes make 32 000 000 000 bytes, which divides down to 30 517 MB.
            long blockCountLong = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            long availableBlocksLong = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
            // A size of zero means the path gave no usable volume, so nothing is added.
            if (blockCountLong <= 0) {
                obj3 = null;
            } else {
                // Used space is clamped at zero in case available space is larger than the total.
                long usedMb = (blockCountLong - availableBlocksLong) / 1048576L;
                obj3 = new PartitionUsage(9, blockCountLong / 1048576L, usedMb < 0L ? 0L : usedMb);
            }
        } catch (Throwable th) {
            // StatFs throws for a path it cannot read. The failure is swallowed, so probing a
            // missing candidate path just adds nothing.
            obj3 = ResultKt.createFailure(th);
        }
        PartitionUsage usage = (PartitionUsage) (obj3 instanceof kotlin.Result.Failure ? null : obj3);
        if (usage == null) {
            return;
        }
        // The key is total and used MB, for example 30517:1200. The same volume reached through
        // several mount paths is listed once, under the first label that arrives.
        if (!seen.add(usage.totalMb + ":" + usage.usedMb)) {
            return;
        }
        out.add(new PartitionUsage(
                usage.totalMb, usage.usedMb,
                StringsKt.isBlank(label) ? "U 盘" : label,
                true));
    }

    /**
     * Takes a system-metrics sample, measures the data partition and collects removable-storage
     * entries. It then returns a copy of base holding them, stamped with the collection time.
     */
    public static SystemStatusUiState buildStatus(Context context, SystemStatsReader systemStats, SystemStatusUiState base) {
        SystemStats systemHealth;
        boolean hasInterval;
        if (systemStats.lastCpuTimes.total > 0) {
            systemHealth = systemStats.snapshot();
            hasInterval = true;
        } else {
            // 首次采样没有基准，隔 250ms 再采一次
            systemStats.snapshot();
            try {
                Thread.sleep(250L);
            } catch (InterruptedException interrupted) {
                // The interrupt is rethrown unchecked through sneakyThrow, so the caller receives
                // the InterruptedException itself rather than a wrapper.
                throw sneakyThrow(interrupted);
            }
            systemHealth = systemStats.snapshot();
            // hasInterval is read again after the paired samples, so it reports whether they
            // produced an interval.
            hasInterval = systemStats.lastCpuTimes.total > 0;
        }

        long collectedAt = System.currentTimeMillis();

        PartitionUsage dataPartitionUsage;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockCountLong = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            long availableBlocksLong = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
            // Used space is clamped at zero before it is converted to MB.
            dataPartitionUsage = new PartitionUsage(8,
                    blockCountLong / 1048576L,
                    ((blockCountLong - availableBlocksLong > 0 ? blockCountLong - availableBlocksLong : 0) / 1048576L));

        } catch (Throwable th2) {
            AppLogger.instance.log("W", "SystemStatus", "读取数据分区占用失败", th2);
            // On failure the data partition reads as 0 MB total and 0 MB used, and the rest of the
            // status is still built.
            dataPartitionUsage = new PartitionUsage(15, 0, 0);
        }
        Object systemService = context.getSystemService("storage");
        // Without a StorageManager the volume lookups below are skipped, but the
        // external-directory probing still runs, using the generic label.
        StorageManager storageManager = systemService instanceof StorageManager ? (StorageManager) systemService : null;
        ArrayList out = new ArrayList();
        LinkedHashSet seen = new LinkedHashSet();
        Object externalFilesDirs;
        try {
            externalFilesDirs = context.getExternalFilesDirs(null);

        } catch (Throwable th3) {
            externalFilesDirs = ResultKt.createFailure(th3);
        }

        // A throwing getExternalFilesDirs becomes an empty array, so the loop below does nothing.
        File[] f = (File[]) (externalFilesDirs instanceof kotlin.Result.Failure ? null : externalFilesDirs);
        if (f == null) {
            f = new File[0];
        }

        // 跳过第一个（内置存储），其余为外置卷
        for (File file : (List<File>) CollectionsKt.drop(ArraysKt.asList(f), 1)) {
            Object storageVolume;
            if (storageManager != null) {
                try {
                    // If getStorageVolume throws, that directory gets the generic label.
                    storageVolume = storageManager.getStorageVolume(file);
                } catch (Throwable th) {
                    storageVolume = ResultKt.createFailure(th);
                }
            } else {
                storageVolume = null;
            }

            if (storageVolume instanceof kotlin.Result.Failure) {
                storageVolume = null;
            }
            StorageVolume storageVolume2 = (StorageVolume) storageVolume;
            // Each secondary app-specific directory is measured directly; StatFs reports the whole
            // filesystem that the directory lives on.
            addStorageEntry(seen, out, (storageVolume2 != null ? getVolumeDescription(storageVolume2) : "U 盘"), file.getAbsolutePath());

        }
        // Android user id is the uid divided by the per-user range of 100 000; for example, uid
        // 1010123 gives user 10. It builds the per-user mount paths below.
        int userId = android.os.Process.myUid() / 100000;

        Object storageVolumes;
        if (storageManager != null) {
            try {
                storageVolumes = storageManager.getStorageVolumes();
            } catch (Throwable th) {
                storageVolumes = ResultKt.createFailure(th);
            }
        } else {
            storageVolumes = null;
        }

        List storageVolumes2 = (List) (storageVolumes instanceof kotlin.Result.Failure ? null : storageVolumes);
        if (storageVolumes2 == null) {
            storageVolumes2 = CollectionsKt.emptyList();
        }

        ArrayList removable = new ArrayList();
        for (Object storageVolume3 : storageVolumes2) {

            StorageVolume volume = (StorageVolume) storageVolume3;
            // Only removable volumes whose state is the string mounted are probed, so unmounted or
            // ejected cards are skipped.
            if (volume.isRemovable() && Objects.equals(volume.getState(), "mounted")) {
                removable.add(storageVolume3);
            }
        }
        for (Object storageVolume4 : removable) {

            StorageVolume volume2 = (StorageVolume) storageVolume4;
            String desc = getVolumeDescription(volume2);
            String absolutePath1;
            // StorageVolume.getDirectory exists from API 30. Older releases build /storage/<uuid>
            // from the volume UUID, and a volume with no UUID is skipped.
            if (Build.VERSION.SDK_INT >= 30) {
                Object directory;
                try {
                    directory = volume2.getDirectory();
                } catch (Throwable th4) {
                    directory = ResultKt.createFailure(th4);
                }
                File file2 = (File) (directory instanceof kotlin.Result.Failure ? null : directory);
                if (file2 != null) {
                    absolutePath1 = file2.getAbsolutePath();
                } else {
                    absolutePath1 = null;
                }
            } else {
                String uuid = volume2.getUuid();
                if (uuid != null) {
                    String uuid2 = StringsKt.isBlank(uuid) ? null : uuid;
                    if (uuid2 != null) {
                        absolutePath1 = "/storage/" + uuid2;
                    } else {
                        absolutePath1 = null;
                    }
                } else {
                    absolutePath1 = null;
                }
            }
            if (absolutePath1 != null) {
                Object oUuid;
                try {
                    oUuid = volume2.getUuid();
                } catch (Throwable th5) {
                    oUuid = ResultKt.createFailure(th5);
                }
                String uuId = (String) (oUuid instanceof kotlin.Result.Failure ? null : oUuid);
                String uuid3 = (uuId == null || StringsKt.isBlank(uuId)) ? null : uuId;
                // Takes the last path segment: /storage/1A2B-3C4D gives 1A2B-3C4D, and a path with
                // no '/' is used whole.
                String str = StringsKt.substringAfterLast(absolutePath1, '/', absolutePath1);
                // 同一个卷在不同挂载视图下的候选路径
                List paths = ArraysKt.filterNotNull((
                        new String[]{"/storage/" + str, "/mnt/installer/" + userId + "/" + str, "/mnt/androidwritable/" + userId + "/" + str, "/mnt/user/" + userId + "/" + str, absolutePath1, uuid3 != null ? "/storage/" + uuid3 : null}));
                // Every candidate path is probed. Readable paths that measure the same volume
                // collapse under the total:used key, so any one readable view is enough to produce
                // the entry.
                Iterator iterator = paths.iterator();
                while (iterator.hasNext()) {
                    addStorageEntry(seen, out, desc, (String) iterator.next());
                }
            }
        }
        int i2 = 30;

        // The summary joins entries with a full-width semicolon, each one rendered by the
        // converter. Here it is used only to detect changes and to write the log.
        String joinToString = CollectionsKt.joinToString(out, "；", "", "", -1, "...", new PartitionUsageText()::transform);

        if (!joinToString.equals(storageSummary)) {
            storageSummary = joinToString;
            if (out.isEmpty()) {
                AppLogger.instance.log("I", "SystemStatus", "未识别到可移动存储（U 盘未插或各视图都读不到容量）", null);
            } else {
                AppLogger.instance.log("I", "SystemStatus", "可移动存储：" + joinToString, null);
            }
        }
        return SystemStatusUiState.copy(base, collectedAt, systemHealth, hasInterval, dataPartitionUsage, out, (List) null, false, null, 898);


    }


    /**
     * Returns the volume's user-visible description. A null Context is passed, and if the call
     * throws or returns a blank string the U 盘 fallback is used.
     */
    public static String getVolumeDescription(StorageVolume volume) {
        String obj;
        Object obj2;
        try {
            obj2 = volume.getDescription((Context) null);
        } catch (Throwable th) {
            obj2 = ResultKt.createFailure(th);
        }

        String str = (String) ((obj2 instanceof kotlin.Result.Failure) ? null : obj2);
        if (str != null) {
            String str2 = StringsKt.isBlank(str) ? null : str;

            if (str2 != null) {
                obj = str2;
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        return obj != null ? obj : "U 盘";
    }


    /**
     * Runs top in batch mode for two frames 0.5 s apart and parses each row into TopProcess(pid,
     * name, cpu percent, RSS in KB). A null shell result gives an empty list.
     */
    public static List parseTopOutput(AdbManager shellRunner) {
        String invoke = shellRunner.exec("top -b -n 2 -d 0.5", 4000L, null);
        if (invoke == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        Iterator iterator = StringsKt.lineSequence(invoke).iterator();
        // RES 列的下标，未见到表头前为 -1
        int numRes = -1;
        loop1:
        while (iterator.hasNext()) {
            // Each trimmed line is split on runs of whitespace; a line with no whitespace becomes
            // a one-element list.
            String line = StringsKt.trim((CharSequence) (String) iterator.next()).toString();

            Pattern compile = Pattern.compile("\\s+");
            StringsKt.requireNonNegativeLimit(0);

            Matcher matcher = compile.matcher(line);
            List listOf;
            if (!matcher.find()) {
                listOf = CollectionsKt.listOf(line);
            } else {
                ArrayList arrayList2 = new ArrayList(10);
                int iZero = 0;
                do {
                    arrayList2.add(line.subSequence(iZero, matcher.start()).toString());
                    iZero = matcher.end();
                } while (matcher.find());
                arrayList2.add(line.subSequence(iZero, line.length()).toString());
                listOf = arrayList2;
            }

            List list = listOf;
            // 表头行：清空之前的结果，记下 RES 列位置
            if ((!list.contains("PID") || list.isEmpty()) ? false : true) {
                for (Object column : list) {
                    if (StringsKt.contains((String) column, "%CPU", true)) {
                        arrayList.clear();
                        numRes = list.indexOf("RES");
                        continue loop1;
                    }
                }
            }
            // A data row must reach at least five columns past RES, leaving room for the state,
            // the CPU value and a command; with RES at index 5, a row needs 10 columns.
            if (numRes < 0 || list.size() <= numRes + 4) {
                continue;
            }
            String str = (String) CollectionsKt.firstOrNull(list);
            if (str == null) {
                continue;
            }

            // Rows whose first column is not a decimal integer, such as summary lines, are
            // skipped; that integer is the pid.
            Integer m = StringsKt.toIntOrNull(str, 10);
            if (m == null) {
                continue;
            }

            int unboxMInt = m;
            // 找到状态列（单个字母），其后一列为 CPU 百分比，后第四列起为命令
            Iterator i = RangesKt.until(numRes + 1, list.size()).iterator();
            Object obj;

            while (true) {
                if (!i.hasNext()) {
                    obj = null;
                    break;
                }
                obj = i.next();
                String str2 = (String) list.get(((Number) obj).intValue());
                // The state is a single letter from R, S, D, T, Z, W, I. The scan starts after
                // RES, so memory columns are not mistaken for the state.
                if (str2.length() == 1 && StringsKt.contains("RSDTZWI", str2.charAt(0), false)) {
                    break;
                }
            }
            if (obj == null) {
                continue;
            }
            int unboxMInt0 = ((Number) obj).intValue();
            String str3 = (String) CollectionsKt.getOrNull(list, unboxMInt0 + 1);
            if (str3 == null) {
                continue;
            }
            // CPU may be printed with a % sign, which is stripped: 12.5% gives 12.5. A value that
            // cannot be parsed drops the row.
            Float nextStringFloatOrNull = StringsKt.toFloatOrNull(str3.replace("%", ""));
            if (nextStringFloatOrNull == null) {
                continue;
            }
            float stop2 = nextStringFloatOrNull;

            // With the header PID USER PR NI VIRT RES SHR S %CPU %MEM TIME+ ARGS, the state S is
            // at index 7, %CPU at 8 and ARGS at 11. The name is the text after the last '/' up to
            // the first space, so /system/bin/surfaceflinger gives surfaceflinger.
            String command = String.join(" ", (List<String>) list.subList(unboxMInt0 + 4, list.size()));
            String substringBefore = StringsKt.substringBefore(
                    StringsKt.substringAfterLast(command, '/', command),
                    ' ', StringsKt.substringAfterLast(command, '/', command));
            if (!(substringBefore.length() > 0)) {
                substringBefore = null;
            }

            if (substringBefore == null) {
                continue;
            }
            String str4 = (String) CollectionsKt.getOrNull(list, numRes);
            long j = 0;

            if (str4 != null) {
                // RES is converted to KB: 34560 stays 34560, 512M gives 524 288, and 1.2G gives
                // about 1 258 291. Any other suffix is taken as KB, and a number that cannot be
                // parsed gives 0.
                String upperCase2 = StringsKt.trim((CharSequence) str4).toString().toUpperCase(Locale.ROOT);
                String numberPart = "";
                // 去掉末尾的单位字母
                for (int length2 = upperCase2.length() - 1; -1 < length2; length2--) {
                    if (!Character.isLetter(upperCase2.charAt(length2))) {
                        numberPart = upperCase2.substring(0, length2 + 1);
                        break;
                    }
                }

                Float b = StringsKt.toFloatOrNull(numberPart);
                if (b != null) {
                    Character chNkt = !(upperCase2.length() == 0) ? upperCase2.charAt(upperCase2.length() - 1) : null;
                    float stop = b;
                    if (chNkt != null && chNkt == 'G') {
                        stop *= 1024;
                        stop *= 1024;
                    } else if (chNkt != null && chNkt == 'M') {
                        stop *= 1024;
                    }
                    j = (long) stop;
                }
            }

            TopProcess e = new TopProcess(unboxMInt, substringBefore, stop2, j);
            arrayList.add(e);
        }
        // The log records both the output length and the row count, which shows whether an empty
        // result came from no output or from no parsable rows.
        AppLogger.log("I", "SystemStatus", "top 输出 " + invoke.length() + " 字符，解析出 " + arrayList.size() + " 个进程", null);
        return arrayList;

    }

    /** 以未检查的方式重新抛出受检异常。*/
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
