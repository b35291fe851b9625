/*
 * A holder of some state (StateHolder2 is one). The first commit calls nothing on it.
 */
package unnamed;

public interface StateHolder {
}
