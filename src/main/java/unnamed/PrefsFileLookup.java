/*
 * Looking for the launcher's app list file in its shared_prefs directory: found under a name
 * (FoundName), no such file (NoPrefsFile), or the ADB channel did not answer the listing
 * (AdbNoResponseFailure).
 */
package unnamed;

public abstract class PrefsFileLookup {
}
