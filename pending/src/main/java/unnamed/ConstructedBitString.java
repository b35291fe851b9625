/*
 * Holds a bit string whose first data byte counts the unused bits in the final byte. It writes the
 * value with tag 3 in one piece, or as a constructed value with tag 35, indefinite length and a
 * two-zero end-of-contents marker. The constructed form is used when the value was built from
 * segments or holds more than 1000 bytes. getEncodedLength must mirror the byte layout that encode
 * writes.
 */
package unnamed;

import java.io.IOException;

public final class ConstructedBitString extends BitString {

	/** The constructed segments of this bitstring */
	public final BitString[] segments;

	public ConstructedBitString(int length, byte[] data) {
		super(length, data);
		segments = null;
	}

	public ConstructedBitString(BitString[] segments) {
		super(concatenateSegments(segments));
		this.segments = segments;
	}

	/**
	 * Joins the segment contents behind one leading pad byte taken from the last segment. Only
	 * that segment may have nonzero padding; otherwise Errors.fail runs and null is returned. For
	 * example, [0,a,b] and [3,c] give [3,a,b,c]. No segments give {0}, and a single segment
	 * returns its own array.
	 */
	public static byte[] concatenateSegments(BitString[] segments) {
		int nSegs = segments.length;
		if (nSegs == 0) { return new byte[] { 0 }; }
		if (nSegs == 1) { return segments[0].data; }

		byte pad = 0;
		int length = 0;
		for (int i = 0; i < nSegs - 1; ++i) {
			if (segments[i].data[0] != 0) {
				Errors.fail("only the last nested bitstring can have padding"); return null;
			}
			length += segments[i].data.length - 1;
		}
		BitString seg = segments[nSegs - 1];
		pad = seg.data[0];
		length += seg.data.length;

		byte[] data = new byte[length];
		data[0] = pad;
		int posn = 1;
		for (BitString s : segments) {
			int n = s.data.length - 1;
			System.arraycopy(s.data, 1, data, posn, n);
			posn += n;
		}
		return data;
	}

	@Override
	public final void encode(DerDriveModel ctx2, boolean hasTag) throws IOException {

		if(!this.isConstructed()) {
			int n = this.data.length;
			ctx2.writeTagIfSet(3, hasTag);
			ctx2.writeVarint(n);
			ctx2.writeBytes(this.data, 0, n);
		} else {
		    ctx2.writeTagIfSet(35, hasTag);
		    ctx2.writeRawByte(0x80); // indefinite length
		    if(this.segments != null) {
			    ctx2.writeAllFields(this.segments);
		    } else if (this.data.length >= 2) {
				byte nLeadingZeroBits = this.data[0];
				int length = this.data.length;

				// full chunks of 999 content bytes, each with a zero padding byte
				int n;
			    // For example, data of length 2500 holds 2499 content bytes, written as two chunks
			    // of 999 plus a final chunk of 501 bytes. The final chunk's length of 502 includes
			    // the original pad byte.
			    for(n = length - 1; n > 999; n-= 999)
				{
	                ctx2.writeRawByte(3);
	                ctx2.writeVarint(1000);
	                ctx2.writeRawByte(0);
	                ctx2.writeBytes(this.data, length - n, 999);
				}
                ctx2.writeRawByte(3);
                ctx2.writeVarint(n + 1);
                ctx2.writeRawByte(nLeadingZeroBits);
				ctx2.writeBytes(this.data, length - n, n);
		    }
		    ctx2.writeRawByte(0); // end-of-contents
		    ctx2.writeRawByte(0);
		}
	}

	@Override
	public final boolean isConstructed() {
		return (segments != null) || (data.length > 1000);
	}

	@Override
	public final int getEncodedLength(boolean hasTag) {
		if (!isConstructed()) {
			return DerDriveModel.sizeOfTaggedVarint(data.length, hasTag);
		}

		// One byte each for the tag and the 0x80 length, plus the two end-of-contents bytes;
		// without a tag the total is 3.
		int size = hasTag ? 4 : 3;
		if (segments != null) {
			for (int ii = 0; ii < segments.length; ii++) {
				size += segments[ii].getEncodedLength(true);
			}
		} else {
			if (data.length < 2) return size;

			// Matches the encode loop: length 2500 gives 2498 / 999 = 2 full chunks, and a final
			// chunk of 2500 − 1998 = 502 bytes.
			int nChunks = (data.length - 2) / 999;
			size += nChunks * DerDriveModel.sizeOfTaggedVarint(1000, true);
			size += DerDriveModel.sizeOfTaggedVarint(data.length - nChunks * 999, true);
		}

		return size;
	}
}
