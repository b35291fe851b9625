/*
 * Adds nothing to EntryGroup; the builder and entries go straight to its constructor.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class SimpleEntryGroup extends PersistentHashMapBuilderBaseIterator {
    public SimpleEntryGroup(final PersistentHashMapBuilder hashMapBuilder, final TrieNodeBaseIterator[] array) {
        super(hashMapBuilder, array);
    }
}
