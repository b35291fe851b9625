/*
 * Where the app update stands: idle, checking, up to date, downloading, verifying the package,
 * downloaded and waiting for P gear, installing, done, or failed. UpdateState.phase holds it.
 */
package unnamed;

/** 版本更新的阶段。 */
public enum UpdatePhase {
    IDLE,
    CHECKING,
    UP_TO_DATE,
    DOWNLOADING,
    VERIFYING,
    READY_TO_INSTALL,
    INSTALLING,
    DONE,
    FAILED
}
