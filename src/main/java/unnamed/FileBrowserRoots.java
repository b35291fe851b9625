/*
 * The roots of the LAN file manager's file browser (DeviceQueryTask case 8, moved out verbatim):
 * internal storage, the recording folders of the recording storage (with a note when the
 * recordings fell back from the USB drive to internal storage), the app's exports, logs and crash
 * folders, and each removable storage volume (removableStorageDirs, moved out of AppUtils2). Only
 * existing directories are listed. Blocking: call it off the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class FileBrowserRoots {
    private FileBrowserRoots() {
    }

    public static List<NetworkInfo> list(Context context) {
                List empty = CollectionsKt.emptyList();
                context.getClass();
                // Builds the file-browser roots in a fixed order: internal storage, recording
                // folders, the exports, logs and crash folders, then one entry per storage
                // directory on API 30 and above. Each source has its own failure fallback, so one
                // failing lookup drops only its own entries.
                ArrayList roots = new ArrayList(8);
                Object externalStorageDirectory;
                try {
                    externalStorageDirectory = Environment.getExternalStorageDirectory();
                } catch (Throwable th) {
                    externalStorageDirectory = ResultKt.createFailure(th);
                }
                File internalRoot = (File) (externalStorageDirectory instanceof kotlin.Result.Failure ? null : externalStorageDirectory);
                // The internal root is listed only if it exists as a directory.
                if (internalRoot != null) {
                    if (!internalRoot.isDirectory()) {
                        internalRoot = null;
                    }
                    if (internalRoot != null) {
                        roots.add(new NetworkInfo("sdcard", "内部存储", internalRoot, "disk"));
                    }
                }
                Object storageResult;
                try {
                    storageResult = RecordingStorage.provider.getInstance(context);
                } catch (Throwable th) {
                    storageResult = ResultKt.createFailure(th);
                }
                RecordingStorage recorder = (RecordingStorage) (storageResult instanceof kotlin.Result.Failure ? null : storageResult);
                Collection recordingRoots;
                if (recorder == null) {
                    recordingRoots = empty;
                } else {
                    Object settingsResult;
                    try {
                        settingsResult = StorageConfig.getInstance(context).getStorageLimits();
                    } catch (Throwable th) {
                        settingsResult = ResultKt.createFailure(th);
                    }
                    // If the storage settings cannot be loaded, a default ScreensaverRecord with
                    // fresh VolumeConfig objects stands in, so directory lookup still runs.
                    ScreensaverRecord loaded = (ScreensaverRecord) (settingsResult instanceof kotlin.Result.Failure ? null : settingsResult);
                    ScreensaverRecord settings = loaded == null
                            ? new ScreensaverRecord(new VolumeConfig(), new VolumeConfig(), true, true) : loaded;
                    ArrayList recordingList = new ArrayList(2);
                    recordingRoots = recordingList;
                    for (RecordKind kind : RecordKind.values()) {
                        RecordKind eventKind = RecordKind.EVENT;
                        // Each RecordKind looks up its folder, EVENT with settings.eventConfig and
                        // the others with settings.driveConfig; recordingDirFor gets its volume.
                        kind.getClass();
                        VolumeConfig config = kind == eventKind ? settings.eventConfig : settings.driveConfig;
                        Object dirResult;
                        try {
                            dirResult = recorder.getRecordingDirFor(kind, config.location);
                        } catch (Throwable th) {
                            dirResult = ResultKt.createFailure(th);
                        }
                        if (dirResult instanceof kotlin.Result.Failure) {
                            dirResult = null;
                        }
                        RecordingDir recordingDir = (RecordingDir) dirResult;
                        if (recordingDir != null) {
                            File dir = recordingDir.dir;
                            // A folder is listed only if it exists as a directory. The label
                            // suffix is picked by comparing the volume that recordingDirFor
                            // actually used with the configured one.
                            if (dir.isDirectory()) {
                                // Note when the recordings fell back to internal storage
                                String warn = recordingDir.volume != config.location
                                        ? "（U 盘不在，实际在内置）"
                                        : "";
                                String rawId = "rec-".concat(kind.getId());
                                String baseName;
                                switch (kind) {
                                    case DRIVE:
                                        baseName = "行车记录";
                                        break;
                                    case EVENT:
                                        baseName = "哨兵事件";
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                String label = baseName.concat(warn);
                                String icon = kind == RecordKind.EVENT ? "shield" : "video";
                                recordingList.add(new NetworkInfo(rawId, label, dir, icon));
                            }
                        }
                    }
                }
                roots.addAll(recordingRoots);
                NetworkInfo exports = findAppDirectory(context, "exports", "导出文件", "download");
                if (exports != null) {
                    roots.add(exports);
                }
                NetworkInfo appLogsDir = findAppDirectory(context, "logs", "运行日志", "doc");
                if (appLogsDir != null) {
                    roots.add(appLogsDir);
                }
                NetworkInfo appCrashDir = findAppDirectory(context, "crash", "崩溃日志", "warn");
                if (appCrashDir != null) {
                    roots.add(appCrashDir);
                }
                // Storage directories are queried only on API 30 or higher. Older versions and
                // failed queries both give an empty list, so no USB entries appear.
                Iterable usbRoots;
                if (Build.VERSION.SDK_INT >= 30) {
                    Object dirsResult;
                    try {
                        dirsResult = removableStorageDirs(context);
                    } catch (Throwable th) {
                        dirsResult = ResultKt.createFailure(th);
                    }
                    usbRoots = (List) (dirsResult instanceof kotlin.Result.Failure ? empty : dirsResult);
                } else {
                    usbRoots = empty;
                }
                // Ids are numbered from zero and labels from one. The first directory gets
                // withIndex("usb", 0) and withIndex("U 盘 ", 1), and the second gets 1 and 2.
                int index = 0;
                for (Object item : usbRoots) {
                    int number = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    File root = (File) item;
                    String usbId = "usb" + index;
                    String usbLabel = "U 盘 " + number;
                    roots.add(new NetworkInfo(usbId, usbLabel, root, "disk"));
                    index = number;
                }
                return roots;
    }

    /**
     * The app's own folder called name (under its files directory) as a root, or null when it does
     * not exist as a directory.
     */
    public static NetworkInfo findAppDirectory(Context context, String name, String label, String icon) {
        File dir = new File(context.getFilesDir(), name);
        return dir.isDirectory() ? new NetworkInfo(name, label, dir, icon) : null;
    }

    public static List removableStorageDirs(Context context) {
        // "storage" is the name of the StorageManager system service; if the service is missing or
        // of another type, the method returns the shared empty list.
        Object systemService = context.getSystemService("storage");
        StorageManager manager;
        if (systemService instanceof StorageManager) {
            manager = (StorageManager) systemService;
        } else {
            manager = null;
        }
        List empty = CollectionsKt.emptyList();
        Object fallback = empty;
        if (manager == null) {
            return empty;
        }
        Object result;
        try {
            Iterable storageVolumes = manager.getStorageVolumes();
            storageVolumes.getClass();
            ArrayList directories = new ArrayList<>();
            result = directories;
            for (StorageVolume volume : (Iterable<StorageVolume>) storageVolumes) {
                File directory;
                // Only removable volumes that are currently mounted as an existing directory are
                // kept; getDirectory returns null for volumes that are not mounted.
                if (!volume.isRemovable() || (directory = volume.getDirectory()) == null || !directory.isDirectory()) {
                    directory = null;
                }
                if (directory != null) {
                    directories.add(directory);
                }
            }
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (List) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
    }
}
