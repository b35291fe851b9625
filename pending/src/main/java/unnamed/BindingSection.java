/*
 * Marker interface that adds no members beyond those of Stoppable.
 */
package unnamed;

public interface BindingSection extends Stoppable {
}
