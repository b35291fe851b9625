/*
 * What the buttons of the app update page do (the decompiled page names their click lambdas, whose
 * classes are missing). primaryAction is the page's main button (立即更新 / 重试 / 立即安装): with
 * a newer version it installs the package already downloaded and verified, or downloads it on the
 * fenvedor-update-download thread and then installs at once when parked (else waits for P, as an
 * automatic update does); without one (a failed check) it checks again. keepCurrentVersion (忽略此版本)
 * stores the version as ignored, so it is no longer offered until the next forced check.
 * check is the 检查更新 button: a forced check.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** 版本更新页的按钮动作。 */
public final class UpdateActions {
    private UpdateActions() {
    }

    public static void check() {
        UpdateManager.startCheck("手动检查", true);
    }

    public static void primaryAction() {
        Context ctx = UpdateManager.appContext;
        UpdateState state = (UpdateState) UpdateManager.mutableState.getValue();
        AppUpdateInfo info = state.info;
        if (ctx == null || state.isBusy()) {
            return;
        }
        if (info == null) {
            check();
            return;
        }
        File apk = new File(ctx.getFilesDir(), "fenvedor-update.apk");
        if (UpdateManager.isPackageValid(info, apk) && state.packageDownloaded) {
            AppLogger.log("I", "版本更新", "手动安装 v" + info.versionName, null);
            UpdateManager.startInstall(info, apk);
            return;
        }
        if (!UpdateManager.taskRunning.compareAndSet(false, true)) {
            return;
        }
        AppLogger.log("I", "版本更新", "手动更新：开始下载 v" + info.versionName, null);
        Thread task = new Thread(() -> {
            boolean downloaded;
            try {
                downloaded = UpdateManager.downloadPackage(ctx, info, apk);
            } finally {
                UpdateManager.taskRunning.set(false);
            }
            if (downloaded) {
                if (UpdateManager.isInstallGranted()) {
                    UpdateManager.startInstall(info, apk);
                } else {
                    UpdateManager.markReadyToInstall("手动更新");
                    UpdateManager.startParkWatch();
                }
            }
        }, "fenvedor-update-download");
        task.setDaemon(true);
        task.start();
    }

    public static void keepCurrentVersion() {
        Context ctx = UpdateManager.appContext;
        UpdateState state = (UpdateState) UpdateManager.mutableState.getValue();
        AppUpdateInfo info = state.info;
        if (ctx == null || info == null || info.force) {
            return;
        }
        ConfigStore2.getInstance(ctx).putString("appUpdate", "ignoredVersionCode", String.valueOf(info.versionCode));
        UpdateManager.mutableState.setValue(UpdateState.copyWith(state, null, null, null, info.versionCode, 0, 0L, 0L, 0L,
                null, 0L, null, 0, 0, false, false, 0x7FF7));
        AppLogger.log("I", "版本更新", "已忽略 v" + info.versionName + "，继续使用当前版本", null);
    }
}
