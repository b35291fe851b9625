/*
 * Holds the shared timestamp formatters, a pattern for recording file names, and two list
 * builders. The pattern accepts a drive or event prefix, a lowercase word, eight digits, six
 * digits, an optional numeric suffix and .mp4. buildSegment folds several file items into one
 * segment spanning their times. mergeLists folds a fresh batch of items into an existing list and
 * reports how many entries changed.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class RecordingFiles {
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.US);
    public static final DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("MM-dd", Locale.US);
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);
    public static final RegexWrapper fileRegex = new RegexWrapper("^(drive|event)-([a-z]+)-(\\d{8})-(\\d{6})(?:-\\d+)?\\.mp4$");

    public static RecordingSegment buildSegment(ArrayList segmentFiles) {
        // The files are sorted with SortComparators mode 14, and the segment keeps this sorted
        // list.
        List sorted = CollectionUtils.sortedWith(segmentFiles, new SortComparators((byte) 14));

        // The segment's kind comes from the first sorted item only; the kinds of the other items
        // are not checked.
        RecordKind kind = ((KeyedItem) CollectionUtils.first(sorted)).kind;

        long startMillis;
        Iterator startIt = sorted.iterator();
        if (startIt.hasNext()) {
            // The start is the minimum startMillis over all items, not the first item's value, so
            // the sort order does not matter here.
            startMillis = ((KeyedItem) startIt.next()).startMillis;
            while (startIt.hasNext()) {
                long value = ((KeyedItem) startIt.next()).startMillis;
                if (startMillis > value) {
                    startMillis = value;
                }
            }
        } else {
            AssertUtils.fail();
            return null;
        }

        long endMillis;
        Iterator it = sorted.iterator();
        if (it.hasNext()) {
            // The end is the maximum endMillis over all items. Starts of 100 and 50 with ends of
            // 200 and 300 give a span from 50 to 300.
            endMillis = ((KeyedItem) it.next()).endMillis;
            while (it.hasNext()) {
                long value = ((KeyedItem) it.next()).endMillis;
                if (endMillis < value) {
                    endMillis = value;
                }
            }
        } else {
            AssertUtils.fail();
            return null;
        }

        return new RecordingSegment(kind, startMillis, endMillis, sorted);
    }

    public static MergeResult mergeLists(ArrayList recyclerData, ArrayList newData) {
        if (newData.isEmpty()) {
            // An empty batch returns the caller's own list with a count of zero, and no copy is
            // made.
            return new MergeResult(0, recyclerData);
        }

        ArrayList merged = new ArrayList(recyclerData);
        HashMap index = new HashMap<>();

        {
            Iterator it = merged.iterator();
            int counter = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int current = counter;
                counter = current + 1;
                // The running index is checked before use, so an overflowing count fails through
                // SharedHelpers.throwIndexOverflow instead of storing a negative position.
                if (current < 0) {
                    SharedHelpers.throwIndexOverflow();
                    throw null;
                }
                String key = ((KeyedItem) item).key;
                // Keys are normalized with StringUtils2.replaceChar before indexing. When two
                // items share a normalized key, the later position overwrites the earlier one, so
                // updates go to the last of them.
                index.put(StringUtils2.replaceChar(key, '/', key), Integer.valueOf(current));
            }
        }

        int changed = 0;

        for (Object next : newData) {
            KeyedItem incoming = (KeyedItem) next;
            String key = incoming.key;
            String normalized = StringUtils2.replaceChar(key, '/', key);

            Integer existing = (Integer) index.get(normalized);
            int position;
            if (existing == null) {
                position = merged.size();
                index.put(normalized, position);
                // Unknown keys are appended and indexed at once, so a second item with the same
                // key in the batch is compared against this appended item.
                merged.add(incoming);
            } else {
                position = existing;
                KeyedItem cur = (KeyedItem) merged.get(position);
                if (cur.key.equals(incoming.key)
                        && cur.flagged == incoming.flagged
                        && cur.endMillis == incoming.endMillis) {
                    // An item counts as unchanged when its raw key, flagged state and endMillis
                    // all match; its other fields are not compared.
                    continue;
                }

                // The replacement keeps the existing item's extras. An existing [A ending at 10]
                // merged with [A ending at 20, B] replaces A, appends B and reports 2.
                merged.set(position, KeyedItem.copyWith(incoming, cur.extras));
            }

            changed++;
        }

        return new MergeResult(changed, merged);
    }
}
