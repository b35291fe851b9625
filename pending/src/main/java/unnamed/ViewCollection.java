/*
 * Presents one of four sources as a read-only collection, and the kind tag chooses which. Kind 0
 * exposes the groups of a regex match, 1 the values of a TrieMapBuilder, 2 the values of a
 * PersistentHashMap, and any other kind the values of a ReadOnlyMap. Each method switches on kind
 * and casts source to the matching type. Kind and source must therefore agree from construction,
 * or the first call fails with a ClassCastException. isEmpty for the map kinds falls back on
 * AbstractCollectionBase.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.ranges.RangesKt;

public final class ViewCollection extends AbstractCollectionBase {
    public final byte kind;
    public final Object source;

    public ViewCollection(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int size() {
        int count;
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                Matcher matcher = ((MatchResult) source).matcher;
                // groupCount leaves out group 0, the whole match, so one is added; a pattern like
                // (a)(b) has groupCount 2 and gives size 3.
                count = matcher.groupCount() + 1;
                break;
            }
            case 1: {
                count = ((TrieMapBuilder) source).size;
                break;
            }
            case 2: {
                count = ((PersistentHashMap) source).size;
                break;
            }
            default: {
                count = ((ReadOnlyMap) source).backingMap.count();
            }
        }
        return count;
    }

    /**
     * Returns the group at index with its span, or null when range.first, built from start and
     * end, is negative. Matcher.start gives -1 for a group that took no part in the match, so such
     * a group yields null.
     */
    public MatchGroupValue group(int index) {
        Matcher matcher = ((MatchResult) this.source).matcher;
        FpsRange range = RangesKt.until(matcher.start(index), matcher.end(index));
        MatchGroupValue value = range.first >= 0 ? new MatchGroupValue(Objects.requireNonNull(matcher.group(index)), range) : null;
        return value;
    }

    @Override
    public final boolean contains(Object element) {
        boolean result;
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                // A non-null element that is not a MatchGroupValue is rejected at once. Null and
                // MatchGroupValue elements go on to the superclass search.
                result = (element == null ? false : !(element instanceof MatchGroupValue)) ? false : super.contains((MatchGroupValue) element);
                break;
            }
            case 1: {
                result = ((TrieMapBuilder) source).containsValue(element);
                break;
            }
            case 2: {
                result = ((PersistentHashMap) source).containsValue(element);
                break;
            }
            default: {
                result = ((ReadOnlyMap) source).containsValue(element);
            }
        }

        return result;
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            // A match always has group 0, so the size is at least 1 and this kind is never empty.
            case 0: {
                return false;
            }
            default: {
                return super.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                // walks the group indices and maps each one to its group
                FpsRange indices = SharedHelpers.indicesOf(this);
                ArrayStringList indexSequence = new ArrayStringList(indices, (byte) 1);
                TaggedHandler mapper = new TaggedHandler(this, (byte) 26);
                CombinedFlow groups = new CombinedFlow(indexSequence, mapper, (byte) 1);
                MappingIterator iterator = new MappingIterator(groups);
                return iterator;
            }
            case 1: {
                TrieMapBuilder builder = (TrieMapBuilder) source;
                BuilderTrieNode root = builder.root;
                // Throws NullPointerException here if the builder has no root, before any iterator
                // is built.
                root.getClass();
                // Both trie kinds get a stack of eight node iterators, handed with the root to the
                // values iterator.
                TrieNodeIterator[] path = new TrieNodeIterator[8];
                for (int level = 0; level < 8; level++) {
                    path[level] = new BuilderNodeIterator((byte) 2);
                }
                BuilderValuesIterator iterator = new BuilderValuesIterator(root, path);
                return iterator;
            }
            case 2: {
                PersistentHashMap map = (PersistentHashMap) source;
                TrieNode root = map.root;
                TrieNodeIterator[] path = new TrieNodeIterator[8];
                for (int level = 0; level < 8; level++) {
                    path[level] = new ArrayIterator4((byte) 2);
                }
                ValuesIterator iterator = new ValuesIterator(root, path);
                return iterator;
            }
            default: {
                ReadOnlyMap map = (ReadOnlyMap) source;
                // Map kinds other than the two tries are walked by a ViewIterator over the
                // ReadOnlyMap, with tag 2.
                ViewIterator iterator = new ViewIterator(map, (byte) 2);
                return iterator;
            }
        }
    }
}
