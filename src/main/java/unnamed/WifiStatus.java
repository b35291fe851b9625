/*
 * Holds a snapshot of Wi-Fi state with value equality over eight fields. The constructor takes a
 * bit mask that resets chosen arguments to false or null before they are stored. equals, hashCode
 * and toString all cover the same fields in the same order, so snapshots with equal fields compare
 * equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WifiStatus {

    public final boolean enabled;
    public final boolean connected;
    public final String ssid;
    public final String ipv4;
    /**
     * Nullable, like ssid, ipv4, bars, speedMbps and note; null is kept as a distinct value in
     * equals and hashing.
     */
    public final Integer rssiDbm;
    public final Integer bars;
    public final Integer speedMbps;
    public final String note;

    /** Each set bit in mask replaces the matching argument with its default. */
    public WifiStatus(boolean enabled, boolean connected, String ssid, String ipv4, Integer rssiDbm, Integer bars, Integer speedMbps, String note, int mask) {

        // Bits follow argument order: 1 enabled, 2 connected, 4 ssid, 8 ipv4, 16 rssiDbm, 32 bars,
        // 64 speedMbps, 128 note. Example: mask 12 clears ssid and ipv4 and keeps the rest, while
        // mask 0 keeps every argument as passed.
        enabled = (mask & 1) != 0 ? false : enabled;
        connected = (mask & 2) != 0 ? false : connected;
        ssid = (mask & 4) != 0 ? null : ssid;
        ipv4 = (mask & 8) != 0 ? null : ipv4;
        rssiDbm = (mask & 16) != 0 ? null : rssiDbm;
        bars = (mask & 32) != 0 ? null : bars;
        speedMbps = (mask & 64) != 0 ? null : speedMbps;
        note = (mask & 128) != 0 ? null : note;

        this.enabled = enabled;
        this.connected = connected;
        this.ssid = ssid;
        this.ipv4 = ipv4;
        this.rssiDbm = rssiDbm;
        this.bars = bars;
        this.speedMbps = speedMbps;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiStatus)) {
            return false;
        }
        WifiStatus wifiStatus = (WifiStatus) obj;
        // Booleans are compared with == and the nullable fields through Intrinsics.areEqual,
        // field by field in declaration order.
        if (this.enabled == wifiStatus.enabled && this.connected == wifiStatus.connected && Intrinsics.areEqual(this.ssid, wifiStatus.ssid) && Intrinsics.areEqual(this.ipv4, wifiStatus.ipv4) && Intrinsics.areEqual(this.rssiDbm, wifiStatus.rssiDbm) && Intrinsics.areEqual(this.bars, wifiStatus.bars) && Intrinsics.areEqual(this.speedMbps, wifiStatus.speedMbps) && Intrinsics.areEqual(this.note, wifiStatus.note)) {
            return true;
        }
        return false;
    }

    @Override public final int hashCode() {
        // Builds the usual chain of multiplying by 31 over the fields in declaration order, where
        // a null field adds 0, so snapshots equal under equals get the same hash.
        int result = JavaUtils.combineHash(Boolean.hashCode(this.enabled) * 31, 31, this.connected);
        String str = this.ssid;
        int iHashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.ipv4;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.rssiDbm;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.bars;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.speedMbps;
        int iHashCode5 = (iHashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str3 = this.note;
        return iHashCode5 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean enabled = this.enabled;
        boolean connected = this.connected;
        String str = this.ssid;
        String str2 = this.ipv4;
        Integer num = this.rssiDbm;
        Integer num2 = this.bars;
        Integer num3 = this.speedMbps;
        String str3 = this.note;
        // Output reads like WifiStatus(enabled=true, connected=false, ssid=..., ...), one
        // name=value pair per field in declaration order.
        StringBuilder sbBeginFields = new StringBuilder("WifiStatus(enabled=").append(enabled).append(", connected=").append(connected).append(", ssid=");


        sbBeginFields.append(str).append(", ipv4=").append(str2).append(", rssiDbm=");

        // StringBuilder.append prints a null Integer or String as the text null, so unset fields
        // still show up.
        sbBeginFields.append(num);
        sbBeginFields.append(", bars=");
        sbBeginFields.append(num2);
        sbBeginFields.append(", speedMbps=");
        sbBeginFields.append(num3);
        sbBeginFields.append(", note=");
        sbBeginFields.append(str3);
        sbBeginFields.append(")");
        return sbBeginFields.toString();
    }

}
