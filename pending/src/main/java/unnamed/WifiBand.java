/*
 * Lists three Wi-Fi band values and serves a cached entries list built once from values().
 */
package unnamed;

public enum WifiBand {
    FiveGhz,
    TwoGhz,
    Unknown;

    private static final EnumEntries2 ENTRIES = AppHelpers.enumEntries(values());
    public static EnumEntries2 getEntries() {
        return ENTRIES;
    }
}
