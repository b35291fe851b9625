/*
 * Handles one text message from the platform, off the WebSocket read thread: the envelope
 * {"type": NAME, "data": {...}} goes to BundleFactory.handlers.get(NAME) with the data object as a
 * JSON string. A type with no handler, or text that is not an envelope, is logged and dropped.
 */
package unnamed;

import org.json.JSONObject;

/** 处理一条平台下发报文。 */
public final class IncomingMessageTask implements Runnable {
    public final DeviceState deviceState;
    public final String text;

    public IncomingMessageTask(DeviceState deviceState, String text) {
        this.deviceState = deviceState;
        this.text = text;
    }

    @Override
    public void run() {
        String type = "";
        try {
            // The first commit does not fix the envelope's keys: "type" names the message and "data" carries its object.
            JSONObject envelope = new JSONObject(text);
            type = envelope.optString("type");
            Transformer handler = BundleFactory.handlers.get(type);
            if (handler == null) {
                AppLogger.log("W", "Telematics", "未知报文类型，已忽略：" + type, null);
                return;
            }
            JSONObject data = envelope.optJSONObject("data");
            handler.transform(data != null ? data.toString() : "{}");
        } catch (Throwable t) {
            AppLogger.log("W", "Telematics", "下发报文处理失败：" + type, t);
        }
    }
}
