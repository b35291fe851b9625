/*
 * Runs one of three background jobs for an iAP2 session, chosen by the kind byte. Kind 0 starts
 * the session once: it sets authCompleted, starts a kind-1 task on its own thread, then reads the
 * connection's input and passes each chunk through linkParser and messageParser into the
 * controller. It stops when the stream ends, a read fails, or authCompleted turns false. Kind 1
 * writes LINK_MARKER under writeLock until any byte arrives. Any other kind resends message 17153
 * every four seconds after carPlayStartSent. All three loop on the controller's authCompleted
 * flag, which kind 0 clears in its finally block to stop the other two.
 */
package unnamed;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Background work of an iAP2 session, picked by {@link #kind}:
 * 0 runs the read loop, 1 keeps sending the link marker until the phone answers,
 * any other value resends the start-session message while no AirPlay connection arrives.
 */
public final class IapSessionTask implements ValueSource {
    /**
     * 0 selects the read loop, 1 the marker loop, and every other value the resend loop.
     */
    public final byte kind;
    public final Iap2Controller session;

    public IapSessionTask(Iap2Controller iap2Controller, byte b) {
        this.kind = b;
        this.session = iap2Controller;
    }

    @Override // unnamed.ValueSource
    public final Object get() {
        try {
            switch (this.kind) {
                case 0: {
                    Iap2Controller iap2Controller = this.session;
                    // The flag makes kind 0 run at most once per active session: a second reader
                    // started while it is true returns at once. Setting it true also lets the
                    // marker and resend loops run.
                    if (!iap2Controller.authCompleted) {
                        iap2Controller.authCompleted = true;
                        AppLogger.log("I", "投屏", "iAP2 会话开始：bluetooth-active", null);
                        // The marker task must start after authCompleted is set, or its while
                        // condition would fail on the first check and no marker would be sent.
                        ThreadUtils.startThread("iap2-marker", new IapSessionTask(iap2Controller, (byte) 1));
                        try {
                            // The left half of the lazily built stream pair is used as the input
                            // side.
                            InputStream input = (InputStream) ((ValuePair) ((LazyValue) iap2Controller.connection.streams).getValue()).left;
                            byte[] buffer = new byte[8192];
                            while (iap2Controller.authCompleted) {
                                int read = input.read(buffer);
                                // read returns -1 at end of stream, so any count of zero or less
                                // leaves the loop and goes straight to the cleanup in finally.
                                if (read <= 0) {
                                    break;
                                }
                                // Trimming to the bytes actually read matters for the
                                // Arrays.equals test below. For example, a 6-byte read gives a
                                // 6-byte array rather than the 8192-byte buffer.
                                byte[] chunk = Arrays.copyOf(buffer, read);
                                // Once this is non-zero, the marker loop stops at its next check.
                                iap2Controller.bytesReceived += (long) chunk.length;
                                AppLogger.log("I", "投屏", "iAP2 收到原始数据 " + chunk.length + "B：" + ListHelpers.joinWith(ArrayHelpers.takeFirst(48, chunk), " ", null, null, new ValueFormatter((byte) 5), 30), null);
                                // The phone echoed our link marker back.
                                if (Arrays.equals(chunk, Iap2Controller.LINK_MARKER) && !iap2Controller.syncSent) {
                                    AppLogger.log("I", "投屏", "收到手机的标记回显，主动发同步包", null);
                                    // A match needs the whole chunk to equal the marker, so a
                                    // marker that arrives joined to other bytes does not trigger
                                    // this. syncSent keeps the sync from being sent twice.
                                    iap2Controller.sendSync();
                                }
                                Iterator iterator = iap2Controller.linkParser.parse(chunk).iterator();
                                while (iterator.hasNext()) {
                                    LinkPacket packet = (LinkPacket) iterator.next();
                                    LinkHeader header = packet.header;
                                    String control = String.format("%02X", Integer.valueOf(header.control));
                                    int sessionId = header.sessionId;
                                    int sequence = header.sequence;
                                    int ack = header.ack;
                                    byte[] payload = packet.payload;
                                    AppLogger.log("I", "投屏", "iAP2 链路包：控制=0x" + control + " 会话=" + sessionId + " 序号=" + sequence + " ACK=" + ack + " 负载=" + (payload != null ? payload.length : 0) + "B", null);
                                    // Control bit 0x80 marks a sync packet from the phone.
                                    if ((header.control & 0x80) != 0) {
                                        // The phone's sequence number is acknowledged before any
                                        // sync reply or handshake start.
                                        iap2Controller.acknowledge(header.sequence);
                                        if (!iap2Controller.syncSent) {
                                            AppLogger.log("I", "投屏", "收到手机的同步包（控制=0x" + String.format("%02X", Integer.valueOf(header.control)) + "），回同步负载", null);
                                            iap2Controller.sendSync();
                                        }
                                        if (!iap2Controller.handshakeStarted) {
                                            iap2Controller.startHandshake();
                                        }
                                        // The break leaves the packet loop, so later packets in
                                        // the same chunk are skipped and a sync packet's payload
                                        // never reaches messageParser.
                                        break;
                                    }
                                    byte[] messageBytes = packet.payload;
                                    // A packet with a null payload yields no messages.
                                    if (messageBytes != null) {
                                        Iterator messages = iap2Controller.messageParser.parse(messageBytes).iterator();
                                        while (messages.hasNext()) {
                                            iap2Controller.handleMessage((Iap2Message) messages.next());
                                        }
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            // Any failure, I/O or otherwise, ends the session with a warning
                            // instead of being rethrown.
                            AppLogger.log("W", "投屏", "iAP2 会话异常结束", error);
                        } finally {
                            // Clearing the flag stops the marker and resend loops and lets a later
                            // kind-0 task start a fresh session.
                            iap2Controller.authCompleted = false;
                            iap2Controller.connection.disconnect();
                            AppLogger.log("I", "投屏", "iAP2 会话结束（已识别=" + iap2Controller.identified + " 已认证=" + iap2Controller.authenticated + "）", null);
                        }
                    }
                    return mm3.a;
                }
                case 1: {
                    Iap2Controller iap2Controller = this.session;
                    int attempt = 0;
                    // Repeat the marker once a second until data arrives, at most 60 times.
                    while (iap2Controller.authCompleted && iap2Controller.bytesReceived == 0L && attempt < 60) {
                        Object result;
                        try {
                            // Holding writeLock keeps the marker's write and flush from
                            // interleaving with other frames written under the same lock.
                            synchronized (iap2Controller.writeLock) {
                                iap2Controller.connection.outputStream().write(Iap2Controller.LINK_MARKER);
                                iap2Controller.connection.outputStream().flush();
                            }
                            if (attempt == 0) {
                                AppLogger.log("I", "投屏", "已发送 iAP2 链路标记 FF 55 02 00 EE 10，等待手机同步", null);
                            }
                            result = mm3.a;
                        } catch (Throwable error) {
                            // The failure is captured rather than thrown, so a failed write is
                            // only logged and the loop keeps trying.
                            result = new FailedResult(error);
                        }
                        Throwable failure = ResultHelpers.failureOf(result);
                        if (failure != null) {
                            AppLogger.log("W", "投屏", "发送链路标记失败", failure);
                        }
                        attempt++;
                        // Sixty attempts one second apart give about a minute of marker retries.
                        // An interrupt here propagates through sneakyThrow.
                        Thread.sleep(1000L);
                    }
                    return mm3.a;
                }
                default:
                    Iap2Controller iap2Controller = this.session;
                    mm3 unit = mm3.a;
                    while (iap2Controller.authCompleted) {
                        Thread.sleep(4000L);
                        // Rechecked after the sleep so nothing is resent when the session ended
                        // during the wait.
                        if (!iap2Controller.authCompleted) {
                            return unit;
                        }
                        // Resends begin only after carPlayStartSent and stop at six. For example,
                        // a count of 5 becomes 6 and is logged as the 6th retry. After that the
                        // loop just sleeps until authCompleted clears.
                        if (iap2Controller.carPlayStartSent && iap2Controller.retryCount < 6) {
                            int i = iap2Controller.retryCount + 1;
                            iap2Controller.retryCount = i;
                            AppLogger.log("I", "投屏", "0x4301 后还没有 AirPlay 连接，第 " + iap2Controller.retryCount + " 次重发（最多 6 次）", null);
                            // 17153 is 0x4301, the ID named in the log line. The parameters are
                            // rebuilt for every resend.
                            iap2Controller.sendMessage(17153, iap2Controller.buildStartSessionParams());
                        }
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException leave get() unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Thread.sleep) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
