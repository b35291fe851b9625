/*
 * The car hotspot's network as the phone is told about it: name, passphrase, security type (the
 * value the iAP2 invitation carries: 0 open, 2 WPA2-PSK) and the address the head unit has on
 * the hotspot network (null until the hotspot interface is up). Instances never change; the
 * with* methods build a copy with one field replaced.
 */
package unnamed;

import java.util.Objects;

public final class HotspotCredential {
    public final String ssid;
    public final String password;
    public final int securityType;
    /** The head unit's IPv4 address on the hotspot network, or null while unknown. */
    public final String address;

    public HotspotCredential(String ssid, String password, int securityType, String address) {
        this.ssid = ssid;
        this.password = password;
        this.securityType = securityType;
        this.address = address;
    }

    public HotspotCredential withAddress(String address) {
        return new HotspotCredential(this.ssid, this.password, this.securityType, address);
    }

    public HotspotCredential withSsid(String ssid) {
        return new HotspotCredential(ssid, this.password, this.securityType, this.address);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HotspotCredential)) return false;
        HotspotCredential that = (HotspotCredential) o;
        return securityType == that.securityType && Objects.equals(ssid, that.ssid)
                && Objects.equals(password, that.password) && Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ssid, password, securityType, address);
    }

    @Override
    public String toString() {
        // The passphrase is never printed, only its length.
        return "HotspotCredential(ssid=" + ssid + ", password=<" + (password == null ? 0 : password.length())
                + ">, securityType=" + securityType + ", address=" + address + ")";
    }
}
