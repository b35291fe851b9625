/*
 * Builds a list of items from a two-argument function and one input object.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import java.util.List;
import kotlin.jvm.functions.Function2;

public interface ListProvider extends MeasureScope
{
    List buildItems(final Function2 function2, final Object o);
}
