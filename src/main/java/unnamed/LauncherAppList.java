/*
 * The installed apps that the system desktop icon page can put on the car's launcher, read from the
 * PackageManager (DeviceQueryTask case 17, moved out verbatim): every launcher activity first, then
 * installed applications without one (system ones only under the vendor prefixes), minus the car's
 * own launchers, sorted by label with a Chinese collator.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class LauncherAppList {
    private LauncherAppList() {
    }

    public static List<DesktopApp> query(Context context) {
                Object empty = CollectionsKt.emptyList();
                // Builds the desktop app list in two passes keyed by package name: first every
                // launcher activity, then installed applications not yet in the map. The
                // LinkedHashMap keeps insertion order, and the hidden-package set excludes the
                // same packages from both passes.
                PackageManager pm = context.getPackageManager();
                Intent launcherIntent = new Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.LAUNCHER");
                launcherIntent.getClass();
                Object activitiesResult;
                try {
                    // Flag 131072 is PackageManager.MATCH_ALL, so the query is not limited by the
                    // platform's default filtering. A failure gives an empty first pass.
                    activitiesResult = pm.queryIntentActivities(launcherIntent, 131072);
                } catch (Throwable th) {
                    activitiesResult = ResultKt.createFailure(th);
                }
                Iterable activities = (List) (activitiesResult instanceof kotlin.Result.Failure ? empty : activitiesResult);
                Set hiddenPackages = SetsKt.setOf(new String[]{"com.hozonauto.netahome", "com.hozonauto.launcher",
                        "com.hozonauto.splitscreenmanager", "com.android.vicelauncher"});
                Collator collator = Collator.getInstance(Locale.CHINA);
                LinkedHashMap apps = new LinkedHashMap();
                for (ResolveInfo resolveInfo : (Iterable<ResolveInfo>) activities) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (activityInfo == null) {
                        continue;
                    }
                    String packageName = activityInfo.packageName;
                    // Only the first launcher activity per package is kept. A later activity from
                    // the same package is dropped.
                    if (packageName == null || (hiddenPackages.contains(packageName) || apps.containsKey(packageName))) {
                        continue;
                    }
                    Object labelResult;
                    try {
                        labelResult = resolveInfo.loadLabel(pm).toString();
                    } catch (Throwable th) {
                        labelResult = ResultKt.createFailure(th);
                    }
                    // If the label cannot be loaded, the package name is shown instead.
                    if (labelResult instanceof kotlin.Result.Failure) {
                        labelResult = packageName;
                    }
                    String appName = (String) labelResult;
                    ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM. A missing ApplicationInfo counts as a
                    // non-system, enabled app, and userAdded is always the inverse of isSystem.
                    boolean isSystem = applicationInfo != null && (applicationInfo.flags & 1) != 0;
                    String name = activityInfo.name;
                    String entryClassName = name == null ? "" : name;
                    boolean userAdded = !isSystem;
                    boolean isDisabled = applicationInfo != null && !applicationInfo.enabled;
                    apps.put(packageName, new DesktopApp(packageName, appName, entryClassName, userAdded, isSystem, isDisabled, 16));
                }
                List vendorPrefixes = CollectionsKt.listOf(new String[]{"com.hozon", "com.desaysv", "cn.fenvedor"});
                Object installedApplications;
                try {
                    installedApplications = pm.getInstalledApplications(0);
                } catch (Throwable th) {
                    installedApplications = ResultKt.createFailure(th);
                }
                installed:
                for (ApplicationInfo applicationInfo : (Iterable<ApplicationInfo>) (Iterable) (!(installedApplications instanceof kotlin.Result.Failure)
                        ? installedApplications : empty)) {
                    String packageName = applicationInfo.packageName;
                    if (packageName == null || (hiddenPackages.contains(packageName) || apps.containsKey(packageName))) {
                        continue;
                    }
                    // Packages reach this point only when the first pass did not add them. A
                    // system package is kept only when it starts with one of the vendor prefixes.
                    // Non-system packages are always kept.
                    boolean isSystem = (applicationInfo.flags & 1) != 0;
                    // System apps without a launcher entry are only listed for known vendor prefixes
                    if (isSystem) {
                        if (vendorPrefixes.isEmpty()) {
                            continue;
                        }
                        Iterator iterator = vendorPrefixes.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                continue installed;
                            }
                        } while (!StringsKt.startsWith(packageName, (String) iterator.next(), false));
                    }
                    Object labelResult;
                    try {
                        labelResult = applicationInfo.loadLabel(pm).toString();
                    } catch (Throwable th) {
                        labelResult = ResultKt.createFailure(th);
                    }
                    if (labelResult instanceof kotlin.Result.Failure) {
                        labelResult = packageName;
                    }
                    String appName = (String) labelResult;
                    Object className;
                    try {
                        // The entry class comes from the package's launch-intent component. No
                        // launch intent, no component, or an exception all give "".
                        Intent launchIntentForPackage = pm.getLaunchIntentForPackage(packageName);
                        ComponentName component;
                        if (launchIntentForPackage != null
                                && (component = launchIntentForPackage.getComponent()) != null) {
                            className = component.getClassName();
                        } else {
                            className = null;
                        }
                        if (className == null) {
                            className = "";
                        }
                    } catch (Throwable th) {
                        className = ResultKt.createFailure(th);
                    }
                    if (className instanceof kotlin.Result.Failure) {
                        className = "";
                    }
                    String entryClassName = (String) className;
                    boolean isDisabled = !applicationInfo.enabled;
                    apps.put(packageName, new DesktopApp(packageName, appName, entryClassName, !isSystem, isSystem, isDisabled, 16));
                }
                Collection values = apps.values();
                values.getClass();
                Iterable appList = (Iterable) values;
                // The map's values, in insertion order, are sorted by label with a Locale.CHINA
                // Collator.
                return CollectionsKt.sortedWith(appList, Comparator.comparing((DesktopApp app) -> app.label, collator));
    }
}
