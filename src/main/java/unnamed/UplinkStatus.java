/*
 * Immutable snapshot of a network uplink: type label, interface name, IPv4 address, validation
 * flag, metered flag and DNS list, with value equality and a toString that lists every field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UplinkStatus {
    public final String typeLabel;
    public final String interfaceName;
    public final String ipv4;
    public final boolean validated;
    public final Boolean metered;
    public final List dns;

    /**
     * Short form for an uplink known only by its type label. When bit 1 of defaults is set, the
     * given label is replaced by a fixed placeholder, and every other field is null, false or
     * an empty list.
     */
    public UplinkStatus(String str, int defaults) {
        this((defaults & 1) != 0 ? "未知" : str, null, null, false, null, CollectionsKt.emptyList());
    }

    public UplinkStatus(String typeLabel, String interfaceName, String ipv4, boolean validated, Boolean metered, List dns) {
        // Only typeLabel is null-checked. interfaceName, ipv4 and metered may be null; equals
        // treats two nulls as equal and hashCode counts a null as 0.
        typeLabel.getClass();
        this.typeLabel = typeLabel;
        this.interfaceName = interfaceName;
        this.ipv4 = ipv4;
        this.validated = validated;
        this.metered = metered;
        this.dns = dns;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UplinkStatus)) {
            return false;
        }
        UplinkStatus uplinkStatus = (UplinkStatus) obj;
        return Intrinsics.areEqual(this.typeLabel, uplinkStatus.typeLabel) && Intrinsics.areEqual(this.interfaceName, uplinkStatus.interfaceName) && Intrinsics.areEqual(this.ipv4, uplinkStatus.ipv4) && this.validated == uplinkStatus.validated && Intrinsics.areEqual(this.metered, uplinkStatus.metered) && Intrinsics.areEqual(this.dns, uplinkStatus.dns);
    }

    public final int hashCode() {
        // The hash mixes the fields in declaration order with factor 31 and adds dns last.
        int iHashCode = (this.typeLabel.hashCode() * 31) + (this.interfaceName == null ? 0 : this.interfaceName.hashCode());
        String str = this.ipv4;
        int iCombineHash = JavaUtils.combineHash(((iHashCode * 31) + (str == null ? 0 : str.hashCode())) * 31, 31, this.validated);
        Boolean bool = this.metered;
        return this.dns.hashCode() + ((iCombineHash + (bool != null ? bool.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sbBegin = new StringBuilder("UplinkStatus(typeLabel=").append(this.typeLabel).append(", interfaceName=").append(this.interfaceName).append(", ipv4=");
        sbBegin.append(this.ipv4);
        sbBegin.append(", validated=");
        sbBegin.append(this.validated);
        sbBegin.append(", metered=");
        sbBegin.append(this.metered);
        sbBegin.append(", dns=");
        sbBegin.append(this.dns);
        sbBegin.append(")");
        return sbBegin.toString();
    }
}
