/*
 * Hotspot control for casting. Hotspot shell commands need shell rights, so they go through
 * shellCommandRunner, which the Application sets to a runner over the app's ADB channel: it takes
 * a command and a timeout in milliseconds and gives the command's output, or null when the
 * command did not complete. It stays null when the ADB channel could not be set up.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * 投屏热点：shell 命令经 ADB 通道执行。
 */
public final class CarHotspot {
    /** (command, timeoutMs) -> output, or null when the command gave no completion. */
    public static volatile Function2<String, Long, String> shellCommandRunner;

    private CarHotspot() {
    }
}
