/*
 * Holds a string value as raw UTF-8 bytes and turns them back into text on demand. writeTo and
 * computeSerializedSize hand the bytes or their length to Wrapper. Equality and hashing go by byte
 * content. toString decodes the bytes into UTF-16 with two lookup tables and throws on malformed
 * input.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * A string value stored as its UTF-8 encoded bytes.
 */
public final class BytesValue extends Asn1Object {
    /**
     * The constructor stores the caller's array as is, so a caller that later changes it also
     * changes this value and its hash.
     */
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void writeTo(Wrapper output, boolean requiresUnhex) throws IOException {
        output.writeBytesField(requiresUnhex, 12, bytes);
    }

    @Override
    public int computeSerializedSize(boolean requiresUnhex) {
        return Wrapper.sizeOfTaggedVarint(bytes.length, requiresUnhex);
    }

    @Override
    public boolean isCompact() {
        return false;
    }

    @Override
    public boolean sameContent(Asn1Object other) {
        // Only another BytesValue can match, and two arrays match when their bytes are equal, not
        // when they are the same array.
        if (!(other instanceof BytesValue)) return false;
        BytesValue that = ((BytesValue) other);
        return Arrays.equals(this.bytes, that.bytes);
    }

    @Override
    public int hashCode() {
        return SharedHelpers.hashBytes(bytes);
    }

    @Override
    public String toString() {
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // One char per input byte is always enough. An ASCII byte yields one char, and a
        // multi-byte sequence of two to four bytes yields at most two chars.
        char[] chars = new char[length];
        int in = 0;
        int out = 0;
        // Table-driven UTF-8 decoding; out becomes -1 on malformed input
        decode:
        while (in < length) {
            int next = in + 1;
            byte lead = bytes[in];
            // A negative byte has its top bit set, so it starts a multi-byte sequence. Its low
            // seven bits index LEAD_TABLE, whose entry holds a starting code-point value above the
            // low byte and a decoder state in the low byte.
            if (lead < 0) {
                short entry = Utf8Decoder.LEAD_TABLE[lead & 0x7f];
                int codePoint = entry >>> 8;
                byte state = (byte) entry;
                while (true) {
                    // A negative state ends the sequence. State -2 means malformed, and any other
                    // negative state means the code point is complete.
                    if (state < 0) {
                        if (state == -2) {
                            break;
                        }
                        if (codePoint <= 65535) {
                            if (out >= length) {
                                break;
                            }
                            chars[out] = (char) codePoint;
                            out++;
                        } else {
                            // Code points above 65535 need a surrogate pair. For example, 0x1F600
                            // gives a high char of 0x7D + 55232 = 0xD83D and a low char of 0x200 |
                            // 0xDC00 = 0xDE00.
                            if (out >= length - 1) {
                                break;
                            }
                            int low = out + 1;
                            chars[out] = (char) ((codePoint >>> 10) + 55232);
                            out += 2;
                            chars[low] = (char) (codePoint & 0x3ff | 0xdc00);
                        }
                        in = next;
                        continue decode;
                    }
                    // Running out of bytes in the middle of a sequence breaks out and falls
                    // through to set out to -1, the malformed result.
                    if (next >= length) {
                        break;
                    }
                    byte continuation = bytes[next];
                    codePoint = codePoint << 6 | continuation & 0x3f;
                    // Each continuation byte adds its low six bits to the code point, and its high
                    // nibble picks the next state from STATE_TABLE.
                    state = Utf8Decoder.STATE_TABLE[state + ((continuation & 0xff) >>> 4)];
                    next++;
                }
            } else if (out < length) {
                chars[out] = (char) lead;
                in = next;
                out++;
                continue;
            }
            out = -1;
            break;
        }
        if (out >= 0) {
            return new String(chars, 0, out);
        }
        AssertUtils.throwIllegalArgument("Invalid UTF-8 input");
        return null;
    }
}
