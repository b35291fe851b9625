/*
 * Lazily yields only the first source element for each key from the key selector, skipping later
 * elements whose key was already seen.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.collections.AbstractIterator;

public final class DistinctByKeyIterator extends AbstractIterator {
    public final Iterator sourceIterator;
    public final Transformer keySelector;
    public final HashSet seenKeys;

    public DistinctByKeyIterator(Iterator iterator, Transformer transformer) {
        this.sourceIterator = iterator;
        this.keySelector = transformer;
        this.seenKeys = new HashSet();
    }

    @Override
    public final void computeNext() {
        while (this.sourceIterator.hasNext()) {
            Object obj = this.sourceIterator.next();
            // HashSet.add returns false for a present key, so duplicates fall through and the loop
            // keeps pulling; seenKeys keeps every distinct key for the iterator's lifetime.
            if (this.seenKeys.add(this.keySelector.transform(obj))) {
                setNext(obj);
                return;
            }
        }
        done();
    }
}
