/*
 * Maps a permission name to a group and packages it into a PermissionItem of the permission
 * engine. Every entry shares the fixed list [0, 10], and ZERO_ONLY holds the single value 0. userArg turns a user id into an
 * argument fragment, where user 0 gives no fragment.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class PermissionUtils {
    public static final List RANGE_VALUES;
    public static final List ZERO_ONLY;

    static {
        Integer[] elements = new Integer[2];
        elements[0] = 0;
        elements[1] = 10;
        RANGE_VALUES = CollectionsKt.listOf(elements);
        ZERO_ONLY = CollectionsKt.listOf(0);
    }

    public static PermissionItem toPermissionGroup(String name, String value) {
        String group;

        // The groups are tested in a fixed order, and the first text that the full permission
        // name contains decides the group (ACCESS_MEDIA_LOCATION is camera, before LOCATION).
        if (StringsKt.contains(name, "CAMERA", false)
                || StringsKt.contains(name, "RECORD_AUDIO", false)
                || StringsKt.contains(name, "MEDIA_LOCATION", false)) {
            group = "camera";
        } else if (StringsKt.contains(name, "LOCATION", false)) {
            group = "location";
        } else if (StringsKt.contains(name, "EXTERNAL_STORAGE", false)) {
            group = "storage";
        } else if (StringsKt.contains(name, "PHONE", false)
                || StringsKt.contains(name, "CALL", false)
                || StringsKt.contains(name, "SIP", false)
                || StringsKt.contains(name, "HANDOVER", false)) {
            group = "phone";
        } else if (StringsKt.contains(name, "SMS", false)
                || StringsKt.contains(name, "MMS", false)
                || StringsKt.contains(name, "WAP_PUSH", false)
                || StringsKt.contains(name, "CELL_BROADCAST", false)) {
            group = "sms";
        } else if (StringsKt.contains(name, "CONTACTS", false)
                || StringsKt.contains(name, "ACCOUNTS", false)) {
            group = "contacts";
        } else if (StringsKt.contains(name, "CALENDAR", false)) {
            group = "calendar";
        } else if (StringsKt.contains(name, "BODY_SENSORS", false)
                || StringsKt.contains(name, "ACTIVITY_RECOGNITION", false)) {
            group = "sensors";
        } else {
            // Any name that contains none of the listed texts falls into the core group.
            group = "core";
        }

        int value1 = 0xA;
        // Each entry carries the RUNTIME exemption type and the shared RANGE_VALUES list. It also
        // gets the check of the permission, its pm grant command and a false final flag.
        return new PermissionItem(
                name,
                value,
                group,
                ExemptionType.RUNTIME,
                RANGE_VALUES,
                new RuntimePermissionCheck(name),
                new RuntimeGrantCommand(name),
                false
        );
    }

    public static String userArg(int user) {
        // User 0 gives an empty string, so callers can always concatenate the result. Other ids
        // are formatted with a --user prefix and a trailing space.
        if (user == 0) return "";
        return String.join("", "--user ", String.valueOf(user), " ");
    }
}
