/*
 * An entry that pairs a key with something (KeyedValue is one). The first commit uses only the
 * type, under the name KeyedItem, which src gives to the recording-index entry.
 */
package unnamed;

public interface KeyedEntry {
}
