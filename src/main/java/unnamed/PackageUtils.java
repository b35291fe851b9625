/*
 * Tells apart the packages camera preemption may act on. Protected are this app itself, Android's
 * own packages (systemPrefixes), the car maker's packages (VehiclePackageFilter) and native
 * clients of the camera service, whose names have no dot.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 包名归类：本应用、系统包、原车包之外的才算外部应用。
 */
public abstract class PackageUtils {
    /** Prefixes of Android's own packages; "android" itself is matched exactly. */
    public static final List systemPrefixes = CollectionsKt.listOf(new String[]{"android", "com.android.", "com.google.android."});

    /** True for a package that is neither selfPackage, a system package nor the car maker's. */
    public static boolean isExternalPackage(String packageName, String selfPackage) {
        String name = packageName.trim();
        if (name.isEmpty() || name.equals(selfPackage) || name.indexOf('.') < 0) {
            return false;
        }
        for (Object prefix : systemPrefixes) {
            String p = (String) prefix;
            if (p.endsWith(".") ? name.startsWith(p) : name.equals(p)) {
                return false;
            }
        }
        return !VehiclePackageFilter.isVehiclePackage(name);
    }
}
