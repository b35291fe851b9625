package unnamed;

/**
 * The three mouse buttons, plus an entries list built once from values() and returned by
 * getEntries.
 */
public enum MouseButton {
    Left,
    Middle,
    Right;

    private static final EnumEntries2 ENTRIES = AppHelpers.enumEntries(values());

    public static EnumEntries2 getEntries() {
        EnumEntries2 entries = ENTRIES;
        return entries;
    }
}
