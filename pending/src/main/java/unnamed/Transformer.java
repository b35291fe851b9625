/*
 * An Action that maps one item to a result through transform.
 */
package unnamed;

public interface Transformer extends Action {
    Object transform(Object item);
}
