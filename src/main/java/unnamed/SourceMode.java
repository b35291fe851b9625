/*
 * Lists five video source modes, each with a Chinese display label and a short description, and
 * builds the entry list once in the static initializer, so getEntries returns the same list on
 * every call.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SourceMode {
    LANE_CHANGE("变道辅助", "侧方预览与悬浮窗画面"),
    NARROW_ROAD("窄路辅助", "窄路会车时的两侧画面"),
    SENTINEL("哨兵守护", "驻车事件的录像片段"),
    DASHCAM("行车记录", "行车录像与片段回放"),
    REMOTE("远程影像", "平台远程查看的实时画面");

    private final String label;
    private final String description;
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    SourceMode(final String label, final String description) {
        this.label = label;
        this.description = description;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
