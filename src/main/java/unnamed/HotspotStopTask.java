/*
 * Stops the casting hotspot (DashcamTaskRunnable case 2, moved verbatim): a soft AP the app opened
 * itself is stopped through the ADB shell channel (`cmd wifi stop-softap`, with a root fallback),
 * then what the app holds without the shell (LocalOnlyHotspot) is released.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class HotspotStopTask implements Runnable {
    public final Context context;

    public HotspotStopTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Context context3 = this.context;
        // RootShell.INSTANCE is used only for the root fallback command.
        RootShell rootShell = RootShell.INSTANCE;
        Long timeoutMs = 8000L;
        try {
            // Only a hotspot the app started itself is stopped through the shell;
            // stopAutoHotspot runs afterwards in either case when a context exists.
            if (CarHotspot.isOwnHotspot()) {
                boolean killed = false;
                try {
                    Function2<String, Long, String> shell = CarHotspot.shellCommandRunner;
                    if (shell != null) {
                        // Success is judged only by the shell returning non-null output
                        // within 8 s; exceptions count as failure and are dropped.
                        killed = (String) shell.invoke("cmd wifi stop-softap", timeoutMs) != null;
                    }
                } catch (Throwable th) {
                }
                // Fall back to a root command when the shell session could not stop the hotspot
                if (!killed) {
                    try {
                        // Failures of the root fallback are ignored, so the log below is
                        // written whether or not the hotspot actually stopped.
                        rootShell.runRootCommand(8000L, "cmd wifi stop-softap");
                    } catch (Throwable e3) {
                    }
                }
                AppLogger.log("I", "投屏", "已停止 App 起的软热点（重启后接管的场景）", (Throwable) null);
            }
            if (context3 != null) {
                CarHotspot.stopAutoHotspot(context3);
            }
        } catch (Throwable e4) {
            AppLogger.log("W", "投屏", "停止热点时异常", e4);
        } finally {
            // The finally log is written on every path, including after a logged
            // exception.
            AppLogger.log("I", "投屏", "本地热点关闭流程完成", (Throwable) null);
        }
    }
}
