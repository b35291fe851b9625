/*
 * Adds to LayoutPolicy a measure call that takes a TransitionFactory, a DensityScope and one
 * packed long.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;

public interface SourceFactory extends MeasurePolicy {
    LayoutResult measure(TransitionFactory transitionFactory, Measurable densityScope, long packedValue);
}
