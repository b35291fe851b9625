/*
 * Four actions that can be applied to an app, each with a Chinese display label; getDangerous is
 * true only for UNINSTALL and FREEZE.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProcessAction {
    STOP("停止"),
    UNINSTALL("卸载"),
    FREEZE("冻结"),
    UNFREEZE("解冻");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    ProcessAction(String str) {
        this.label = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean getDangerous() {
        return this == UNINSTALL || this == FREEZE;
    }

    public final String getLabel() {
        return this.label;
    }
}
