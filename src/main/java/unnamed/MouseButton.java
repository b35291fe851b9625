package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The three mouse buttons, plus an entries list built once from values() and returned by
 * getEntries.
 */
public enum MouseButton {
    Left,
    Middle,
    Right;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        EnumEntries entries = ENTRIES;
        return entries;
    }
}
