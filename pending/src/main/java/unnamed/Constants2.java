/*
 * Holds one shared NodeFactory, built once at class load from a StyleBuilderLambda.
 */
package unnamed;

public abstract class Constants2 {

    public static final NodeFactory DEFAULT_STYLE;

    static {
        StyleBuilderLambda builder = new StyleBuilderLambda((byte) 8);
        DEFAULT_STYLE = new NodeFactory(builder, (byte) 0);
    }
}
