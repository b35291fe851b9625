/*
 * The accept loop of the LAN file service (the first commit's BackgroundTask3 tag 20): takes one
 * phone request at a time, lets LanExportServer.handleClient answer it and closes the socket,
 * until the server stops or accept fails.
 */
package unnamed;

import java.net.ServerSocket;
import java.net.Socket;
import kotlin.Result.Failure;
import kotlin.Unit;

public final class LanExportAcceptLoop implements Runnable {
    // The LanExportServer.
    public final Object owner;
    // Its listening ServerSocket.
    public final Object argument;

    public LanExportAcceptLoop(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
                LanExportServer server = (LanExportServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // Same serial accept, handle and close loop as the other servers, here calling
                // handleClient.
                while (server.running) {
                    Object accepted;
                    try {
                        accepted = listener.accept();
                    } catch (Throwable error) {
                        accepted = new Failure(error);
                    }
                    Socket client = (Socket) (accepted instanceof Failure ? null : accepted);
                    if (client == null) {
                        break;
                    }
                    Object handled;
                    try {
                        server.handleClient(client);
                        handled = Unit.INSTANCE;
                    } catch (Throwable error) {
                        handled = new Failure(error);
                    }
                    Throwable failure = Result.exceptionOrNull(handled);
                    if (failure != null) {
                        AppLogger.log("W", "局域网文件服务", "处理下载请求失败", failure);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
    }
}
