/*
 * Serves one control connection of the receiver: refuses a second one while a session runs, reads
 * (and, once paired, decrypts) the bytes, cuts them into requests and hands each to
 * RtspSession.handleRequest; on close clears the server's current session (moved verbatim out of
 * ReceiverTask case 3).
 */
package unnamed;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControlConnectionTask implements Function0 {
    public final RtspStreamServer first;
    public final Socket second;

    public ControlConnectionTask(RtspStreamServer first, Socket second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
                RtspStreamServer controlServer = (RtspStreamServer) this.first;
                Socket controlSocket = (Socket) this.second;
                RtspSession rtspSession = new RtspSession(controlServer, controlSocket);
                if (controlServer.clientConnected) {
                    AppLogger.log("W", "投屏", "已有 CarPlay 会话在跑，拒绝第二条控制连接（在 iPhone「隔空播放」里选本车会走这里，拒绝可避免把 CarPlay 谈崩）", (Throwable) null);
                    try {
                        controlSocket.close();
                    } catch (Throwable ignored) {
                    }
                } else {
                    String reason = "peer closed";
                    try {
                        try {
                            controlSocket.setTcpNoDelay(true);
                            controlSocket.setSoTimeout(0);
                            byte[] readBuffer = new byte[16384];
                            while (true) {
                                if (!rtspSession.server.running) {
                                    break;
                                }
                                int count = rtspSession.input.read(readBuffer);
                                if (count < 0) {
                                    break;
                                }
                                byte[] buffered = ArraysKt.plus(rtspSession.pendingCipher, Arrays.copyOf(readBuffer, count));
                                rtspSession.pendingCipher = buffered;
                                Decryptor decryptor = rtspSession.cipher;
                                if (decryptor != null) {
                                    DecryptResult decrypted = decryptor.decrypt(buffered);
                                    rtspSession.pendingCipher = decrypted.rest;
                                    buffered = ArraysKt.plus(rtspSession.pendingPlain, decrypted.data);
                                    rtspSession.pendingPlain = buffered;
                                } else {
                                    buffered = ArraysKt.plus(rtspSession.pendingPlain, buffered);
                                    rtspSession.pendingPlain = buffered;
                                    rtspSession.pendingCipher = new byte[0];
                                }
                                if (buffered.length > 8388608) {
                                    reason = "请求缓冲超过上限";
                                    break;
                                }
                                ParseResult parsed = RtspStreamServer.parseRequests(buffered);
                                rtspSession.pendingPlain = parsed.remainder;
                                ArrayList requests = parsed.requests;
                                int requestCount = requests.size();
                                int index = 0;
                                while (index < requestCount) {
                                    Object item = requests.get(index);
                                    index++;
                                    Request rtspRequest = (Request) item;
                                    if (!rtspSession.server.running) {
                                        break;
                                    }
                                    rtspSession.handleRequest(rtspRequest);
                                }
                            }
                        } catch (Exception exception) {
                            if (rtspSession.server.running) {
                                String message = exception.getMessage();
                                reason = "控制连接异常：" + (message == null ? exception.getClass().getSimpleName() : message);
                                AppLogger.log("W", "投屏", reason, exception);
                            }
                        }
                    } catch (Throwable failure) {
                        rtspSession.server.clientSockets.remove(rtspSession.socket);
                        try {
                            rtspSession.socket.close();
                        } catch (Throwable ignored) {
                        }
                        if (rtspSession.server.session == rtspSession) {
                            rtspSession.server.session = null;
                            rtspSession.server.clientConnected = false;
                        }
                        if (rtspSession.server.running) {
                            AppLogger.log("I", "投屏", "控制连接已关闭（" + reason + "）", (Throwable) null);
                        }
                        throw failure;
                    }
                    rtspSession.server.clientSockets.remove(rtspSession.socket);
                    try {
                        rtspSession.socket.close();
                    } catch (Throwable ignored) {
                    }
                    if (rtspSession.server.session == rtspSession) {
                        rtspSession.server.session = null;
                        rtspSession.server.clientConnected = false;
                    }
                    if (rtspSession.server.running) {
                        AppLogger.log("I", "投屏", "控制连接已关闭（" + reason + "）", (Throwable) null);
                    }
                }
                return Unit.INSTANCE;
    }
}
