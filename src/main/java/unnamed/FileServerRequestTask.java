/*
 * One phone request to the LAN file manager (the first commit's BackgroundTask3 tag 19): reads the
 * request line, routes it (RequestRouter), hands thumbnail requests to the worker pool
 * (FileServerThumbTask) and answers the others inline; the socket is closed unless a worker took
 * it over.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class FileServerRequestTask implements Runnable {
    // The FileServer.
    public final Object owner;
    // The client Socket.
    public final Object argument;

    public FileServerRequestTask(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
                FileServer server = (FileServer) this.owner;
                Socket client = (Socket) this.argument;
                try {
                    // A 3-second read timeout keeps a silent client from holding this worker
                    // indefinitely.
                    client.setSoTimeout(3000);
                } catch (Throwable ignored) {
                }
                // Once a thumbnail request is handed to a worker, the worker owns the socket.
                boolean handedOff = false;
                try {
                    BufferedInputStream input = new BufferedInputStream(client.getInputStream(), 65536);
                    // Only the request line is read here. A null line is not routed, and the
                    // socket is closed in finally.
                    String requestLine = FileServer.readLine(input);
                    if (requestLine != null) {
                        // Splits on spaces into at most 6 parts. The first two parts and the
                        // server token decide the route, and fewer than two parts yield NOT_FOUND.
                        List<String> parts = StringsKt.split(requestLine, new char[]{' '}, false, 0);
                        RouteResult route = parts.size() >= 2 ? RequestRouter.resolveAction(parts.get(0), parts.get(1), server.token) : RouteResult.NOT_FOUND;
                        Executor workers = server.acceptors;
                        // Thumbnail requests move to the acceptors pool together with the same
                        // buffered input stream, so bytes already read past the request line are
                        // not lost. handedOff stops finally from closing a socket that the worker
                        // now owns.
                        if (route == RouteResult.THUMB && workers != null) {
                            handedOff = true;
                            Object dispatched;
                            try {
                                workers.execute(new FileServerThumbTask(server, client, input, requestLine));
                                dispatched = Unit.INSTANCE;
                            } catch (Throwable error) {
                                dispatched = new Failure(error);
                            }
                            // If the pool refuses the task, the socket is closed here, because
                            // finally will skip it.
                            if (Result.exceptionOrNull(dispatched) != null) {
                                try {
                                    client.close();
                                } catch (Throwable ignored) {
                                }
                            }
                            return;
                        }
                        // All other routes are handled inline on this worker, and finally closes
                        // the socket afterwards.
                        server.handleRequest(client, input, requestLine);
                    }
                } catch (Throwable error) {
                    AppLogger.log("W", "局域网文件管理", "处理手机请求失败", error);
                } finally {
                    if (!handedOff) {
                        try {
                            client.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return;
    }
}
