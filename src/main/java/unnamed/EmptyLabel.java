/*
 * Provides a shared label built with a null string and kind 2.
 */
package unnamed;

public final class EmptyLabel extends LabelBase {
    public static final EmptyLabel EMPTY = new EmptyLabel(null, (byte) 2);

    public EmptyLabel(String str, byte kind) {
        super(str, kind);
    }
}
