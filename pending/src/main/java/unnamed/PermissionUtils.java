/*
 * Maps a permission name to a group and packages it into a KeyValuePair. Every pair shares the
 * fixed list [0, 10], and ZERO_ONLY holds the single value 0. userArg turns a user id into an
 * argument fragment, where user 0 gives no fragment.
 */
package unnamed;

import java.util.List;

public abstract class PermissionUtils {
    public static final List RANGE_VALUES;
    public static final List ZERO_ONLY;

    static {
        Integer[] elements = new Integer[2];
        elements[0] = 0;
        elements[1] = 10;
        RANGE_VALUES = SharedHelpers.listOf(elements);
        ZERO_ONLY = SharedHelpers.singletonListOf(0);
    }

    public static KeyValuePair toPermissionGroup(String name, String value) {
        String group;

        // The groups are tested in a fixed order, and the first passing StringUtils2.startsWith
        // check decides the group.
        if (StringUtils2.startsWith(name, "CAMERA", false)
                || StringUtils2.startsWith(name, "RECORD_AUDIO", false)
                || StringUtils2.startsWith(name, "MEDIA_LOCATION", false)) {
            group = "camera";
        } else if (StringUtils2.startsWith(name, "LOCATION", false)) {
            group = "location";
        } else if (StringUtils2.startsWith(name, "EXTERNAL_STORAGE", false)) {
            group = "storage";
        } else if (StringUtils2.startsWith(name, "PHONE", false)
                || StringUtils2.startsWith(name, "CALL", false)
                || StringUtils2.startsWith(name, "SIP", false)
                || StringUtils2.startsWith(name, "HANDOVER", false)) {
            group = "phone";
        } else if (StringUtils2.startsWith(name, "SMS", false)
                || StringUtils2.startsWith(name, "MMS", false)
                || StringUtils2.startsWith(name, "WAP_PUSH", false)
                || StringUtils2.startsWith(name, "CELL_BROADCAST", false)) {
            group = "sms";
        } else if (StringUtils2.startsWith(name, "CONTACTS", false)
                || StringUtils2.startsWith(name, "ACCOUNTS", false)) {
            group = "contacts";
        } else if (StringUtils2.startsWith(name, "CALENDAR", false)) {
            group = "calendar";
        } else if (StringUtils2.startsWith(name, "BODY_SENSORS", false)
                || StringUtils2.startsWith(name, "ACTIVITY_RECOGNITION", false)) {
            group = "sensors";
        } else {
            // Any name that matches none of the listed prefixes falls into the core group.
            group = "core";
        }

        int value1 = 0xA;
        // Each pair carries the RUNTIME exemption type and the shared RANGE_VALUES list. It also
        // gets a NameHolder built with byte 0xC, a ControlAction built with byte 10 and a false
        // final flag.
        return new KeyValuePair(
                name,
                value,
                group,
                ExemptionType.RUNTIME,
                RANGE_VALUES,
                new NameHolder(name, (byte) 0xC),
                new ControlAction(name, (byte) value1),
                false
        );
    }

    public static String userArg(int user) {
        // User 0 gives an empty string, so callers can always concatenate the result. Other ids
        // are formatted with a --user prefix and a trailing space.
        if (user == 0) return "";
        return MessageFormatter.format("--user ", user, " ");
    }
}
