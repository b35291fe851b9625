/*
 * Runs a blocking UDP receive loop on one socket until the session's closed flag is set or a
 * receive fails. With kind 0 each datagram is copied and split with kk.s0. The split pieces plus
 * the session key feed an fz decryption, the first three decrypted packets are logged, and each
 * payload goes to the session's packetLog. Any other kind only drains datagrams into a small
 * buffer and drops them. The session object is shared state here: its closed flag, key buffer,
 * counter, audio config and packetLog are all read or updated by this loop.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 投屏 UDP 接收：kind 0 解密音频包并交给 packetLog，其他 kind 只读取并丢弃数据报。
 */
public final class AudioReceiveLoop implements Runnable {

    /**
     * 0 selects the decrypt-and-forward loop; every other value selects the drain-only loop.
     */
    public final byte kind;

    public final UdpListener session;

    public final DatagramSocket socket;

    public AudioReceiveLoop(UdpListener session, DatagramSocket socket, byte kind) {
        this.kind = kind;
        this.session = session;
        this.socket = socket;
    }

    @Override
    public final void run() {
        byte ordinal = kind;
        Unit unit = Unit.INSTANCE;
        DatagramSocket dgram = socket;
        UdpListener sess = session;
        switch (ordinal) {
            case 0: {
                try {
                    // Raises this thread to a higher priority; if the call throws, the loop still
                    // runs at normal priority.
                    android.os.Process.setThreadPriority(-16);
                } catch (Throwable ignored) {}
                // One 4096-byte buffer is reused for every receive, so larger datagrams are cut to
                // 4096 bytes.
                byte[] buf = new byte[4096];
                while (!sess.closed.get()) {
                    DatagramPacket pkt = new DatagramPacket(buf, 4096);
                    Object r;
                    try {
                        dgram.receive(pkt);
                        r = unit;
                    } catch (Throwable t) {
                        // r is Unit.INSTANCE on success or an im2 built from the thrown error, and
                        // jm2.a(r) yields a Throwable; any non-null result ends the loop for good
                        // rather than retrying.
                        r = ResultKt.createFailure(t);
                    }
                    if (Result.exceptionOrNull(r) != null) break;
                    // The copy is needed because the shared buffer is overwritten by the next
                    // receive, and it trims to the received length.
                    byte[] raw = Arrays.copyOf(pkt.getData(), pkt.getLength());
                    // Datagrams under 36 bytes are skipped without any logging and without
                    // touching the packet counter.
                    if (raw.length < 36) continue;
                    byte[] iv = Arrays.copyOfRange(raw, 4, 12);
                    int tailStart = raw.length - 8;
                    byte[] ct = Arrays.copyOfRange(raw, 12, tailStart);
                    // 12 字节 nonce 由包尾的 8 字节拼出
                    byte[] nonce = new byte[12];
                    System.arraycopy(Arrays.copyOfRange(raw, tailStart, raw.length), 0, nonce, 4, 8);
                    Object dec;
                    try {
                        byte[] key = sess.buffer;
                        // ChaCha20-Poly1305: nonce from the packet tail, the 8 header bytes 4..11 as associated data.
                        dec = Decryptor.open(key, nonce, iv, ct);
                    } catch (Throwable t) {
                        dec = ResultKt.createFailure(t);
                    }
                    Throwable decEx = Result.exceptionOrNull(dec);
                    if (decEx == null) {
                        byte[] payload = (byte[]) dec;
                        // lastPacketMs is used as a running packet count here, not as a time; it
                        // goes up on both success and failure.
                        long count = sess.lastPacketMs + 1L;
                        sess.lastPacketMs = count;
                        // Only packets numbered 1 to 3 are logged. They log wire length, payload
                        // length, sample rate, channel count and the two codec flags.
                        if (count <= 3L) {
                                                        int wireLength = raw.length;
                            int payloadLength = payload.length;
                            AudioFormat2 config = sess.handler;
                            int sampleRate = config.sampleRate;
                            int channels = config.channels;
                            boolean aac = config.aac;
                            boolean opus = config.opus;
                            StringBuilder builder = new StringBuilder("音频包 #");
                            builder.append(count);
                            builder.append(" wire=");
                            builder.append(wireLength);
                            builder.append("B payload=").append(payloadLength).append("B rate=").append(sampleRate);
                            AppLogger.log("I", "投屏",
                                    builder.append(" ch=").append(channels).append(" aac=").append(aac)
                                    .append(" opus=").append(opus).toString(), null);
                        }
                        try {
                            // A failing consumer is ignored so that one bad payload cannot stop
                            // audio reception.
                            sess.pacer.feed(payload);
                        } catch (Throwable ignored) {
                        }
                    } else {
                        // The counter is checked before it is incremented, so the warning appears
                        // only when the very first packet fails; later failures are silent.
                        if ((sess.lastPacketMs++) == 0L) {
                                                        AppLogger.log("W", "投屏", "音频首包解密失败", decEx);
                        }
                    }
                }
                return;
            }

            default: {
                // Bytes are never read from this buffer; the loop only keeps the socket drained
                // until close or a receive error.
                byte[] buf = new byte[512];
                while (!sess.closed.get()) {
                    Object r;
                    try {
                        dgram.receive(new DatagramPacket(buf, 512));
                        r = unit;
                    } catch (Throwable t) {
                        r = ResultKt.createFailure(t);
                    }
                    if (Result.exceptionOrNull(r) != null) break;
                }
                return;
            }
        }
    }
}
