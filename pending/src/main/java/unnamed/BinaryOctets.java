/*
 * Wraps a byte array as an EncodedValue. It streams the bytes, compares and hashes them by
 * content, and returns a DerOctets over the same array for both copy forms. Its string form is #
 * followed by two hex digits per byte.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;

public abstract class BinaryOctets extends EncodedValue implements OctetStreamSource {
    public static final TaggedType TYPE = new TaggedType(BinaryOctets.class, (byte) 3);
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * The array is stored by reference in the constructor, and equality, hashing, streaming and
     * printing all read it directly.
     */
    public final byte[] contents;

    public BinaryOctets(byte[] contents) {
        if (contents == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.contents = contents;
    }

    @Override
    public final InputStream openStream() {
        return new ByteArrayInputStream(this.contents);
    }

    @Override
    public final EncodedValue toPrimitive() {
        return this;
    }

    @Override
    public final boolean equalsPrimitive(EncodedValue other) {
        // Only another BinaryOctets with the same bytes is equal; any other EncodedValue is
        // unequal.
        if (!(other instanceof BinaryOctets)) {
            return false;
        }
        BinaryOctets binaryOctets = (BinaryOctets) other;
        return Arrays.equals(this.contents, binaryOctets.contents);
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashBytes(this.contents);
    }

    @Override
    public EncodedValue copyAsMutable() {
        // Both copy forms give a DerOctets over the same array.
        return new DerOctets(this.contents);
    }

    @Override
    public EncodedValue copyAsImmutable() {
        return new DerOctets(this.contents);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("#");
        HexCodec hexCodec = HexDecoder.codec;
        byte[] bytes = this.contents;
        int length = bytes.length;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            HexCodec codec = HexDecoder.codec;
            codec.getClass();
            // An empty array skips the loop and prints just #.
            if (length >= 0) {
                // Encode in chunks of 36 bytes, two hex digits per byte
                byte[] buffer = new byte[72];
                int i = 0;
                while (length > 0) {
                    // Example: 40 bytes go out as one chunk of 36 bytes (72 digits), then one of 4
                    // bytes (8 digits).
                    int min = Math.min(36, length);
                    int i2 = i + min;
                    int i3 = 0;
                    for (int i4 = i; i4 < i2; i4++) {
                        byte b = bytes[i4];
                        int i5 = i3 + 1;
                        byte[] digits = codec.digits;
                        // High nibble first, then low nibble, each looked up in codec.digits.
                        buffer[i3] = digits[(b & 0xff) >>> 4];
                        i3 += 2;
                        buffer[i5] = digits[b & 15];
                    }
                    byteArrayOutputStream.write(buffer, 0, i3);
                    length -= min;
                    i = i2;
                }
            }
        } catch (Exception e) {
            // Any failure while encoding is rethrown as CodedStateException with the original
            // exception attached as cause.
            CodedStateException codedStateException = new CodedStateException("exception encoding Hex string: " + e.getMessage(), (byte) 2);
            codedStateException.cause = e;
            throw codedStateException;
        }
        sb.append(ByteStrings.fromBytes(byteArrayOutputStream.toByteArray()));
        return sb.toString();
    }
}
