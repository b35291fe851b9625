/*
 * Lists three view modes, each with a fixed display label. The constants are exposed through one
 * entries object that AppHelpers.enumEntries builds once, when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewMode {
    AUTO("自动"),
    SINGLE("单视角"),
    DUAL("双视角");

    private final String label;

    ViewMode(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
