/*
 * The car hotspot as the Car Play page shows it: whether it is on, its network name and
 * passphrase (null while unknown), the band and frequency it really runs on, the head unit's
 * address on it and the last error reading it. Value equality over all fields.
 */
package unnamed;

import java.util.Objects;

public final class HotspotInfo {
    public final boolean enabled;
    public final String ssid;
    public final String password;
    public final WifiBand band;
    /** Frequency in MHz, or 0 when it could not be read. */
    public final int frequencyMhz;
    public final String address;
    public final String error;

    public HotspotInfo(boolean enabled, String ssid, String password, WifiBand band, int frequencyMhz, String address, String error) {
        this.enabled = enabled;
        this.ssid = ssid;
        this.password = password;
        this.band = band;
        this.frequencyMhz = frequencyMhz;
        this.address = address;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HotspotInfo)) return false;
        HotspotInfo that = (HotspotInfo) o;
        return enabled == that.enabled && frequencyMhz == that.frequencyMhz && Objects.equals(ssid, that.ssid)
                && Objects.equals(password, that.password) && band == that.band
                && Objects.equals(address, that.address) && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, ssid, password, band, frequencyMhz, address, error);
    }

    @Override
    public String toString() {
        return "HotspotInfo(enabled=" + enabled + ", ssid=" + ssid + ", password=" + (password == null ? "null" : "<" + password.length() + ">")
                + ", band=" + band + ", frequencyMhz=" + frequencyMhz + ", address=" + address + ", error=" + error + ")";
    }
}
