/*
 * Callback that renders one item, given its content, a composer and change flags.
 */
package unnamed;

public interface Renderer {
    void render(Object item, ComposeWrapper content, Composer composer, int changed);
}
