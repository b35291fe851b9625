/*
 * Builds a Key3 from a packed long value, a text direction and a Measurable.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface TextLayoutFactory {
    Outline create(long value, LayoutDirection textDirection, Density measurable);
}
