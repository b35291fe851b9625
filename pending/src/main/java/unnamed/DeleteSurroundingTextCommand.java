/*
 * Edit command that applies a surrounding-text deletion to an editing buffer by widening its
 * selection. It first moves the selection end forward by lengthAfterCursor, then moves the start
 * back from that end by lengthBeforeCursor. Both steps are clamped to the text bounds, with int
 * overflow guards.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements Effect2 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned before the check runs, so negative lengths are still stored when
        // Preconditions2.check returns.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions2.check(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.").toString());
        }
    }

    @Override // unnamed.Effect2
    public final void apply(EditingBuffer editingBuffer) {
        int start = editingBuffer.selectionStart;
        TextBuffer truncated = editingBuffer.text;
        int after = this.lengthAfterCursor;
        int end = start + after;
        // on int overflow clamp to the text length
        if (((start ^ end) & (after ^ end)) < 0) {
            end = truncated.length();
        }
        // Example: start 5, text length 8, after 10. End is 15, clamped to 8, so the selection
        // becomes (5, 8).
        editingBuffer.setSelection(editingBuffer.selectionStart, Math.min(end, truncated.length()));
        int selectionEnd = editingBuffer.selectionEnd;
        int before = this.lengthBeforeCursor;
        // Counts back from the selection end just set, not from the start. In the example, before
        // 3 gives 8 - 3 = 5.
        int begin = selectionEnd - before;
        // on int underflow clamp to zero
        if (((selectionEnd ^ before) & (selectionEnd ^ begin)) < 0) {
            begin = 0;
        }
        // Max(0, …) also covers ordinary results below zero, for example end 2 with before 5.
        editingBuffer.setSelection(Math.max(0, begin), editingBuffer.selectionEnd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand other = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // For example, lengths (2, 3) hash to 2 * 31 + 3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return MessageFormatter.format("DeleteSurroundingTextCommand(lengthBeforeCursor=", this.lengthBeforeCursor, this.lengthAfterCursor, ", lengthAfterCursor=", ")");
    }
}
