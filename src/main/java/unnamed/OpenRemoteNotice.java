/*
 * Menu action carrying one notice id; equality, hashing and toString all depend only on noticeId.
 */
package unnamed;

public final class OpenRemoteNotice implements MenuAction {
    public final long noticeId;

    public OpenRemoteNotice(long noticeId) {
        this.noticeId = noticeId;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof OpenRemoteNotice) && this.noticeId == ((OpenRemoteNotice) o).noticeId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.noticeId);
    }

    @Override
    public final String toString() {
        return "OpenRemoteNotice(noticeId=" + this.noticeId + ")";
    }
}
