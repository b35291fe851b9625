/*
 * Holds one shared ArrangementServices built from the byte 13.
 */
package unnamed;

public final class SharedKinds {

    public static final ArrangementServices DEFAULT_KIND = new ArrangementServices((byte) 13);
}
