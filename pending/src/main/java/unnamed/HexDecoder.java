/*
 * Decodes a whole hex string with the shared codec. Any failure is rethrown as a
 * CodedStateException with code 1, and that exception's cause field holds the original exception.
 */
package unnamed;

public abstract class HexDecoder {
    public static final HexCodec codec = new HexCodec();

    public static byte[] decode(String hexString) {
        try {
            return codec.decode(hexString, hexString.length());
        } catch (Exception exception) {
            CodedStateException exception2 = new CodedStateException("exception decoding Hex string: " + exception.getMessage(), (byte) 1);
            exception2.cause = exception;

            throw exception2;
        }
    }
}
