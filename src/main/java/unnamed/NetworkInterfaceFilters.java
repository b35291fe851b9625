/*
 * The network-interface tests the LAN address lookups use (moved verbatim out of the merged
 * DispatchFunction2, kinds 9 to 16): interface up and not loopback, Wi-Fi / cellular name
 * prefixes, the interface's addresses as a sequence, site-local IPv4 and the address text.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class NetworkInterfaceFilters {

    /** Kinds 9 and 12: only interfaces that are up and not loopback pass. */
    public static boolean isUpAndNotLoopback(Object arg) throws SocketException {
                    NetworkInterface networkInterface = (NetworkInterface) arg;
                    // Predicate: only interfaces that are up and not loopback pass; isUp() can
                    // throw SocketException, which leaves through the catch below.
                    return networkInterface.isUp() && !networkInterface.isLoopback();
    }

    /** Kind 10: the interface name starts with a Wi-Fi / hotspot prefix. */
    public static boolean hasWifiPrefix(Object arg) {
                    boolean matched = false;
                    NetworkInterface networkInterface = (NetworkInterface) arg;
                    List prefixes = NetworkAddress.WIFI_PREFIXES;
                    // Returns true at the first prefix the interface name starts with, reading a
                    // null name as empty, so a name such as wlan0 matches a prefix wlan; an empty
                    // prefix list returns false without iterating.
                    if (prefixes == null || !prefixes.isEmpty()) {
                        Iterator iterator = prefixes.iterator();
                        String prefix;
                        String name;
                        do {
                            if (!iterator.hasNext()) {
                                return matched;
                            }
                            prefix = (String) iterator.next();
                            name = networkInterface.getName();
                            if (name == null) {
                                name = "";
                            }
                        } while (!StringsKt.startsWith(name, prefix, false));
                        matched = true;
                    }
                    return matched;
    }

    /** Kind 13: the interface name starts with a cellular prefix. */
    public static boolean hasCellularPrefix(Object arg) {
                    boolean matched = false;
                    NetworkInterface networkInterface = (NetworkInterface) arg;
                    // Same prefix test as kind 10, but against NetworkUtils.CELLULAR_PREFIXES.
                    List prefixes = NetworkAddress.CELLULAR_PREFIXES;
                    if (prefixes == null || !prefixes.isEmpty()) {
                        Iterator iterator = prefixes.iterator();
                        String prefix;
                        String name;
                        do {
                            if (!iterator.hasNext()) {
                                return matched;
                            }
                            prefix = (String) iterator.next();
                            name = networkInterface.getName();
                            if (name == null) {
                                name = "";
                            }
                        } while (!StringsKt.startsWith(name, prefix, false));
                        matched = true;
                    }
                    return matched;
    }

    /** Kinds 11 and 14: the interface's addresses as a sequence. */
    public static Sequence addressesOf(Object arg) {
                    Enumeration<InetAddress> addresses = ((NetworkInterface) arg).getInetAddresses();
                    addresses.getClass();
                    // The enumeration is wrapped as an iterator and then a sequence so that
                    // callers can chain filters over the addresses.
                    return SequencesKt.asSequence(CollectionsKt.iterator(addresses));
    }

    /** Kind 15: a site-local IPv4 address. */
    public static boolean isSiteLocal(Object arg) {
                    Inet4Address address = (Inet4Address) arg;
                    address.getClass();
                    // True for addresses in the private IPv4 ranges 10/8, 172.16/12 and
                    // 192.168/16, per InetAddress.isSiteLocalAddress.
                    return address.isSiteLocalAddress();
    }

    /** Kind 16: the address text. */
    public static String hostAddressOf(Object arg) {
                    Inet4Address address = (Inet4Address) arg;
                    address.getClass();
                    return address.getHostAddress();
    }
}
