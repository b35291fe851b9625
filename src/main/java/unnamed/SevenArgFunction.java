/*
 * Declares a seven-argument callback taking a child view, layout values and a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Function;

public interface SevenArgFunction extends Function {
    Object process(Object childView, Boolean needsLayoutHint, Object x, Object y, Object width, Composer composer, Integer compositeKeyHash);
}
