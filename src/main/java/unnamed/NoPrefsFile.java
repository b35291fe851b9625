/*
 * The launcher's shared_prefs directory holds no app list file.
 */
package unnamed;

public final class NoPrefsFile extends PrefsFileLookup {
    public static final NoPrefsFile INSTANCE = new NoPrefsFile();

    private NoPrefsFile() {
    }
}
