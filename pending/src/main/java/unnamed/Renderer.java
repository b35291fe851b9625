/*
 * Callback that renders one item, given its content, a composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface Renderer {
    void render(Object item, ComposeWrapper content, Composer composer, int changed);
}
