/*
 * Holds two constants built once at class load: a Callback2 and a packed mask.
 */
package unnamed;

public abstract class ViewConstants {
    public static final Callback2 DEFAULT_SIZE;
    public static final long DEFAULT_MASK;

    static {
        DEFAULT_SIZE = new Callback2((byte) 6);
        DEFAULT_MASK = PackedValues.pack(0, 0, 0, 0, 15);
    }
}
