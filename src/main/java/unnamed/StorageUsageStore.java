/*
 * Keeps the latest internal and USB storage usage in static volatile fields and mirrors them to
 * the storage_usage_snapshot SharedPreferences file, one key per field under an internal or usb
 * prefix. loadSnapshot must run first, because it stores the application context that every later
 * write needs; without it, saves are dropped silently. The has_internal flag records that an
 * internal snapshot has been written, and setInternalUsage sets it both in memory and on disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.fenvedor.app.FenvedorApplication;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result.Failure;

public abstract class StorageUsageStore {
    public static volatile Context appContext;
    public static volatile boolean hasInternal;
    public static final AtomicBoolean loadStarted = new AtomicBoolean(false);
    public static volatile StorageUsage internalUsage = StorageUsage.EMPTY;
    public static volatile StorageUsage usbUsage = StorageUsage.EMPTY;

    public static void loadSnapshot(FenvedorApplication ctx) {
        Context appCtx = ctx.getApplicationContext();
        appContext = appCtx;
        // Once an internal snapshot exists in memory, the stored one is not read, so a value set
        // earlier in this process is not overwritten.
        if (hasInternal) return;
        Object boxed;
        try {
            boxed = appCtx.getSharedPreferences("storage_usage_snapshot", 0);
        } catch (Throwable th) {
            boxed = new Failure(th);
        }
        // If opening the preferences throws, the EMPTY defaults stay in place.
        SharedPreferences sp = (SharedPreferences) (boxed instanceof Failure ? null : boxed);
        if (sp == null) return;
        internalUsage = readUsage(sp, "internal");
        usbUsage = readUsage(sp, "usb");
        hasInternal = sp.getBoolean("has_internal", false);
    }

    public static StorageUsage readUsage(SharedPreferences sp, String prefix) {
        String totalKey = prefix.concat(".total");
        // The .total key marks a saved snapshot; for example, prefix usb checks usb.total. Without
        // that key EMPTY is returned, and any other missing key reads as 0.
        if (!sp.contains(totalKey)) return StorageUsage.EMPTY;
        long driveBytes = sp.getLong(prefix.concat(".driveBytes"), 0L);
        long eventBytes = sp.getLong(prefix.concat(".eventBytes"), 0L);
        int driveCount = sp.getInt(prefix.concat(".driveCount"), 0);
        int eventCount = sp.getInt(prefix.concat(".eventCount"), 0);
        long total = sp.getLong(prefix.concat(".total"), 0L);
        long free = sp.getLong(prefix.concat(".free"), 0L);
        return new StorageUsage(driveBytes, eventBytes, driveCount, eventCount, total, free, 240);
    }

    public static void setInternalUsage(StorageUsage usage) {
        internalUsage = usage;
        hasInternal = true;
        saveUsage("internal", usage);
        Context ctx = appContext;
        // 记录已有内部存储快照，下次启动时直接读取
        if (ctx != null) {
            SharedPreferences sp = ctx.getSharedPreferences("storage_usage_snapshot", 0);
            if (sp != null) {
                SharedPreferences.Editor ed = sp.edit();
                if (ed != null) {
                    ed.putBoolean("has_internal", true).apply();
                }
            }
        }
    }

    public static void saveUsage(String prefix, StorageUsage usage) {
        Context ctx = appContext;
        if (ctx == null) return;
        SharedPreferences sp = ctx.getSharedPreferences("storage_usage_snapshot", 0);
        if (sp == null) return;
        // apply writes asynchronously, and any exception while building the edit is swallowed, so
        // callers get no sign of a failed save.
        try {
            sp.edit()
                    .putLong(prefix.concat(".driveBytes"), usage.driveBytes)
                    .putLong(prefix.concat(".eventBytes"), usage.eventBytes)
                    .putInt(prefix.concat(".driveCount"), usage.driveCount)
                    .putInt(prefix.concat(".eventCount"), usage.eventCount)
                    .putLong(prefix.concat(".total"), usage.partitionTotalBytes)
                    .putLong(prefix.concat(".free"), usage.partitionFreeBytes)
                    .apply();
        } catch (Throwable th) {
            // 写入失败时忽略
        }
    }
}
