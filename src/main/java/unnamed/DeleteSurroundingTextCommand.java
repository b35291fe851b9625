/*
 * Edit command that applies a surrounding-text deletion to an editing buffer. It first deletes
 * lengthAfterCursor characters after the selection end, then lengthBeforeCursor characters before
 * the selection start. Both steps are clamped to the text bounds, with int overflow guards.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned before the check runs; negative lengths throw
        // IllegalArgumentException.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            InlineClassHelperKt.throwIllegalArgumentException(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.").toString());
        }
    }

    @Override // androidx.compose.ui.text.input.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        int start = editingBuffer.getSelectionEnd$ui_text();
        EditingBuffer truncated = editingBuffer;
        int after = this.lengthAfterCursor;
        int end = start + after;
        // on int overflow clamp to the text length
        if (((start ^ end) & (after ^ end)) < 0) {
            end = truncated.getLength$ui_text();
        }
        // Example: selection end 5, text length 8, after 10. End is 15, clamped to 8, so (5, 8) is
        // deleted.
        editingBuffer.delete$ui_text(editingBuffer.getSelectionEnd$ui_text(), Math.min(end, truncated.getLength$ui_text()));
        int selectionEnd = editingBuffer.getSelectionStart$ui_text();
        int before = this.lengthBeforeCursor;
        // Counts back from the selection start. For example, start 5 with before 3 gives 2.
        int begin = selectionEnd - before;
        // on int underflow clamp to zero
        if (((selectionEnd ^ before) & (selectionEnd ^ begin)) < 0) {
            begin = 0;
        }
        // Max(0, …) also covers ordinary results below zero, for example end 2 with before 5.
        editingBuffer.delete$ui_text(Math.max(0, begin), editingBuffer.getSelectionStart$ui_text());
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
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ")";
    }
}
