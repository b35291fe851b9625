/*
 * The one way up to the platform over the telematics WebSocket, under each name its callers use:
 * the licence acknowledgement (enqueue + flush), the notice acknowledgement (UplinkChannel.send),
 * the update flow (UpdateManager.uplink), drive-telemetry batches (send) and trip events
 * (TelemetryPublisher enqueue + flush). Every message goes out as a text frame
 * {"type": NAME, "data": {...}}. send writes at once and says whether the message went out (false
 * while the session is down); enqueue keeps a message in order in memory until a flush finds the
 * session up, and the device flushes as soon as its session comes up.
 */
package unnamed;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;

/** 车联网上行：发送与离线排队。 */
public final class OutboxClient implements UplinkChannel, TelemetryPublisher {
    public final DeviceState deviceState;
    private final ArrayDeque<String> queue = new ArrayDeque<>();

    public OutboxClient(DeviceState deviceState) {
        this.deviceState = deviceState;
    }

    @Override
    public synchronized void enqueue(String type, String payload) {
        queue.add(envelope(type, payload));
    }

    /** Sends what is queued, oldest first, while the session takes it; the rest waits. */
    @Override
    public synchronized void flush() {
        while (!queue.isEmpty() && write(queue.peek())) {
            queue.poll();
        }
    }

    @Override
    public boolean send(String type, String payloadJson) {
        return write(envelope(type, payloadJson));
    }

    public synchronized int size() {
        return queue.size();
    }

    private boolean write(String text) {
        WsClient client = deviceState.connection.client;
        if (client == null || !deviceState.connection.connected) {
            return false;
        }
        try {
            client.sendText(text);
            return true;
        } catch (Exception e) {
            AppLogger.log("W", "Telematics", "上行发送失败：" + e.getMessage(), null);
            return false;
        }
    }

    private static String envelope(String type, String payload) {
        try {
            return new JSONObject().put("type", type).put("data", new JSONObject(payload)).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("上行报文不是 JSON 对象：" + type, e);
        }
    }
}
