/*
 * Five emblem styles; the entries collection is built once from values() and shared.
 */
package unnamed;

public enum EmblemStyle {
    BrokenEmblem,
    Emblem,
    Bolt,
    Compass,
    MonogramN;

    private static final /* synthetic */ hx0 $ENTRIES = AppHelpers.enumEntries(values());

    public static hx0 getEntries() {
        return $ENTRIES;
    }
}
