/*
 * An abstract base over dy1 and ValueSource2 that shares one TextStyleHelper, built with byte 1,
 * as DEFAULT.
 */
package unnamed;

public abstract class BaseFragment extends dy1 implements ValueSource2 {
    public static final TextStyleHelper DEFAULT = new TextStyleHelper((byte) 1);
}
