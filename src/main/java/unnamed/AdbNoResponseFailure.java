/*
 * Listing the launcher's shared_prefs directory over ADB timed out, and no file name was cached.
 */
package unnamed;

public final class AdbNoResponseFailure extends PrefsFileLookup {
}
