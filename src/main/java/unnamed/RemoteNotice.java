/*
 * One remote notice from the platform ("notice" message): its id, title, Markdown message and
 * the buttons the notice panel shows; with no buttons the panel shows a single dismiss button.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoteNotice {
    public final long noticeId;
    public final String title;
    public final String message;
    /** RemoteNoticeButton items, in display order. */
    public final ArrayList actions;

    public RemoteNotice(long noticeId, String title, String message, ArrayList actions) {
        this.noticeId = noticeId;
        this.title = title;
        this.message = message;
        this.actions = actions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteNotice)) return false;
        RemoteNotice that = (RemoteNotice) other;
        return noticeId == that.noticeId && title.equals(that.title) && message.equals(that.message)
                && actions.equals(that.actions);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(noticeId);
        result = result * 31 + title.hashCode();
        result = result * 31 + message.hashCode();
        return result * 31 + actions.hashCode();
    }

    @Override
    public String toString() {
        return "RemoteNotice(noticeId=" + noticeId + ", title=" + title + ", message=" + message + ", actions=" + actions + ")";
    }
}
