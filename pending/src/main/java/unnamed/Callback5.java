/*
 * A stoppable callback that receives CallbackEvent objects through handle.
 */
package unnamed;

public interface Callback5 extends Stoppable {
    void handle(CallbackEvent event);
}
