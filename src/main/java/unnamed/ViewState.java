/*
 * The state a StateHolder2 holds. The first commit uses only the type.
 */
package unnamed;

public interface ViewState {
}
