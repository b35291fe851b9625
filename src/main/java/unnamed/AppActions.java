/*
 * The app actions that go through the head unit's adbd, as AppActionTask runs them for one app or
 * for a set: force-stop (am force-stop) and freeze (pm disable-user for user 0), and reading what
 * pm/am printed. Each returns null on success or the text to show; without a connected ADB channel
 * nothing is sent.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class AppActions {
    private AppActions() {
    }

    public static String forceStop(AdbManager adb, String packageName) {
        return run(adb, "am force-stop " + packageName, "停止", packageName);
    }

    public static String freeze(AdbManager adb, String packageName) {
        return run(adb, "pm disable-user --user 0 " + packageName, "冻结", packageName);
    }

    private static String run(AdbManager adb, String command, String label, String packageName) {
        if (adb == null || !adb.connected) {
            return "需要先连接无线 ADB 通道（调试工具 → ADB）";
        }
        AppLogger.log("I", "AppActions", "执行 " + label + " " + packageName, null);
        String output = adb.exec(command, 8000L, null);
        return output == null ? "执行失败：ADB 未响应" : checkOutput(output, label);
    }

    /**
     * What pm and am print: nothing, "Success" or a "new state" line when it worked; "Failure [...]",
     * "Error: ..." or an exception trace when it did not. The first line of such a report is the
     * error text, cut to 120 characters.
     */
    public static String checkOutput(String output, String label) {
        String text = StringsKt.trim((CharSequence) output).toString();
        if (!StringsKt.contains(text, "Failure", false) && !StringsKt.contains(text, "Error", false)
            && !StringsKt.contains(text, "Exception", false) && !StringsKt.contains(text, "not found", true)
            && !StringsKt.contains(text, "denied", true)) {
            return null;
        }
        String detail = text;
        for (String line : text.split("\n")) {
            String trimmed = line.trim();
            if (trimmed.startsWith("Failure") || trimmed.startsWith("Error") || trimmed.contains("Exception:") || trimmed.contains("Unknown package")) {
                detail = trimmed;
            }
        }
        return label + "失败：" + StringsKt.take(detail, 120);
    }
}
