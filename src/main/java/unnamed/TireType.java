/*
 * Kind of a tire alarm: tire pressure, four-wheel pressure spread, or tire temperature (the three
 * classes the tire advice and the top-bar notices tell apart).
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TireType {
    PRESSURE, SPREAD, TEMPERATURE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
