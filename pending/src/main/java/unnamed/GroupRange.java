/*
 * Names one group inside a PersistentArray and iterates over what follows it. The table's
 * modification count is stored as version when the range is made. A range whose table has changed
 * since then fails when it is iterated.
 */
package unnamed;

import java.util.Iterator;

public final class GroupRange implements GroupEntry, Iterable, CharSequenceSource {
    public final PersistentArray table;
    public final int index;
    public final int version;

    public GroupRange(PersistentArray table, int index, int version) {
        this.table = table;
        this.index = index;
        this.version = version;
    }

    public boolean equals(Object other) {
        if (other instanceof GroupRange) {
            GroupRange range = (GroupRange) other;
            // The tables are compared by reference, so equal ranges must point at the same table
            // object.
            if (range.index == this.index && range.version == this.version &&
                    range.table == this.table) {
                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        // The version is left out of the hash. This stays consistent with equals, since equal
        // ranges share both table and index.
        return this.table.hashCode()*31 + this.index;
    }

    public Iterator iterator() {
        PersistentArray table = this.table;
        // A table modified after this range was made raises a concurrent-modification error before
        // anything is read.
        if (table.modificationCount != this.version) {
            Groups.concurrentModification();
        }

        int group = this.index;
        // The group index is checked before its size slot is read.
        table.checkGroup(group);
        // Each group occupies five ints; slot 3 holds the group's size.
        return new ArrayIterator(table, group + 1, table.groups[group * 5 + 3] + group);
    }
}
