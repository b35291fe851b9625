/*
 * The handler of the platform's remote commands, one instance per message type: live_start
 * {source, push_url, fps}, live_switch {source} and live_stop {source} become the intents of
 * LiveCameraService; desktop_start {push_url} stores the push URL where DesktopService reads it
 * and opens the remote desktop (CarActionTask's default case, which asks for the screen-capture
 * consent through ScreenBridgeActivity); desktop_stop stops DesktopService. Each command first
 * checks the privacy capability it needs (remote_live; remote_desktop with what its record
 * requires, remote_live): a command whose capability is off is logged and refused, and nothing
 * starts. The telematics start registers it in BundleFactory.handlers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.fenvedor.desktop.DesktopService;
import cn.fenvedor.live.LiveCameraService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/** 平台下发的远程影像 / 远程桌面指令。 */
public final class RemoteCommandHandler implements Transformer {
    // The first commit fixes neither the command names nor their fields: they are named after the
    // intents and extras they end in.
    public static final String[] TYPES = {"live_start", "live_switch", "live_stop", "desktop_start", "desktop_stop"};

    public final Context context;
    public final String type;

    public RemoteCommandHandler(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public final Object transform(Object obj) {
        boolean live = type.startsWith("live_");
        String tag = live ? "远程影像" : "远程桌面";
        JSONObject data;
        try {
            data = new JSONObject((String) obj);
        } catch (JSONException e) {
            AppLogger.log("W", tag, "平台指令 " + type + " 解析失败，已忽略", e);
            return Unit.INSTANCE;
        }
        if (!allowed(live ? "remote_live" : "remote_desktop", tag)) {
            return Unit.INSTANCE;
        }
        switch (type) {
            case "live_start":
                context.startForegroundService(new Intent(context, LiveCameraService.class).setAction("cn.fenvedor.action.LIVE_START")
                        .putExtra("source", data.optString("source")).putExtra("push_url", data.optString("push_url"))
                        .putExtra("fps", data.optInt("fps")));
                break;
            case "live_switch":
                context.startService(new Intent(context, LiveCameraService.class).setAction("cn.fenvedor.action.LIVE_SWITCH")
                        .putExtra("source", data.optString("source")));
                break;
            case "live_stop":
                LiveCameraControl.INSTANCE.stopLiveCamera(context, data.optString("source"));
                break;
            case "desktop_start":
                ConfigStore2.getInstance(context).putString("remote_desktop", "push_url", data.optString("push_url"));
                // The first commit builds no CarActionTask of the default kind; 7 follows the kinds it builds (1-6).
                new CarActionTask(context, (byte) 7).invoke();
                break;
            default:
                BundleFactory.stopService(context, DesktopService.class);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Whether the capability and what its privacy record requires are all switched on; logs the first that is off. */
    private boolean allowed(String capability, String tag) {
        List<Object> needed = new ArrayList<>();
        for (Object item : PrivacySettings.categoryInfos) {
            Category category = (Category) item;
            if (category.key.equals(capability)) {
                needed.addAll(category.requires);
                needed.add(capability);
            }
        }
        for (Object item : PrivacySettings.categoryInfos) {
            Category category = (Category) item;
            if (needed.contains(category.key) && !PrivacySettings.isEnabled(context, category.key)) {
                AppLogger.log("W", tag, "拒绝平台指令 " + type + "：隐私与采集中「" + category.name + "」未开启", null);
                return false;
            }
        }
        return true;
    }
}
