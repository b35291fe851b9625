/*
 * Listener fed values through onValue; onDone does nothing by default.
 */
package unnamed;

public interface ValueListener extends Stoppable {
    void onValue(ni1 scope);

    default void onDone() {
    }
}
