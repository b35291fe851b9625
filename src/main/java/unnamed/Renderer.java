/*
 * Callback that renders one item, given its content, a composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

public interface Renderer {
    void render(Object item, ComposableLambda content, Composer composer, int changed);
}
