/*
 * Builds a Key3 from a packed long value, a text direction and a Measurable.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public interface TextLayoutFactory {
    Key3 create(long value, TextDirection textDirection, Measurable measurable);
}
