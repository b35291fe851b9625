/*
 * Callback that takes two objects and returns an object.
 */
package unnamed;

public interface PairCallback extends Action {
    Object apply(Object first, Object second);
}
