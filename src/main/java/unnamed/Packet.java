/*
 * Holds a packet as an integer type, two integer arguments and a byte payload, with value-style
 * equals, hashCode and toString.
 */
package unnamed;

import java.util.Arrays;

public final class Packet {
    public final byte[] data;
    public final int type;
    public final int arg0;
    public final int arg1;

    public Packet(int i, int i2, int i3, byte[] bArr) {
        this.type = i;
        this.arg0 = i2;
        this.arg1 = i3;
        this.data = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Packet) {
            Packet packet = (Packet) obj;
            if (this.type == packet.type && this.arg0 == packet.arg0 && this.arg1 == packet.arg1 && this.data.equals(packet.data)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds type, arg0 and arg1 with multiplier 31, then adds the content
     * hash of data from Arrays.hashCode.
     */
    public final int hashCode() {
        return Arrays.hashCode(this.data) + ((Integer.hashCode(this.type) * 31 + Integer.hashCode(this.arg0)) * 31 + Integer.hashCode(this.arg1)) * 31;
    }

    public final String toString() {
        // The payload is printed by content through Arrays.toString, and type is labelled cmd in
        // the output.
        String str = Arrays.toString(this.data);
        return new StringBuilder("Packet(cmd=").append(this.type).append(", arg0=").append(this.arg0).append(", arg1=").append(this.arg1).append(", data=").append(str).append(")")
                .toString();
    }
}
