/*
 * Wraps an ASN.1 value under an application, context-specific or private tag. With explicit
 * tagging the inner value keeps its own tag inside; with implicit tagging the new tag replaces it.
 * state picks the encoding form: 0 encodes as built, 1 is the DER form and 2 is the DL form.
 * encode, encodedLength and isConstructed all branch on state the same way, so they must change
 * together. toDer and toDLObject return this or a copy with the matching state.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class TaggedObject2 extends Asn1Object implements TaggedObjectParser {
    /**
     * 1 and 3 mean explicit tagging; any other value is treated as implicit.
     */
    public final int explicitness;
    public final int tagClass;
    public final int tagNo;
    public final Asn1Encodable obj;
    /**
     * 0 is the form as built, 1 is DER and 2 is DL. Any value above 2 takes the same default
     * branches as 2.
     */
    public byte state = 0;

    public TaggedObject2(int explicitness, int tagClass, int tagNo, Asn1Encodable obj, byte state) {
        this(explicitness, tagClass, tagNo, obj);
        this.state = state;
    }

    public TaggedObject2(boolean explicit, int tagNo, Asn1Encodable obj, byte state) {
        // Always uses tag class 128, the context-specific class, and maps explicit to 1 and
        // implicit to 2.
        this(explicit ? 1 : 2, 128, tagNo, obj);
        this.state = state;
    }

    public TaggedObject2(int explicitness, int tagClass, int tagNo, Asn1Encodable obj) {
        if (obj == null) {
            throw new NullPointerException("'obj' cannot be null");
        }
        // Only 0x40, 0x80 and 0xc0 pass this check, because any bit outside 0xc0 fails. The
        // universal class 0 is rejected.
        if (tagClass == 0 || ((tagClass & 0xc0) != tagClass)) {
            Failures.raise(AppUtils2.joinInt("invalid tag class: ", tagClass));
            throw null;
        }
        this.explicitness = explicitness;
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    @Override
    public final Asn1Object toAsn1Primitive() {
        return this;
    }

    @Override
    public final boolean asn1Equals(Asn1Object asn1Object) {
        if (asn1Object instanceof TaggedObject2) {
            TaggedObject2 other = (TaggedObject2) asn1Object;
            // Explicitness 1 and 3 still match, because both count as explicit.
            if (this.tagNo == other.tagNo && this.tagClass == other.tagClass && (this.explicitness == other.explicitness || isExplicit() == other.isExplicit())) {
                Asn1Object object = this.obj.toAsn1Object();
                Asn1Object object2 = other.obj.toAsn1Object();
                if (object == object2) {
                    return true;
                }
                // With implicit tagging the inner tag is not part of the value, so equality is
                // decided on the full encodings. An encoding error counts as unequal.
                if (!isExplicit()) {
                    try {
                        return Arrays.equals(getEncoded(), other.getEncoded());
                    } catch (IOException ignored) {
                        return false;
                    }
                }
                return object.asn1Equals(object2);
            }
        }
        return false;
    }

    @Override
    public final void encode(Wrapper wrapper, boolean withTag) throws IOException {
        Asn1Object der;
        boolean explicit;
        switch (this.state) {
            case 0:
                Asn1Object asn1Object = this.obj.toAsn1Object();
                boolean isExplicitTag = isExplicit();
                if (withTag) {
                    // The constructed bit 32 is set when the tag is explicit, because it then
                    // wraps a whole encoding. It is also set when the inner value is itself
                    // constructed.
                    wrapper.writeTaggedVarint(isExplicitTag || asn1Object.isConstructed() ? this.tagClass | 32 : this.tagClass, this.tagNo);
                }
                if (isExplicitTag) {
                    // Explicit state 0 uses an indefinite length: byte 128 opens it, the inner
                    // value follows with its own tag, and two zero bytes close it.
                    wrapper.writeRawByte(128);
                    asn1Object.encode(wrapper, true);
                    wrapper.writeRawByte(0);
                    wrapper.writeRawByte(0);
                    return;
                }
                // In the implicit case the inner value is written without its own tag, so this tag
                // takes its place.
                asn1Object.encode(wrapper, false);
                return;
            case 1:
                der = this.obj.toAsn1Object().toDer();
                explicit = isExplicit();
                if (withTag) {
                    wrapper.writeTaggedVarint(explicit || der.isConstructed() ? this.tagClass | 32 : this.tagClass, this.tagNo);
                }
                if (explicit) {
                    // When explicit, the DER and DL forms write a definite length first: the inner
                    // value's size including its tag.
                    wrapper.writeVarint(der.encodedLength(true));
                }
                der.encode(wrapper.createDataOutput(), explicit);
                return;
            default:
                der = this.obj.toAsn1Object().toDLObject();
                explicit = isExplicit();
                if (withTag) {
                    wrapper.writeTaggedVarint(explicit || der.isConstructed() ? this.tagClass | 32 : this.tagClass, this.tagNo);
                }
                if (explicit) {
                    wrapper.writeVarint(der.encodedLength(true));
                }
                der.encode(wrapper.createFastOutput(), explicit);
                return;
        }
    }

    @Override
    public final boolean isConstructed() {
        switch (this.state) {
            case 0:
                return isExplicit() || this.obj.toAsn1Object().isConstructed();
            case 1:
                return isExplicit() || this.obj.toAsn1Object().toDer().isConstructed();
            default:
                return isExplicit() || this.obj.toAsn1Object().toDLObject().isConstructed();
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the tag class, tag number and explicit-or-not with the inner value's hash.
        // Explicitness 1 and 3 therefore hash alike, as asn1Equals requires.
        int hash = this.tagClass * 7919 ^ this.tagNo ^ (isExplicit() ? 15 : 240);
        return this.obj.toAsn1Object().hashCode() ^ hash;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        int lengthSize = 0;
        // Tag bytes are counted only when the caller asks for the tag.
        int tagLength = withTag ? Wrapper.sizeOfVarint31(this.tagNo) : 0;
        switch (this.state) {
            case 0:
                Asn1Object asn1Object = this.obj.toAsn1Object();
                boolean explicit = isExplicit();
                int contentLength = asn1Object.encodedLength(explicit);
                if (explicit) {
                    // The 3 covers the opening byte 128 and the two closing zero bytes that encode
                    // writes. Example: an inner value of 10 bytes with its tag gives 13 before the
                    // tag is added.
                    contentLength += 3;
                }
                return contentLength + tagLength;
            case 1:
                Asn1Object der = this.obj.toAsn1Object().toDer();
                boolean explicit2 = isExplicit();
                int contentLength2 = der.encodedLength(explicit2);
                if (explicit2) {
                    // Explicit DER or DL adds the size of the definite length field that encode
                    // writes.
                    lengthSize = Wrapper.sizeOfVarint(contentLength2);
                }
                return tagLength + contentLength2 + lengthSize;
            default:
                Asn1Object dlObject = this.obj.toAsn1Object().toDLObject();
                boolean explicit3 = isExplicit();
                int contentLength3 = dlObject.encodedLength(explicit3);
                if (explicit3) {
                    lengthSize = Wrapper.sizeOfVarint(contentLength3);
                }
                return tagLength + contentLength3 + lengthSize;
        }
    }

    /**
     * Returns this when already in DER form; otherwise returns a copy with state 1 around the same
     * obj.
     */
    @Override
    public Asn1Object toDer() {
        switch (this.state) {
            case 1:
                return this;
            default:
                return new TaggedObject2(this.explicitness, this.tagClass, this.tagNo, this.obj, (byte) 1);
        }
    }

    @Override
    public Asn1Object toDLObject() {
        // A DER instance already serves as the DL form, so states 1 and 2 both return this.
        switch (this.state) {
            case 1:
            case 2:
                return this;
            default:
                return new TaggedObject2(this.explicitness, this.tagClass, this.tagNo, this.obj, (byte) 2);
        }
    }

    public final boolean isExplicit() {
        return this.explicitness == 1 || this.explicitness == 3;
    }

    @Override
    public final String toString() {
        return new StringBuilder(Filters.tagString(this.tagClass, this.tagNo)).append(this.obj).toString();
    }
}
