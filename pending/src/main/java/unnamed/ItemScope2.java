/*
 * Marker interface that adds nothing to ItemScope, so any ItemScope2 can be used wherever an
 * ItemScope is expected.
 */
package unnamed;

public interface ItemScope2 extends ItemScope {
}
