/*
 * Builds the message that explains why one of our cameras is blocked (safety-camera app in front, or OEM clients holding our camera ids).
 * Moved verbatim out of VehicleDashboardComponents (an R8-merged app static with no caller in the
 * first commit); stays in pending: the camera-client rules, patterns and dump types it names are not in the first commit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CameraConflictMessage {
    /**
     * Returns a message explaining why one of our cameras is blocked, or null. ourCameras holds
     * camera id strings. A foreground safety-camera app takes priority; otherwise OEM clients
     * listed in the dump as holding one of our ids are reported.
     */
    public static String describeCameraConflict(Set ourCameras, ForegroundInfo info) {
        if (!ourCameras.isEmpty()) {
            String foreground = info.foregroundPackage;
            if (foreground != null) {
                List knownPackages = CameraClientRules.KNOWN_PACKAGES;
                // Locale.ROOT keeps the lowercasing independent of the device language before the
                // prefix comparison.
                String lowerForeground = foreground.toLowerCase(Locale.ROOT);
                List safetyPackages = CameraClientRules.SAFETY_CAMERA_PACKAGES;
                if (safetyPackages == null || !safetyPackages.isEmpty()) {
                    Iterator iterator = safetyPackages.iterator();
                    while (iterator.hasNext()) {
                        if (StringsKt.startsWith(lowerForeground, (String) iterator.next(), false)) {
                            // The message names the foreground package with its original casing,
                            // not the lowercased copy used for matching.
                            return "\u539f\u8f66\u5b89\u5168\u5f71\u50cf\u5728\u524d\u53f0\uff1a".concat(foreground);
                        }
                    }
                }
            }
            List knownPackages = CameraClientRules.KNOWN_PACKAGES;
            String clientDump = info.cameraClientDump;
            int length = clientDump.length();
            List conflicting = EmptyList.INSTANCE;
            if (length != 0 && !ourCameras.isEmpty()) {
                // A LinkedHashSet drops duplicates but keeps first-seen order, so a package
                // holding two of our cameras is listed once, where it first appeared.
                AbstractCollection foreignClients = new LinkedHashSet<>();
                Regex primaryPattern = CameraClientPatterns.PRIMARY;
                if (clientDump.length() != 0) {
                    // Every ENTRY match in the dump is mapped to a CameraClientEntry holding a
                    // camera id and a client package.
                    conflicting = SequencesKt.toList(SequencesKt.map(
                            CameraClientPatterns.ENTRY.findAll(clientDump, 0), new EntryMapper((byte) 11)));
                }
                for (CameraClientEntry entry : (List<CameraClientEntry>) conflicting) {
                    String cameraId = entry.cameraId;
                    String clientPackage = entry.clientPackage;
                    // A client is reported only when it holds one of our camera ids and
                    // isOemClient accepts its package; other apps on our cameras are ignored.
                    if (ourCameras.contains(cameraId) && CameraClientRules.isOemClient(clientPackage)) {
                        foreignClients.add(clientPackage);
                    }
                }
                conflicting = CollectionsKt.toList(foreignClients);
            }
            Collection result = conflicting;
            if (!result.isEmpty()) {
                // The message lists the conflicting packages and then our camera ids, each joined
                // with joinToString's default arguments.
                return String.join("", "\u539f\u8f66\u5360\u7740\u6211\u65b9\u5728\u7528\u7684\u76f8\u673a\uff1a",
                        CollectionsKt.joinToString(result, ", ", "", "", -1, "...", null), "\uff08\u6211\u65b9=",
                        CollectionsKt.joinToString((Iterable) ourCameras, ", ", "", "", -1, "...", null), "\uff09");
            }
        }
        return null;
    }
}
