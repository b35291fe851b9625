/*
 * What LampFlashController.restoreLamps reports: the read-back text for the session summary and
 * the number of failed restore steps.
 */
package unnamed;

public final class RestoreResult {
    public final String readBack;
    public final int failures;

    public RestoreResult(String readBack, int failures) {
        this.readBack = readBack;
        this.failures = failures;
    }
}
