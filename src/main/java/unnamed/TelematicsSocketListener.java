/*
 * The listener of one telematics WebSocket connection: deviceState is the device it belongs to,
 * client its WsClient. The read loop reports a close frame's reason (onServerClosed) and the end of
 * the connection (onClosed); when the connection that ended is still the device's current one,
 * the device goes offline and connects again after its retry delay.
 */
package unnamed;

/** 一条车联网 WebSocket 连接的回调。 */
public final class TelematicsSocketListener {
    public final DeviceState deviceState;
    public volatile WsClient client;

    public TelematicsSocketListener(DeviceState deviceState) {
        this.deviceState = deviceState;
    }

    public void onServerClosed(String reason) {
        deviceState.lastError = reason;
    }

    public void onClosed() {
        deviceState.onConnectionClosed(client);
    }
}
