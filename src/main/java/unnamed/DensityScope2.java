/*
 * Read-only access to density, frame time in nanoseconds and layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public interface DensityScope2 {
    Density getDensity();

    long getFrameNanos();

    LayoutDirection getLayoutDirection();
}
