/*
 * Packs many small single-argument functions into one Transformer, with the variant byte fixed at
 * construction choosing which one invoke runs. They format a file-usage line and a half-open
 * range, pull a key or value out of an item, check whether a system permission or special access
 * is still missing for a Context, filter cache and log files, run or release held callbacks, and
 * ask an attached Anchor to remeasure, relayout, refresh semantics or mark work pending. Each case
 * casts obj to the type it expects, so any other type throws ClassCastException. Values not listed
 * in the switch fall to the default, which marks layout pending.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import cn.fenvedor.app.FenvedorApplication;

import java.io.File;
import java.util.Arrays;

public final class SystemPermissionChecker implements Transformer {
    public final byte variant;

    public SystemPermissionChecker(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        // These shared locals start as null, missing true and granted false. The permission cases
        // rely on these starting values, and case 22 returns service while it is still null.
        PowerManager powerManager = null;
        AppOpsManager appOpsManager = null;
        Object service = null;
        boolean missing = true;
        boolean granted = false;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Object[] args = new Object[3];
                FileUsage usage = (FileUsage) obj;
                // The name is cut to 46 characters to fit the left-aligned %-46s column. Sizes in
                // KB are divided by 1024.0, so a usedKb of 2560 prints as 2.5 MB in an eight-wide
                // field.
                args[0] = StringExt.take(usage.name, 46);
                args[1] = usage.usedKb / 1024.0;
                args[2] = usage.sizeKb / 1024.0;
                return String.format("  %-46s %8.1f MB (size %.1f MB)", Arrays.copyOf(args, 3));
            }
            case 1: {
                HalfOpenRange range = (HalfOpenRange) obj;
                // Renders the range in half-open notation, so start 3 and end 7 give [3, 7).
                return OutlineHelpers.joinRange("[", range.start, range.end, ", ", ")");
            }
            case 2:
                return ((ValueHolder) obj).value;
            case 3: {
                KeyedItem item = (KeyedItem) obj;
                return item.key;
            }
            // Cases 4 to 10 return true while the permission is still missing.
            case 4: {
                Context context = (Context) obj;
                // Checks the android:project_media op, where mode 0 is AppOpsManager.MODE_ALLOWED.
                // A missing AppOpsManager counts as granted, but any exception leaves granted
                // false, so the case then reports the permission as missing.
                try {
                    Object systemService = context.getSystemService("appops");
                    if (systemService instanceof AppOpsManager) {
                        appOpsManager = (AppOpsManager) systemService;
                        service = appOpsManager;
                    }
                    if (service == null || appOpsManager.checkOpNoThrow("android:project_media", android.os.Process.myUid(),
                            context.getPackageName()) == 0) {
                        granted = true;
                    }
                } catch (Throwable ignored) {
                }
                return !granted;
            }
            case 5: {
                Context context = (Context) obj;
                Object systemService = context.getSystemService("power");
                if (systemService instanceof PowerManager) {
                    powerManager = (PowerManager) systemService;
                    service = powerManager;
                }
                // Unlike the app-ops case, a missing PowerManager reports missing here. Only a
                // confirmed battery-optimisation exemption for this package returns false.
                return service != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) ? false : missing;
            }
            case 6: {
                Context context = (Context) obj;
                // 0 is PackageManager.PERMISSION_GRANTED. granted is still false at this point, so
                // the result is simply whether the permission is not granted.
                return !(context.checkSelfPermission("android.permission.READ_LOGS") == 0 ? true : granted);
            }
            case 7: {
                Context context = (Context) obj;
                return !Settings.canDrawOverlays(context);
            }
            case 8: {
                Context context = (Context) obj;
                return !(context.checkSelfPermission("android.permission.MEDIA_CONTENT_CONTROL") == 0 ? true : granted);
            }
            case 9: {
                Context context = (Context) obj;
                Object systemService = context.getSystemService("appops");
                if (systemService instanceof AppOpsManager) {
                    appOpsManager = (AppOpsManager) systemService;
                    service = appOpsManager;
                }
                // From API 29 the usage-stats mode comes from
                // WindowCompatHelper.checkUsageStatsOp, and earlier from checkOpNoThrow on
                // android:get_usage_stats. A missing AppOpsManager reports missing, and only mode
                // 0 counts as granted.
                return !(service != null && (Build.VERSION.SDK_INT >= 29
                        ? WindowCompatHelper.checkUsageStatsOp(appOpsManager, android.os.Process.myUid(), context.getPackageName())
                        : appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(),
                        context.getPackageName())) == 0 ? true : granted);
            }
            case 10: {
                Context context = (Context) obj;
                return !Settings.System.canWrite(context);
            }
            case 11:
                // Cases 11 and 12 return the Boolean result of the application's cache-file and
                // log-file filters for the given File.
                return FenvedorApplication.acceptsCacheFile((File) obj);
            case 12:
                return FenvedorApplication.acceptsLogFile((File) obj);
            case 13: {
                TaskCallback callback = ((ResettableHolder) obj).callback;
                // A holder without a callback does nothing, and either way the case yields Unit.
                if (callback != null) {
                    callback.run();
                }
                return unit;
            }
            case 14: {
                OutProvider outProvider = (OutProvider) obj;
                Anchor outAnchor = outProvider.outAnchor;
                try {
                    // A failure inside the ready check is first reported through the provider's
                    // outAnchor.
                    if (outProvider.isReady()) {
                        outProvider.setReady(true);
                    }
                    return unit;
                } catch (Throwable th) {
                    outAnchor.reportError(th);
                    throw null;
                }
            }
            case 15: {
                Releasable releasable = ((OutProvider) obj).releasable;
                // release runs only when a releasable is held, and the cast requires it to be a
                // ReleasableImpl.
                if (releasable != null) {
                    ((ReleasableImpl) releasable).release();
                }
                return unit;
            }
            case 16:
                return unit;
            case 17: {
                CategorizedItem item = (CategorizedItem) obj;
                // Returns the category's ordinal boxed as an Integer, while case 18 returns the
                // item's key.
                return item.category.ordinal();
            }
            case 18: {
                CategorizedItem item = (CategorizedItem) obj;
                return item.key;
            }
            case 19: {
                AttachedNode attachedNode = (AttachedNode) obj;
                // Only an attached node invalidates its owner, so detached nodes are ignored.
                if (attachedNode.isAttached()) {
                    attachedNode.owner.invalidate();
                }
                return unit;
            }
            case 20:
                return unit;
            case 21:
                return unit;
            case 22: {
                NodeOwner nodeOwner = (NodeOwner) obj;
                int level = PlatformFlags.LEVEL;
                LocalKey contextKey = AndroidLocals.LOCAL_CONTEXT;
                Context context = (Context) LocalReader.read(nodeOwner, contextKey);
                InputSession session = (InputSession) LocalReader.read(nodeOwner, CommonLocals.LOCAL_INPUT_SESSION);
                PlatformInput input = (PlatformInput) LocalReader.read(nodeOwner, PlatformInputLocals.LOCAL_PLATFORM_INPUT);
                // service is never assigned on this path, so without a PlatformInput the case
                // returns null. Otherwise the handler is built from the context, the input
                // session, and the input's view and host.
                return input != null ? new PlatformTextHandler(context, session, input.view, input.host) : service;
            }
            case 23: {
                Anchor anchor = (Anchor) obj;
                // Every case from here to the default skips detached anchors. Remeasure and
                // relayout requests pass false and 7, and cases 26 and 27, like 28 and the
                // default, do the same work.
                if (anchor.isAttached()) {
                    Anchor.requestRemeasure(anchor, false, 7);
                }
                return unit;
            }
            case 24: {
                Anchor anchor = (Anchor) obj;
                if (anchor.isAttached()) {
                    Anchor.requestRelayout(anchor, false, 7);
                }
                return unit;
            }
            case 25: {
                Anchor anchor = (Anchor) obj;
                if (anchor.isAttached()) {
                    anchor.invalidateSemantics();
                }
                return unit;
            }
            case 26: {
                Anchor anchor = (Anchor) obj;
                if (anchor.isAttached()) {
                    anchor.markMeasurePending(false);
                }
                return unit;
            }
            case 27: {
                Anchor anchor = (Anchor) obj;
                if (anchor.isAttached()) {
                    anchor.markMeasurePending(false);
                }
                return unit;
            }
            case 28: {
                Anchor anchor = (Anchor) obj;
                if (anchor.isAttached()) {
                    anchor.markLayoutPending(false);
                }
                return unit;
            }
            default: {
                Anchor anchor = (Anchor) obj;
                if (anchor.isAttached()) {
                    anchor.markLayoutPending(false);
                }
                return unit;
            }
        }
    }
}
