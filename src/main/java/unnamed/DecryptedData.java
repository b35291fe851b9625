/*
 * Pairs the decrypted data bytes with the remaining bytes of the input.
 */
package unnamed;

import java.util.Arrays;

public final class DecryptedData {
    public final byte[] data;
    public final byte[] rest;

    public DecryptedData(byte[] data, byte[] rest) {
        this.data = data;
        this.rest = rest;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DecryptedData) {
            DecryptedData decrypted = (DecryptedData) object;
            if (this.data.equals(decrypted.data)
                && this.rest.equals(decrypted.rest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes array contents, data first: the result is 31 times hash(data) plus hash(rest).
        int result = Arrays.hashCode(this.data);
        return ((Arrays.hashCode(this.rest) + (result * 31)));
    }

    @Override
    public final String toString() {
        // Prints the contents of both arrays, not their identities.
        return "Decrypted(data=" + Arrays.toString(this.data) + ", rest=" + Arrays.toString(this.rest) + ")";
    }
}
