/*
 * Two horizontal sides, with an entries list built once from values().
 */
package unnamed;

public enum Side {
    LEFT,
    RIGHT;

    private static final hx0 $ENTRIES = ur0.E(values());

    public static hx0 getEntries() {
        return $ENTRIES;
    }
}
