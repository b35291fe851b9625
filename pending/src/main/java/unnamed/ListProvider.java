/*
 * Builds a list of items from a two-argument function and one input object.
 */
package unnamed;

import java.util.List;

public interface ListProvider extends TransitionFactory
{
    List buildItems(final Function2 function2, final Object o);
}
