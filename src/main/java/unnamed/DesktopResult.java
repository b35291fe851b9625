/*
 * What loading the launcher's desktop app list gave: the list from its prefs file (DesktopLoaded),
 * no list file yet (DesktopEmpty), the system whitelist when the file cannot be used (Whitelist),
 * or why neither worked (FailedResult3).
 */
package unnamed;

public abstract class DesktopResult {
}
