/*
 * Immutable Wi-Fi value with field-by-field equality, a hash over the same fields and a readable
 * dump.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wi-Fi 状态快照。
 */
public final class WifiStatus2 {
    public final boolean up;

    public final String address;
    public final WifiBand band;
    public final String error;

    public final boolean enabledByUs;

    public final int actualFrequencyMhz;

    public final String passphrase;

    public final String ssid;

    public WifiStatus2(boolean up, String ssid, String address, WifiBand band, boolean enabledByUs, String passphrase, int actualFrequencyMhz, String error) {
        // A null band is rejected at once with a NullPointerException; every other field may be
        // null or any value.
        band.getClass();
        this.up = up;
        this.ssid = ssid;
        this.address = address;
        this.band = band;
        this.enabledByUs = enabledByUs;
        this.passphrase = passphrase;
        this.actualFrequencyMhz = actualFrequencyMhz;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WifiStatus2) {
                WifiStatus2 status = (WifiStatus2) obj;
                // Strings are compared null-safely through ObjectUtils, while band is compared by
                // identity.
                if (this.up == status.up && Intrinsics.areEqual(this.ssid, status.ssid) && Intrinsics.areEqual(this.address, status.address) && this.band == status.band && this.enabledByUs == status.enabledByUs && Intrinsics.areEqual(this.passphrase, status.passphrase) && this.actualFrequencyMhz == status.actualFrequencyMhz && Intrinsics.areEqual(this.error, status.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme over the fields equals uses, with a null string counting
        // as 0.
        int iHashCode = Boolean.hashCode(this.up) * 31;
        String str = this.ssid;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.address;
        int iHashCode3 = (this.band.hashCode() + ((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31;
        boolean z = this.enabledByUs;
        // A constant false is mixed in before enabledByUs, in step with the literal ours=false in
        // toString, so it never changes the hash between instances.
        int iCombineHash = JavaUtils.combineHash(JavaUtils.combineHash(iHashCode3, 31, false), 31, z);
        String str3 = this.passphrase;
        // combine folds in actualFrequencyMhz, and error's hash is then added last with no further
        // multiply.
        int iCombine = (Integer.hashCode(this.actualFrequencyMhz) + (iCombineHash + (str3 == null ? 0 : str3.hashCode())) * 31) * 31;
        String str4 = this.error;
        return iCombine + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        boolean z = this.up;
        String str = this.ssid;
        String str2 = this.address;
        WifiBand band = this.band;
        boolean z2 = this.enabledByUs;
        String str3 = this.passphrase;
        int i = this.actualFrequencyMhz;
        String str4 = this.error;
        // The output is labelled Status( rather than with the class name.
        StringBuilder sb = new StringBuilder("Status(up=");
        sb.append(z);
        sb.append(", ssid=");
        sb.append(str);
        sb.append(", address=");
        sb.append(str2);
        sb.append(", band=");
        sb.append(band);
        // The ours entry is fixed text and always reads false.
        sb.append(", ours=false, enabledByUs=");
        sb.append(z2);
        sb.append(", passphrase=");
        sb.append(str3);
        sb.append(", actualFrequencyMhz=");
        sb.append(i);
        sb.append(", error=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }
}
