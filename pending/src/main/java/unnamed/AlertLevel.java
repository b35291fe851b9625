/*
 * Enum of two levels, WARNING and DANGER, with its entries cached once.
 */
package unnamed;

public enum AlertLevel {
    WARNING, DANGER;

    private static final EnumEntries2 ENTRIES = AppHelpers.enumEntries(values());

    public static EnumEntries2 getEntries() {
        return ENTRIES;
    }
}
