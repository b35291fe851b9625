/*
 * One site-local IPv4 address of a live Wi-Fi / hotspot network interface, as
 * NetworkInfoProvider.detectNetwork lists them (DispatchFunction2 kind 20 delegates to sitesOf):
 * the interface name (wlan0, ap0, softap0, ...) and the address text.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.NetworkInterface;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class InterfaceInfo {
    public final String name;
    public final String address;

    public InterfaceInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** The interface's site-local IPv4 addresses, each with the interface name. */
    public static Sequence sitesOf(Object arg) {
                    NetworkInterface networkInterface = (NetworkInterface) arg;
                    String name = networkInterface.getName();
                    // A null interface name becomes empty before it reaches the entries.
                    String interfaceName = name != null ? name : "";
                    Sequence allAddresses = NetworkInterfaceFilters.addressesOf(networkInterface);
                    // The chain keeps every address, then only IPv4 ones, then only site-local
                    // ones; each pairs with the interface name.
                    Sequence ipv4Addresses = SequencesKt.filter(allAddresses, address -> address instanceof Inet4Address);
                    Sequence siteLocalAddresses = SequencesKt.filter(ipv4Addresses, NetworkInterfaceFilters::isSiteLocal);
                    return SequencesKt.map(siteLocalAddresses, address -> new InterfaceInfo(interfaceName, NetworkInterfaceFilters.hostAddressOf(address)));
    }
}
