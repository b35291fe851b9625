/*
 * Read-only list whose mode is fixed by the constructor used. Kind 0 exposes the groups of a regex
 * match: one entry per group plus group 0, with unmatched groups read as empty strings. Kind 1
 * presents a delegate list in reverse order by reading through to it. Size, lookups and iteration
 * all branch on kind, and reversed iteration goes through get.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class RegexGroupOrReversedList extends BaseList {
    public final Object source;
    public final byte kind;

    @Override
    public int getSize() {
        switch (kind) {
            case 0: {
                MatchResult match = (MatchResult) source;
                // groupCount excludes group 0, hence the extra one. A pattern with two groups
                // yields three entries.
                return match.matcher.groupCount() + 1;
            }
            default: {
                List list = (List) source;
                return list.size();
            }
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (kind) {
            case 0: {
                // In match mode only strings can be elements, so any other type returns false
                // without searching.
                return (element instanceof String) && super.contains((String) element);
            }
            default: {
                return super.contains(element);
            }
        }
    }

    @Override
    public Object get(int index) {
        switch (kind) {
            case 0: {
                MatchResult match = (MatchResult) source;
                String group = match.matcher.group(index);
                return group != null ? group : "";
            }
            default: {
                List list = (List) source;
                int size = SharedHelpers.lastIndex(this);
                // Rejects indices below zero or past SharedHelpers.lastIndex(this), and reports
                // the allowed range in the message.
                if (index < 0 || index > size) {
                    throw new IndexOutOfBoundsException("Element index " + index + " must be in range ["
                            + new FpsRange(0, SharedHelpers.lastIndex(this), 1) + "].");
                }
                int reversed = SharedHelpers.lastIndex(this);
                // Index i reads delegate position L minus i, with L taken from lastIndex. For L =
                // 2, index 0 reads position 2 and index 2 reads position 0.
                return list.get(reversed - index);
            }
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (kind) {
            case 0: {
                return element instanceof String ? super.indexOf((String) element) : -1;
            }
            default: {
                return super.indexOf(element);
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return super.iterator();
            default:
                // The indexed iterator walks positions upward from 0 through get, so it yields the
                // delegate's elements last to first.
                return new IndexedListIterator(this, 0);
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (kind) {
            case 0: {
                return element instanceof String ? super.lastIndexOf((String) element) : -1;
            }
            default: {
                return super.lastIndexOf(element);
            }
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (kind) {
            case 0:
                return super.listIterator();
            default:
                return new IndexedListIterator(this, 0);
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (kind) {
            case 0:
                return super.listIterator(index);
            default:
                return new IndexedListIterator(this, index);
        }
    }

    public RegexGroupOrReversedList(MatchResult match) {
        super(0);
        this.kind = 0;
        this.source = match;
    }

    public RegexGroupOrReversedList(List delegate) {
        super(0);
        this.kind = 1;
        this.source = delegate;
    }
}
