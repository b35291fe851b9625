/*
 * Finds where recordings live and keeps that storage within limits. Internal recordings sit under
 * the app's files dir. pickStorageRoot finds a removable location: it gathers candidate folders
 * from the platform's volume lists and the process mount table, then keeps the first one that
 * passes three write and read-back rounds. resolveRecordingRoot caches that answer for five
 * seconds. listRecordings walks one category folder into RecordingFile entries, and
 * collectRecords, buildStats and prune build on it over both roots. prune deletes files by age, by
 * a per-category size cap and by an emergency pass when internal free space drops under 1 GiB,
 * removing each file's .lock sibling with it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class RecordingStorage {
    public final Context context;
    public final File recordingsRoot;
    public final Object cacheLock;
    /**
     * Holds the pair of elapsedRealtime at pick time and the chosen root, which may be null. It is
     * read without the lock on the fast path and only replaced as a whole pair under cacheLock.
     */
    public volatile ValuePair cachedRecordingRoot;
    public volatile ValuePair lastSnapshot;
    /**
     * Volatile so the unlocked read in Provider.getInstance sees a fully constructed instance.
     */
    public static volatile RecordingStorage instance;
    public static final Provider provider = new Provider();
    /**
     * Result of the latest probe round: null after a round passes, otherwise the failure text that
     * pickStorageRoot copies into its report.
     */
    public String lastProbeError;
    /**
     * Joined probe report, set only when no candidate passed and at least one was tried; null in
     * every other case.
     */
    public volatile String lastReport;
    /**
     * Prefixes that describeStorage scans in list order; the first one found in a path and
     * followed by a non-blank segment names the volume.
     */
    public static final List usbMountPrefixes = CollectionsKt.listOf(new String[]{"/storage/", "", "", "/mnt/installer/0/",
            "/mnt/androidwritable/0/", "/mnt/pass_through/0/"});
    /**
     * Last report text that was logged; a new log line is written only when the text differs from
     * this.
     */
    public volatile String lastReportText;

    /**
     * One RecordingStorage per process, built on the application context the first time it is
     * asked for.
     */
    public static final class Provider {
        /**
         * Double-checked lookup: the unlocked read serves the common case, and the second read
         * under the lock stops two threads that both saw null from building two instances.
         */
        public RecordingStorage getInstance(Context context) {
            RecordingStorage storage = instance;
            if (storage != null) {
                return storage;
            }
            synchronized (this) {
                storage = instance;
                if (storage == null) {
                    // The application context outlives any activity, so this process-wide object
                    // does not keep a shorter-lived context alive; the passed context is used only
                    // when this returns null.
                    Context app = context.getApplicationContext();
                    storage = new RecordingStorage(app != null ? app : context);
                    instance = storage;
                }
                return storage;
            }
        }
    }

    /**
     * Only derives paths here; nothing is created on disk until a probe or a recording needs it.
     */
    public RecordingStorage(Context context) {
        this.context = context;
        this.recordingsRoot = new File(context.getFilesDir(), "recordings");
        this.cacheLock = new Object();
    }

    /**
     * Returns the first candidate folder that survives three write and read-back rounds, or null
     * when none does, and also logs and stores a report. Each call writes and deletes probe files,
     * so callers go through resolveRecordingRoot, which caches the result.
     */
    public final File pickStorageRoot() {
        ArrayList report = new ArrayList<>();
        List usbRoots = CollectionsKt.emptyList();
        Object volumes = usbRoots;
        ArrayList candidates = new ArrayList<>();
        Context context = this.context;
        Object systemService = context.getSystemService("storage");
        StorageManager manager;
        if (systemService instanceof StorageManager) {
            manager = (StorageManager) systemService;
        } else {
            manager = null;
        }
        Object externalDirs;
        try {
            File[] externalFilesDirs = context.getExternalFilesDirs(null);
            // getExternalFilesDirs lists the primary shared-storage dir first, so dropping one
            // entry leaves only secondary volumes. Null entries for unavailable volumes are
            // removed before that.
            externalDirs = CollectionsKt.drop(ArraysKt.filterNotNull(externalFilesDirs), 1);
        } catch (Throwable th) {
            externalDirs = new Failure(th);
        }
        // If listing the dirs threw, the still-empty volumes list is iterated instead, so this
        // step adds no candidate.
        Iterator externalIterator = ((List) (Result.exceptionOrNull(externalDirs) != null ? volumes : externalDirs)).iterator();
        Object removableDir;
        Boolean removable;
        // Pick the first secondary files dir that is removable or of unknown kind
        do {
            if (!externalIterator.hasNext()) {
                removableDir = null;
                break;
            }
            removableDir = externalIterator.next();
            File dir = (File) removableDir;
            Object isRemovable;
            if (manager != null) {
                try {
                    StorageVolume storageVolume = manager.getStorageVolume(dir);
                    if (storageVolume != null) {
                        isRemovable = storageVolume.isRemovable();
                    } else {
                        isRemovable = null;
                    }
                } catch (Throwable th) {
                    isRemovable = new Failure(th);
                }
            } else {
                isRemovable = null;
            }
            // A failed volume lookup counts as an unknown kind, which ends the loop and accepts
            // that dir.
            if (isRemovable instanceof Failure) {
                isRemovable = null;
            }
            removable = (Boolean) isRemovable;
        } while (removable != null ? !removable.booleanValue() : false);
        File removableFilesDir = (File) removableDir;
        if (removableFilesDir != null) {
            // This dir, when found, is probed before any of the mount-based candidates below.
            candidates.add(new ValuePair("", removableFilesDir));
        }
        String pkg = context.getPackageName();
        // StorageVolume.getDirectory needs API 30, so older devices rely only on the files-dir
        // candidate above.
        if (Build.VERSION.SDK_INT >= 30) {
            Object volumeService = context.getSystemService("storage");
            StorageManager volumeManager;
            if (volumeService instanceof StorageManager) {
                volumeManager = (StorageManager) volumeService;
            } else {
                volumeManager = null;
            }
            if (volumeManager != null) {
                Object storageVolumes;
                try {
                    storageVolumes = volumeManager.getStorageVolumes();
                } catch (Throwable th) {
                    storageVolumes = new Failure(th);
                }
                // A failed volume query is logged and leaves volumes as the empty list, but
                // listUsbOtgRoots is still consulted below.
                Throwable volumesError = Result.exceptionOrNull(storageVolumes);
                if (volumesError != null) {
                    AppLogger.log("", "RecordingStorage",
                            "\u8bfb\u53d6\u5b58\u50a8\u5377\u5217\u8868\u5931\u8d25\uff08U \u76d8\u53ef\u80fd\u4e0d\u53ef\u7528\uff09",
                            volumesError);
                }
                if (Result.exceptionOrNull(storageVolumes) == null) {
                    volumes = storageVolumes;
                }
                Iterable volumeList = (List) volumes;
                ArrayList mounted = new ArrayList<>();
                for (Object item : volumeList) {
                    StorageVolume volume = (StorageVolume) item;
                    // Only volumes that are removable and whose state is mounted go on to the
                    // directory lookup.
                    if (volume.isRemovable() && Intrinsics.areEqual(volume.getState(), "mounted")) {
                        mounted.add(item);
                    }
                }
                ArrayList directories = new ArrayList<>();
                int mountedSize = mounted.size();
                int mountedIdx = 0;
                while (mountedIdx < mountedSize) {
                    StorageVolume volume = (StorageVolume) mounted.get(mountedIdx);
                    mountedIdx++;
                    Object directory;
                    try {
                        directory = volume.getDirectory();
                    } catch (Throwable th) {
                        directory = new Failure(th);
                    }
                    if (directory instanceof Failure) {
                        directory = null;
                    }
                    File dir = (File) directory;
                    if (dir != null) {
                        directories.add(dir);
                    }
                }
                // Volume directories come first, then mount-table roots; entries that repeat an
                // absolute path are dropped, and the first occurrence is kept.
                List allRoots = CollectionsKt.plus((java.util.Collection) directories, (Iterable) listUsbOtgRoots());
                HashSet seen = new HashSet<>();
                ArrayList uniqueRoots = new ArrayList<>();
                int allSize = allRoots.size();
                int allIdx = 0;
                while (allIdx < allSize) {
                    Object item = allRoots.get(allIdx);
                    allIdx++;
                    if (seen.add(((File) item).getAbsolutePath())) {
                        uniqueRoots.add(item);
                    }
                }
                // Each volume is also reachable through the per-user mount views
                ArrayList expanded = new ArrayList<>();
                int uniqueSize = uniqueRoots.size();
                int uniqueIdx = 0;
                while (uniqueIdx < uniqueSize) {
                    File[] fileArr = new File[5];
                    File root = (File) uniqueRoots.get(uniqueIdx);
                    uniqueIdx++;
                    String rootPath = root.getAbsolutePath();
                    // The last path segment is the volume node name; for /storage/1234-ABCD it is
                    // 1234-ABCD, and a path with no slash is used whole.
                    String nodeName = StringsKt.substringAfterLast(rootPath, '/', rootPath);
                    // Dividing the uid by 100000 gives the Android user id, so uid 1010123 gives
                    // user 10, and the per-user views below point at this process's user.
                    int uid = android.os.Process.myUid() / 100000;
                    fileArr[0] = new File("/storage/".concat(nodeName));
                    fileArr[1] = new File("/mnt/installer/" + uid + "/" + nodeName);
                    fileArr[2] = new File("/mnt/androidwritable/" + uid + "/" + nodeName);
                    fileArr[3] = new File("" + uid + "/" + nodeName);
                    fileArr[4] = root;
                    CollectionsKt.addAll(expanded, CollectionsKt.listOf(fileArr));
                }
                // distinct keeps first-seen order, so for each volume its /storage/ form is tried
                // before the raw root it came from.
                usbRoots = CollectionsKt.distinct(expanded);
                volumes = usbRoots;
            }
        }
        // Each root yields two candidates, the app-specific files dir under Android/data and a
        // fixed-name folder at the root. Every probe therefore writes inside one of these and
        // never at the volume's top level.
        Iterator rootIterator = usbRoots.iterator();
        int usbIdx = 0;
        while (rootIterator.hasNext()) {
            Object item = rootIterator.next();
            int nextIdx = usbIdx + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (usbIdx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            File root = (File) item;
            String label;
            // Labels tell roots apart in the report: the first root has its own form, and later
            // ones carry their 1-based position, so the second root is labelled 2.
            if (usbIdx == 0) {
                label = "";
            } else {
                label = "" + nextIdx;
            }
            String appDirLabel = label.concat("");
            File appDir = new File(root, "Android/data/" + pkg + "/files");
            candidates.add(new ValuePair(appDirLabel, appDir));
            String brandDirLabel = label.concat("/Acmecam");
            File brandDir = new File(root, "Acmecam");
            candidates.add(new ValuePair(brandDirLabel, brandDir));
            usbIdx = nextIdx;
        }
        int candidateCount = candidates.size();
        int probeIdx = 0;
        File chosen;
        while (true) {
            if (probeIdx >= candidateCount) {
                chosen = null;
                break;
            }
            ValuePair pair = (ValuePair) candidates.get(probeIdx);
            probeIdx++;
            String note = (String) pair.first;
            chosen = (File) pair.second;
            int attempt = 0;
            String last;
            // Up to three write / read-back rounds must all pass
            while (true) {
                if (attempt >= 3) {
                    last = null;
                    break;
                }
                Object closeResult = Unit.INSTANCE;
                probe:
                {
                    // mkdirs also returns false when someone else created the folder in between,
                    // so isDirectory is checked once more before the round fails.
                    if (!chosen.isDirectory() && !chosen.mkdirs() && !chosen.isDirectory()) {
                        this.lastProbeError = "";
                    } else {
                        File probeFile = new File(chosen, ".acmecam-write-probe");
                        // Fixed pattern in which byte i is i*31+7 truncated to 8 bits: i=0 gives
                        // 7, and i=9 gives 286, stored as 30. A zeroed or short file therefore
                        // fails the comparison.
                        final byte[] expected = new byte[1024];
                        for (int i2 = 0; i2 < 1024; i2++) {
                            expected[i2] = (byte) (i2 * 31 + 7);
                        }
                        try {
                            RandomAccessFile raf = new RandomAccessFile(probeFile, "");
                            try {
                                raf.write(expected);
                            } catch (Throwable writeError) {
                                try {
                                    raf.close();
                                } catch (Throwable th) {
                                    closeResult = new Failure(th);
                                }
                                Throwable closeFailure = Result.exceptionOrNull(closeResult);
                                if (closeFailure != null) {
                                    closeFailure.getMessage();
                                }
                                throw writeError;
                            }
                            try {
                                // sync asks the OS to push the written bytes to the device before
                                // they are read back; a failure here is ignored, and the
                                // comparison is left to catch any problem.
                                raf.getFD().sync();
                            } catch (Throwable th) {
                            }
                            try {
                                raf.close();
                            } catch (Throwable th) {
                                closeResult = new Failure(th);
                            }
                            String closeError;
                            // A close failure does not fail the round by itself; its message is
                            // kept only to explain a later mismatch.
                            Throwable closeFailure = Result.exceptionOrNull(closeResult);
                            if (closeFailure != null) {
                                String message = closeFailure.getMessage();
                                closeError = message == null ? closeFailure.getClass().getSimpleName() : message;
                            } else {
                                closeError = null;
                            }
                            Object readResult;
                            try {
                                RandomAccessFile raf2 = new RandomAccessFile(probeFile, "");
                                boolean equals;
                                try {
                                    byte[] actual = new byte[1024];
                                    // readFully throws if fewer than 1024 bytes come back, and
                                    // that ends up as a failed check.
                                    raf2.readFully(actual);
                                    equals = Arrays.equals(actual, expected);
                                } catch (Throwable readError) {
                                    CloseableKt.closeFinally(raf2, readError);
                                    throw readError;
                                }
                                raf2.close();
                                readResult = equals;
                            } catch (Throwable th) {
                                readResult = new Failure(th);
                            }
                            // Any read error is treated as a mismatch.
                            Boolean fallback = Boolean.FALSE;
                            if (readResult instanceof Failure) {
                                readResult = fallback;
                            }
                            boolean verified = (Boolean) readResult;
                            try {
                                // The probe file is removed whether or not the round passed.
                                probeFile.delete();
                            } catch (Throwable th) {
                            }
                            if (!verified) {
                                if (closeError == null) {
                                    closeError = "";
                                }
                                this.lastProbeError = "" + closeError + "";
                                break probe;
                            }
                            // A passed round clears the error and moves on to the next one; after
                            // the third pass the loop exits with last still null, which signals
                            // success.
                            this.lastProbeError = null;
                            attempt++;
                            continue;
                        } catch (Throwable th) {
                            // Errors from opening or writing the file land here; the message, or
                            // the exception's class name when it has none, becomes the round's
                            // failure text.
                            String message = th.getMessage();
                            if (message == null) {
                                message = th.getClass().getSimpleName();
                            }
                            this.lastProbeError = "" + message + "";
                            try {
                                probeFile.delete();
                            } catch (Throwable th2) {
                            }
                        }
                    }
                }
                // Reached only after a failed round; last is forced non-null so the caller sees a
                // failure even when no text was recorded.
                last = this.lastProbeError;
                if (last == null) {
                    last = "";
                }
                break;
            }
            // Success ends the candidate scan with chosen still pointing at this folder.
            if (last == null) {
                report.add(note + "=" + chosen.getPath()
                        + " \u53ef\u5199\uff08\u8fde\u7eed 3 \u8f6e\u5199\u56de\u6821\u9a8c\u901a\u8fc7\uff09");
                break;
            }
            String path = chosen.getPath();
            // attempt counts from zero inside the loop, so it is bumped here to report the failing
            // round as 1, 2 or 3.
            attempt++;
            report.add(note + "=" + path + "" + attempt + "" + last + "");
        }
        this.lastReport = chosen == null && !report.isEmpty() ? CollectionsKt.joinToString(report, "", "", "", -1, "...", null) : null;
        String joined = CollectionsKt.joinToString(report, "", "", "", -1, "...", null);
        // The same outcome recurs each time the five-second cache expires, so logging only on
        // changed text keeps one entry per distinct result.
        if (!joined.equals(this.lastReportText)) {
            this.lastReportText = joined;
            // Three cases are logged differently: candidates tried but none writable, no candidate
            // at all, and a chosen path.
            if (chosen == null && !report.isEmpty()) {
                AppLogger.log("", "RecordingStorage",
                        "U \u76d8\u4e0d\u53ef\u5199\uff0c\u6ca1\u6709\u53ef\u7528\u7684\u5f55\u5236\u4f4d\u7f6e\uff1a"
                                .concat(joined), null);
            } else if (chosen == null) {
                AppLogger.log("", "RecordingStorage",
                        "\u6ca1\u6709\u53ef\u7528\u7684 U \u76d8\u5f55\u5236\u4f4d\u7f6e\uff08\u672a\u68c0\u6d4b\u5230\u53ef\u79fb\u52a8\u5377\uff09",
                        null);
            } else {
                AppLogger.log("", "RecordingStorage",
                        "" + chosen.getPath() + "" + joined + "", null);
            }
        }
        return chosen;
    }

    /**
     * Scans /proc/self/mounts for mount points shaped like removable volume roots, and for some
     * other paths looks for keywords such as usb or udisk. An unreadable mount table yields an
     * empty list.
     */
    public static ArrayList listUsbOtgRoots() {
        Object lines;
        try {
            lines = FilesKt.readLines(new File("/proc/self/mounts"), Charsets.UTF_8);
        } catch (Throwable th) {
            lines = new Failure(th);
        }
        Iterable mountLines = (List) (Result.exceptionOrNull(lines) != null ? CollectionsKt.emptyList() : lines);
        ArrayList roots = new ArrayList<>();
        for (Object line : mountLines) {
            // The second element of each split mount line is taken as the mount point; lines
            // without one are skipped.
            String mountPoint = (String) CollectionsKt.getOrNull(StringsKt.split((String) line, new char[]{}, false, 0), 1);
            if (mountPoint != null) {
                // The mount table escapes spaces in paths as \040, so they are restored before the
                // path is used.
                String path = StringsKt.replace(mountPoint, "\\040", " ", false);
                List parts = StringsKt.split(StringsKt.trim(path, new char[]{'/'}), new char[]{}, false, 0);
                String volume = (String) CollectionsKt.firstOrNull(parts);
                // Entries whose first segment is emulated or self are never treated as removable.
                if (!(volume == null || volume.length() == 0) && !volume.equals("emulated") && !volume.equals("") && !volume.equals("self")) {
                    boolean isRemovableRoot = false;
                    // A /storage/ path counts only when it splits into exactly two parts, so
                    // deeper paths inside a volume are left out.
                    if (StringsKt.startsWith(path, "/storage/", false)) {
                        isRemovableRoot = parts.size() == 2;
                    } else if (StringsKt.startsWith(path, "", false)) {
                        isRemovableRoot = parts.size() == 3;
                    } else if (!StringsKt.startsWith(path, "/mnt/installer/", false) && !StringsKt.startsWith(path, "/mnt/androidwritable/", false) && !StringsKt.startsWith(path, "", false)) {
                        if (StringsKt.startsWith(path, "", false)) {
                            String lower = path.toLowerCase(Locale.ROOT);
                            if ((StringsKt.contains(lower, "usb", false) || StringsKt.contains(lower, "udisk", false) || StringsKt.contains(lower, "", false)) && parts.size() <= 4) {
                                isRemovableRoot = true;
                            }
                        }
                    } else {
                        // Per-user views such as /mnt/installer/0/<volume> must split into exactly
                        // four parts.
                        isRemovableRoot = parts.size() == 4;
                    }
                    if (isRemovableRoot) {
                        roots.add(new File(path));
                    }
                }
            }
        }
        HashSet seen = new HashSet<>();
        ArrayList result = new ArrayList<>();
        int size = roots.size();
        int idx = 0;
        while (idx < size) {
            Object root = roots.get(idx);
            idx++;
            // When a mount point appears more than once, only its first occurrence is kept.
            if (seen.add(((File) root).getAbsolutePath())) {
                result.add(root);
            }
        }
        return result;
    }

    /**
     * Lists up to 5000 recordings under one category folder, and marks each one that has a sibling
     * with the same path plus .lock. A missing or unreadable folder is logged and gives an empty
     * list.
     */
    public static List listRecordings(File root, RecordKind kind) {
        List files;
        try {
            Sequence walk = FilesKt.walk(root, FileWalkDirection.TOP_DOWN);
            Function1<File, Boolean> isFile = File::isFile;
            // At most 5001 files, lock files included, are read from the walk, which bounds the
            // cost on very full folders.
            files = SequencesKt.toList(SequencesKt.take(new FilteringSequence(walk, true, isFile), 5001));
        } catch (Throwable e) {
            AppLogger.log("", "RecordingStorage", "" + kind.getLabel() + "" + root.getPath(), e);
            return CollectionsKt.emptyList();
        }
        Sequence lockSource = CollectionsKt.asSequence(files);
        FilteringSequence lockFiles = new FilteringSequence(lockSource, true, (Function1<File, Boolean>) file -> file.getName().endsWith(".lock"));
        // A lock path minus its suffix matches the recording path it guards, so a/b.mp4.lock gives
        // a/b.mp4.
        TransformingSequence lockNames = new TransformingSequence(lockFiles, (Function1<File, String>) file -> StringsKt.removeSuffix(file.getPath(), ".lock"));
        HashSet usedLocks = new HashSet<>();
        Iterator it = lockNames.iterator();
        while (true) {
            Iterator elementIterator = it;
            if (!elementIterator.hasNext()) {
                break;
            }
            usedLocks.add(elementIterator.next());
        }
        Sequence recordingSource = CollectionsKt.asSequence(files);
        // Lock files themselves are left out of the result, which is capped at 5000 entries.
        Sequence limited = SequencesKt.take(new FilteringSequence(recordingSource, false, (Function1<File, Boolean>) file -> file.getName().endsWith(".lock")), 5000);
        // length and lastModified are read lazily as the list is built; the last argument is true
        // when a matching lock path was found.
        Function1<File, RecordingFile> mapper = file -> new RecordingFile(file.getPath(), file.getName(), kind, file.length(), file.lastModified(), usedLocks.contains(file.getPath()));
        return SequencesKt.toList(new TransformingSequence(limited, mapper));
    }

    /**
     * For USB this is null when no writable removable location is currently found.
     */
    public final File rootFor(StorageKind storage) {
        switch (storage) {
            case INTERNAL:
                return this.recordingsRoot;
            case USB:
                return getUsbRecordingsDir();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sums the sizes and counts of DRIVE and EVENT recordings under one storage root and pairs
     * them with that filesystem's total and free bytes. A null root gives StorageUsage.EMPTY.
     */
    public final StorageUsage buildStats(StorageKind storage) {
        File root = rootFor(storage);
        if (root == null) {
            return StorageUsage.EMPTY;
        }
        Iterable entries = RecordKind.getEntries();
        ArrayList all = new ArrayList<>();
        for (RecordKind kind : (Iterable<RecordKind>) entries) {
            CollectionsKt.addAll(all, listRecordings(new File(root, kind.getId()), kind));
        }
        // For USB this resolves the root again, which is normally answered from the five-second
        // cache.
        ValuePair spaceInfo = getStorageSpace(storage);
        long driveSize = 0L;
        for (Object element : all) {
            RecordingFile recordingFile = (RecordingFile) element;
            driveSize += recordingFile.category == RecordKind.DRIVE ? recordingFile.bytes : 0L;
        }
        long eventsSize = 0L;
        for (Object element : all) {
            RecordingFile recordingFile = (RecordingFile) element;
            eventsSize += recordingFile.category == RecordKind.EVENT ? recordingFile.bytes : 0L;
        }
        int driveCount = 0;
        if (!all.isEmpty()) {
            Iterator it = all.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                // The overflow check throws if the counter would wrap past Integer.MAX_VALUE
                // matches.
                if (((RecordingFile) element).category == RecordKind.DRIVE && ++driveCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        int eventCount = 0;
        if (!all.isEmpty()) {
            Iterator it = all.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (((RecordingFile) element).category == RecordKind.EVENT && ++eventCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        long totalBytes = ((Number) spaceInfo.first).longValue();
        long availableBytes = ((Number) spaceInfo.second).longValue();
        return new StorageUsage(driveSize, eventsSize, driveCount, eventCount, totalBytes, availableBytes, 240);
    }

    /**
     * The result records both the requested kind and the kind actually used. When USB has no
     * writable root, a USB request yields the internal category folder with INTERNAL as the actual
     * kind.
     */
    public final RecordingDir getRecordingDirFor(RecordKind category, StorageKind preferredStorage) {
        File deviceDir;
        File baseDir = rootFor(preferredStorage);
        if (baseDir != null) {
            deviceDir = new File(baseDir, category.getId());
        } else {
            deviceDir = null;
        }
        if (deviceDir != null) {
            return new RecordingDir(deviceDir, preferredStorage, preferredStorage);
        }
        File internalDir = new File(this.recordingsRoot, category.getId());
        return new RecordingDir(internalDir, preferredStorage, StorageKind.INTERNAL);
    }

    /**
     * Returns the total and available bytes of the filesystem holding the given storage, or (0, 0)
     * when the root is unknown, no ancestor exists or StatFs throws.
     */
    public final ValuePair getStorageSpace(StorageKind storage) {
        Long zero = 0L;
        try {
            File probe;
            switch (storage) {
                case INTERNAL:
                    probe = this.context.getFilesDir();
                    break;
                case USB:
                    probe = rootFor(StorageKind.USB);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (probe == null) {
                return new ValuePair(zero, zero);
            }
            // Walk up to the nearest existing ancestor
            while (probe != null && !probe.exists()) {
                probe = probe.getParentFile();
            }
            if (probe == null) {
                return new ValuePair(zero, zero);
            }
            // StatFs needs an existing path, and the recordings folder may not exist yet, so a
            // missing .../recordings falls back to its parent.
            StatFs stat = new StatFs(probe.getPath());
            Long totalBytes = stat.getTotalBytes();
            Long availableBytes = stat.getAvailableBytes();
            return new ValuePair(totalBytes, availableBytes);
        } catch (Throwable th) {
            AppLogger.log("", "RecordingStorage", "" + storage.getLabel() + "", th);
            return new ValuePair(zero, zero);
        }
    }

    /**
     * Recordings live in a recordings subfolder of the chosen removable root; null when no root
     * was chosen.
     */
    public final File getUsbRecordingsDir() {
        File resolveRecordingRoot = resolveRecordingRoot();
        if (resolveRecordingRoot != null) {
            return new File(resolveRecordingRoot, "recordings");
        }
        return null;
    }

    /**
     * Five-second cache keyed on elapsedRealtime, which is monotonic and so not moved by
     * wall-clock changes. A null pick is cached too, so a missing drive is not probed again for
     * five seconds.
     */
    public final File resolveRecordingRoot() {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        ValuePair cached = this.cachedRecordingRoot;
        if (cached != null && currentTimeMillis - ((Number) cached.first).longValue() < 5000L) {
            return (File) cached.second;
        }
        // The cache is checked again under the lock, so threads that waited behind a probe reuse
        // its result instead of probing again.
        synchronized (this.cacheLock) {
            long currentTimeMillis2 = SystemClock.elapsedRealtime();
            ValuePair cached2 = this.cachedRecordingRoot;
            if (cached2 != null && currentTimeMillis2 - ((Number) cached2.first).longValue() < 5000L) {
                return (File) cached2.second;
            }
            File pick = pickStorageRoot();
            // The timestamp is taken before probing, so the five seconds count from the start of
            // the pick.
            this.cachedRecordingRoot = new ValuePair(Long.valueOf(currentTimeMillis2), pick);
            return pick;
        }
    }

    /**
     * Deletes recordings in three steps: age expiry per category, a per-category size cap, and an
     * internal-space emergency pass. When protectEvents is set, locked files sort after unlocked
     * ones in the last two steps. Returns counts, bytes freed and elapsed time.
     */
    public final PruneResult prune(ScreensaverRecord input) {
        VolumeConfig driveConfig = input.driveConfig;
        VolumeConfig eventsConfig = input.eventConfig;
        boolean flag = input.protectEvents;
        long startElapsedMs = SystemClock.elapsedRealtime();
        long nowMs = System.currentTimeMillis();
        // Covers the internal root and, when one is available, the USB recordings folder.
        ArrayList allFiles = collectRecords();
        Iterator it2 = RecordKind.getEntries().iterator();
        long deletedBytes = 0L;
        int filesDeleted = 0;
        int failed = 0;
        int protectedDeleted = 0;
        int expiredDeleted = 0;
        List empty;
        while (true) {
            boolean hasNext = it2.hasNext();
            empty = CollectionsKt.emptyList();
            if (!hasNext) {
                break;
            }
            RecordKind category = (RecordKind) it2.next();
            VolumeConfig categoryConfig = category == RecordKind.EVENT ? eventsConfig : driveConfig;
            ArrayList filesInCategory = new ArrayList<>();
            for (Object element : allFiles) {
                if (((RecordingFile) element).category == category) {
                    filesInCategory.add(element);
                }
            }
            if (!filesInCategory.isEmpty()) {
                // DRIVE files are never expired by age; only the EVENT config's retention period
                // applies.
                int retentionDays = category == RecordKind.DRIVE ? 0 : categoryConfig.retentionDays;
                List sortedExpired;
                if (retentionDays > 0 && !filesInCategory.isEmpty()) {
                    ArrayList expired = new ArrayList<>();
                    // For 7 days the cutoff is 7 * 86400000 ms before now; a createdAt of 0 or
                    // less is never treated as expired.
                    long cutoff = nowMs - retentionDays * 86400000L;
                    for (Object element : filesInCategory) {
                        long createdAt = ((RecordingFile) element).createdAt;
                        if (1L <= createdAt && createdAt < cutoff) {
                            expired.add(element);
                        }
                    }
                    // Expired files are ordered oldest first.
                    sortedExpired = CollectionsKt.sortedWith(expired, Comparator.comparingLong((RecordingFile file) -> file.createdAt));
                } else {
                    sortedExpired = empty;
                }
                HashSet expiredPaths = new HashSet<>();
                for (Object item : sortedExpired) {
                    expiredPaths.add(((RecordingFile) item).path);
                }
                // Expired files are already scheduled, so the size cap is applied only to what
                // remains.
                ArrayList remaining = new ArrayList<>();
                for (Object element : filesInCategory) {
                    if (!expiredPaths.contains(((RecordingFile) element).path)) {
                        remaining.add(element);
                    }
                }
                long maxBytes = categoryConfig.maxBytes;
                Iterable overflow;
                if (maxBytes > 0L && !remaining.isEmpty()) {
                    long total = 0L;
                    for (Object element : remaining) {
                        total += ((RecordingFile) element).bytes;
                    }
                    if (total > maxBytes) {
                        // Boolean ordering puts false first, so unlocked files, or every file when
                        // protectEvents is off, come before locked ones, oldest first within each
                        // group.
                        Function1<RecordingFile, Boolean> selector = file -> flag && file.protectedFlag;
                        Comparator<RecordingFile> byFlag = Comparator.comparing(selector::invoke);
                        List ordered = CollectionsKt.sortedWith(remaining, byFlag.thenComparingLong(file -> file.createdAt));
                        ArrayList result = new ArrayList<>();
                        overflow = result;
                        for (RecordingFile file : (List<RecordingFile>) ordered) {
                            // Files are taken until the total fits: with a cap of 100 and three
                            // 40-byte files (120), only the oldest is removed, leaving 80.
                            if (total > maxBytes) {
                                result.add(file);
                                total -= file.bytes;
                                continue;
                            }
                            break;
                        }
                    } else {
                        overflow = empty;
                    }
                } else {
                    overflow = empty;
                }
                List toDelete = CollectionsKt.plus((java.util.Collection) sortedExpired, overflow);
                // Counts expired files chosen for deletion, including any whose delete later
                // fails.
                expiredDeleted += sortedExpired.size();
                for (Object element : toDelete) {
                    RecordingFile file = (RecordingFile) element;
                    if (deleteWithLock(new File(file.path))) {
                        deletedBytes += file.bytes;
                        filesDeleted++;
                        if (file.protectedFlag) {
                            protectedDeleted++;
                        }
                        continue;
                    }
                    failed++;
                }
            }
        }
        // An available value of 0, which is what a failed space query returns, skips the emergency
        // pass.
        long spaceAvail = ((Number) getStorageSpace(StorageKind.INTERNAL).second).longValue();
        if (1L <= spaceAvail) {
            int comparison = spaceAvail < 1073741824L ? -1 : spaceAvail == 1073741824L ? 0 : 1;
            if (comparison < 0) {
                // Free internal space until at least 1 GiB is available
                long cutoff = System.currentTimeMillis() - 30000L;
                // The trailing separator stops a sibling folder whose name merely starts with the
                // same text from matching.
                String internalPath = this.recordingsRoot.getPath() + File.separator;
                // Records are read again, so files removed above are not selected a second time.
                ArrayList internalFiles = collectRecords();
                ArrayList eligible = new ArrayList<>();
                for (Object element : internalFiles) {
                    RecordingFile file = (RecordingFile) element;
                    if (StringsKt.startsWith(file.path, internalPath, false) && file.createdAt <= cutoff) {
                        eligible.add(element);
                    }
                }
                List releaseCandidates = empty;
                if (!eligible.isEmpty() && comparison < 0) {
                    Function1<RecordingFile, Boolean> selector = file -> flag && file.protectedFlag;
                    Comparator<RecordingFile> byFlag = Comparator.comparing(selector::invoke);
                    List ordered = CollectionsKt.sortedWith(eligible, byFlag.thenComparingLong(file -> file.createdAt));
                    ArrayList selected = new ArrayList<>();
                    Iterator it7 = ordered.iterator();
                    // Space is projected from file sizes rather than measured again: with 900 MiB
                    // free and files of 100 and 50 MiB, both are taken, reaching 1050 MiB, and
                    // then the loop stops.
                    long projected = spaceAvail;
                    while (it7.hasNext()) {
                        RecordingFile candidate = (RecordingFile) it7.next();
                        if (projected >= 1073741824L) {
                            break;
                        }
                        selected.add(candidate);
                        projected += candidate.bytes;
                    }
                    releaseCandidates = selected;
                }
                long emergencyFreed = 0L;
                int emergencyDeleted = 0;
                for (Object element : releaseCandidates) {
                    RecordingFile recordingFile = (RecordingFile) element;
                    if (deleteWithLock(new File(recordingFile.path))) {
                        long bytes = recordingFile.bytes;
                        emergencyFreed += bytes;
                        deletedBytes += bytes;
                        emergencyDeleted++;
                        filesDeleted++;
                        if (recordingFile.protectedFlag) {
                            protectedDeleted++;
                        }
                        continue;
                    }
                    failed++;
                }
                if (emergencyDeleted > 0) {
                    long freedMb = emergencyFreed / 1024L / 1024L;
                    // availableMb is the free space measured before this pass, not after it.
                    long availableMb = spaceAvail / 1024L / 1024L;
                    AppLogger.log("", "RecordingStorage",
                            new StringBuilder("").append(emergencyDeleted)
                                    .append(" \u4e2a\u6700\u65e7\u7247\u6bb5\uff0c\u91ca\u653e ").append(freedMb)
                                    .append("").append(availableMb).append("").toString(), null);
                }
            }
        }
        // The flag is true only when neither category has a size cap and nothing was deleted or
        // failed.
        PruneResult result = new PruneResult(filesDeleted, protectedDeleted, failed, deletedBytes,
                SystemClock.elapsedRealtime() - startElapsedMs,
                driveConfig.maxBytes <= 0L && eventsConfig.maxBytes <= 0L && filesDeleted == 0 && failed == 0, expiredDeleted);
        if (filesDeleted > 0) {
            AppLogger.log("", "RecordingStorage",
                    new StringBuilder("\u6dd8\u6c70\u5b8c\u6210\uff1a\u5220\u9664 ").append(filesDeleted)
                            .append(" \u4e2a\u6587\u4ef6\uff08\u5176\u4e2d\u8fc7\u671f ").append(expiredDeleted).append("")
                            .append(deletedBytes / 1024L / 1024L).append("").toString(), null);
        }
        return result;
    }

    /**
     * Deletes the lock first and then the recording, and reports only whether the recording itself
     * was removed, so the lock is gone even when that delete fails. Exceptions are logged and give
     * false.
     */
    public static boolean deleteWithLock(File file) {
        try {
            File lockFile = new File(file.getPath() + ".lock");
            if (lockFile.exists()) {
                lockFile.delete();
            }
            return file.delete();
        } catch (Throwable th) {
            AppLogger.log("", "RecordingStorage", "" + file.getName() + "", th);
            return false;
        }
    }

    /**
     * Gathers recordings of every category from the internal root and, when present, the USB
     * recordings folder. getUsbRecordingsDir is called once per category but is normally served
     * from the five-second cache.
     */
    public final ArrayList collectRecords() {
        Iterable iterable = RecordKind.getEntries();
        ArrayList list = new ArrayList<>();
        for (RecordKind category : (Iterable<RecordKind>) iterable) {
            List roots = ArraysKt.filterNotNull(new File[]{this.recordingsRoot, getUsbRecordingsDir()});
            ArrayList found = new ArrayList<>();
            int size = roots.size();
            int idx = 0;
            while (idx < size) {
                File root = (File) roots.get(idx);
                idx++;
                CollectionsKt.addAll(found, listRecordings(new File(root, category.getId()), category));
            }
            CollectionsKt.addAll(list, found);
        }
        return list;
    }

    /**
     * Internal storage maps to internal. Otherwise the volume name after the first matching prefix
     * is used, so /storage/1234-ABCD/recordings gives usb:1234-ABCD, and the result is usb:unknown
     * when no prefix yields a name.
     */
    public final String describeStorage(StorageKind storage, File root) {
        if (storage == StorageKind.INTERNAL) {
            return "internal";
        }
        String path = root.getAbsolutePath();
        String volumeName = null;
        if (path != null) {
            for (String prefix : (List<String>) usbMountPrefixes) {
                int idx = StringsKt.indexOf(path, prefix, 0, false);
                if (idx >= 0) {
                    // Text after the prefix up to the next slash is the candidate name; a blank
                    // one moves the scan on to the next prefix.
                    String rest = path.substring(prefix.length() + idx);
                    String name = StringsKt.substringBefore(rest, '/', rest);
                    if (!StringsKt.isBlank(name)) {
                        volumeName = name;
                        break;
                    }
                }
            }
        }
        return "usb:".concat(volumeName == null ? "unknown" : volumeName);
    }
}
