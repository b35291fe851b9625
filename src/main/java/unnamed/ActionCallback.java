/*
 * Single-method callback type that receives a Deferred through accept.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface ActionCallback {
    void accept(Deferred deferred);
}
