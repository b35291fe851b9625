/*
 * TLV8 as pair-setup and pair-verify carry it: one type byte, one length byte, up to 255 value
 * bytes; a longer value continues in following items of the same type. Types used here: 0 method,
 * 1 identifier, 2 salt, 3 public key, 4 proof, 5 encrypted data, 6 state, 7 error, 10 signature,
 * 19 flags.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class Tlv8 {
    public static final int METHOD = 0;
    public static final int IDENTIFIER = 1;
    public static final int SALT = 2;
    public static final int PUBLIC_KEY = 3;
    public static final int PROOF = 4;
    public static final int ENCRYPTED_DATA = 5;
    public static final int STATE = 6;
    public static final int ERROR = 7;
    public static final int SIGNATURE = 10;
    public static final int FLAGS = 19;

    private Tlv8() {
    }

    /** Items by type; fragments of one value are joined. */
    public static LinkedHashMap<Integer, byte[]> decode(byte[] data) {
        LinkedHashMap<Integer, byte[]> items = new LinkedHashMap<>();
        int offset = 0;
        int lastType = -1;
        while (offset + 2 <= data.length) {
            int type = data[offset] & 255;
            int length = data[offset + 1] & 255;
            int end = Math.min(data.length, offset + 2 + length);
            byte[] value = Arrays.copyOfRange(data, offset + 2, end);
            byte[] previous = items.get(type);
            if (previous != null && type == lastType) {
                byte[] joined = Arrays.copyOf(previous, previous.length + value.length);
                System.arraycopy(value, 0, joined, previous.length, value.length);
                value = joined;
            }
            items.put(type, value);
            lastType = type;
            offset = end;
        }
        return items;
    }

    /** Encodes type/value pairs: encode(STATE, new byte[]{2}, SALT, salt, ...). */
    public static byte[] encode(Object... typeValuePairs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i + 1 < typeValuePairs.length; i += 2) {
            int type = (Integer) typeValuePairs[i];
            byte[] value = (byte[]) typeValuePairs[i + 1];
            int offset = 0;
            do {
                int length = Math.min(255, value.length - offset);
                out.write(type);
                out.write(length);
                out.write(value, offset, length);
                offset += length;
            } while (offset < value.length);
        }
        return out.toByteArray();
    }

    public static int state(LinkedHashMap<Integer, byte[]> items) {
        byte[] state = items.get(STATE);
        return state == null || state.length == 0 ? 0 : state[0] & 255;
    }
}
