/*
 * Three load states. getEntries returns $ENTRIES, which is built once from values().
 */
package unnamed;

public enum MaterialLoadState {
    PAGE,
    UPLOAD,
    NOT_FOUND;

    private static final hx0 $ENTRIES = ur0.E(values());

    public static hx0 getEntries() {
        return $ENTRIES;
    }
}
