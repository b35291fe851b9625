/*
 * Holds one shared NodeFactory, built once at class load, as the default.
 */
package unnamed;

public abstract class DefaultSpecs2 {
    public static final NodeFactory DEFAULT_SPEC = new NodeFactory(new LazyProvider((byte) 0), (byte)1);
}
