/*
 * Links each node to the next node in a chain.
 */
package unnamed;

public interface Node2 {
    Node2 next();
}
