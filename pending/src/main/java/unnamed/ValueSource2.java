/*
 * A Stoppable that also exposes a current value through getValue.
 */
package unnamed;

public interface ValueSource2 extends Stoppable {
    Object getValue();
}
