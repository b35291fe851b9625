/*
 * Holds the result of one network probe: a label and host, an optional DNS time, a resolved
 * address, a TCP time and error text. equals, hashCode and toString all use the order label, host,
 * dnsMs, address, tcpMs, error, which differs from the field declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TargetPing {
    public final String address;
    public final String error;
    public final String host;
    public final String label;
    public final Long tcpMs;
    public final Long dnsMs;

    /**
     * Parameter order puts dnsMs before address, unlike the field list.
     */
    public TargetPing(String label, String host, Long dnsMs, String address, Long tcpMs, String error) {
        this.label = label;
        this.host = host;
        this.dnsMs = dnsMs;
        this.address = address;
        this.tcpMs = tcpMs;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetPing)) {
            return false;
        }
        TargetPing targetPing = (TargetPing) obj;
        // label and host are compared with equals on this side, so they must be non-null. The four
        // optional fields compare null-tolerantly.
        return this.label.equals(targetPing.label) && this.host.equals(targetPing.host) && Intrinsics.areEqual(this.dnsMs, targetPing.dnsMs) && Intrinsics.areEqual(this.address, targetPing.address) && Intrinsics.areEqual(this.tcpMs, targetPing.tcpMs) && Intrinsics.areEqual(this.error, targetPing.error);
    }

    public final int hashCode() {
        // The hash starts from label, then folds in host.
        int combineStringHash = (this.label.hashCode() * 31 + this.host.hashCode()) * 31;
        Long dns = this.dnsMs;
        // Each later field is added and the total multiplied by 31, with null counting as 0, so
        // equal objects always hash equally.
        int dnsHash = (combineStringHash + (dns == null ? 0 : dns.hashCode())) * 31;
        String addr = this.address;
        int addressHash = (dnsHash + (addr == null ? 0 : addr.hashCode())) * 31;
        Long tcp = this.tcpMs;
        int tcpHash = (addressHash + (tcp == null ? 0 : tcp.hashCode())) * 31;
        String err = this.error;
        return tcpHash + (err != null ? err.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TargetPing(label=");
        sb.append(this.label);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", dnsMs=");
        sb.append(this.dnsMs);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", tcpMs=");
        sb.append(this.tcpMs);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
