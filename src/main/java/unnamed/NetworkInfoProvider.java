/*
 * Gathers a snapshot of the device's wireless state: the Wi-Fi manager, the live network
 * interfaces, the current connection info and, through reflection, the hotspot state and SSID. It
 * combines them into a LanChannelStatus with a connection type, station SSID, hotspot SSID, local
 * IP and channel flag. Every platform or reflective call is wrapped so that a throwable becomes a
 * Failure, which is then treated as absent, so one unavailable source blanks only its own part of
 * the result. The steps run in order because later ones read earlier results: the manager gates
 * the connection info and hotspot checks, and the interface list feeds hotspot detection.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class NetworkInfoProvider {
    /**
     * Holds four interface-name prefixes as a list.
     */
    public static final List wifiInterfaceNames = CollectionsKt.listOf(new String[]{"wlan", "ap", "softap", "wifi"});

    public static LanChannelStatus detectNetwork(Context context)
    {
        WifiInfo wifiInfo;
        ConnectionType type;

        // The empty list doubles as the fallback whenever enumeration finds nothing or fails.
        List availableInterfaces = CollectionsKt.emptyList();
        // A null context fails here, before any platform call.
        context.getClass();

        WifiManager wifiManager;
        { // obtain the WifiManager via context
            Object wifiManagerResult;
            try
            {
                Object serviceObj =
                    context.getApplicationContext().getSystemService("wifi");

                wifiManagerResult = (serviceObj instanceof WifiManager) ? (WifiManager) serviceObj : null;
            }
            catch (Throwable exception)
            {
                wifiManagerResult = new Failure(exception);
            }

            // A service that is not a WifiManager, or any throwable while fetching it, leaves the
            // manager null, and every later use checks for that.
            wifiManager = (WifiManager) (wifiManagerResult instanceof Failure ? null : wifiManagerResult);
        }
        {
            Object getInterfaceNames = null;
            try
            {
                Enumeration<NetworkInterface> collectAllInterfaces = NetworkInterface.getNetworkInterfaces();
                // A null enumeration throws here and, like any other failure in this block, ends
                // with an empty interface list.
                collectAllInterfaces.getClass();
                Iterator<NetworkInterface> allInterfaces = CollectionsKt.iterator(collectAllInterfaces);

                // Interfaces go through two filtering stages (up and not loopback, Wi-Fi / hotspot
                // name prefix), a mapping stage to InterfaceInfo and a distinct stage by name. The
                // mapping must yield InterfaceInfo objects, because the hotspot loop below casts
                // every element.
                Sequence<NetworkInterface> tobeFiltered = (SequencesKt.asSequence(allInterfaces));
                Sequence filteredInterfaces = SequencesKt.filter(tobeFiltered, networkInterface -> {
                    // isUp() can throw; the failure ends this block like any other.
                    try {
                        return NetworkInterfaceFilters.isUpAndNotLoopback(networkInterface);
                    } catch (java.net.SocketException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                });

                Sequence nonLoopbackInterfaces = SequencesKt.filter(filteredInterfaces, NetworkInterfaceFilters::hasWifiPrefix);

                Sequence namesSequence = SequencesKt.flatMap(nonLoopbackInterfaces, InterfaceInfo::sitesOf);

                Iterator iterator = namesSequence.iterator();
                Iterator distinctIterator = SequencesKt.distinctBy(SequencesKt.asSequence(iterator), info -> ((InterfaceInfo) info).name).iterator();

                // The result shape depends on the count: the shared empty list for none, a
                // singleton list for one, and an ArrayList for two or more.
                if (!distinctIterator.hasNext())
                {
                    getInterfaceNames = availableInterfaces;
                }
                else
                {
                    Object firstItem = distinctIterator.next();
                    if (!distinctIterator.hasNext())
                    {
                        getInterfaceNames = CollectionsKt.listOf(firstItem);
                    }
                    else
                    {
                        ArrayList resultList = new ArrayList();
                        resultList.add(firstItem);
                        while (distinctIterator.hasNext())
                        {
                            Object item = distinctIterator.next();
                            resultList.add(item);
                        }
                        getInterfaceNames = resultList;
                    }
                }
            }
            catch (Throwable exception)
            {
                getInterfaceNames = new Failure(exception);
            }
            // A failed enumeration is logged as a warning and then replaced by the empty list.
            Throwable exception = Result.exceptionOrNull(getInterfaceNames);
            if (exception != null)
            {
                AppLogger log = AppLogger.instance;
                AppLogger.log("W", "\u65e0\u7ebf\u901a\u9053", "\u679a\u4e3e\u65e0\u7ebf\u7f51\u5361\u5931\u8d25", exception);
            }

            if (getInterfaceNames instanceof Failure)
            {
                getInterfaceNames = availableInterfaces;
            }
            availableInterfaces = ((List) getInterfaceNames);
        }
        {
            Object wifiInfoResult;
            if (wifiManager != null)
            {
                try
                {
                    wifiInfoResult = wifiManager.getConnectionInfo();
                }
                catch (Throwable exception)
                {
                    wifiInfoResult = new Failure(exception);
                }
            }
            else
            {
                wifiInfoResult = null;
            }

            // Connection info is null when there is no manager or when getConnectionInfo throws.
            wifiInfo = (WifiInfo) (wifiInfoResult instanceof Failure ? null : wifiInfoResult);
        }
        // An IP of 0 and a null SSID both stand for no station connection.
        int validIP = wifiInfo != null ? wifiInfo.getIpAddress() : 0;
        String ssidResult = wifiInfo != null ? wifiInfo.getSSID() : null;
        String validSSID = null;
        if (ssidResult != null)
        {
            // The SSID is trimmed of whitespace and of surrounding double quotes. A result that is
            // empty, "0x" or "unknown" in any case counts as no SSID, so a quoted UNKNOWN becomes
            // null.
            String trimSSID1 = StringsKt.trim((CharSequence) ssidResult).toString();
            validSSID = StringsKt.trim(trimSSID1, new char[]{'"'});
            if (validSSID.length() == 0 || validSSID.equals("0x") ||
                StringsKt.equals(validSSID, "unknown", true))
            {
                validSSID = null;
            }
        }

        Object completedResult;
        try
        {
            // whether wifi is connected
            completedResult = wifiInfo != null ? wifiInfo.getSupplicantState() : null;
            // True only for the COMPLETED supplicant state; with no connection info, null never
            // equals it, and a throwable also yields false.
            completedResult = completedResult == SupplicantState.COMPLETED;
        }
        catch (Throwable exception)
        {
            completedResult = new Failure(exception);
        }
        boolean wifiConnected = (Boolean) (completedResult instanceof Failure ? false : completedResult);


        // Any one signal is enough: an IP of 0 and no SSID still count as up if the supplicant
        // state is COMPLETED.
        boolean isWifiUp = (validIP != 0) || (validSSID != null) || wifiConnected;

        InterfaceInfo hotspotInterface = null;
        // The first interface whose name starts with "ap" or "softap", or starts with "wlan" but
        // is not exactly "wlan0", is taken as the hotspot; wlan1 matches, wlan0 does not.
        for (Object each : availableInterfaces)
        {
            boolean checkInterfaces;
            String currentInterfaceName = ((InterfaceInfo) each).name;

            boolean apInterface = StringsKt.startsWith(currentInterfaceName, "ap", false);
            boolean softApInterface = StringsKt.startsWith(currentInterfaceName, "softap", false);
            boolean nonPrimaryWlan = StringsKt.startsWith(currentInterfaceName, "wlan", false) &&
                                     !currentInterfaceName.equals("wlan0");

            if (apInterface || softApInterface || nonPrimaryWlan) {
                checkInterfaces = true;
            } else {
                checkInterfaces = false;
            }

            if (checkInterfaces)
            {
                hotspotInterface = (InterfaceInfo) each;
                break;
            }
        }
        InterfaceInfo matchedInterface = hotspotInterface;
        String hotspotSsidValue = matchedInterface != null ? matchedInterface.address : null;
        boolean isApEnabled; // whether ap mode is enabled
        {
            Object hotspotInterfaceResult;
            Boolean hotspotConf;
            boolean isHotspotUp = false;
            Integer apState;
            Object hotspotStateResult;
            if (wifiManager != null)
            {
                try
                {
                    // isWifiApEnabled is tried first; getWifiApState is consulted only when that
                    // call fails or returns something other than a Boolean.
                    Method hotspotInterfaceMethod = wifiManager.getClass().getMethod("isWifiApEnabled", null);
                    hotspotInterfaceMethod.setAccessible(true);
                    Object hotspotInterfaceUntyped = hotspotInterfaceMethod.invoke(wifiManager, null);
                    hotspotInterfaceResult = (hotspotInterfaceUntyped instanceof Boolean) ? (Boolean) hotspotInterfaceUntyped : null;
                }
                catch (Throwable exception)
                {
                    hotspotInterfaceResult = new Failure(exception);
                }

                hotspotConf = (Boolean) (hotspotInterfaceResult instanceof Failure ? null : hotspotInterfaceResult);

                if (hotspotConf != null) {
                    isHotspotUp = hotspotConf;
                } else {
                    try
                    {
                        Method getWifiApStateMethod = wifiManager.getClass().getMethod("getWifiApState", null);
                        getWifiApStateMethod.setAccessible(true);
                        Object wifiApStateUntyped = getWifiApStateMethod.invoke(wifiManager, null);
                        hotspotStateResult = (wifiApStateUntyped instanceof Integer) ? (Integer) wifiApStateUntyped : null;
                    }
                    catch (Throwable exception)
                    {
                        hotspotStateResult = new Failure(exception);
                    }

                    apState = (Integer) (hotspotStateResult instanceof Failure ? null : hotspotStateResult);
                    // From the fallback, only the values 12 and 13 count as enabled; any other
                    // value, a null or a failure counts as disabled.
                    if (!(apState != null && apState == 13) && !(apState != null && apState == 12))
                    {
                        isHotspotUp = false;
                    }
                    else
                    {
                        isHotspotUp = true;
                    }
                }

            }
            else
            {
                isHotspotUp = false;
            }

            isApEnabled = isHotspotUp;
        }
        // A hotspot counts as available if the AP check passed or the matched interface carries a
        // non-null ssid.
        boolean hotspotAvailable = isApEnabled || hotspotSsidValue != null;
        // When both sources are present the type is BOTH; otherwise Wi-Fi takes priority over
        // hotspot, and having neither gives NONE.
        if (!isWifiUp || !hotspotAvailable)
        {
            type = isWifiUp ? ConnectionType.WIFI : hotspotAvailable ? ConnectionType.HOTSPOT :
                                                                       ConnectionType.NONE;
        }
        else
        {
            type = ConnectionType.BOTH;
        }

        // logic to read hotspotSSID when ap is enabled
        String currentSSID;
        // The hotspot SSID is read only when a hotspot is available and a manager exists, through
        // the reflective AP configuration and its public SSID field. A missing field, a non-String
        // or blank value, or any throwable gives null.
        if (!hotspotAvailable || wifiManager == null)
        {
            currentSSID = null;
        }
        else
        {
            Object softAPInfo;
            Field result;
            Object alias, updatedSoftAPInfo;
            try
            {
                Method getWifiApConfigurationMethod = wifiManager.getClass().getMethod("getWifiApConfiguration", null);
                getWifiApConfigurationMethod.setAccessible(true);
                alias = getWifiApConfigurationMethod.invoke(wifiManager, null);

                result = alias != null ? alias.getClass().getField("SSID") : null;
                if (result != null)
                    result.setAccessible(true);

                updatedSoftAPInfo = result != null ? result.get(alias) : null;
                softAPInfo = updatedSoftAPInfo instanceof String ? (String) updatedSoftAPInfo : null;
                if (softAPInfo == null || StringsKt.isBlank((String) softAPInfo))
                {
                    softAPInfo = null;
                }
            }
            catch (Throwable exception)
            {
                softAPInfo = new Failure(exception);
            }

            currentSSID = (String) (softAPInfo instanceof Failure ? null : softAPInfo);
        }

        // The IP and the channel flag come from NetworkUtils, independently of everything above.
        String validLanIP = NetworkAddress.getLocalIpAddress();
        boolean wirelessChannelAvailable = NetworkAddress.isWirelessChannelAvailable();
        return new LanChannelStatus(type, validSSID, currentSSID, validLanIP, wirelessChannelAvailable);
    }
}
