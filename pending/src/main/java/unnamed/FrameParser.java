/*
 * Buffers incoming bytes across calls and cuts them into complete frames, with the framing chosen
 * by the type fixed at construction. Type 0 looks for 0x40 0x40 frames and yields Iap2Packet
 * objects. Every other type looks for checksummed 0xFF 0x5A frames and yields ParsedFrame objects.
 * parseFrames appends each chunk to data, scans from the start and keeps the unconsumed tail in
 * data for the next call, so chunks must be passed to one instance in arrival order. The static
 * helpers putBytesAt and copyStridedBytes are separate byte-copy utilities into a ByteBuffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.RangesKt;

/**
 * A parser that accumulates bytes and extracts complete frames.
 *
 * - When [type] == 0: frame header is 0x40 0x40 [len_hi len_lo] [type_hi type_lo] [payload...]
 * - Any other [type]: frame header is 0xFF 0x5A, with a 9-byte header and checksum validation.
 *
 * For 0xFF 0x5A frames the session byte of each parsed header is stored in
 * VehicleAssistService.packetSessionId.
 */
public final class FrameParser {

    /** Current protocol type ordinal. */
    public final byte type;
    /** Accumulated byte buffer. Initialised to empty by the no-argument constructor. */
    public byte[] data;

    /**
     * Create a parser with the specified protocol type.
     */
    public FrameParser(byte type) {
        this.type = type;
        this.data = new byte[0];
    }

    /**
     * Creates a parser with type 4 and an empty buffer.
     */
    public FrameParser() {
        // Type 4 is not 0, so a parser built this way uses the 0xFF 0x5A framing.
        this.type = 4;
        this.data = new byte[0];
    }

    /**
     * Copy-length constructor: copies [length] bytes from [source] into a new 'data' array.
     * The protocol type for this constructor is 2.
     */
    public FrameParser(int length, byte[] source) {
        // Type 2 also selects the 0xFF 0x5A framing, and the first length bytes of source become
        // buffered input that the next parseFrames call scans ahead of its chunk; arraycopy throws
        // if source is shorter than length.
        this.type = 2;
        this.data = new byte[length];
        System.arraycopy(source, 0, this.data, 0, length);
    }

    /**
     * Low-level byte-range write into a ByteBuffer at an absolute offset.
     *
     * Uses a duplicate() so the caller's buffer position/limit are unaffected.
     *
     * @param buf       the target ByteBuffer.
     * @param offset    absolute position in {@code buf} to start writing.
     * @param src       source byte array.
     * @param srcOffset start index in {@code src}.
     * @param length    number of bytes to write.
     */
    public static void putBytesAt(ByteBuffer buf, int offset, byte[] src, int srcOffset, int length) {
        // Duplicate to avoid mutating the caller's position / limit.
        ByteBuffer dup = buf.duplicate();
        ((Buffer) dup).position(offset);
        // This relative put advances only the duplicate's position, and it throws if offset plus
        // length runs past buf's limit.
        dup.put(src, srcOffset, length);
    }

    /**
     * Writes a block of bytes from a flat source array into a strided destination ByteBuffer.
     *
     * For each of [rows] rows:
     *   - dstRowStride bytes apart in the destination (rows may have padding between them).
     *   - rowLength bytes apart in the source (rows are packed contiguously).
     * Within a row, consecutive source bytes are written elementSize bytes apart.
     *
     * A single bulk put() is used when [styleProvider] is null, elementSize == 1 and the
     * destination stride equals the row length.
     *
     * @param buf           destination ByteBuffer.
     * @param dstOffset     starting byte offset within [buf].
     * @param dstRowStride  bytes between the start of one output row and the next.
     * @param elementSize   distance in bytes between consecutive written bytes of a row.
     * @param src           flat source byte array.
     * @param srcOffset     starting byte offset within [src].
     * @param rowLength     number of bytes per row.
     * @param rows          number of rows to copy.
     * @param styleProvider only checked for null; a non-null value disables the single bulk copy.
     */
    public static void copyStridedBytes(ByteBuffer buf, int dstOffset, int dstRowStride, int elementSize,
                                        byte[] src, int srcOffset, int rowLength, int rows, StyleProvider styleProvider) {
        // Bulk path: with one-byte elements and no padding between rows, the rows form one
        // contiguous run, so rowLength 4 and rows 3 copy 12 bytes in a single put.
        if (styleProvider == null && elementSize == 1 && dstRowStride == rowLength) {
            putBytesAt(buf, dstOffset, src, srcOffset, rowLength * rows);
            return;
        }
        for (int row = 0; row < rows; row++) {
            // Example: dstOffset 0, dstRowStride 8 and rowLength 4 write row 1 at destination 8
            // while reading source from 4, leaving the 4 padding bytes between rows untouched.
            int dstBase = dstOffset + row * dstRowStride;
            int srcBase = srcOffset + row * rowLength;
            if (elementSize == 1) {
                putBytesAt(buf, dstBase, src, srcBase, rowLength);
            } else {
                for (int i = 0; i < rowLength; i++) {
                    // The absolute put leaves buf's position unchanged; with elementSize 2 a row's
                    // bytes land at dstBase, +2, +4 and +6, skipping the bytes in between.
                    buf.put(dstBase + i * elementSize, src[srcBase + i]);
                }
            }
        }
    }

