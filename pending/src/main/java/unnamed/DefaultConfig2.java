/*
 * Holds one shared NodeFactory, built once from a SimpleFactory when the class loads.
 */
package unnamed;

public abstract class DefaultConfig2 {

    public static final NodeFactory DEFAULT;

    static {
        final SimpleFactory factory = new SimpleFactory((byte)10);
        DEFAULT = new NodeFactory(factory, (byte)1);
    }
}
