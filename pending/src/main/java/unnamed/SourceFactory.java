/*
 * Adds to LayoutPolicy a measure call that takes a TransitionFactory, a DensityScope and one
 * packed long.
 */
package unnamed;

public interface SourceFactory extends LayoutPolicy {
    LayoutResult measure(TransitionFactory transitionFactory, DensityScope densityScope, long packedValue);
}
