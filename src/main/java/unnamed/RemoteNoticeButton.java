/*
 * Value object for a notice button made of a label, an action identifier and an optional payload.
 * equals and hashCode use all three fields, with data compared and hashed null-safely. text and
 * action are dereferenced directly, so a null in either makes equals or hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class RemoteNoticeButton {
    /** Button label */
    public final String text;

    /** Action identifier */
    public final String action;

    /** Optional payload string */
    public final String data;

	public RemoteNoticeButton(String text, String action, String data) {
		this.text = text;
		this.action = action;
		this.data = data;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof RemoteNoticeButton)) return false;
		RemoteNoticeButton key = (RemoteNoticeButton) other;
		return
				this.text.equals(key.text) &&
				this.action.equals(key.action) &&
				java.util.Objects.equals(this.data, key.data);
	}

	@Override
	public final int hashCode() {
	    int result = this.text.hashCode() * 31;
	    result = (result + this.action.hashCode()) * 31;
	    // A null data contributes 0, so buttons that differ only by a null versus missing payload
	    // still hash alike.
	    return result + (this.data == null ? 0 : this.data.hashCode());
	}

	@Override
	public final String toString() {
		return "RemoteNoticeButton(text=" + this.text + ", action=" + this.action + ", data=" + this.data + ")";
	}
}
