/*
 * Chooses how ASN.1 data is converted based on a one-byte tag and falls back to the Options
 * behaviour for tags it does not handle.
 */
package unnamed;

public final class TaggedType extends Options {
    public final byte tag;

    @Override
    public Asn1Value readValue(final Asn1Sequence asn1Sequence) {
        final byte tag = this.tag;
        // readValue maps tag 0 to a bit string, 3 to an octet string and 4 to the sequence
        // unchanged; every other tag uses the inherited reading.
        if (tag == 0) {
            return asn1Sequence.toBitString();
        }

        if (tag == 3) {
            return asn1Sequence.toOctetString();
        }

        if (tag != 4) {
            return super.readValue(asn1Sequence);
        }

        return asn1Sequence;
    }

    @Override
    public Asn1Value wrapBytes(final OctetString previousAsn1Type) {
        // wrapBytes turns the raw octets into a bit string for tag 0, plain bytes for 1 and an
        // integer for 2; tag 3 returns the octet string as is.
        switch (this.tag) {
            default:
                return super.wrapBytes(previousAsn1Type);

            case 0:
                return BitString.fromBytes(previousAsn1Type.octets);

            case 1:
                return new BytesValue(previousAsn1Type.octets);

            case 2:
                return new Asn1Integer(previousAsn1Type.octets);

            case 3:
                return previousAsn1Type;
        }
    }

    public TaggedType(final Class type, final byte tag) {
        // The superclass always receives 0, so only this class's own tag selects the conversion.
        super(type, (byte) 0);
        this.tag = tag;
    }
}
