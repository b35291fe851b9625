/*
 * Four kinds of permission exemption, with an entries list cached once from values().
 */
package unnamed;

/**
 * Kinds of permission exemptions.
 */
public enum ExemptionType {
    RUNTIME,
    APP_OPS,
    BATTERY,
    SYSTEM_WHITELIST;

    private static final EnumEntries2 $ENTRIES = AppHelpers.enumEntries(values());
    public static EnumEntries2 getEntries() { return $ENTRIES; }
}
