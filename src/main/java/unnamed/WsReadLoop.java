/*
 * The read loop of one telematics WebSocket connection (moved verbatim out of BackgroundLoop, its
 * default kind), run on a thread of its own per connection: it reads frames until the connection
 * ends, answers pings with pongs, hands text from the device's current connection to the device's
 * executor (IncomingMessageTask) and resets the retry count, reports a close frame's reason, and
 * at the end closes the client and tells the listener.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/** 车联网 WebSocket 读循环。 */
public final class WsReadLoop implements Runnable {
    public final WsClient client;

    public WsReadLoop(WsClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
                WsClient wsClient = this.client;
                TelematicsSocketListener listener = (TelematicsSocketListener) wsClient.metrics;
                AtomicBoolean closed = (AtomicBoolean) wsClient.closed;
                // Starts empty and is filled only from a close frame's payload.
                String reason = "";
                try {
                    while (!closed.get()) {
                        Frame frame;
                        try {
                            frame = wsClient.readFrame();
                        } catch (SocketTimeoutException e) {
                            continue;
                        }
                        // A null frame ends the loop, the same as the end of the stream.
                        if (frame == null) {
                            break;
                        }
                        int opcode = frame.opcode;
                        // As in the WebSocket protocol, opcode 1 is a text frame, 8 is a close
                        // frame and 9 is a ping, which is answered with a pong carrying the same
                        // payload. Other opcodes are ignored.
                        if (opcode != 1) {
                            if (opcode == 8) {
                                byte[] payload = frame.payload;
                                // A close payload begins with a two-byte status code, so the
                                // reason is made of the bytes that follow. A payload of 2 bytes or
                                // fewer leaves the reason empty, and onServerClosed is not called.
                                if (payload.length > 2) {
                                    reason = new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8);
                                }
                                AppLogger.log("I", "WsClient", "WS 服务端关闭：" + reason, null);
                                if (reason.length() > 0) {
                                    listener.onServerClosed("服务端关闭: ".concat(reason));
                                }
                                break;
                            } else if (opcode == 9) {
                                wsClient.sendPong(frame.payload);
                            }
                        } else {
                            String text = new String(frame.payload, StandardCharsets.UTF_8);
                            DeviceState deviceState = listener.deviceState;
                            // Text from a client that is no longer the device's current connection
                            // is dropped. For the current client, the retry count is reset and the
                            // text goes to the executor, so it is handled off this read thread.
                            if (listener.client == deviceState.connection.client) {
                                deviceState.retryPolicy.attempts = 0;
                                deviceState.executor.execute(new IncomingMessageTask(deviceState, text));
                            }
                        }
                    }
                } catch (Throwable th) {
                    // An exception is logged only if closed was not already set when it reached
                    // this point.
                    if (!closed.get()) {
                        AppLogger.log("W", "WsClient", "WS 读循环异常：" + th.getMessage(), null);
                    }
                } finally {
                    // However the loop ended, closed is set before close and onClosed run, and the
                    // finally block runs them once for each run of this loop.
                    closed.set(true);
                    wsClient.close();
                    listener.onClosed();
                }
    }
}
