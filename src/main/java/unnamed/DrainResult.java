/*
 * What one FeedbackUploader.drainOutbox pass did: how many saved feedback items went up (and were
 * deleted) and how many stay for a later pass. (0, 0) also means another pass was already running.
 */
package unnamed;

public final class DrainResult {
    public final int ok;
    public final int fail;

    public DrainResult(int ok, int fail) {
        this.ok = ok;
        this.fail = fail;
    }

    @Override
    public String toString() {
        return "DrainResult(ok=" + ok + ", fail=" + fail + ")";
    }
}
