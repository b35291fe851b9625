/*
 * The accept loop of the LAN licence activation service (the first commit's BackgroundTask3 tag 21;
 * thread lan-license-server, started by LicenseServerStart): takes one phone request at a time,
 * lets LicenseActivationServer.handleConnection answer it and closes the socket, until the
 * server stops or accept fails.
 */
package unnamed;

import java.net.ServerSocket;
import java.net.Socket;
import kotlin.Result.Failure;
import kotlin.Unit;

public final class LicenseServerAcceptLoop implements Runnable {
    // The LicenseActivationServer.
    public final Object owner;
    // Its listening ServerSocket.
    public final Object argument;

    public LicenseServerAcceptLoop(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
                LicenseActivationServer server = (LicenseActivationServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // Same serial loop again; any failure from handleConnection is logged and the loop
                // moves on to the next client.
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
                        AppLogger.log("W", "局域网激活服务", "处理激活页请求失败", failure);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
    }
}

