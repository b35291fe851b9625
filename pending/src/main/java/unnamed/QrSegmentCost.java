/*
 * Builds one node in a chain of candidate QR segment choices, where each node covers length
 * characters from start in one mode and holds the running bit total of itself plus every node
 * reached through previous. A mode header is charged only when the mode or the charset index
 * changes from the previous node. Byte segments are priced by actually encoding the substring, so
 * their cost depends on the chosen charset.
 */
package unnamed;

public final class QrSegmentCost {
    public final QrMode mode;

    public final int bitCost;

    public final int length;

    public final int start;

    public final int version;

    public final QrSegmentCost previous;

    public QrSegmentCost(SegmentData input, QrMode mode, int start, int version, int n, QrSegmentCost qrSegmentCost, VersionInfo versionInfo) {
        this.mode = mode;
        this.start = start;
        // Non-byte segments carry the previous charset index forward, so a later byte segment is
        // compared against the last charset actually in effect.
        this.version = (mode != QrMode.BYTE && qrSegmentCost != null) ? qrSegmentCost.version : version;
        this.length = n;
        this.previous = qrSegmentCost;
        int n2 = 0;
        if (qrSegmentCost != null) {
            n2 = qrSegmentCost.bitCost;
        }
        // set when the charset differs from the one in effect before this segment
        boolean charsetChanged = mode == QrMode.BYTE && qrSegmentCost == null && this.version != 0
                || qrSegmentCost != null && this.version != qrSegmentCost.version;
        if (qrSegmentCost == null || mode != qrSegmentCost.mode || charsetChanged) {
            // Starting a new segment costs 4 mode bits plus a character-count field whose width
            // comes from versionInfo; continuing the same mode and charset adds no header.
            n2 += (mode.getCharacterCountBits(versionInfo) + 4);
        }
        switch (mode) {
            case KANJI: {
                n2 += 13;
                break;
            }
            case ALPHANUMERIC: {
                // Cost per character group: an alphanumeric pair costs 11 bits and a lone
                // character 6.
                n2 += ((n == 1) ? 6 : 11);
                break;
            }
            case NUMERIC: {
                // Numeric groups of 1, 2 or 3 digits cost 4, 7 or 10 bits, so n = 2 adds 7.
                n2 += n != 1 ? (n == 2 ? 7 : 10) : 4;
                break;
            }
            case BYTE: {
                CharsetTable charsetTable = (CharsetTable) input.encoderSet;
                // Eight bits per encoded byte, so a character that encodes to several bytes costs
                // several times 8.
                n2 += ((String) input.text).substring(start, n + start).getBytes(charsetTable.encoders[version].charset()).length * 8;
                if (charsetChanged) {
                    n2 += 12;
                }
                break;
            }
            default: {
                break;
            }
        }
        this.bitCost = n2;
    }
}
