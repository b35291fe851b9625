/*
 * Loading the desktop app list failed; reason says why, for the page to show.
 */
package unnamed;

public final class FailedResult3 extends DesktopResult {
    public final String reason;

    public FailedResult3(String reason) {
        this.reason = reason;
    }
}
