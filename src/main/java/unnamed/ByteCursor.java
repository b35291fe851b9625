/*
 * Reads and writes big-endian numbers in a byte array at a moving position, as the timeline codecs
 * pack their records and TimelineStore its slice headers, block headers and trailers: each call
 * uses the bytes at position and moves position past them. Callers may read buffer and move
 * position themselves (RecordCodec reads its signed trim byte that way). readShort and readInt are
 * unsigned (TimelineStore compares the 16-bit CRC and point counts with them).
 */
package unnamed;

public final class ByteCursor {
    public final byte[] buffer;
    public int position;

    public ByteCursor(byte[] buffer) {
        this.buffer = buffer;
    }

    public int readUnsignedByte() {
        return this.buffer[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        int high = readUnsignedByte();
        return (high << 8) | readUnsignedByte();
    }

    /** The next 16 bits as an unsigned value, 0 to 65535. */
    public int readShort() {
        return readUnsignedShort();
    }

    /** The next 32 bits as an unsigned value, 0 to 4294967295. */
    public long readInt() {
        long high = readUnsignedShort();
        return (high << 16) | readUnsignedShort();
    }

    public long readLong() {
        long high = readInt();
        return (high << 32) | readInt();
    }

    /** Writes the low 8 bits of value. */
    public void writeByte(int value) {
        this.buffer[this.position++] = (byte) value;
    }

    /** Writes the low 16 bits of value, high byte first. */
    public void writeShort(int value) {
        writeByte(value >>> 8);
        writeByte(value);
    }

    /** Writes the low 32 bits of value, high byte first. */
    public void writeInt(long value) {
        writeShort((int) (value >>> 16));
        writeShort((int) value);
    }

    public void writeLong(long value) {
        writeInt(value >>> 32);
        writeInt(value);
    }
}
