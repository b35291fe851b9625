/*
 * Four feedback kinds, each pairing a lowercase code with Chinese display text. entries is built
 * once from values() when the enum loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackCategory {
    BUG("bug", "功能异常"),
    SUGGESTION("suggestion", "体验建议"),
    FEATURE("feature", "功能需求"),
    OTHER("other", "其他");

    private static final EnumEntries entries;
    private final String code;
    private final String label;

    static {
        FeedbackCategory[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
    }

    FeedbackCategory(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Returns the same shared entries object on every call.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }
}
