/*
 * Lists five route kinds, from a page to not found, and exposes them through an EnumEntries built
 * once from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RouteKind {
    PAGE,
    FORM,
    UPLOAD,
    SUBMIT,
    NOT_FOUND;

    private static final EnumEntries<RouteKind> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RouteKind> getEntries() {
        return ENTRIES;
    }
}
