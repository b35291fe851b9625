/*
 * The plaintext of the whole frames Decryptor.decrypt could open, and the bytes of a frame that
 * has not fully arrived.
 */
package unnamed;

public final class DecryptResult {
    public final byte[] data;
    public final byte[] rest;

    public DecryptResult(byte[] data, byte[] rest) {
        this.data = data;
        this.rest = rest;
    }
}
