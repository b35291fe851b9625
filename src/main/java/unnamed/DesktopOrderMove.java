/*
 * Moves one app delta places in the launcher's app list (MoveDesktopIconTask mode 1, moved out):
 * reads the launcher's prefs file as root, reorders applist.data and writes the file back. Returns
 * null on success (or when nothing moves) and a message saying why otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DesktopOrderMove {
    private DesktopOrderMove() {
    }

    public static String move(Context context, DesktopConfig desktopConfig, DesktopApp app, int delta) {
        String path = desktopConfig.path;
        String packageName = app.packageName;
        String error = null;
        // A delta of 0 returns null at once, before root access is checked or any file is
        // read. null is the success value of this branch, and every problem is reported as a
        // message string.
        if (delta != 0) {
            if (!DesktopIconUtils.getAdbChannel(context).ensureRoot()) {
                error = "拿不到 root（adbd 是 shell，厂商 su 也不可用），无法写入系统桌面私有配置";
            } else {
                String content = DesktopIconUtils.readPrefsFile(context, path).text;
                if (content != null) {
                    LinkedHashMap prefs;
                    try {
                        prefs = DesktopIconUtils.parsePrefsXml(content);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        // A parse exception that has no message is reported by its simple class
                        // name.
                        return "桌面配置解析失败：" + (message == null ? e.getClass().getSimpleName() : message);
                    }

                    List apps = DesktopIconUtils.parseAppList((String)prefs.get("applist.data"));
                    Iterator iterator = apps.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // index ends as the position of the first entry with a matching package
                            // name, or -1 when no entry matches.
                            index = -1;
                            break;
                        }

                        if (((DesktopEntry)iterator.next()).packageName.equals(packageName)) {
                            break;
                        }

                        index++;
                    }

                    List reordered;
                    int target;
                    // The move happens only when the app was found and index + delta stays inside
                    // the list; otherwise nothing is written and null is returned. Example with
                    // [A, B, C]: moving A by +2 removes it to leave [B, C], then inserts it at 2,
                    // giving [B, C, A]. Moving A by +5 gives target 5, so the request is ignored.
                    if (index >= 0 && (target = index + delta) >= 0 && target < apps.size()) {
                        ArrayList copy = new ArrayList<>(apps);
                        reordered = copy;
                        // Removing first shrinks the list by one, but target is still a valid
                        // insert position because it is below the original size.
                        copy.add(target, copy.remove(index));
                    } else {
                        reordered = apps;
                    }

                    if (reordered != apps && !reordered.equals(apps)) {
                        String json = DesktopIconUtils.toJson(reordered);
                        Map updated;
                        // An empty prefs map is replaced by a single-entry map. Otherwise a
                        // LinkedHashMap copy keeps the existing keys in their order and replaces
                        // only applist.data.
                        if (prefs.isEmpty()) {
                            updated = Collections.singletonMap("applist.data", json);
                        } else {
                            AbstractMap copiedPrefs = new LinkedHashMap<>(prefs);
                            copiedPrefs.put("applist.data", json);
                            updated = copiedPrefs;
                        }

                        WriteResult writeResult = DesktopIconUtils.writePrefsFile(context, path, DesktopIconUtils.mapToXml(updated));
                        // The log line is written before the success check, so failed writes are
                        // logged too.
                        AppLogger.log("I", "DesktopIcon", "调整顺序：" + packageName + " delta=" + delta + " viaAdb=" + writeResult.viaAdb, null);
                        if (!writeResult.success) {
                            return "写入桌面配置失败（权限或通道异常）";
                        }
                    }

                    return error;
                }

                error = "读不到桌面配置文件";
            }
        }

        return error;
    }
}
