/*
 * Finds the device's network addresses by reading the kernel routing table and the interface list.
 * getDefaultRouteInterface parses /proc/net/route to name the interface that carries the default
 * route. getLocalIpAddress uses that name to order candidate interfaces before taking the first
 * address. isWirelessChannelAvailable reports whether any IPv4 address is site-local. Every method
 * catches all exceptions and returns null or false instead; the two interface scans also log a
 * warning.
 */
package unnamed;

import java.io.File;
import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.net.SocketException;
import java.util.Comparator;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class NetworkAddress {
   public static final List CELLULAR_PREFIXES = CollectionsKt.listOf(new String[]{"rmnet", "ccmni", "pdp", "seth", "dummy", "p2p"});
   public static final List WIFI_PREFIXES = CollectionsKt.listOf(new String[]{"wlan", "ap", "softap", "wifi"});

   public static String getDefaultRouteInterface() {
      Object outcome;
      try {
         // The first line of the route table is skipped, so only entry rows are split.
         Iterable lines = CollectionsKt.drop(FilesKt.readLines(new File("/proc/net/route"), Charsets.UTF_8), 1);
         ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
         Iterator iterator = lines.iterator();
         int index;
         while (true) {
            boolean hasNext = iterator.hasNext();
            // index is reset to 0 on every pass, so it is 0 when this loop ends. Both the split
            // below and the row search after it depend on starting from that value.
            index = 0;
            if (!hasNext) {
               break;
            }

            // split the trimmed line on runs of whitespace
            CharSequence line = StringsKt.trim((CharSequence) (String)iterator.next()).toString();
            Pattern pattern = Pattern.compile("\\s+");
            Matcher matcher = pattern.matcher(line);
            List columns;
            if (!matcher.find()) {
               // A line with no whitespace becomes a one-column list, which the row search then
               // skips.
               columns = CollectionsKt.listOf(line.toString());
            } else {
               ArrayList parts = new ArrayList<>(10);
               do {
                  parts.add(line.subSequence(index, matcher.start()).toString());
                  index = matcher.end();
               } while (matcher.find());

               parts.add(line.subSequence(index, line.length()).toString());
               columns = parts;
            }

            rows.add(columns);
         }

         // the default route has destination 00000000
         int size = rows.size();
         Object match;
         List columns;
         do {
            if (index >= size) {
               match = null;
               break;
            }

            match = rows.get(index);
            index++;
            columns = (List)match;
         } while (columns.size() <= 1 || !Intrinsics.areEqual(columns.get(1), "00000000"));

         List route = (List)match;
         if (route != null) {
            outcome = (String)CollectionsKt.first(route);
         } else {
            outcome = null;
         }
      } catch (Throwable e) {
         outcome = new Failure(e);
      }

      // A missing file or a read error yields null, the same result as finding no default route.
      return (String)(!(outcome instanceof Failure) ? outcome : null);
   }

   public static String getLocalIpAddress() {
      Object outcome;
      try {
         String routeInterface = getDefaultRouteInterface();
         Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
         Sequence interfaceSequence = SequencesKt.asSequence(CollectionsKt.iterator(interfaces));
         Sequence filtered = SequencesKt.filter(interfaceSequence, NetworkAddress::upAndNotLoopback);
         Sequence refiltered = SequencesKt.filterNot(filtered, NetworkInterfaceFilters::hasCellularPrefix);
         // routeInterface may be null when no default route was found; it is handed to the
         // ordering step as is.
         Sequence sorted = SequencesKt.sortedWith(refiltered, routeFirst(routeInterface));
         Sequence transformed = SequencesKt.flatMap(sorted, NetworkInterfaceFilters::addressesOf);
         Sequence nonNull = SequencesKt.filter(transformed, address -> address instanceof Inet4Address);
         Sequence mapped = SequencesKt.map(SequencesKt.filter(nonNull, NetworkInterfaceFilters::isSiteLocal), NetworkInterfaceFilters::hostAddressOf);
         Iterator iterator = mapped.iterator();
         // Only the first distinct value is read. The result is the first address left after
         // filtering and ordering, or null when none remain.
         Iterator distinct = SequencesKt.distinct(SequencesKt.asSequence(iterator)).iterator();
         outcome = (String)(!distinct.hasNext() ? null : distinct.next());
      } catch (Throwable e) {
         outcome = new Failure(e);
      }

      Throwable error = Result.exceptionOrNull(outcome);
      if (error != null) {
         AppLogger.log("W", "局域网地址", "读取局域网地址失败", error);
      }

      return (String)(!(outcome instanceof Failure) ? outcome : null);
   }

   public static boolean isWirelessChannelAvailable() {
      Object outcome;
      try {
         Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
         Sequence interfaceSequence = SequencesKt.asSequence(CollectionsKt.iterator(interfaces));
         // found starts true and is cleared only when the iterator runs out; the first site-local
         // address leaves it true and ends the loop.
         boolean found = true;
         Sequence filtered = SequencesKt.filter(interfaceSequence, NetworkAddress::upAndNotLoopback);
         Sequence refiltered = SequencesKt.filter(filtered, NetworkInterfaceFilters::hasWifiPrefix);
         Sequence transformed = SequencesKt.flatMap(refiltered, NetworkInterfaceFilters::addressesOf);
         Sequence ipv4Addresses = SequencesKt.filter(transformed, address -> address instanceof Inet4Address);
         Iterator iterator = ipv4Addresses.iterator();
         while (true) {
            if (iterator.hasNext()) {
               // The cast relies on the IPV4_ONLY filter above. Site-local means the private
               // ranges 10/8, 172.16/12 and 192.168/16.
               if (!((Inet4Address)iterator.next()).isSiteLocalAddress()) {
                  continue;
               }
            } else {
               found = false;
            }

            outcome = found;
            break;
         }
      } catch (Throwable e) {
         outcome = new Failure(e);
      }

      Throwable error = Result.exceptionOrNull(outcome);
      if (error != null) {
         AppLogger.log("W", "局域网地址", "判断无线通道失败", error);
      }

      Boolean fallback = Boolean.FALSE;
      // Any failure, including an error while listing interfaces, is reported as false.
      return (Boolean)(outcome instanceof Failure ? fallback : outcome);
   }

   /** The interface test of the address lookups (NetworkInterfaceFilters.isUpAndNotLoopback); a failed query counts as an error of the lookup. */
   private static Boolean upAndNotLoopback(Object networkInterface) {
      try {
         return NetworkInterfaceFilters.isUpAndNotLoopback(networkInterface);
      } catch (SocketException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Orders candidate interfaces for the LAN address: the default-route interface first, then
    * Wi-Fi / hotspot interfaces, then the rest (InterfaceFilter kind 6 in the callers).
    */
   private static Comparator routeFirst(String routeInterface) {
      return Comparator.comparingInt(item -> {
         NetworkInterface networkInterface = (NetworkInterface) item;
         if (routeInterface != null && routeInterface.equals(networkInterface.getName())) {
            return 0;
         }
         return NetworkInterfaceFilters.hasWifiPrefix(networkInterface) ? 1 : 2;
      });
   }
}
