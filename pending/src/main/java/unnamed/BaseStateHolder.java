/*
 * Base StateSource whose subclasses supply createModel; createFallback defaults to null.
 */
package unnamed;

public abstract class BaseStateHolder implements StateSource {
    public abstract TextLinkStyles createModel();

    public FallbackState createFallback() {
        return null;
    }
}
