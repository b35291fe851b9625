/*
 * Adds nothing to EntryGroup; the builder and entries go straight to its constructor.
 */
package unnamed;

public final class SimpleEntryGroup extends EntryGroup {
    public SimpleEntryGroup(final HashMapBuilder hashMapBuilder, final GroupEntry[] array) {
        super(hashMapBuilder, array);
    }
}
