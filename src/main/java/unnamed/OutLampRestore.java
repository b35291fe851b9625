/*
 * Result of putting the outer lamp switch back after a flash: the summary text of the read-back
 * check and the number of failed writes.
 */
package unnamed;

public final class OutLampRestore {
    public final String summary;
    public final int failures;

    public OutLampRestore(String summary, int failures) {
        this.summary = summary;
        this.failures = failures;
    }
}
