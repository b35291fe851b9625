/*
 * Sends one HTTP request with an optional JSON body and returns the reply parsed as a JSON object.
 * Connect and read both use the given timeout. The reply body is read whatever the status code,
 * so an error reply that carries JSON (for example {"code":401,...}) still reaches the caller,
 * which checks the code itself. Any failure (no connection, timeout, empty or non-JSON reply)
 * gives null.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class JsonHttp {

    private JsonHttp() {}

    public static JSONObject request(String url, int timeoutMs, String method, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return null;
            }
            String text;
            try (InputStream stream = in) {
                text = new String(ByteStreamsKt.readBytes(stream), StandardCharsets.UTF_8);
            }
            if (StringsKt.isBlank(text)) {
                return null;
            }
            return new JSONObject(text);
        } catch (Throwable e) {
            // Callers log their own failures; here a failure is just the null result.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
