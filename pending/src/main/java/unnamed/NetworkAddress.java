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
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkAddress {
   public static final List CELLULAR_PREFIXES = SharedHelpers.listOf(new String[]{"rmnet", "ccmni", "pdp", "seth", "dummy", "p2p"});
   public static final List WIFI_PREFIXES = SharedHelpers.listOf(new String[]{"wlan", "ap", "softap", "wifi"});

   public static String getDefaultRouteInterface() {
      Object outcome;
      try {
         // The first line of the route table is skipped, so only entry rows are split.
         Iterable lines = CollectionUtils.skipLines(FileUtil.readLines(new File("/proc/net/route")), 1);
         ArrayList rows = new ArrayList<>(IterableSizes.sizeOrDefault(lines));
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
            CharSequence line = StringUtils2.trim((String)iterator.next()).toString();
            Pattern pattern = Pattern.compile("\\s+");
            StringUtils2.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(line);
            List columns;
            if (!matcher.find()) {
               // A line with no whitespace becomes a one-column list, which the row search then
               // skips.
               columns = SharedHelpers.singleItemList(line.toString());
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
            outcome = (String)CollectionUtils.firstElement(route);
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
         Sequence interfaceSequence = SequencesKt.asSequence(new EnumerationIterator(interfaces));
         FilteredSequence filtered = new FilteredSequence(interfaceSequence, true, new DispatchFunction2((byte)12));
         FilteredSequence refiltered = new FilteredSequence(filtered, false, new DispatchFunction2((byte)13));
         // routeInterface may be null when no default route was found; it is handed to the
         // ordering step as is.
         SortedSequence sorted = new SortedSequence(refiltered, new InterfaceFilter(routeInterface, (byte)6), (byte)2);
         TransformedSequence transformed = new TransformedSequence(sorted, new DispatchFunction2((byte)14), (byte)0);
         FilteredSequence nonNull = new FilteredSequence(transformed, true, Dispatchers2.NON_NULL);
         Sequence mapped = SequencesKt.map(new FilteredSequence(nonNull, true, new DispatchFunction2((byte)15)), new DispatchFunction2((byte)16));
         MultiTypeConverter converter = new MultiTypeConverter((byte)18);
         Iterator iterator = mapped.iterator();
         // Only the first distinct value is read. The result is the first address left after
         // filtering and ordering, or null when none remain.
         Iterator distinct = new DistinctIterator(iterator, converter);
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
         Sequence interfaceSequence = SequencesKt.asSequence(new EnumerationIterator(interfaces));
         // found starts true and is cleared only when the iterator runs out; the first site-local
         // address leaves it true and ends the loop.
         boolean found = true;
         FilteredSequence filtered = new FilteredSequence(interfaceSequence, true, new DispatchFunction2((byte)9));
         FilteredSequence refiltered = new FilteredSequence(filtered, true, new DispatchFunction2((byte)10));
         TransformedSequence transformed = new TransformedSequence(refiltered, new DispatchFunction2((byte)11), (byte)0);
         FilteredSequence ipv4Addresses = new FilteredSequence(transformed, true, Dispatchers2.IPV4_ONLY);
         IteratorWrapper iterator = new IteratorWrapper(ipv4Addresses);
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
}
