/*
 * Reads one DER SEQUENCE (tag 0x30, definite length) into its elements, each kept as its complete
 * tag-length-value bytes; used to take an ECDSA signature (r, s) apart. Malformed input throws
 * IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class DerSequence {
    private final ArrayList<byte[]> elements;

    private DerSequence(ArrayList<byte[]> elements) {
        this.elements = elements;
    }

    public static DerSequence fromBytes(byte[] bytes) {
        if (bytes.length < 2 || (bytes[0] & 0xff) != 0x30) {
            throw new IllegalArgumentException("not a DER sequence");
        }
        int[] header = readLength(bytes, 1);
        int start = header[1];
        int end = start + header[0];
        if (end > bytes.length) {
            throw new IllegalArgumentException("DER sequence truncated");
        }
        ArrayList<byte[]> list = new ArrayList<>();
        int pos = start;
        while (pos < end) {
            int[] element = readLength(bytes, pos + 1);
            int elementEnd = element[1] + element[0];
            if (elementEnd > end) {
                throw new IllegalArgumentException("DER element truncated");
            }
            list.add(Arrays.copyOfRange(bytes, pos, elementEnd));
            pos = elementEnd;
        }
        return new DerSequence(list);
    }

    /** {content length, offset of the content} for the length field at offset. */
    static int[] readLength(byte[] bytes, int offset) {
        if (offset >= bytes.length) {
            throw new IllegalArgumentException("DER length missing");
        }
        int first = bytes[offset] & 0xff;
        if (first < 0x80) {
            return new int[]{first, offset + 1};
        }
        int count = first & 0x7f;
        if (count == 0 || count > 3 || offset + count >= bytes.length) {
            throw new IllegalArgumentException("unsupported DER length");
        }
        int length = 0;
        for (int i = 1; i <= count; i++) {
            length = (length << 8) | (bytes[offset + i] & 0xff);
        }
        return new int[]{length, offset + 1 + count};
    }

    public int size() {
        return elements.size();
    }

    /** The element's tag-length-value bytes. */
    public byte[] elementAt(int index) {
        return elements.get(index);
    }
}
