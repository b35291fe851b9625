/*
 * Four privilege levels in fixed order, with an entries list built once from values() and cached.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PrivilegeLevel {
    ROOT,
    INPUT_GROUP,
    UNPRIVILEGED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
