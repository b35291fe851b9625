/*
 * One WebSocket frame as WsClient.readFrame reads it: the opcode (1 text, 8 close, 9 ping, 10
 * pong) and the unmasked payload.
 */
package unnamed;

/** 车联网 WebSocket 的一帧。 */
public final class Frame {
    public final int opcode;
    public final byte[] payload;

    public Frame(int opcode, byte[] payload) {
        this.opcode = opcode;
        this.payload = payload;
    }
}
