/*
 * Decides whether a package name matches one of two fixed prefixes, ignoring case. A second fixed
 * list names packages to exclude.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class VehiclePackageFilter
{
    public static final List packagePrefixes;
    public static final List excludedPackages;

    public static boolean isVehiclePackage(final String s) {
        s.getClass();
        // Locale.ROOT keeps lowercasing independent of the device language, so the check gives the
        // same answer on every device.
        final String lowerCase = s.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        final List packagePrefixes = VehiclePackageFilter.packagePrefixes;
        if (packagePrefixes == null || !packagePrefixes.isEmpty()) {
            final Iterator iterator = packagePrefixes.iterator();
            while (iterator.hasNext()) {
                // The first prefix that StringUtils.s0 accepts ends the search with true; if none
                // does, the result is false.
                if (StringsKt.startsWith(lowerCase, (String)iterator.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    static {
        packagePrefixes = CollectionsKt.listOf(new String[]{"com.hozonauto", "com.hozon."});
        excludedPackages = CollectionsKt.listOf(new String[]{"com.hozonauto.panoramic", "com.hozonauto.rvcservice", "com.hozonauto.remotewatch"});
    }
}
