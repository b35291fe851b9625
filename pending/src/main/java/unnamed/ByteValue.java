/*
 * A BaseValue that holds one byte. The constructor keeps only the low 8 bits, so 300 becomes 44
 * and 200 becomes -56.
 */
package unnamed;

public final class ByteValue extends BaseValue {
    public final byte value;

    public ByteValue(int intValue) {
        this.value = (byte) intValue;
    }
}
