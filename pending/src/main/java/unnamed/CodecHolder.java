/*
 * Exposes one shared NodeFactory instance, created once at class load.
 */
package unnamed;

public abstract class CodecHolder {
   public static final NodeFactory defaultCodec = new NodeFactory(new LazyProvider((byte) 6), (byte) 0);

}
