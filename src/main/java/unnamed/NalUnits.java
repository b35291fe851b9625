/*
 * Reads the parameter sets (SPS/PPS) out of an avcC codec config record: count units, each a
 * big-endian 2-byte length followed by the unit's bytes, starting at offset. Reading stops early
 * when a length runs past the end of the record.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class NalUnits {
    private NalUnits() {
    }

    public static ArrayList readParameterSets(byte[] data, int offset, int count) {
        ArrayList units = new ArrayList();
        int pos = offset;
        for (int n = 0; n < count; n++) {
            if (pos + 2 > data.length) {
                break;
            }
            int length = ((data[pos] & 255) << 8) | (data[pos + 1] & 255);
            int start = pos + 2;
            if (start + length > data.length) {
                break;
            }
            units.add(Arrays.copyOfRange(data, start, start + length));
            pos = start + length;
        }
        return units;
    }
}
