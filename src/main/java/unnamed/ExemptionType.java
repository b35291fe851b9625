/*
 * Four kinds of permission exemption, with an entries list cached once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kinds of permission exemptions.
 */
public enum ExemptionType {
    RUNTIME,
    APP_OPS,
    BATTERY,
    SYSTEM_WHITELIST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() { return $ENTRIES; }
}
