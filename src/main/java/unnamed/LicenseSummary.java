/*
 * What LicenseManager2.getInfo reports for the licence screen: the stored licence number, version,
 * status and source, the payload times (Unix seconds) and limits, whether each catalog feature is
 * allowed, the baseline features, the last online check and the offline deadline, the exempt and
 * active flags and a message for the status. Immutable.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class LicenseSummary {
    public final String licNo;
    public final int version;
    public final LicenseStatus status;
    public final String source;
    public final long issuedAt;
    public final long notBefore;
    public final long expireAt;
    public final int graceDays;
    public final int minApp;
    public final String kid;
    /** Catalog feature key to whether it is allowed now, in catalog order. */
    public final Map features;
    public final Set baseFeatures;
    public final long lastOnlineAt;
    /** lastOnlineAt plus the grace days, 0 when either is missing. */
    public final long offlineDeadline;
    public final boolean exempt;
    public final boolean active;
    public final String message;

    public LicenseSummary(String licNo, int version, LicenseStatus status, String source, long issuedAt, long notBefore, long expireAt,
            int graceDays, int minApp, String kid, Map features, Set baseFeatures, long lastOnlineAt, long offlineDeadline,
            boolean exempt, boolean active, String message) {
        this.licNo = licNo;
        this.version = version;
        this.status = status;
        this.source = source;
        this.issuedAt = issuedAt;
        this.notBefore = notBefore;
        this.expireAt = expireAt;
        this.graceDays = graceDays;
        this.minApp = minApp;
        this.kid = kid;
        this.features = features;
        this.baseFeatures = baseFeatures;
        this.lastOnlineAt = lastOnlineAt;
        this.offlineDeadline = offlineDeadline;
        this.exempt = exempt;
        this.active = active;
        this.message = message;
    }
}
