/*
 * The handlers of the messages the platform pushes over the telematics WebSocket, by message type
 * ("license_config", "notice", "app_update", the remote commands of RemoteCommandHandler):
 * IncomingMessageTask hands each the message's data object as a JSON string. stopService stops one
 * of the app's services (AppControlTask's close, the remote desktop's stop).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 平台下发报文的处理器表。 */
public final class BundleFactory {
    public static final Map<String, Transformer> handlers = new ConcurrentHashMap<>();

    private BundleFactory() {
    }

    public static void stopService(Context context, Class<?> service) {
        context.stopService(new Intent(context, service));
    }
}
