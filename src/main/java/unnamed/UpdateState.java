/*
 * The app update state that UpdateManager publishes through UpdateStatus and the settings page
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
}
