/*
 * Accepts the phone's one connection to a buffered-audio stream (SETUP type 103), closes the
 * listener and starts the reader (moved verbatim out of BackgroundTask3 case 1).
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import kotlin.ResultKt;

public final class BufferedAudioAcceptTask implements Runnable {
    public final CarPlayAudioSession owner;
    public final ServerSocket argument;

    public BufferedAudioAcceptTask(CarPlayAudioSession owner, ServerSocket argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
                CarPlayAudioSession session = (CarPlayAudioSession) this.owner;
                ServerSocket server = (ServerSocket) this.argument;
                Object connection;
                try {
                    // Blocks until one client connects. An accept failure is wrapped rather than
                    // thrown, so the task simply ends without a socket.
                    connection = server.accept();
                } catch (Throwable error) {
                    connection = ResultKt.createFailure(error);
                }
                // A wrapped failure turns into null here, and the method then returns without
                // starting a reader.
                Socket socket = (Socket) (connection instanceof kotlin.Result.Failure ? null : connection);
                if (socket == null) {
                    return;
                }
                // If the session was stopped while this thread waited in accept, the late client
                // is closed instead of attached, so nothing ever reads from it.
                if (session.stopped.get()) {
                    try {
                        socket.close();
                    } catch (Throwable ignored) {
                    }
                    return;
                }
                // The session keeps the socket so other code can reach it. The server socket is
                // closed right after, so only this one connection is ever accepted.
                session.socket = socket;
                try {
                    server.close();
                } catch (Throwable ignored) {
                }
                // Reading runs on its own daemon thread as tag 2, so it never keeps the process
                // alive, and this accept task finishes at once.
                Thread reader = new Thread(new BufferedAudioReadTask(session, socket), "carplay-buffered-audio-rx");
                reader.setDaemon(true);
                reader.start();
                session.readerThread = reader;
                return;
    }
}
