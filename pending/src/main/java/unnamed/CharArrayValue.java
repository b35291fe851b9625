/*
 * ASN.1 value that holds a char array and writes it under tag 30 as two bytes per char, high byte
 * first. encodedLength and writeTo use the same content length of twice the char count. Equality
 * and hashing go by the array contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CharArrayValue extends Asn1Value {
    public final char[] chars;

    public CharArrayValue (char[] chars) {
        this.chars = chars;
    }

    @Override
    public final int encodedLength(boolean isExplicit) {
        return Wrapper.sizeOfTaggedVarint(this.chars.length * 2, isExplicit);
    }

    @Override
    public final boolean equalsValue(Asn1Value obj) {
        return obj instanceof CharArrayValue
                && Arrays.equals(this.chars, ((CharArrayValue) obj).chars);
    }

    @Override
    public final int hashCode() {
        char[] chars = this.chars;
        int length = chars.length;
        // Seeded with length plus one, then folded from the last char back to the first. For the
        // single char 65: h starts at 2, and 2*257 = 514, 514 ^ 65 = 579.
        int h = length + 1;
        while (--length >= 0) {
            h = h * 257 ^ chars[length];
        }
        return h;
    }

    @Override
    public final boolean isNull() {
        return false;
    }

    @Override
    public final void writeTo(Wrapper out, boolean isExplicit) throws IOException {
        char[] chars = this.chars;
        int numChars = chars.length;
        out.writeTagIfSet(30, isExplicit);
        out.writeVarint(numChars * 2);
        byte[] tmp = new byte[8];
        // end rounds the count down to a multiple of 4, so the loop writes whole 8-byte groups.
        // For example, 6 chars give end 4, one 8-byte group, then a 4-byte tail. The tail is at
        // most 3 chars, so tmp's 8 bytes always suffice.
        int end = numChars & -4;
        int i = 0;
        while (i < end) {
            char c0 = chars[i], c1 = chars[i+1], c2 = chars[i+2], c3 = chars[i+3];
            i += 4;
            tmp[0] = (byte) (c0 >> 8); tmp[1] = (byte) c0;
            tmp[2] = (byte) (c1 >> 8); tmp[3] = (byte) c1;
            tmp[4] = (byte) (c2 >> 8); tmp[5] = (byte) c2;
            tmp[6] = (byte) (c3 >> 8); tmp[7] = (byte) c3;
            out.writeRaw(tmp, 0, 8);
        }
        if (i < numChars) {
            int pos = 0;
            do {
                char c = chars[i++];
                tmp[pos++] = (byte) (c >> 8);
                tmp[pos++] = (byte) c;
            } while (i < numChars);
            out.writeRaw(tmp, 0, pos);
        }
    }

    @Override
    public final String toString() {
        return new String(this.chars);
    }
}
