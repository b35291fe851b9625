/*
 * Runs one of two accept loops for RtspStreamServer, chosen by mode. Mode 0 accepts a single
 * event-channel connection and derives separate read and write keys from the server's shared
 * secret with HKDF-SHA512. It then decrypts incoming bytes, splits them into requests and answers
 * each one with an encrypted 200 response until the server stops or the peer closes. Any other
 * mode keeps accepting main connections while the server runs, registers each in openSockets and
 * hands it to its own ConnectionTask thread. Both loops share the server's running flag, and the
 * event loop also uses its writeLock, eventSocket and streamCipher fields.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ServerAcceptTask implements Function0 {
    /**
     * Selects the branch in a(): 0 is the event channel, and every other value is the main
     * listener.
     */
    public final byte mode;
    public final RtspStreamServer state;
    public final ServerSocket serverSocket;

    public ServerAcceptTask(RtspStreamServer rtspStreamServer, ServerSocket serverSocket, byte b) {
        this.mode = b;
        this.state = rtspStreamServer;
        this.serverSocket = serverSocket;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                RtspStreamServer server = this.state;
                Object accepted;
                try {
                    // Blocks until one client connects; in mode 0 only this one connection is
                    // served, and a() returns after it ends.
                    accepted = this.serverSocket.accept();
                } catch (Throwable th) {
                    accepted = ResultKt.createFailure(th);
                }
                // A failed accept is wrapped as an im2 and so becomes null here, which skips
                // straight to the return.
                Socket s = (Socket) (accepted instanceof kotlin.Result.Failure ? null : accepted);
                if (s != null) {
                    // Stored before the secret check so that the finally block can later tell
                    // whether this socket is still the current event socket.
                    server.eventSocket = s;
                    byte[] sharedSecret = server.sharedSecret;
                    // sharedSecret is missing before pair-verify, and without it no keys can be
                    // derived, so the connection is closed at once.
                    if (sharedSecret == null) {
                        AppLogger.log("W", "投屏", "事件通道在 pair-verify 之前连入，缺少 shared，关闭", null);
                        try {
                            s.close();
                        } catch (Throwable ignored) {
                        }
                    } else {
                        Charset charset = StandardCharsets.UTF_8;
                        // Both keys use the same salt and differ only in the info string, giving
                        // each direction its own key.
                        byte[] readKey = CryptoUtils.hkdfSha512(sharedSecret, "Events-Salt".getBytes(charset), "Events-Read-Encryption-Key".getBytes(charset));
                        byte[] writeKey = CryptoUtils.hkdfSha512(sharedSecret, "Events-Salt".getBytes(charset), "Events-Write-Encryption-Key".getBytes(charset));
                        Decryptor cipher = new Decryptor(readKey, writeKey);
                        server.eventCipher = cipher;
                        DeviceCommandSender.activeTransport = new HidReportTransport(server);
                        AppLogger.log("I", "投屏", "事件通道已连入：" + s.getRemoteSocketAddress(), null);
                        try {
                            try {
                                s.setTcpNoDelay(true);
                                InputStream in = new BufferedInputStream(s.getInputStream());
                                BufferedOutputStream out = new BufferedOutputStream(s.getOutputStream());
                                // These carry bytes left over between reads: encryptedRest holds
                                // ciphertext that decrypt returned undecoded, and plainRest holds
                                // decrypted text that did not yet form a whole request.
                                byte[] encryptedRest = new byte[0];
                                byte[] plainRest = new byte[0];
                                byte[] buffer = new byte[16384];
                                while (server.running) {
                                    int read = in.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    // Prepends the leftover ciphertext to the new bytes, so a
                                    // frame split across two reads is decrypted once it is
                                    // complete.
                                    DecryptResult decrypted = cipher.decrypt(ArraysKt.plus(encryptedRest, Arrays.copyOf(buffer, read)));
                                    encryptedRest = decrypted.rest;
                                    ParseResult res = RtspStreamServer.parseRequests(ArraysKt.plus(plainRest, decrypted.data));
                                    plainRest = res.remainder;
                                    ArrayList requests = res.requests;
                                    int size = requests.size();
                                    int i = 0;
                                    while (i < size) {
                                        Request request = (Request) requests.get(i);
                                        i++;
                                        // status lines of responses are not answered
                                        if (StringsKt.startsWith(request.method, "RTSP/", false)) {
                                            continue;
                                        }
                                        if (StringsKt.startsWith(request.method, "HTTP/", false)) {
                                            continue;
                                        }
                                        AppLogger.log("I", "投屏", "事件通道 rx " + request.method + " " + request.path + "（" + request.body.length + "B）", null);
                                        // Every request that gets here receives the same 200
                                        // response from buildResponse, whatever its method.
                                        byte[] response = RtspStreamServer.buildResponse(request, new ResponseSpec(200, 6));
                                        // Writes hold the server's writeLock so that other writers
                                        // sharing this lock cannot interleave their bytes with
                                        // this response.
                                        synchronized (server.commandLock) {
                                            out.write(cipher.encrypt(response));
                                            out.flush();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // An exception after running went false is treated as normal
                                // shutdown and is not logged.
                                if (server.running) {
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getSimpleName();
                                    }
                                    AppLogger.log("W", "投屏", "事件通道结束：" + message, e);
                                }
                            }
                        } finally {
                            // Clears the shared state only if no newer event connection has
                            // replaced this socket in the meantime.
                            if (server.eventSocket == s) {
                                server.eventSocket = null;
                                server.eventCipher = null;
                                DeviceCommandSender.activeTransport = null;
                            }
                            try {
                                s.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                RtspStreamServer server = this.state;
                ServerSocket serverSocket = this.serverSocket;
                String bindHost = server.bindHost;
                // A null bindHost is logged as 0.0.0.0.
                AppLogger.log("I", "投屏", "投屏接收端已监听 " + (bindHost == null ? "0.0.0.0" : bindHost) + ":" + serverSocket.getLocalPort(), null);
                while (server.running) {
                    Object accepted;
                    try {
                        accepted = serverSocket.accept();
                    } catch (Throwable th) {
                        accepted = ResultKt.createFailure(th);
                    }
                    if (accepted instanceof kotlin.Result.Failure) {
                        accepted = null;
                    }
                    Socket sock = (Socket) accepted;
                    // A failed accept is skipped, and the loop tries again for as long as running
                    // stays true.
                    if (sock == null) {
                        continue;
                    }
                    // Added before the thread starts so the socket is tracked during the whole
                    // handoff.
                    server.clientSockets.add(sock);
                    Object started;
                    try {
                        started = ThreadsKt.thread(true, true, null, "airplay-conn", -1, new ControlConnectionTask(server, sock));
                    } catch (Throwable th) {
                        started = ResultKt.createFailure(th);
                    }
                    // If the thread could not be started, no ConnectionTask owns the socket, so it
                    // is untracked and closed here.
                    if (Result.exceptionOrNull(started) != null) {
                        server.clientSockets.remove(sock);
                        try {
                            sock.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
