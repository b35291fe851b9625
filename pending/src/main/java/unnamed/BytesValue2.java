/*
 * Wraps a byte array as an encodable value. It compares, hashes and prints by content, and it
 * writes itself as a bytes field under tag 22.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue2 extends EncodableValue {
    /**
     * The constructor stores the caller's array reference directly, so later changes to that array
     * also change equality, hash and encoding.
     */
    public final byte[] data;

    public BytesValue2(byte[] data) {
        this.data = data;
    }

    @Override
    public final boolean equalsTo(EncodableValue other) {
        if (!(other instanceof BytesValue2)) {
            return false;
        }
        // Equal only to another BytesValue2 whose array holds the same bytes in the same order.
        return Arrays.equals(this.data, ((BytesValue2) other).data);
    }

    // 以标签 22 写出原始字节
    @Override
    public final void writeTo(Wrapper wrapper, boolean z) throws IOException {
        wrapper.writeBytesField(z, 22, this.data);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashBytes(this.data);
    }

    @Override
    public final int encodedSize(boolean z) {
        // The size comes from the array length through sizeOfTaggedVarint, with the same z flag
        // that writeTo receives.
        return Wrapper.sizeOfTaggedVarint(this.data.length, z);
    }

    @Override
    public final String toString() {
        return ByteStrings.fromBytes(this.data);
    }
}
