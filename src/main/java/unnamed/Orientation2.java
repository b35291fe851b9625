/*
 * How the side-camera pictures of the assist overlay are arranged: side by side or one above the
 * other. The label is what the settings picker shows.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public enum Orientation2 {
    HORIZONTAL("横向"),
    VERTICAL("纵向");

    private final String label;

    Orientation2(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static List getEntries() {
        return ArraysKt.asList(values());
    }
}
