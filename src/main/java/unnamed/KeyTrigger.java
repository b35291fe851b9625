/*
 * The channel the steering-wheel key trigger reads the wheel's input node through. Reading
 * /dev/input needs the shell's input group (or root), which the app itself does not have, so the
 * commands (id, cat /proc/bus/input/devices, getevent) run over the app's ADB shell channel to the
 * head unit's own adbd. shell.exec(command, timeoutMs, endMarker) gives the output, or null when
 * the channel is down or the command timed out.
 */
package unnamed;

import android.content.Context;

/**
 * 方向盘按键触发的读取通道：经 ADB shell 读方向盘输入节点。
 */
public final class KeyTrigger {
    public final AdbManager shell;

    public KeyTrigger(Context context) {
        this.shell = AdbManager.getInstance(context);
    }
}
