/*
 * Names the four layout passes, lookahead and regular, for both measurement and placement, and
 * builds the entry list once.
 */
package unnamed;

public enum LayoutPassKind {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement;

    private static final EntryList $ENTRIES;

    static {
        $ENTRIES = AppHelpers.enumEntries(values());
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
