/*
 * Five button styles; getEntries returns the list that ur0.E builds once from values().
 */
package unnamed;

public enum ButtonVariant {
    PRIMARY,
    SECONDARY,
    SUCCESS,
    WARNING,
    DANGER;

    private static final hx0 $ENTRIES = ur0.E(values());

    public static hx0 getEntries() {
        return $ENTRIES;
    }
}
