/*
 * The licence state that LicenseManager2 reads as one snapshot: whether licensing is enabled or
 * exempt, the verified payload, the stored licence number, version, source and server status, the
 * baseline feature set, the last online check (Unix seconds), the tamper and signature results,
 * the per-feature pages and the app version code. Immutable; a new state replaces the old one.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class LicenseState {
    public final boolean enabled;
    public final boolean exempt;
    public final LicensePayload payload;
    public final int version;
    public final String licNo;
    public final String source;
    /** Server status; 1 means revoked. */
    public final int status;
    /** Baseline feature keys, allowed without a payload. */
    public final Set features;
    public final int baseVersion;
    public final long lastOnlineAt;
    public final boolean tampered;
    /** The installed package's signature matched. */
    public final boolean verified;
    /** Feature key to LicenseFeatureMeta page. */
    public final Map pages;
    public final int versionCode;

    public LicenseState(boolean enabled, boolean exempt, LicensePayload payload, int version, String licNo, String source, int status,
            Set features, int baseVersion, long lastOnlineAt, boolean tampered, boolean verified, Map pages, int versionCode) {
        this.enabled = enabled;
        this.exempt = exempt;
        this.payload = payload;
        this.version = version;
        this.licNo = licNo;
        this.source = source;
        this.status = status;
        this.features = features;
        this.baseVersion = baseVersion;
        this.lastOnlineAt = lastOnlineAt;
        this.tampered = tampered;
        this.verified = verified;
        this.pages = pages;
        this.versionCode = versionCode;
    }
}
