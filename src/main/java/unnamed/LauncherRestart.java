/*
 * Restarts the car launcher over the desktop ADB channel (FeedbackTask variant 1, moved out): the
 * shell script records the launcher's pid, stops it (kill -9 as root, else am force-stop), starts
 * its main activity again and echoes the old and new pids. Returns null when the launcher came back
 * with a new pid, otherwise a user-facing error string. shouldBroadcast also opens and closes the
 * launcher's app drawer once (whitelist mode).
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class LauncherRestart {
    private LauncherRestart() {
    }

    public static String restart(Context context, boolean shouldBroadcast) {
        boolean ok;
        Object line;
        context.getClass();
        AdbManager adbManager = DesktopIconUtils.getAdbChannel(context);
        // ensureRoot picks the stop strategy below: with root the old pid is killed
        // directly, otherwise a force-stop is requested.
        boolean isRootMode = adbManager.ensureRoot();
        // The script records the old pid, stops the launcher, waits 2 s, starts its main
        // activity and waits 2 s more. It can also send a start/close broadcast pair. It
        // then echoes both pids on lines marked NS_DESK_OLD: and NS_DESK_NEW: for parsing
        // below.
        String command = String.join("", "old=$(pidof com.hozonauto.netahome); ",
                isRootMode ? "if [ -n \"$old\" ]; then kill -9 $old; fi; " : "am force-stop --user 0 com.hozonauto.netahome; ",
                "sleep 2; am start -n com.hozonauto.netahome/.activity.MainHomeActivity 2>&1 | tail -1; sleep 2; ",
                shouldBroadcast ? "am broadcast -a com.hozonauto.netahome.start.allapp -p com.hozonauto.netahome >/dev/null 2>&1; sleep 1; am broadcast -a com.hozonauto.netahome.close.allapp -p com.hozonauto.netahome >/dev/null 2>&1; " : "",
                "echo NS_DESK_OLD:$old; echo NS_DESK_NEW:$(pidof com.hozonauto.netahome)");
        // The 25000 ms limit easily covers the 4 to 5 s of sleeps in the script; a null
        // result means the channel gave no response.
        String commandOutput = DesktopIconUtils.runAdbCommand(adbManager, command, 25000L);
        if (commandOutput != null) {
            // Scans for the first line starting with NS_DESK_OLD:, and line holds
            // that line, or null if there is none.
            Iterator iterator = StringsKt.lineSequence(commandOutput).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    line = null;
                    break;
                }
                Object next = iterator.next();
                if (StringsKt.startsWith((String) next, "NS_DESK_OLD:", false)) {
                    line = next;
                    break;
                }
            }
            String str = (String) line;
            // Keeps only the trimmed text after the marker, so a missing marker and an
            // empty pidof result both end up as "".
            String trimmedOldPid = str != null ? StringsKt.trim((CharSequence) StringsKt.substringAfter(str, "NS_DESK_OLD:", str)).toString() : null;
            if (trimmedOldPid == null) {
                trimmedOldPid = "";
            }
            // Same scan again for the NS_DESK_NEW: line.
            Iterator iterator2 = StringsKt.lineSequence(commandOutput).iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    line = null;
                    break;
                }
                Object next2 = iterator2.next();
                if (StringsKt.startsWith((String) next2, "NS_DESK_NEW:", false)) {
                    line = next2;
                    break;
                }
            }
            String str2 = (String) line;
            String trimmedNewPid = str2 != null ? StringsKt.trim((CharSequence) StringsKt.substringAfter(str2, "NS_DESK_NEW:", str2)).toString() : null;
            if (trimmedNewPid == null) {
                trimmedNewPid = "";
            }
            ok = false;
            // The restart counts as done only when the new pid is numeric and differs from the old one
            if (trimmedNewPid.length() > 0) {
                // Every character must be a digit or pass Checks.isPidChar. Example: old
                // 1234 and new 5678 gives ok true, new 1234 equal to old gives false,
                // empty new gives false, and empty old with new 5678 gives true.
                int i = 0;
                while (true) {
                    if (i >= trimmedNewPid.length()) {
                        if (!trimmedOldPid.isEmpty() && trimmedNewPid.equals(trimmedOldPid)) {
                            break;
                        }
                        ok = true;
                        break;
                    }
                    char charAt = trimmedNewPid.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    i++;
                }
            }
            // Only the first 160 characters of the shell output go into the log line.
            String truncate = StringsKt.take(commandOutput, 160);
            AppLogger.log("I", "DesktopIcon", new StringBuilder("重启桌面：root=").append(isRootMode).append(" old=")
                    .append(trimmedOldPid).append(" new=").append(trimmedNewPid).append(" ok=").append(ok).append(" ").append(truncate).toString(), null);
            // On failure the message depends on the mode, and empty pids are shown as the
            // placeholder 无.
            if (!ok) {
                if (!isRootMode) {
                    String str3 = trimmedOldPid.isEmpty() ? "无" : trimmedOldPid;
                    if (trimmedNewPid.isEmpty()) {
                        trimmedNewPid = "无";
                    }
                    // The non-root message says force-stop cannot kill the resident
                    // launcher process and asks the user to check that the ADB channel can
                    // switch to root.
                    return "桌面没有完成重启（old=" + str3 + ", new=" + trimmedNewPid + "）：桌面是常驻进程，非 root 时 am force-stop 杀不掉；请确认 ADB 通道能切到 root。";
                }
                String str4 = trimmedOldPid.isEmpty() ? "无" : trimmedOldPid;
                String str5 = trimmedNewPid.isEmpty() ? "无" : trimmedNewPid;
                // The root-mode message ends with up to 120 characters of raw output, or
                // 无输出 when that output is empty.
                String truncate2 = StringsKt.take(commandOutput, 120);
                if (truncate2.isEmpty()) {
                    truncate2 = "无输出";
                }
                return "桌面没有完成重启（old=" + str4 + ", new=" + str5 + "）：" + truncate2;
            }
        } else {
            // Reached only when runAdbCommand returned null.
            return "刷新桌面失败（ADB 通道无响应）";
        }
        // Null tells the caller the restart succeeded.
        return null;
    }
}
