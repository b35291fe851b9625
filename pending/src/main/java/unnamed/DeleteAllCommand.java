/*
 * Edit command that clears a buffer by replacing the range from 0 to the text length. All
 * instances are equal and hash by their class.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void execute(EditingBuffer buffer) {
        buffer.replace("", 0, buffer.text.length());
    }

    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    public final String toString() {
        return "DeleteAllCommand()";
    }
}
