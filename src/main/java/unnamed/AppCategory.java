/*
 * A fixed set of app categories, each carrying a display label returned by getLabel. getEntries
 * exposes an entry list built once at class load from $values, in declaration order from ALL to
 * SYSTEM.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppCategory {
    ALL("\u5168\u90e8"),
    RUNNING("\u8fd0\u884c\u4e2d"),
    FROZEN("\u5df2\u51bb\u7ed3"),
    USER("\u7528\u6237\u5e94\u7528"),
    SYSTEM("\u7cfb\u7edf\u5e94\u7528");

    private static final EnumEntries $ENTRIES;
    private final String label;

    private static final AppCategory[] $values() {
        return new AppCategory[] { AppCategory.ALL, RUNNING, FROZEN, USER, AppCategory.SYSTEM };
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries($values());
    }

    private AppCategory(final String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return AppCategory.$ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
