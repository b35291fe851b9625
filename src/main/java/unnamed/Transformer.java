/*
 * An Action that maps one item to a result through transform.
 */
package unnamed;

import kotlin.Function;

public interface Transformer extends Function {
    Object transform(Object item);
}
