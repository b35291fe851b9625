/*
 * An element identified by a key (KeyWrapper is one). The first commit uses only the name.
 */
package unnamed;

public interface KeyedElement {
}
