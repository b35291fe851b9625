/*
 * Describes one run of a QR payload's text: a mode, a start offset and a length into the text, and
 * an index into its ECI charset list. byteCount and toString both reach the text and the charsets
 * through input.data, cast to QrPayload.
 */
package unnamed;

public final class QrSegment {
    public final int charsetIndex;

    public final CipherParams input;

    public final int length;

    public final SegmentMode mode;

    public final int start;

    public QrSegment(CipherParams cipherParams, SegmentMode segmentMode, int start, int charsetIndex, int length) {
        this.input = cipherParams;
        this.mode = segmentMode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    /**
     * Modes other than BYTE return the stored character count. BYTE encodes the substring in the
     * chosen charset, so in UTF-8 a lone é counts as 2.
     */
    public final int byteCount() {
        SegmentMode segmentMode = this.mode;
        int i = this.length;
        if (segmentMode != SegmentMode.BYTE) {
            return i;
        }
        QrPayload qrPayload = (QrPayload) this.input.data;
        int i2 = this.start;
        // The call throws if start + length runs past the end of the text.
        String strSubstring = ((String) qrPayload.text).substring(i2, i + i2);
        return strSubstring.getBytes(((EciSet) qrPayload.eciSet).entries[this.charsetIndex].charset()).length;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.mode);
        sb.append('(');
        SegmentMode segmentMode = SegmentMode.ECI;
        QrPayload qrPayload = (QrPayload) this.input.data;
        if (this.mode == segmentMode) {
            // An ECI segment shows its charset's display name instead of text.
            sb.append(((EciSet) qrPayload.eciSet).entries[this.charsetIndex].charset().displayName());
        } else {
            int i = this.length;
            int i2 = this.start;
            String strSubstring = ((String) qrPayload.text).substring(i2, i + i2);
            StringBuilder sb2 = new StringBuilder();
            for (int i3 = 0; i3 < strSubstring.length(); i3++) {
                // Anything outside printable ASCII, from space through tilde, prints as a dot, so
                // a tab and an é both become '.'.
                if (strSubstring.charAt(i3) < ' ' || strSubstring.charAt(i3) > '~') {
                    sb2.append('.');
                } else {
                    sb2.append(strSubstring.charAt(i3));
                }
            }
            sb.append(sb2.toString());
        }
        sb.append(')');
        return sb.toString();
    }
}
