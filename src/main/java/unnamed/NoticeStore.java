/*
 * The remote notices that the platform pushes (the "notice" message) and that wait in the notice panel. The
 * list lives in a Compose state so the panel follows it, and is kept in files/notices.json so it
 * survives a restart; parse reads one pushed message, {"noticeId", "title", "message",
 * "actions": [{"text", "action", "data"}]}. listener is the uplink for acknowledgements,
 * pendingDialog opens an app page for an "open_page" button, and pendingState is the id of the
 * notice the dialog shows (ActionHandler2 case 0 sets it as openedNoticeId; a button press or a
 * dismiss clears it).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NoticeStore {
    /** RemoteNotice list, oldest first. */
    public static final MutableState notices = SnapshotStateKt.mutableStateOf(new ArrayList<>(), SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState pendingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static volatile UplinkChannel listener;
    /** Opens the app page named by an "open_page" button's data. */
    public static volatile Transformer pendingDialog;

    /** One pushed notice, or null when the text is not a notice with an id. */
    public static RemoteNotice parse(String message) {
        try {
            return fromJson(new JSONObject(message));
        } catch (Throwable t) {
            return null;
        }
    }

    static RemoteNotice fromJson(JSONObject obj) {
        long noticeId = obj.optLong("noticeId", 0L);
        if (noticeId <= 0L) {
            return null;
        }
        ArrayList<RemoteNoticeButton> actions = new ArrayList<>();
        JSONArray array = obj.optJSONArray("actions");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null || item.optString("action").isEmpty()) {
                    continue;
                }
                String data = item.isNull("data") ? null : item.optString("data");
                actions.add(new RemoteNoticeButton(item.optString("text"), item.optString("action"), data));
            }
        }
        return new RemoteNotice(noticeId, obj.optString("title"), obj.optString("message"), actions);
    }

    static JSONObject toJson(RemoteNotice notice) throws Exception {
        JSONArray actions = new JSONArray();
        for (Object item : notice.actions) {
            RemoteNoticeButton button = (RemoteNoticeButton) item;
            JSONObject obj = new JSONObject();
            obj.put("text", button.text);
            obj.put("action", button.action);
            if (button.data != null) {
                obj.put("data", button.data);
            }
            actions.put(obj);
        }
        JSONObject obj = new JSONObject();
        obj.put("noticeId", notice.noticeId);
        obj.put("title", notice.title);
        obj.put("message", notice.message);
        obj.put("actions", actions);
        return obj;
    }

    /** Drops the notice from the panel and from the saved list. */
    public static void removeNotice(long noticeId) {
        ArrayList<Object> kept = new ArrayList<>();
        for (Object item : (List<?>) notices.getValue()) {
            if (((RemoteNotice) item).noticeId != noticeId) {
                kept.add(item);
            }
        }
        notices.setValue(kept);
        save(kept);
    }

    static File file(Context context) {
        return new File(context.getFilesDir(), "notices.json");
    }

    /** Writes the list to files/notices.json; failures are logged. */
    public static void save(List list) {
        Context context = CoreEngine.appContext;
        if (context == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (Object item : list) {
                array.put(toJson((RemoteNotice) item));
            }
            try (FileOutputStream out = new FileOutputStream(file(context))) {
                out.write(array.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            AppLogger.log("W", "远程通知", "通知列表保存失败", t);
        }
    }

    /** Reads the saved list back into the panel state (at start). */
    public static void load(Context context) {
        try {
            File file = file(context);
            if (!file.exists()) {
                return;
            }
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                RemoteNotice notice = obj != null ? fromJson(obj) : null;
                if (notice != null) {
                    list.add(notice);
                }
            }
            notices.setValue(list);
        } catch (Throwable t) {
            AppLogger.log("W", "远程通知", "通知列表读取失败", t);
        }
    }
}
