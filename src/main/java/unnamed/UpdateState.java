/*
 * The app update state that UpdateManager publishes through its state flow and the settings page
 * observes: the phase, the newer version found (info, null when there is none), its release note,
 * an ignored version, download progress (percent, bytes done and total, speed), a status message,
 * the time of the last check, the installed version, the count of consecutive failures, whether
 * updates download automatically and whether the package is already downloaded. Immutable: a
 * change publishes a new instance.
 */
package unnamed;

/** 版本更新状态。 */
public final class UpdateState {
    public final UpdatePhase phase;
    public final AppUpdateInfo info;
    public final AppUpdateNote note;
    public final int ignoredVersionCode;
    public final int progress;
    public final long downloadedBytes;
    public final long totalBytes;
    public final long bytesPerSecond;
    public final String message;
    public final long lastCheckAt;
    public final String currentVersionName;
    public final int currentVersionCode;
    public final int consecutiveFailures;
    public final boolean autoDownload;
    public final boolean packageDownloaded;

    public UpdateState(UpdatePhase phase, AppUpdateInfo info, AppUpdateNote note, int ignoredVersionCode, int progress,
            long downloadedBytes, long totalBytes, long bytesPerSecond, String message, long lastCheckAt,
            String currentVersionName, int currentVersionCode, int consecutiveFailures, boolean autoDownload,
            boolean packageDownloaded) {
        this.phase = phase;
        this.info = info;
        this.note = note;
        this.ignoredVersionCode = ignoredVersionCode;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.bytesPerSecond = bytesPerSecond;
        this.message = message;
        this.lastCheckAt = lastCheckAt;
        this.currentVersionName = currentVersionName;
        this.currentVersionCode = currentVersionCode;
        this.consecutiveFailures = consecutiveFailures;
        this.autoDownload = autoDownload;
        this.packageDownloaded = packageDownloaded;
    }

    /** Whether the last check found a newer version. */
    public boolean hasUpdate() {
        return this.info != null;
    }

    /** Whether a download, the package check or an install is running. */
    public boolean isBusy() {
        return this.phase == UpdatePhase.DOWNLOADING || this.phase == UpdatePhase.VERIFYING
                || this.phase == UpdatePhase.INSTALLING;
    }

    /** Whether the newer version may be installed: it is mandatory or the user has not ignored it. */
    public boolean installAllowed() {
        return this.info != null && (this.info.force || this.info.versionCode != this.ignoredVersionCode);
    }

    /** Whether a mandatory update is waiting (the screensaver stays away meanwhile). */
    public boolean isForcedUpdateActive() {
        return this.info != null && this.info.force;
    }

    /**
     * A copy with the given fields changed. Bit n of keep (n in field order, phase = bit 0 ...
     * packageDownloaded = bit 14) set keeps that field of state instead of the given value.
     */
    public static UpdateState copyWith(UpdateState state, UpdatePhase phase, AppUpdateInfo info, AppUpdateNote note,
            int ignoredVersionCode, int progress, long downloadedBytes, long totalBytes, long bytesPerSecond,
            String message, long lastCheckAt, String currentVersionName, int currentVersionCode,
            int consecutiveFailures, boolean autoDownload, boolean packageDownloaded, int keep) {
        return new UpdateState((keep & 1) != 0 ? state.phase : phase, (keep & 2) != 0 ? state.info : info,
                (keep & 4) != 0 ? state.note : note, (keep & 8) != 0 ? state.ignoredVersionCode : ignoredVersionCode,
                (keep & 16) != 0 ? state.progress : progress, (keep & 32) != 0 ? state.downloadedBytes : downloadedBytes,
                (keep & 64) != 0 ? state.totalBytes : totalBytes, (keep & 128) != 0 ? state.bytesPerSecond : bytesPerSecond,
                (keep & 256) != 0 ? state.message : message, (keep & 512) != 0 ? state.lastCheckAt : lastCheckAt,
                (keep & 1024) != 0 ? state.currentVersionName : currentVersionName,
                (keep & 2048) != 0 ? state.currentVersionCode : currentVersionCode,
                (keep & 4096) != 0 ? state.consecutiveFailures : consecutiveFailures,
                (keep & 8192) != 0 ? state.autoDownload : autoDownload,
                (keep & 16384) != 0 ? state.packageDownloaded : packageDownloaded);
    }
}
