/*
 * Accepts the phone's connections to one data stream (SETUP type 130) while it runs and starts a
 * DataStreamReadTask for each (moved verbatim out of ReceiverTask case 0).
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

public final class DataStreamAcceptTask implements Function0 {
    public final DataStream first;
    public final ServerSocket second;

    public DataStreamAcceptTask(DataStream first, ServerSocket second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
                DataStream listeningStream = (DataStream) this.first;
                ServerSocket serverSocket = (ServerSocket) this.second;
                while (listeningStream.running) {
                    Object accepted;
                    try {
                        accepted = serverSocket.accept();
                    } catch (Throwable error) {
                        accepted = ResultKt.createFailure(error);
                    }
                    if (accepted instanceof kotlin.Result.Failure) {
                        accepted = null;
                    }
                    Socket socket = (Socket) accepted;
                    if (socket != null) {
                                                AppLogger.log("I", "投屏", "数据流已连入 type=" + listeningStream.type + " 来自 " + socket.getRemoteSocketAddress(), (Throwable) null);
                        ThreadsKt.thread(true, true, null, "airplay-data-" + listeningStream.type + "-rx", -1, new DataStreamReadTask(listeningStream, socket));
                    }
                }
                return Unit.INSTANCE;
    }
}
