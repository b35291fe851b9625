/*
 * What the pre-fullscreen step of ScreensaverManager.showScreensaver did to the host window
 * before the screensaver starts on display 0: nothing (None), found it already a whole panel
 * (Already), or switched its splitState to 1 (Changed), in which case the launch waits 150 ms.
 */
package unnamed;

public enum LaunchResult {
    None,
    Already,
    Changed
}
