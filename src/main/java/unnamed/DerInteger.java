/*
 * One DER INTEGER (tag 0x02) taken from a DerSequence element: bytes is its big-endian two's
 * complement content, as BigInteger(byte[]) reads it.
 */
package unnamed;

import java.util.Arrays;

public final class DerInteger {
    public final byte[] bytes;

    private DerInteger(byte[] bytes) {
        this.bytes = bytes;
    }

    public static DerInteger from(Object element) {
        byte[] tlv = (byte[]) element;
        if (tlv.length < 3 || (tlv[0] & 0xff) != 0x02) {
            throw new IllegalArgumentException("not a DER integer");
        }
        int[] header = DerSequence.readLength(tlv, 1);
        return new DerInteger(Arrays.copyOfRange(tlv, header[1], header[1] + header[0]));
    }
}
