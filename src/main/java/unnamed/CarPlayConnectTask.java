/*
 * Asks a phone found by NsdDiscovery to start CarPlay: one HTTP GET /ctrl-int/1/connect to the
 * resolved host and port, reading only the first response line. The outcome text goes into
 * discovery.connectStatus and the log. Started on the "carplay-connect" thread by
 * NsdResolveListener (moved out of OpcodeTask case 7).
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CarPlayConnectTask implements Function0<Unit> {
    public final NsdDiscovery discovery;
    public final String host;
    public final NsdServiceInfo serviceInfo;

    public CarPlayConnectTask(NsdDiscovery discovery, String host, NsdServiceInfo serviceInfo) {
        this.discovery = discovery;
        this.host = host;
        this.serviceInfo = serviceInfo;
    }

    @Override
    public final Unit invoke() {
        NsdDiscovery discovery = this.discovery;
        String host = this.host;
        // The port from the resolved service info is used both as the socket target and in the
        // Host header.
        int port = this.serviceInfo.getPort();
        String hostLine = "Host: " + host + ":" + port + "\r\n";
        // Strips every colon from serviceType to form the device-id header value, so "a:b:c"
        // becomes "abc".
        String deviceIdLine = "AirPlay-Receiver-Device-ID: " + StringsKt.replace(discovery.serviceType, ":", "", false) + "\r\n";
        // A plain HTTP GET built from CRLF-ended lines, with a blank line closing the headers.
        // Connection: close asks the peer to end the connection after its reply.
        String request = "GET /ctrl-int/1/connect HTTP/1.1\r\n" +
                hostLine +
                "User-Agent: AirPlay/950.7.1\r\n" +
                deviceIdLine +
                "Connection: close\r\n\r\n";
        Object result2;
        try {
          Socket socket = new Socket();
          try {
            // 3000 ms is the limit for connecting, and the read timeout below matches it. A
            // silent peer therefore ends the attempt with a SocketTimeoutException, which the
            // outer catch turns into a Failure.
            socket.connect(new InetSocketAddress(host, port), 3000);
            socket.setSoTimeout(3000);
            OutputStream outputStream = socket.getOutputStream();
            outputStream.getClass();
            byte[] bytes = request.getBytes(Charsets.utf8);
            bytes.getClass();
            outputStream.write(bytes);
            outputStream.flush();
            InputStream inputStream = socket.getInputStream();
            inputStream.getClass();
            Charset responseCharset = Charsets.utf8;
            InputStreamReader reader = new InputStreamReader(inputStream, responseCharset);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            // Only the first response line is read. A peer that closes without sending anything
            // yields null, which is replaced by a fixed placeholder text.
            String line = bufferedReader.readLine();
            Object response;
            if (line == null) {
              response = "（无响应）";
            } else {
              response = line;
            }
            try {
              // The socket is closed on the success path too. A failing close turns the whole
              // attempt into a Failure even though a response arrived.
              socket.close();
              result2 = response;
            } catch (Throwable closeError) {
              result2 = ResultKt.createFailure(closeError);
            }
          } catch(Throwable error) {
            try {
              // Any error while connecting, writing or reading closes the socket through
              // closeFinally and then reaches the outer catch, which wraps it in Failure.
              throw error;
            } finally {
              CloseableKt.closeFinally(socket, error);
            }
          }
        } catch (Throwable t) {
          result2 = ResultKt.createFailure(t);
        }

        // Returns the wrapped throwable for a Failure and null for a plain response, which picks
        // the status text below.
        Throwable failure = Result.exceptionOrNull(result2);
        Object status;
        if (failure == null) {
          status = result2;
        } else {
          String message = failure.getMessage();
          // Uses the exception message when it has one, otherwise the exception's simple class
          // name, so the status is never left blank on failure.
          status = "connect 失败：" +
                  (message != null ? message :
                          failure.getClass().getSimpleName());
        }
        // Both outcomes end up in connectStatus, so it always holds the latest attempt's result
        // or error text.
        discovery.connectStatus = (String) status;
        String logStatus;
        String prefix;
        String level;
        if (!(result2 instanceof kotlin.Result.Failure)) {
          logStatus = discovery.connectStatus;
          prefix = "已向手机发起 CarPlay connect：";
          level = "I";
        } else {
          logStatus = discovery.connectStatus;
          prefix = "CarPlay connect 失败：";
          level = "W";
        }
        AppLogger.log(level, "投屏", prefix.concat(logStatus), null);
        return Unit.INSTANCE;
    }
}
