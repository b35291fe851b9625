/*
 * Declares operations to select, deselect, query and clear selection state keyed by long
 * positions.
 */
package unnamed;

public interface SelectionController {
    boolean deselect(long position);

    boolean isSelectedAt(long position);

    boolean select(long position, SelectionMode mode);

    boolean updateSelection(long position, SelectionMode mode, int count);

    void clear();
}
