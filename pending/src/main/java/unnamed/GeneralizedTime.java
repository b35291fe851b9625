/*
 * Holds the raw bytes of an ASN.1 GeneralizedTime and encodes them under universal tag 24. On
 * construction it requires at least four bytes, the first four being ASCII digits. Equality and
 * hashing use the byte content, and toDer rewraps the same array as DerGeneralizedTime.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public class GeneralizedTime extends EncodedPrimitive {
    public final byte[] content;

    public GeneralizedTime(byte[] bArr) {
        if (bArr.length < 4) {
            AssertUtils.illegalArgument("GeneralizedTime string too short");
            // Reached only if illegalArgument returns; throwing null then raises a
            // NullPointerException.
            throw null;
        }
        this.content = bArr;
        if (!isDigitAt(0) || !isDigitAt(1) || !isDigitAt(2) || !isDigitAt(3)) {
            AssertUtils.illegalArgument("illegal characters in GeneralizedTime string");
            throw null;
        }
    }

    public final boolean isDigitAt(int i) {
        byte[] bArr = this.content;
        // 48 and 57 are the ASCII codes of '0' and '9'. The length check makes positions past the
        // end count as non-digits.
        return bArr.length > i && bArr[i] >= 48 && bArr[i] <= 57;
    }

    @Override
    public final boolean asn1Equals(EncodedPrimitive obj) {
        if (!(obj instanceof GeneralizedTime)) {
            return false;
        }
        return Arrays.equals(this.content, ((GeneralizedTime) obj).content);
    }

    @Override
    public void encode(Wrapper out, boolean withTag) throws IOException {
        out.writeBytesField(withTag, 24, this.content);
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashBytes(this.content);
    }

    @Override
    public EncodedPrimitive toDer() {
        return new DerGeneralizedTime(this.content);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Wrapper.sizeOfTaggedVarint(this.content.length, withTag);
    }
}