    /**
     * Append [chunk] to the accumulated [data] buffer, then scan for complete frames according
     * to the active protocol, extract them, and return them as a List of Iap2Packet or ParsedFrame objects.
     *
     * After parsing, any trailing partial frame data is saved back into [data] for the next call.
     *
     * @param chunk new bytes received; if empty, returns an empty list immediately.
     * @return list of complete frames extracted from the buffer.
     */
    public List parseFrames(byte[] chunk) {
        switch (this.type) {
            case 0: {
                // An empty chunk returns before data is touched, so any buffered tail waits for
                // the next non-empty call; the default branch does the same.
                if (chunk.length == 0) return EmptyList.e;

                this.data = ByteUtils.concat(this.data, chunk);
                ArrayList frames = new ArrayList();
                int i = 0;

                while (true) {
                    // The scan stops one byte short of the end, because a final lone byte may be
                    // the first half of a marker and must stay in data.
                    if (i + 1 >= this.data.length) break;
                    byte[] buf = this.data;
                    if (buf[i] == 0x40 && buf[i + 1] == 0x40) {
                        // Parse frame header
                        int headerEnd = i + 6;
                        if (headerEnd > buf.length) break; // incomplete header; save trailing data
                        // frameLen is a big-endian count measured from the first 0x40, header
                        // included: 40 40 00 08 00 01 AA BB gives frameLen 8, type 1 and payload
                        // AA BB, and the scan resumes at i + 8.
                        int frameLen = ((buf[i + 2] & 0xFF) << 8) | (buf[i + 3] & 0xFF);
                        // A length below 6 cannot cover its own header, so the match is treated as
                        // noise and the scan moves on by one byte.
                        if (frameLen >= 6) {
                            if (i + frameLen > buf.length) break; // incomplete frame; save trailing data
                            int frameType = ((buf[i + 4] & 0xFF) << 8) | (buf[i + 5] & 0xFF);
                            byte[] payload = ByteUtils.copyOfRange(buf, headerEnd, i + frameLen);
                            frames.add(new Iap2Packet(frameType, payload));
                            i += frameLen;
                            continue;
                        }
                    }
                    i++;
                }

                // Save remaining bytes
                this.data = i >= this.data.length ? new byte[0] : ByteUtils.copyOfRange(this.data, i, this.data.length);
                return frames;
            }

            default: {
                if (chunk.length == 0) return EmptyList.e;

                this.data = ByteUtils.concat(this.data, chunk);
                ArrayList frames = new ArrayList();
                int i = 0;

                while (true) {
                    if (i + 1 >= this.data.length) break;
                    byte[] buf = this.data;
                    // The markers are compared as signed bytes, hence the (byte) casts; without
                    // them 0xFF would be the int 255 and could never equal a byte.
                    if (buf[i] == (byte) 0xFF && buf[i + 1] == (byte) 0x5A) {
                        int headerEnd = i + 9;
                        // Check if full 9-byte header is available
                        if (headerEnd > buf.length) break; // incomplete header

                        // Checksum: the byte sum over the range plus byte[i+8] must be 0 in its low 8 bits
                        FrameHeader frameHeader = null;
                        if (i + 9 <= buf.length && buf[i] == (byte) 0xFF && buf[i + 1] == (byte) 0x5A) {
                            int checksumSum = 0;
                            Iterator ci = RangesKt.until(0, 8).iterator();
                            while (true) {
                                IntCursor ci0 = (IntCursor) ci;
                                if (!ci0.hasNext) break;
                                int ri = ci0.nextInt();
                                // Bytes 0 to 7 are added as unsigned values; byte 8 is added
                                // when total is formed.
                                checksumSum = checksumSum + (buf[i + ri] & 0xFF);
                            }
                            byte b9 = buf[i + 8];
                            int total = checksumSum + (b9 & 0xFF);
                            // Only the low 8 bits count, so a total of 0x200 passes and a total of
                            // 0x1FF fails.
                            if ((total & 0xFF) == 0) {
                                // All header fields are read as unsigned: a big-endian length from
                                // offsets 2 and 3, then single bytes from offsets 4 to 7.
                                int len = ((buf[i + 2] & 0xFF) << 8) | (buf[i + 3] & 0xFF);
                                int route = buf[i + 4] & 0xFF;
                                int dst = buf[i + 5] & 0xFF;
                                int src = buf[i + 6] & 0xFF;
                                int opcode = buf[i + 7] & 0xFF;
                                frameHeader = new FrameHeader(len, route, dst, src, opcode);
                            }
                        }

                        // A failed checksum, like a length below 9, falls through to i++, so a bad
                        // header costs only one byte before scanning resumes.
                        if (frameHeader == null) {
                            // Checksum failed; skip to i+1 and continue scanning
                        } else if (frameHeader.length >= 9) {
                            int frameEnd = i + frameHeader.length;
                            if (frameEnd > this.data.length) {
                                // Frame doesn't fit; save trailing data and exit
                                break;
                            }
                            // Example: a frame of length 14 gives a 4-byte payload from i + 9 to i
                            // + 13 and the next scan starts at i + 14; lengths 9 and 10 give a
                            // null payload.
                            int payloadLen = frameHeader.length - 10;
                            byte[] payload = payloadLen > 0
                                    ? ByteUtils.copyOfRange(this.data, headerEnd, headerEnd + payloadLen)
                                    : null;
                            frames.add(new ParsedFrame(frameHeader, payload));
                            // packetSessionId is a static field, so with several parsers the most
                            // recently parsed frame overwrites it; the mask keeps it in 0..255.
                            VehicleAssistService.packetSessionId = frameHeader.sessionId & 0xFF;
                            i += frameHeader.length;
                            continue;
                        }
                    }
                    i++;
                }

                // Save remaining bytes
                this.data = i >= this.data.length ? new byte[0] : ByteUtils.copyOfRange(this.data, i, this.data.length);
                return frames;
            }
        }
    }

}
