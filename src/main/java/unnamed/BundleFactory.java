/*
 * The handlers of the messages the platform pushes over the telematics WebSocket, by message type
 * ("license_config", "notice", "app_update"): IncomingMessageTask hands each the message's data
 * object as a JSON string.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 平台下发报文的处理器表。 */
public final class BundleFactory {
    public static final Map<String, Transformer> handlers = new ConcurrentHashMap<>();

    private BundleFactory() {
    }
}
