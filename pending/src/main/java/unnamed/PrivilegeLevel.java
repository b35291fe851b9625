/*
 * Four privilege levels in fixed order, with an entries list built once from values() and cached.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum PrivilegeLevel {
    ROOT,
    INPUT_GROUP,
    UNPRIVILEGED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = AppHelpers.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
