/*
 * Five emblem styles; the entries collection is built once from values() and shared.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmblemStyle {
    BrokenEmblem,
    Emblem,
    Bolt,
    Compass,
    MonogramN;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
