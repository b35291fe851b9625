/*
 * The licence status that LicenseManager2.getStatus reports, one per message in getInfo.
 */
package unnamed;

public enum LicenseStatus {
    DISABLED,
    EXEMPT,
    NONE,
    TRIAL,
    ACTIVE,
    EXPIRING,
    GRACE,
    OFFLINE_EXPIRED,
    EXPIRED,
    REVOKED,
    TAMPERED
}
