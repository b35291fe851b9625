/*
 * The system whitelist could not be read; reason says why.
 */
package unnamed;

public final class WhitelistFailed extends WhitelistResult {
    public final String reason;

    public WhitelistFailed(String reason) {
        this.reason = reason;
    }
}
