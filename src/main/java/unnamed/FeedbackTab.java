/*
 * The tabs of the help and feedback page (HelpScreen.helpScreen; the first commit's HelpTab): the
 * help articles (帮助), the feedback form (反馈) and the user's own feedback (我的反馈), in the
 * order the page's tab bar shows them. The settings nav host opens HELP for SettingsPage.HELP and
 * MINE for SettingsPage.MY_FEEDBACK. The labels and icons are not in the first commit (its tab bar
 * reads each entry's label and icon): written here.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.HelpOutlineKt;
import androidx.compose.material.icons.automirrored.filled.ListAltKt;
import androidx.compose.material.icons.filled.FeedbackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** 帮助与反馈页的页签。 */
public enum FeedbackTab {
    HELP("帮助"),
    FEEDBACK("反馈"),
    MINE("我的反馈");

    public final String label;

    FeedbackTab(String label) {
        this.label = label;
    }

    /** The tab's icon in the tab bar. */
    public final ImageVector getIcon() {
        switch (this) {
            case FEEDBACK:
                return FeedbackKt.getFeedback(Icons.Filled.INSTANCE);
            case MINE:
                return ListAltKt.getListAlt(Icons.AutoMirrored.Filled.INSTANCE);
            default:
                return HelpOutlineKt.getHelpOutline(Icons.AutoMirrored.Filled.INSTANCE);
        }
    }
}
