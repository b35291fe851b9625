/*
 * Single-method callback type that receives a Deferred through accept.
 */
package unnamed;

public interface ActionCallback {
    void accept(Deferred deferred);
}
