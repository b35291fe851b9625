/*
 * Sub-pages of the app settings screen: the root list and the pages it opens (update, help and my
 * feedback, privacy, camera calibration, about, launcher desktop icons, licence). The enum name is
 * what a rebuilt screen saves and restores; getEntries returns the list that
 * EnumEntriesKt.enumEntries builds once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsPage {
    ROOT,
    UPDATE,
    HELP,
    MY_FEEDBACK,
    PRIVACY,
    CALIBRATION,
    ABOUT,
    SYSTEM_DESKTOP,
    LICENSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
