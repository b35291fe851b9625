/*
 * Writing the launcher's prefs file: whether the content is in place (checked by size), and
 * whether it went through the ADB channel rather than a direct write.
 */
package unnamed;

public final class WriteResult {
    public final boolean success;
    public final boolean viaAdb;

    public WriteResult(boolean success, boolean viaAdb) {
        this.success = success;
        this.viaAdb = viaAdb;
    }
}
