/*
 * The packages on the system's third-party app whitelist.
 */
package unnamed;

import java.util.Set;

public final class WhitelistFound extends WhitelistResult {
    public final Set packages;

    public WhitelistFound(Set packages) {
        this.packages = packages;
    }
}
