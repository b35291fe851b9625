/*
 * Immutable snapshot of the LAN channel: which link is up, the WiFi and hotspot SSIDs, the IP
 * address and a ready flag. describeStatus turns the channel and SSIDs into one status line.
 * equals, hashCode and toString cover all five fields, as a value class would.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** 当前 LAN 通道状态快照。 */
public final class LanChannelStatus {

    public final ConnectionType channel;

    /** 当前 WiFi SSID。 */
    public final String wifiSsid;

    /** 当前热点 SSID。 */
    public final String hotspotSsid;

    public final String ipAddress;

    public final boolean ready;

    public LanChannelStatus(ConnectionType channel, String wifiSsid, String hotspotSsid, String ipAddress, boolean ready) {
        this.channel = channel;
        this.wifiSsid = wifiSsid;
        this.hotspotSsid = hotspotSsid;
        this.ipAddress = ipAddress;
        this.ready = ready;
    }

    /** WiFi 与热点状态的展示文字。 */
    public String describeStatus() {
        ConnectionType ch = this.channel;
        String wifi;
        // The WiFi part is shown only for WIFI or BOTH. For example, channel HOTSPOT always yields
        // the WiFi-not-connected text, whatever wifiSsid holds.
        if (ch != ConnectionType.WIFI && ch != ConnectionType.BOTH) {
            wifi = "WiFi 未连";
        } else {
            // When the SSID is null, a generic connected text is used instead of the network name.
            wifi = this.wifiSsid != null ? "WiFi：".concat(this.wifiSsid) : "WiFi 已连接";
        }
        String hotspot;
        // The hotspot part mirrors the WiFi part: it is shown only for HOTSPOT or BOTH, and is
        // named by hotspotSsid when that is non-null.
        if (ch != ConnectionType.HOTSPOT && ch != ConnectionType.BOTH) {
            hotspot = "热点未开";
        } else {
            hotspot = this.hotspotSsid != null ? "热点：".concat(this.hotspotSsid) : "热点已开启";
        }
        return String.join("", wifi, " · ", hotspot);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanChannelStatus)) return false;
        LanChannelStatus that = (LanChannelStatus) other;
        // channel is compared by reference, while the three strings go through ObjectUtils.equal.
        if (this.channel != that.channel) return false;
        if (!Intrinsics.areEqual(this.wifiSsid, that.wifiSsid)) return false;
        if (!Intrinsics.areEqual(this.hotspotSsid, that.hotspotSsid)) return false;
        if (!Intrinsics.areEqual(this.ipAddress, that.ipAddress)) return false;
        if (this.ready != that.ready) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // channel must be non-null, or this line throws NullPointerException. Null strings add 0,
        // each step multiplies by 31, and ready is added last without a multiplier.
        int result = this.channel.hashCode() * 31;
        result = (result + (this.wifiSsid == null ? 0 : this.wifiSsid.hashCode())) * 31;
        result = (result + (this.hotspotSsid == null ? 0 : this.hotspotSsid.hashCode())) * 31;
        result = (result + (this.ipAddress == null ? 0 : this.ipAddress.hashCode())) * 31;
        return Boolean.hashCode(this.ready) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LanChannelStatus(channel=");
        builder.append(this.channel);
        builder.append(", wifiSsid=");
        builder.append(this.wifiSsid);
        builder.append(", hotspotSsid=");
        builder.append(this.hotspotSsid);
        // ipAddress is printed under the label ip, not under its field name.
        builder.append(", ip=");
        builder.append(this.ipAddress);
        builder.append(", ready=");
        builder.append(this.ready);
        builder.append(")");
        return builder.toString();
    }
}
