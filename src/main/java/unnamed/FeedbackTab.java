/*
 * The tab the help and feedback page opens on: the help articles (帮助) or the user's own
 * feedback (我的反馈). The settings nav host picks MINE for SettingsPage.MY_FEEDBACK.
 */
package unnamed;

/** 帮助与反馈页的页签。 */
public enum FeedbackTab {
    HELP,
    MINE
}
