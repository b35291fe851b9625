/*
 * Reads and writes big-endian numbers in a byte array at a moving position, as the timeline codecs
 * pack their records: each call uses the bytes at position and moves position past them. Callers
 * may read buffer and move position themselves (RecordCodec reads its signed trim byte that way).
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

    /** Writes the low 8 bits of value. */
    public void writeByte(int value) {
        this.buffer[this.position++] = (byte) value;
    }

    /** Writes the low 16 bits of value, high byte first. */
    public void writeShort(int value) {
        writeByte(value >>> 8);
        writeByte(value);
    }
}
