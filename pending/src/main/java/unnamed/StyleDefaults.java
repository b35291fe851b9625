/*
 * Holds one shared NodeFactory, built once at class load from a kind 20 LazyProvider.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final NodeFactory defaultStyle;

    static {
        LazyProvider lazyProvider = new LazyProvider((byte) 20);
        defaultStyle = new NodeFactory(lazyProvider, (byte) 0);
    }
}
