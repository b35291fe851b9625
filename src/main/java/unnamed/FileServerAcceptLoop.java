/*
 * The accept loop of the LAN file manager (the first commit's BackgroundTask3 tag 18): hands each
 * phone connection to the server's accept pool as a FileServerRequestTask, until the server stops
 * or accept fails.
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

public final class FileServerAcceptLoop implements Runnable {
    // The FileServer.
    public final Object owner;
    // Its listening ServerSocket.
    public final Object argument;

    public FileServerAcceptLoop(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
                FileServer server = (FileServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // Accept loop that passes each client to acceptExecutor as a tag-19 task, so
                // requests are handled off this thread.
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
                    Executor pool = server.acceptExecutor;
                    if (pool != null) {
                        Object submitted;
                        try {
                            pool.execute(new FileServerRequestTask(server, client));
                            submitted = Unit.INSTANCE;
                        } catch (Throwable error) {
                            submitted = new Failure(error);
                        }
                        // If submission fails, no task owns the client, so it is closed here.
                        if (Result.exceptionOrNull(submitted) != null) {
                            try {
                                client.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    } else {
                        // Without an executor the client is closed and the whole loop returns, not
                        // just this iteration.
                        try {
                            client.close();
                        } catch (Throwable ignored) {
                        }
                        return;
                    }
                }
                return;
    }
}
