/*
 * Builds a new SpanKeyMap on every get2 call, sized to the number of registry entries, and wraps
 * it in GroupedSpans. Entries that share a key are stored as one SpanEntry when alone and as an
 * ObjectList in registry order once a second one arrives.
 */
package unnamed;

import java.util.ArrayList;

/** Groups the registry's span entries by id, or by id and tag when a tag is present. */
public final class SpanListSupplier implements ValueSource {
    public SpanListSupplier(final SpanRegistry spans) {
        this.spans = spans;
    }

    public final SpanRegistry spans;

    @Override
    public final Object get2() {
        final ArrayList list = this.spans.entries;
        // The capacity hint is the entry count, since there are never more keys than entries.
        final SpanKeyMap clashChecked = new SpanKeyMap(list.size());

        for (int i = 0, appendId = list.size(); i < appendId; i++) {
            final SpanEntry entry = (SpanEntry) list.get(i);
            final Object value = entry;
            final Object segmentIndex = entry.tag;

            /* A tagged entry gets a joined key so it does not merge with an untagged one of the same id. */
            final Object key = segmentIndex != null ? new JoinedKey(entry.id, entry.tag) : entry.id;
            // A negative slot means the key is absent and ~index is where to insert it: -4 gives
            // slot 3.
            final int index = clashChecked.findSlot(key);
            final boolean added = index < 0;
            final Object existing = added ? null : clashChecked.values[index];

            Object newEntry;
            // No stored value is ever null, so a null here only happens for a new key.
            if (existing == null) {
                newEntry = value;
            } else if (existing instanceof ObjectList) {
                final ObjectList objectList = (ObjectList) existing;
                objectList.add(value);
                newEntry = objectList;
            } else {
                // A second entry turns the single value into a list of two, keeping registry
                // order.
                final ObjectList objectList = new ObjectList(2);
                objectList.add(existing);
                objectList.add(value);
                newEntry = objectList;
            }

            // New keys write both key and value at the insertion slot; existing keys only replace
            // the value.
            if (added) {
                clashChecked.keys[~index] = key;
                clashChecked.values[~index] = newEntry;
            } else {
                clashChecked.values[index] = newEntry;
            }
        }

        return new GroupedSpans(clashChecked);

    }


}
