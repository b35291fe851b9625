/*
 * Holds action$delegate, a LazyValue created from a ValueFactory with tag 24.
 */
package unnamed;

public abstract class ActionHolder {

    public static final LazyValue action$delegate;

    static {
        ValueFactory factory = new ValueFactory((byte) 24);
        action$delegate = new LazyValue(factory, (byte) 1);
    }
}
