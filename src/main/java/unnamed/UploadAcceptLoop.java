/*
 * The accept loop of the screensaver material upload server (the first commit's BackgroundTask3 tag
 * 26): takes one phone request at a time, lets UploadServer.handleConnection answer it and
 * closes the socket, until the server stops or accept fails.
 */
package unnamed;

import java.net.ServerSocket;
import java.net.Socket;
import kotlin.Result.Failure;
import kotlin.Unit;

public final class UploadAcceptLoop implements Runnable {
    // The UploadServer.
    public final Object owner;
    // Its listening ServerSocket on port 8900.
    public final Object argument;

    public UploadAcceptLoop(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
                UploadServer server = (UploadServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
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
                        server.handleConnection(client);
                        handled = Unit.INSTANCE;
                    } catch (Throwable error) {
                        handled = new Failure(error);
                    }
                    Throwable failure = Result.exceptionOrNull(handled);
                    if (failure != null) {
                        AppLogger.log("W", "屏保素材导入", "处理上传请求失败", failure);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
    }
}
