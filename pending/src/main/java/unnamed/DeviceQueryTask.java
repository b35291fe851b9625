/*
 * Runs one of a fixed set of device queries chosen by the taskId byte: network and Wi-Fi status,
 * tire alarms, rebuilding the recording index from disk, storage statistics, file-browser roots,
 * the feedback list, screenshot backfill and LAN export, launcher app lists, the boost package
 * list and a vehicle-property dump over ADB. f asks q for a fresh instance with the same context
 * and taskId, then calls s on it with mm3.a. s switches on taskId and runs one branch. Most
 * branches catch their own failures and return a fallback such as null, ov0.e, a failure status or
 * an im2-wrapped error.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.text.Collator;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeviceQueryTask extends z63 implements g51 {
    /**
     * Picks the body that s runs. Values 0 through 22 each have a branch, and any other value,
     * including a negative byte, takes the default ADB vehicle-property branch. q copies it into
     * new instances but turns every unlisted value into 23, which lands in that same default
     * branch.
     */
    public final byte taskId;
    /**
     * Set once and handed on by q to every new instance. Many branches call getClass on it before
     * use, which throws NullPointerException at once if it is null, instead of failing later
     * inside a system-service call.
     */
    public final Context context;

    /**
     * Every instance that f runs is built through q, which passes the caller's completion here
     * together with the original context and taskId.
     */
    public DeviceQueryTask(Context context, hb0 completion, byte taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.context = context;
    }

    /**
     * Builds a DeviceStatus from two independent reads: the active-network uplink and the Wi-Fi
     * radio. Each read has its own catch. A failure in one read logs a warning and yields a "读取失败"
     * status for that half, while the other half is still reported, so these reads never throw out
     * of the method.
     */
    private final Object readNetworkStatus(Object obj) {
        sc0 suspended = sc0.COROUTINE_SUSPENDED;
        q22.J(obj);
        Context context = this.context;
        context.getClass();
        // Taken before either read, so the snapshot carries the time the query began rather than
        // the time the slower read finished.
        long currentTimeMillis = System.currentTimeMillis();
        UplinkStatus uplinkStatus;
        // Control leaves this block in three ways: break uplink once uplinkStatus is set, break
        // read when the system lookups throw, or falling out of the second try after its catch.
        // Only the last two reach the logging code below with failure set.
        uplink: {
            Throwable failure;
            read: {
                NetworkCapabilities networkCapabilities;
                LinkProperties linkProperties;
                String interfaceName;
                try {
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager connectivityManager;
                    if (systemService instanceof ConnectivityManager) {
                        connectivityManager = (ConnectivityManager) systemService;
                    } else {
                        connectivityManager = null;
                    }
                    Network activeNetwork;
                    // A missing ConnectivityManager and a device without an active network are
                    // both reported as "未连接", and neither path logs anything.
                    if (connectivityManager == null || (activeNetwork = connectivityManager.getActiveNetwork()) == null) {
                        uplinkStatus = new UplinkStatus("未连接", 54);
                        break uplink;
                    }
                    networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                    // interfaceName is null whenever link properties are unavailable, which sends
                    // classification to the transport flags below.
                    interfaceName = linkProperties != null ? linkProperties.getInterfaceName() : null;
                } catch (Throwable th) {
                    failure = th;
                    break read;
                }
                // Starts as "VPN" and keeps that value when no branch reassigns it. With a name,
                // that happens when the name passes a63.s0 for "tun" or "ppp". Without a name, it
                // happens when capabilities exist, report none of transports 1, 0 or 3, and do
                // report transport 4. These follow NetworkCapabilities: 0 cellular, 1 Wi-Fi, 3
                // ethernet, 4 VPN.
                String typeDescription = "VPN";
                try {
                    // The interface name takes priority, and the transport flags are used only
                    // when no name is known. A null capabilities object then gives "未知".
                    if (interfaceName == null) {
                        if (networkCapabilities == null) {
                            typeDescription = "未知";
                        } else if (networkCapabilities.hasTransport(1)) {
                            typeDescription = "Wi-Fi";
                        } else if (networkCapabilities.hasTransport(0)) {
                            typeDescription = "蜂窝移动网络";
                        } else if (networkCapabilities.hasTransport(3)) {
                            typeDescription = "以太网（T-Box）";
                        } else if (!networkCapabilities.hasTransport(4)) {
                            typeDescription = "其他";
                        }
                    } else if (a63.s0(interfaceName, "eth", false)) {
                        typeDescription = "以太网（T-Box）";
                    } else if (a63.s0(interfaceName, "wlan", false)) {
                        typeDescription = "Wi-Fi";
                    } else if (a63.s0(interfaceName, "rmnet", false) || a63.s0(interfaceName, "ccmni", false)) {
                        typeDescription = "蜂窝移动网络";
                    } else if (!a63.s0(interfaceName, "tun", false) && !a63.s0(interfaceName, "ppp", false)) {
                        // A name that reaches this branch, such as "usb0", becomes "其他（usb0）", so
                        // the raw interface name stays visible to the user.
                        typeDescription = "其他（" + interfaceName + "）";
                    }
                    // Capability 11 is NET_CAPABILITY_NOT_METERED, so true here means the network
                    // is metered. Null means capabilities were unavailable and meteredness is
                    // unknown.
                    Boolean valueOf = networkCapabilities != null ? Boolean.valueOf(!networkCapabilities.hasCapability(11)) : null;
                    String hostAddress = null;
                    if (linkProperties != null) {
                        List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                        if (linkAddresses != null) {
                            // Only the first IPv4 link address is used. An IPv6-only link leaves
                            // hostAddress null even though the link has addresses.
                            LinkAddress ipv4Address = null;
                            for (LinkAddress linkAddress : linkAddresses) {
                                if (linkAddress.getAddress() instanceof Inet4Address) {
                                    ipv4Address = linkAddress;
                                    break;
                                }
                            }
                            if (ipv4Address != null) {
                                InetAddress address = ipv4Address.getAddress();
                                if (address != null) {
                                    hostAddress = address.getHostAddress();
                                }
                            }
                        }
                    }
                    // Capability 16 is NET_CAPABILITY_VALIDATED, meaning the system confirmed
                    // internet access on this network. Missing capabilities count as not
                    // validated.
                    boolean validated = networkCapabilities != null && networkCapabilities.hasCapability(16);
                    List<InetAddress> dnsServers = linkProperties != null ? linkProperties.getDnsServers() : null;
                    // A null DNS list is replaced by ov0.e. Servers whose getHostAddress returns
                    // null are dropped, so the list holds only text addresses.
                    Iterable servers = dnsServers == null ? ov0.e : dnsServers;
                    ArrayList dnsAddresses = new ArrayList();
                    for (InetAddress address : (Iterable<InetAddress>) servers) {
                        String dnsAddress = address.getHostAddress();
                        if (dnsAddress != null) {
                            dnsAddresses.add(dnsAddress);
                        }
                    }
                    uplinkStatus = new UplinkStatus(typeDescription, interfaceName, hostAddress, validated, valueOf, dnsAddresses);
                    break uplink;
                } catch (Throwable th) {
                    failure = th;
                }
            }
            // Reached only when the read block was left through an exception. The warning carries
            // the throwable, and the uplink half degrades to "读取失败" while the Wi-Fi read below
            // still runs.
            AppLogger.log("W", "NetStatus", "读取上网通道失败", failure);
            uplinkStatus = new UplinkStatus("读取失败", 54);
        }
        WifiStatus wifiStatus;
        try {
            // WifiManager is fetched from the application context, the usual Android practice that
            // keeps the manager from holding on to an Activity context.
            Object systemService2 = context.getApplicationContext().getSystemService("wifi");
            WifiManager wifiManager;
            if (systemService2 instanceof WifiManager) {
                wifiManager = (WifiManager) systemService2;
            } else {
                wifiManager = null;
            }
            if (wifiManager == null) {
                // No Wi-Fi service and Wi-Fi switched off are kept apart by their messages. Both
                // report not enabled and not connected with every detail null. The trailing number
                // differs per case and is passed through as given.
                wifiStatus = new WifiStatus(false, false, null, null, null, null, null, "本机没有 Wi-Fi 服务", 127);
            } else if (!wifiManager.isWifiEnabled()) {
                wifiStatus = new WifiStatus(false, false, null, null, null, null, null, "Wi-Fi 已关闭", 126);
            } else {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                String rawSsid = connectionInfo != null ? connectionInfo.getSSID() : null;
                String ssid;
                if (rawSsid != null) {
                    // The SSID passes through t53.b1. If it then has at least two characters and
                    // passes both quote checks, it loses its first and last character. For
                    // example, the 9-character "\"HomeNet\"" goes through substring(1, 8) and
                    // becomes "HomeNet".
                    ssid = t53.b1(rawSsid).toString();
                    if (ssid != null) {
                        // The system reports the SSID wrapped in quotes
                        if (ssid.length() >= 2 && a63.s0(ssid, "\"", false) && t53.y0(ssid, "\"")) {
                            ssid = ssid.substring(1, ssid.length() - 1);
                        }
                        if (t53.E0(ssid)) {
                            ssid = null;
                        }
                        // The placeholders "<unknown ssid>" and "0x", compared ignoring case,
                        // count as no SSID. That makes the state below read as enabled but not
                        // connected.
                        if (ssid == null || ssid.equalsIgnoreCase("<unknown ssid>") || ssid.equalsIgnoreCase("0x")) {
                            ssid = null;
                        }
                    }
                } else {
                    ssid = null;
                }
                // A connection is accepted only with connection info, a usable SSID and a network
                // id other than -1. Failing any one of these reports "已开启，未连接".
                if (connectionInfo != null && ssid != null && connectionInfo.getNetworkId() != -1) {
                    int rssi = connectionInfo.getRssi();
                    Integer rssiValue = rssi;
                    // Only RSSI values from -127 to -1 dBm are kept. Zero, positive values and
                    // anything below -127 become null, which also leaves signalLevel null.
                    if (-127 > rssi || rssi >= 0) {
                        rssiValue = null;
                    }
                    int ipAddress = connectionInfo.getIpAddress();
                    // The address int holds the first octet in its lowest byte, so the bytes are
                    // taken lowest first: 0x0101A8C0 gives 192, 168, 1, 1. Masking with 0xff
                    // removes the sign bits that >> carries down. The values 0 and -1 mean no
                    // address and give null.
                    String ipText = ipAddress != -1 && ipAddress != 0
                            ? u40.x0(q1.M(new Integer[]{Integer.valueOf(ipAddress & 0xff),
                            Integer.valueOf(ipAddress >> 8 & 0xff), Integer.valueOf(ipAddress >> 16 & 0xff),
                            Integer.valueOf(ipAddress >> 24 & 0xff)}), ".", null, null, null, 62) : null;
                    Integer signalLevel;
                    if (rssiValue != null) {
                        int level = rssiValue.intValue();
                        // RSSI is bucketed into levels 0 to 4 at -55, -65, -75 and -85 dBm. For
                        // example, -50 gives 4. -70 fails the -55 and -65 tests but meets -75, so
                        // it gives 2. -90 gives 0.
                        signalLevel = level >= -55 ? 4 : level >= -65 ? 3 : level >= -75 ? 2 : level >= -85 ? 1 : 0;
                    } else {
                        signalLevel = null;
                    }
                    int linkSpeed = connectionInfo.getLinkSpeed();
                    Integer linkSpeedValue = linkSpeed;
                    // Link speeds of zero or less, which the platform reports when the speed is
                    // unknown, become null instead of showing a meaningless number.
                    Integer positiveLinkSpeed = linkSpeed > 0 ? linkSpeedValue : null;
                    wifiStatus = new WifiStatus(true, true, ssid, ipText, rssiValue, signalLevel, positiveLinkSpeed, null, 128);
                } else {
                    wifiStatus = new WifiStatus(true, false, null, null, null, null, null, "已开启，未连接", 124);
                }
            }
        } catch (Throwable th2) {
            AppLogger.log("W", "NetStatus", "读取 Wi-Fi 状态失败", th2);
            // Any exception from the Wi-Fi read is logged and reported as "读取失败", with the same
            // flags and trailing number as the no-service case. This includes exceptions from
            // isWifiEnabled and getConnectionInfo.
            wifiStatus = new WifiStatus(false, false, null, null, null, null, null, "读取失败", 127);
        }
        return new DeviceStatus(currentTimeMillis, uplinkStatus, wifiStatus);
    }

    /**
     * Returns the package list stored under section "boost", key "packages". The stored text goes
     * through t53.Q0 with ",", parts for which t53.E0 is true are dropped, and the rest go through
     * u40.o0. Whatever is chosen always passes through u40.P0 before returning.
     */
    private final Object readBoostPackages(Object obj) {
        sc0 suspended = sc0.COROUTINE_SUSPENDED;
        q22.J(obj);
        // ov0.e is the default both for a missing preference and for a failed read, so callers get
        // the same value in both cases.
        Object packages = ov0.e;
        Context context = this.context;
        context.getClass();
        Object result;
        try {
            String string = ConfigStore2.defaultLock.getInstance(context).getString("boost", "packages", null);
            if (string != null) {
                Iterable parts = t53.Q0(string, new String[]{","});
                ArrayList arrayList = new ArrayList();
                for (Object part : parts) {
                    if (!t53.E0((String) part)) {
                        arrayList.add(part);
                    }
                }
                result = u40.o0(arrayList);
            } else {
                result = packages;
            }
        } catch (Throwable th) {
            // The exception is wrapped in im2 instead of propagating. jm2.a then decides between
            // the two outcomes: a null return keeps the parsed result, and anything else is logged
            // with ov0.e left in place.
            result = new im2(th);
        }
        Throwable failure = jm2.a(result);
        if (failure == null) {
            packages = result;
        } else {
            AppLogger.log("W", "BoostSettings", "读取性能优化选择失败", failure);
        }
        return u40.P0((List) packages);
    }

    /**
     * Takes the scope and the completion. q builds a fresh instance bound to the completion, and
     * that instance's s runs with mm3.a as input. Every taskId returns what s returns except 11,
     * whose result is replaced by mm3.a; the matching branch of s also returns mm3.a.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        byte taskId = this.taskId;
        mm3 unit = mm3.a;
        rc0 scope = (rc0) obj;
        hb0 completion = (hb0) obj2;
        switch (taskId) {
            case 0:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 1:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 2:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 3:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 4:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 5:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 6:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 7:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 8:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 9:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 10:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 11:
                ((DeviceQueryTask) q(completion, scope)).s(unit);
                return unit;
            case 12:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 13:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 14:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 15:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 16:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 17:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 18:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 19:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 20:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 21:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            case 22:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
            default:
                return ((DeviceQueryTask) q(completion, scope)).s(unit);
        }
    }

    /**
     * Creates the instance that f runs, with the same context, the given completion and the same
     * taskId. Ids outside 0 to 22 all map to 23, so an id such as 40 becomes 23 and still reaches
     * the default branch of s.
     */
    @Override
    public final hb0 q(hb0 completion, Object obj) {
        byte taskId = this.taskId;
        Context context = this.context;
        switch (taskId) {
            case 0:
                return new DeviceQueryTask(context, completion, (byte) 0);
            case 1:
                return new DeviceQueryTask(context, completion, (byte) 1);
            case 2:
                return new DeviceQueryTask(context, completion, (byte) 2);
            case 3:
                return new DeviceQueryTask(context, completion, (byte) 3);
            case 4:
                return new DeviceQueryTask(context, completion, (byte) 4);
            case 5:
                return new DeviceQueryTask(context, completion, (byte) 5);
            case 6:
                return new DeviceQueryTask(context, completion, (byte) 6);
            case 7:
                return new DeviceQueryTask(context, completion, (byte) 7);
            case 8:
                return new DeviceQueryTask(context, completion, (byte) 8);
            case 9:
                return new DeviceQueryTask(context, completion, (byte) 9);
            case 10:
                return new DeviceQueryTask(context, completion, (byte) 10);
            case 11:
                return new DeviceQueryTask(context, completion, (byte) 11);
            case 12:
                return new DeviceQueryTask(context, completion, (byte) 12);
            case 13:
                return new DeviceQueryTask(context, completion, (byte) 13);
            case 14:
                return new DeviceQueryTask(context, completion, (byte) 14);
            case 15:
                return new DeviceQueryTask(context, completion, (byte) 15);
            case 16:
                return new DeviceQueryTask(context, completion, (byte) 16);
            case 17:
                return new DeviceQueryTask(context, completion, (byte) 17);
            case 18:
                return new DeviceQueryTask(context, completion, (byte) 18);
            case 19:
                return new DeviceQueryTask(context, completion, (byte) 19);
            case 20:
                return new DeviceQueryTask(context, completion, (byte) 20);
            case 21:
                return new DeviceQueryTask(context, completion, (byte) 21);
            case 22:
                return new DeviceQueryTask(context, completion, (byte) 22);
            default:
                return new DeviceQueryTask(context, completion, (byte) 23);
        }
    }

    /**
     * Runs the body chosen by taskId. Two locals are shared across branches. counter is the record
     * index in the feedback branch and the success count in the screenshot backfill. result stays
     * null unless the LAN-export or screenshot-count branch sets it, so null is the negative
     * answer for both of those.
     */
    @Override
    public final Object s(Object obj) {
        byte taskId = this.taskId;
        int counter = 0;
        Object result = null;
        switch (taskId) {
            case 0: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                int zero = StartTime.zero;
                Context context = this.context;
                context.getClass();
                VehicleSnapshot cachedConfig = VehicleConfigReader.cachedConfig;
                TireReadings readings;
                // Without VehicleDashboardComponents, both reading lists are null. Otherwise a
                // snapshot from VehicleStateSampler.sample is preferred, and VehicleConfigReader's
                // lists are used when the sampler returns null.
                if (!VehicleDashboardComponents.isAvailable()) {
                    readings = new TireReadings(null, null);
                } else {
                    VehicleStateSampler sampler = VehicleStateSampler.INSTANCE;
                    VehicleSnapshot snapshot = VehicleStateSampler.sample(2000L);
                    if (snapshot != null) {
                        List tirePressure = snapshot.tirePressure;
                        List tireTempC = snapshot.tireTempC;
                        readings = new TireReadings(tirePressure, tireTempC);
                    } else {
                        ArrayList floatList = VehicleConfigReader.getFloatList();
                        List intList = VehicleConfigReader.getIntList();
                        readings = new TireReadings(floatList, intList);
                    }
                }
                // DashcamUtils.buildTireWarnings produces every candidate alarm. The loop keeps an
                // alarm only if it is neither ignored for this trip nor snoozed. Both marks are
                // read from the "tire_alarm" section, keyed by "ignore_" or "snooze_" plus the
                // alarm id.
                Iterable warnings = DashcamUtils.buildTireWarnings(readings.pressureBar, readings.tempC);
                ArrayList arrayList = new ArrayList();
                for (Object next : warnings) {
                    TireAlarm tireAlarm = (TireAlarm) next;
                    int zero2 = StartTime.zero;
                    String id = tireAlarm.id;
                    ConfigStore2 store = ConfigStore2.defaultLock.getInstance(context);
                    String ignoredFor = store.getString("tire_alarm", "ignore_".concat(id), null);
                    // The trip key is the started trip's startedAtMs as text. When no trip has
                    // started, it falls back to StartTime.startTimeMillis. ye1.C checks the stored
                    // ignore mark against this key, which ties an ignore to one trip start rather
                    // than to the alarm forever.
                    Trip trip = EnergyTracker.lock.getInstance(context).tripStore.getTrip();
                    if (!trip.hasStarted()) {
                        trip = null;
                    }
                    Long startedAtMs = trip != null ? trip.startedAtMs : null;
                    String tripKey;
                    if (startedAtMs == null || (tripKey = String.valueOf(startedAtMs.longValue())) == null) {
                        tripKey = String.valueOf(StartTime.startTimeMillis);
                    }
                    // Alarms ignored during the current trip are left out
                    if (ye1.C(ignoredFor, tripKey)) {
                        continue;
                    }
                    // A snooze mark is parsed with a63.v0 and hides the alarm only while the
                    // current time is below it. With a stored value of 5000, a check at 4999 hides
                    // the alarm and a check at 5000 shows it. A mark for which a63.v0 returns null
                    // leaves the alarm shown.
                    String snoozedUntil = store.getString("tire_alarm", "snooze_".concat(id), null);
                    if (snoozedUntil != null) {
                        Long until = a63.v0(snoozedUntil);
                        if (until != null) {
                            long untilMs = until;
                            if (System.currentTimeMillis() < untilMs) {
                                continue;
                            }
                        }
                    }
                    arrayList.add(next);
                }
                return arrayList;
            }
            case 1: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                context.getClass();
                // Reports whether the active network has NET_CAPABILITY_VALIDATED. No connectivity
                // service, no active network, missing capabilities or any exception all give
                // false.
                try {
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                    Network activeNetwork;
                    NetworkCapabilities networkCapabilities;
                    if (connectivityManager != null && (activeNetwork = connectivityManager.getActiveNetwork()) != null) {
                        networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    } else {
                        networkCapabilities = null;
                    }
                    return Boolean.valueOf(networkCapabilities != null && networkCapabilities.hasCapability(16));
                } catch (Throwable th) {
                    return Boolean.FALSE;
                }
            }
            case 2: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                // Restores index entries for recordings that are on disk but absent from the
                // LocalApkServer index, and returns how many were added. The entry list is copied
                // under the instance lock. The long scan and metadata probing below then work on
                // that copy without holding the lock.
                LocalApkServer apkServer = LocalApkServer.sharedHelper.getInstance(this.context);
                apkServer.init();
                ArrayList indexed;
                synchronized (apkServer) {
                    apkServer.loadIfNeeded();
                    ArrayList entries = (ArrayList) apkServer.entries;
                    indexed = new ArrayList(entries);
                }
                // Known recordings are matched by file name alone, not by full path. A file
                // already indexed under a different directory with the same name is therefore not
                // added again.
                HashSet knownNames = new HashSet();
                int indexedCount = indexed.size();
                int indexedPos = 0;
                while (indexedPos < indexedCount) {
                    Object entry = indexed.get(indexedPos);
                    indexedPos++;
                    String path = ((KeyedItem) entry).filePath;
                    knownNames.add(new File(path).getName());
                }
                int added;
                scan: {
                    rebuild: {
                        List recentFiles;
                        try {
                            InstallerProvider provider = RecordingStorage.defaultOptions;
                            Context appContext = apkServer.appContext;
                            appContext.getClass();
                            ArrayList files = provider.getInstance(appContext).listFiles();
                            ArrayList candidates = new ArrayList();
                            int fileCount = files.size();
                            int filePos = 0;
                            while (filePos < fileCount) {
                                Object item = files.get(filePos);
                                filePos++;
                                RecordingFile recordingFile = (RecordingFile) item;
                                // Only names ending in ".mp4" that the index does not already know
                                // become candidates. u40.J0 is applied with 200 before any
                                // per-file work.
                                if (recordingFile.name.endsWith(".mp4") && !knownNames.contains(recordingFile.name)) {
                                    candidates.add(item);
                                }
                            }
                            recentFiles = u40.J0(candidates, 200);
                        } catch (Throwable th) {
                            AppLogger.log("W", "片段索引", "扫描录制目录失败（片段索引不重建）", th);
                            // A failed directory listing is logged and skips the rebuild entirely.
                            // The branch then returns 0, the same as a scan that found nothing to
                            // add.
                            break rebuild;
                        }
                        if (!recentFiles.isEmpty()) {
                            ArrayList batch = new ArrayList();
                            for (RecordingFile recordingFile : (List<RecordingFile>) recentFiles) {
                                // The file name must match FILE_NAME_PATTERN. Group 2 is compared
                                // with each CameraPosition name through a63.p0, and a file whose
                                // position resolves to no CameraPosition is skipped.
                                gl2 pattern = RecordingFiles.FILE_NAME_PATTERN;
                                String fileName = recordingFile.name;
                                Matcher matcher = RecordingFiles.FILE_NAME_PATTERN.e.matcher(fileName);
                                matcher.getClass();
                                aw1 match;
                                if (!matcher.matches()) {
                                    match = null;
                                } else {
                                    match = new aw1(matcher, fileName);
                                }
                                CameraPosition cameraPosition;
                                String position;
                                if (match != null && (position = (String) ((yv1) match.a()).get(2)) != null) {
                                    Iterator iterator = CameraPosition.getEntries().iterator();
                                    Object found;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                    } while (!a63.p0(((CameraPosition) found).name(), position));
                                    cameraPosition = (CameraPosition) found;
                                } else {
                                    cameraPosition = null;
                                }
                                if (cameraPosition == null) {
                                    continue;
                                }
                                // Groups 3 and 4 are concatenated and parsed with DATE_TIME_FORMAT
                                // in the system default zone. If the name does not match or
                                // parsing throws, the file's modifiedAt is used as the start time
                                // instead.
                                gl2 pattern2 = RecordingFiles.FILE_NAME_PATTERN;
                                String fileName2 = recordingFile.name;
                                Matcher matcher2 = RecordingFiles.FILE_NAME_PATTERN.e.matcher(fileName2);
                                matcher2.getClass();
                                aw1 match2;
                                if (!matcher2.matches()) {
                                    match2 = null;
                                } else {
                                    match2 = new aw1(matcher2, fileName2);
                                }
                                Long parsedTime;
                                if (match2 != null) {
                                    try {
                                        Object datePart = ((yv1) match2.a()).get(3);
                                        Object timePart = ((yv1) match2.a()).get(4);
                                        parsedTime = LocalDateTime.parse("" + datePart + timePart, RecordingFiles.DATE_TIME_FORMAT)
                                                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                                    } catch (Throwable th2) {
                                        parsedTime = null;
                                    }
                                } else {
                                    parsedTime = null;
                                }
                                long startedAt = parsedTime != null ? parsedTime.longValue() : recordingFile.modifiedAt;
                                String absolutePath = recordingFile.path;
                                // The duration comes from metadata key 9, METADATA_KEY_DURATION,
                                // given in milliseconds as text. The retriever is released on both
                                // the success and failure paths. Errors from release are ignored,
                                // so they cannot discard a duration that was already read.
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                Long durationMs;
                                probe: {
                                    try {
                                        retriever.setDataSource(absolutePath);
                                        String extractMetadata = retriever.extractMetadata(9);
                                        if (extractMetadata != null) {
                                            durationMs = a63.v0(extractMetadata);
                                        } else {
                                            durationMs = null;
                                        }
                                    } catch (Throwable th3) {
                                        try {
                                            retriever.release();
                                        } catch (Throwable th4) {
                                        }
                                        durationMs = null;
                                        break probe;
                                    }
                                    try {
                                        retriever.release();
                                    } catch (Throwable th5) {
                                    }
                                }
                                // Files without a readable duration, or with a duration of 0 or
                                // less, are left out of the batch.
                                if (durationMs != null) {
                                    long duration = durationMs;
                                    if (duration > 0L) {
                                        RecordKind kind = recordingFile.kind;
                                        String path = recordingFile.path;
                                        long size = recordingFile.size;
                                        boolean locked;
                                        // A recording counts as locked when its own flag is set or
                                        // when a sibling file named path plus ".lock" exists. For
                                        // example, "a.mp4.lock" next to "a.mp4" locks it.
                                        if (!recordingFile.locked) {
                                            String lockPath = recordingFile.path.concat(".lock");
                                            locked = new File(lockPath).exists();
                                        } else {
                                            locked = true;
                                        }
                                        batch.add(new KeyedItem(kind, cameraPosition, path, startedAt, duration, size, locked));
                                    }
                                }
                            }
                            if (!batch.isEmpty()) {
                                // The merge runs under the lock against the live entries, which
                                // may have changed since the copy was taken. The index is replaced
                                // and persisted only when merged.added is positive. Either way,
                                // merged.added is what the branch returns.
                                synchronized (apkServer) {
                                    gl2 pattern3 = RecordingFiles.FILE_NAME_PATTERN;
                                    MergeResult merged = RecordingFiles.merge((ArrayList) apkServer.entries, batch);
                                    if (merged.added > 0) {
                                        ((ArrayList) apkServer.entries).clear();
                                        ((ArrayList) apkServer.entries).addAll(merged.entries);
                                        apkServer.persist();
                                        AppLogger.log("I", "片段索引", "片段索引已从磁盘补回 " + merged.added + " 条（索引丢失/换盘后自愈）", null);
                                    }
                                    added = merged.added;
                                    break scan;
                                }
                            }
                        }
                    }
                    // Reached when the listing failed, no candidates remained, or the batch came
                    // out empty.
                    added = 0;
                }
                return new Integer(added);
            }
            case 3: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                // Storage statistics for the internal volume, taken from the shared
                // RecordingStorage instance.
                return RecordingStorage.defaultOptions.getInstance(this.context).statsFor(StorageVolume.INTERNAL);
            }
            case 4: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                // Same query as the internal one, but for StorageVolume.USB.
                return RecordingStorage.defaultOptions.getInstance(this.context).statsFor(StorageVolume.USB);
            }
            case 5: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                context.getClass();
                File filesDir = context.getFilesDir();
                // Counts files in feedback/outbox under the app's files directory that
                // FileKindFilter with 6 accepts. listFiles returns null for a missing directory,
                // and then ov0.e's size is used.
                File[] listFiles = new File(filesDir, "feedback/outbox").listFiles(new FileKindFilter((byte) 6));
                int size = (listFiles != null ? kk.J0(listFiles, new SortComparators((byte) 27)) : ov0.e).size();
                return new Integer(size);
            }
            case 6: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                List wifiInterfaceNames = NetworkInfoProvider.wifiInterfaceNames;
                // Delegates network detection to NetworkInfoProvider with this task's context.
                return NetworkInfoProvider.detectNetwork(this.context);
            }
            case 7: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                this.context.getClass();
                Object externalStorageDirectory;
                // A failure from getExternalStorageDirectory is wrapped in im2 and treated as no
                // root. q1.N then receives null instead of an "Android" child.
                try {
                    externalStorageDirectory = Environment.getExternalStorageDirectory();
                } catch (Throwable th) {
                    externalStorageDirectory = new im2(th);
                }
                File file = (File) (externalStorageDirectory instanceof im2 ? null : externalStorageDirectory);
                return q1.N(file != null ? new File(file, "Android") : null);
            }
            case 8: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                ov0 empty = ov0.e;
                context.getClass();
                // Builds the file-browser roots in a fixed order: internal storage, recording
                // folders, the exports, logs and crash folders, then one entry per storage
                // directory on API 30 and above. Each source has its own im2 fallback, so one
                // failing lookup drops only its own entries.
                ArrayList roots = new ArrayList(8);
                Object externalStorageDirectory;
                try {
                    externalStorageDirectory = Environment.getExternalStorageDirectory();
                } catch (Throwable th) {
                    externalStorageDirectory = new im2(th);
                }
                File internalRoot = (File) (externalStorageDirectory instanceof im2 ? null : externalStorageDirectory);
                // The internal root is listed only if it exists as a directory.
                if (internalRoot != null) {
                    if (!internalRoot.isDirectory()) {
                        internalRoot = null;
                    }
                    if (internalRoot != null) {
                        roots.add(new NetworkInfo("sdcard", "内部存储", internalRoot, "disk"));
                    }
                }
                Object storageResult;
                try {
                    storageResult = RecordingStorage.defaultOptions.getInstance(context);
                } catch (Throwable th) {
                    storageResult = new im2(th);
                }
                RecordingStorage recorder = (RecordingStorage) (storageResult instanceof im2 ? null : storageResult);
                Collection recordingRoots;
                if (recorder == null) {
                    recordingRoots = empty;
                } else {
                    Object settingsResult;
                    try {
                        settingsResult = StorageConfig.lockPrimary.getInstance(context).load();
                    } catch (Throwable th) {
                        settingsResult = new im2(th);
                    }
                    // If the storage settings cannot be loaded, a default ScreensaverRecord with
                    // fresh VolumeConfig objects stands in, so directory lookup still runs.
                    ScreensaverRecord loaded = (ScreensaverRecord) (settingsResult instanceof im2 ? null : settingsResult);
                    ScreensaverRecord settings = loaded == null
                            ? new ScreensaverRecord(new VolumeConfig(), new VolumeConfig(), true, true) : loaded;
                    ArrayList recordingList = new ArrayList(2);
                    recordingRoots = recordingList;
                    for (RecordKind kind : RecordKind.values()) {
                        RecordKind eventKind = RecordKind.EVENT;
                        // Each RecordKind looks up its folder, EVENT with settings.eventConfig and
                        // the others with settings.driveConfig; recordingDirFor gets its volume.
                        if (kind == eventKind) {
                            Set eventIds = RecordDefaults.eventIds;
                        }
                        kind.getClass();
                        VolumeConfig config = kind == eventKind ? settings.eventConfig : settings.driveConfig;
                        Object dirResult;
                        try {
                            dirResult = recorder.recordingDirFor(kind, config.volume);
                        } catch (Throwable th) {
                            dirResult = new im2(th);
                        }
                        if (dirResult instanceof im2) {
                            dirResult = null;
                        }
                        RecordingDir recordingDir = (RecordingDir) dirResult;
                        if (recordingDir != null) {
                            File dir = recordingDir.dir;
                            // A folder is listed only if it exists as a directory. The label
                            // suffix is picked by comparing the volume that recordingDirFor
                            // actually used with the configured one.
                            if (dir.isDirectory()) {
                                // Note when the recordings fell back to internal storage
                                String warn = recordingDir.volume != config.volume
                                        ? "（U 盘不在，实际在内置）"
                                        : "";
                                String rawId = TextConcat.concat("rec-", kind.getId());
                                String baseName;
                                switch (kind) {
                                    case DRIVE:
                                        baseName = "行车记录";
                                        break;
                                    case EVENT:
                                        baseName = "哨兵事件";
                                        break;
                                    default:
                                        a.n();
                                        return null;
                                }
                                String label = baseName.concat(warn);
                                String icon = kind == RecordKind.EVENT ? "shield" : "video";
                                recordingList.add(new NetworkInfo(rawId, label, dir, icon));
                            }
                        }
                    }
                }
                roots.addAll(recordingRoots);
                NetworkInfo exports = AppUtils2.findAppDirectory(context, "exports", "导出文件", "download");
                if (exports != null) {
                    roots.add(exports);
                }
                NetworkInfo appLogsDir = AppUtils2.findAppDirectory(context, "logs", "运行日志", "doc");
                if (appLogsDir != null) {
                    roots.add(appLogsDir);
                }
                NetworkInfo appCrashDir = AppUtils2.findAppDirectory(context, "crash", "崩溃日志", "warn");
                if (appCrashDir != null) {
                    roots.add(appCrashDir);
                }
                // Storage directories are queried only on API 30 or higher. Older versions and
                // failed queries both give ov0.e, so no USB entries appear.
                Iterable usbRoots;
                if (Build.VERSION.SDK_INT >= 30) {
                    Object dirsResult;
                    try {
                        dirsResult = AppUtils2.getStorageDirectories(context);
                    } catch (Throwable th) {
                        dirsResult = new im2(th);
                    }
                    usbRoots = (List) (dirsResult instanceof im2 ? empty : dirsResult);
                } else {
                    usbRoots = empty;
                }
                // Ids are numbered from zero and labels from one. The first directory gets
                // withIndex("usb", 0) and withIndex("U 盘 ", 1), and the second gets 1 and 2.
                int index = 0;
                for (Object item : usbRoots) {
                    int number = index + 1;
                    if (index < 0) {
                        q1.f0();
                        throw null;
                    }
                    File root = (File) item;
                    String usbId = MessageFormatter.withIndex("usb", index);
                    String usbLabel = MessageFormatter.withIndex("U 盘 ", number);
                    roots.add(new NetworkInfo(usbId, usbLabel, root, "disk"));
                    index = number;
                }
                return roots;
            }
            case 9: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                Object feedback = ov0.e;
                context.getClass();
                // Requests the first page of 20 feedback entries through a signed URL. A null URL
                // or a null response returns ov0.e. The values 20000 and "GET" are passed to
                // ColorSchemeKt.requestJson as given.
                String signedUrl = SignedUrlBuilder.buildSignedUrl(context, "/car/device/feedback/list", "pageNum=1&pageSize=20");
                if (signedUrl != null) {
                    JSONObject response = ColorSchemeKt.requestJson(signedUrl, 20000, "GET", null);
                    if (response != null) {
                        // Any code other than 200 is logged with the code and message, and ov0.e
                        // stays as the result. This includes a missing code, because optInt
                        // without a default then gives 0.
                        if (response.optInt("code") != 200) {
                            AppLogger.log("W", "反馈查询",
                                    MessageFormatter.format("拉取我的反馈失败：code=",
                                            response.optInt("code"), " ", response.optString("message")), null);
                        } else {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                JSONArray records = data.optJSONArray("records");
                                if (records != null) {
                                    hq1 builder = q1.y();
                                    int length = records.length();
                                    // counter serves as the record index. Null entries in records
                                    // are skipped, and each remaining object is converted by
                                    // EnumUtils.parseFeedback before q1.p is applied to the
                                    // builder.
                                    for (; counter < length; counter++) {
                                        JSONObject record = records.optJSONObject(counter);
                                        if (record != null) {
                                            builder.add(EnumUtils.parseFeedback(record));
                                        }
                                    }
                                    feedback = q1.p(builder);
                                }
                            }
                        }
                    }
                }
                return feedback;
            }
            case 10:
                return readNetworkStatus(obj);
            case 11: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Handler handler = TriFunction.handler;
                // Calls TriFunction.start with the context and returns mm3.a, so callers get no
                // result to inspect.
                TriFunction.start(this.context);
                return mm3.a;
            }
            case 12: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                // Maps each MaterialFile from the ScreensaverLibrary list to its item form in a
                // list presized with v40.h0, and returns u40.P0 of that list.
                Iterable materials = ScreensaverLibrary.typeChecker.getInstance(this.context).list();
                int capacity = v40.h0(materials);
                ArrayList arrayList = new ArrayList(capacity);
                for (MaterialFile material : (Iterable<MaterialFile>) materials) {
                    arrayList.add(material.toItem());
                }
                return u40.P0(arrayList);
            }
            case 13: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                context.getClass();
                // Any server already held in DriveRecordKt.cache is stopped, and the cache
                // cleared, before the network is checked. Every call therefore ends the previous
                // export, even when the new one is refused.
                LanExportServer previous = DriveRecordKt.cache;
                if (previous != null) {
                    previous.stop();
                }
                DriveRecordKt.cache = null;
                // If the LAN is not ready, which the log describes as no Wi-Fi connection and no
                // hotspot, nothing is started and null is returned.
                if (!NetworkUtils.isLanReady()) {
                    AppLogger.log("W", "截屏导出", "导出被拒：车机未连 WiFi、也未开热点", null);
                } else {
                    File directory = ScreenshotStore.SORTER.getInstance(context).directory();
                    LanExportServer service = new LanExportServer(directory);
                    // The server shares the screenshot directory. Only after start succeeds is it
                    // cached and its URL logged and returned. A failed start returns null and
                    // leaves the cache empty.
                    if (!service.start()) {
                        AppLogger.log("W", "截屏导出", "局域网文件服务起不来", null);
                    } else {
                        DriveRecordKt.cache = service;
                        String url = service.url();
                        TextFormat.logJoined("截屏导出已启动：", url, "I", "截屏导出", null);
                        result = url;
                    }
                }
                return result;
            }
            case 14: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                context.getClass();
                // Backfills a batch of unuploaded screenshots and returns how many succeeded. It
                // runs only when the "screenshot" privacy setting is on and
                // AppBootstrap.syncingScreenshots is false. That flag is set for the run and
                // cleared in finally, so an exception cannot leave it stuck. Otherwise 0 is
                // returned.
                if (PrivacySettings.isEnabled(context, "screenshot") && !AppBootstrap.syncingScreenshots) {
                    AppBootstrap.syncingScreenshots = true;
                    try {
                        ScreenshotStore store = ScreenshotStore.SORTER.getInstance(context);
                        Iterable items = store.items();
                        ArrayList pending = new ArrayList();
                        for (Object item : items) {
                            if (!((ScreenshotItem) item).uploaded) {
                                pending.add(item);
                            }
                        }
                        // Pending items go through u40.I0 with ComparatorByType 9 and then u40.J0
                        // with 20. Items that stay unmarked remain pending for a later call.
                        List batch = u40.J0(u40.I0(pending, new ComparatorByType((byte) 9)), 20);
                        if (!batch.isEmpty()) {
                            AppLogger.log("I", "截屏同步", "开始补传截屏：" + batch.size() + " 张", null);
                            Iterator iterator = batch.iterator();
                            counter = 0;
                            while (iterator.hasNext()) {
                                ScreenshotItem screenshot = (ScreenshotItem) iterator.next();
                                // Missing files are skipped without being marked. For example,
                                // with five items where the second is missing and the fourth fails
                                // to upload, the first and third are marked and counter ends at 2.
                                if (!screenshot.file.isFile()) {
                                    continue;
                                }
                                // Stop at the first failed upload
                                if (!AppBootstrap.uploadScreenshot(context, screenshot)) {
                                    break;
                                }
                                // Each item is marked right after its own upload succeeds, so a
                                // later failure does not send the earlier ones again.
                                store.markUploaded(screenshot);
                                counter++;
                            }
                            if (counter > 0) {
                                AppLogger.log("I", "截屏同步", "补传完成：成功 " + counter + " 张", null);
                            }
                        }
                    } finally {
                        AppBootstrap.syncingScreenshots = false;
                    }
                }
                return new Integer(counter);
            }
            case 15: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                context.getClass();
                // Returns the "screenshot" privacy switch, boxed to Boolean.
                return PrivacySettings.isEnabled(context, "screenshot");
            }
            case 16: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                context.getClass();
                // Asks the server how many screenshots it holds, but only when the "screenshot"
                // setting is on. q1.d0 builds the URL from a system property read with
                // SystemProps.get and the status path. A null URL, a null response or a code other
                // than 200 leaves null.
                if (PrivacySettings.isEnabled(context, "screenshot")) {
                    String signedUrl = q1.d0(context, SystemProps.get("ro.hozon.car.vin"), "/car/device/screenshot/status", pv0.e);
                    if (signedUrl != null) {
                        JSONObject response = ColorSchemeKt.requestJson(signedUrl, 4000, "GET", null);
                        // optInt with a default of -1 makes a missing code fail the 200 test. A
                        // negative or absent count likewise leaves result null, so 0 is a real
                        // answer and null means unknown.
                        if (response != null && response.optInt("code", -1) == 200) {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                int optInt = data.optInt("count", -1);
                                Integer count = optInt;
                                if (optInt >= 0) {
                                    result = count;
                                }
                            }
                        }
                    }
                }
                return result;
            }
            case 17: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                Object empty = ov0.e;
                // Builds the desktop app list in two passes keyed by package name: first every
                // launcher activity, then installed applications not yet in the map. The
                // LinkedHashMap keeps insertion order, and the hidden-package set excludes the
                // same packages from both passes.
                PackageManager pm = context.getPackageManager();
                Intent launcherIntent = new Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.LAUNCHER");
                launcherIntent.getClass();
                Object activitiesResult;
                try {
                    // Flag 131072 is PackageManager.MATCH_ALL, so the query is not limited by the
                    // platform's default filtering. A failure gives ov0.e and an empty first pass.
                    activitiesResult = pm.queryIntentActivities(launcherIntent, 131072);
                } catch (Throwable th) {
                    activitiesResult = new im2(th);
                }
                Iterable activities = (List) (activitiesResult instanceof im2 ? empty : activitiesResult);
                Set hiddenPackages = kk.N0(new String[]{"com.hozonauto.netahome", "com.hozonauto.launcher",
                        "com.hozonauto.splitscreenmanager", "com.android.vicelauncher"});
                Collator collator = Collator.getInstance(Locale.CHINA);
                LinkedHashMap apps = new LinkedHashMap();
                for (ResolveInfo resolveInfo : (Iterable<ResolveInfo>) activities) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (activityInfo == null) {
                        continue;
                    }
                    String packageName = activityInfo.packageName;
                    // Only the first launcher activity per package is kept. A later activity from
                    // the same package is dropped.
                    if (packageName == null || (hiddenPackages.contains(packageName) || apps.containsKey(packageName))) {
                        continue;
                    }
                    Object labelResult;
                    try {
                        labelResult = resolveInfo.loadLabel(pm).toString();
                    } catch (Throwable th) {
                        labelResult = new im2(th);
                    }
                    // If the label cannot be loaded, the package name is shown instead.
                    if (labelResult instanceof im2) {
                        labelResult = packageName;
                    }
                    String appName = (String) labelResult;
                    ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM. A missing ApplicationInfo counts as a
                    // non-system, enabled app, and userAdded is always the inverse of isSystem.
                    boolean isSystem = applicationInfo != null && (applicationInfo.flags & 1) != 0;
                    String name = activityInfo.name;
                    String entryClassName = name == null ? "" : name;
                    boolean userAdded = !isSystem;
                    boolean isDisabled = applicationInfo != null && !applicationInfo.enabled;
                    apps.put(packageName, new DesktopApp(packageName, appName, entryClassName, userAdded, isSystem, isDisabled, 16));
                }
                List vendorPrefixes = q1.M(new String[]{"com.hozon", "com.desaysv", "cn.fenvedor"});
                Object installedApplications;
                try {
                    installedApplications = pm.getInstalledApplications(0);
                } catch (Throwable th) {
                    installedApplications = new im2(th);
                }
                installed:
                for (ApplicationInfo applicationInfo : (Iterable<ApplicationInfo>) (Iterable) (!(installedApplications instanceof im2)
                        ? installedApplications : empty)) {
                    String packageName = applicationInfo.packageName;
                    if (packageName == null || (hiddenPackages.contains(packageName) || apps.containsKey(packageName))) {
                        continue;
                    }
                    // Packages reach this point only when the first pass did not add them. A
                    // system package is kept only when a63.s0 holds for it against one of the
                    // vendor prefixes. Non-system packages are always kept.
                    boolean isSystem = (applicationInfo.flags & 1) != 0;
                    // System apps without a launcher entry are only listed for known vendor prefixes
                    if (isSystem) {
                        if (vendorPrefixes.isEmpty()) {
                            continue;
                        }
                        Iterator iterator = vendorPrefixes.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                continue installed;
                            }
                        } while (!a63.s0(packageName, (String) iterator.next(), false));
                    }
                    Object labelResult;
                    try {
                        labelResult = applicationInfo.loadLabel(pm).toString();
                    } catch (Throwable th) {
                        labelResult = new im2(th);
                    }
                    if (labelResult instanceof im2) {
                        labelResult = packageName;
                    }
                    String appName = (String) labelResult;
                    Object className;
                    try {
                        // The entry class comes from the package's launch-intent component. No
                        // launch intent, no component, or an exception all give "".
                        Intent launchIntentForPackage = pm.getLaunchIntentForPackage(packageName);
                        ComponentName component;
                        if (launchIntentForPackage != null
                                && (component = launchIntentForPackage.getComponent()) != null) {
                            className = component.getClassName();
                        } else {
                            className = null;
                        }
                        if (className == null) {
                            className = "";
                        }
                    } catch (Throwable th) {
                        className = new im2(th);
                    }
                    if (className instanceof im2) {
                        className = "";
                    }
                    String entryClassName = (String) className;
                    boolean isDisabled = !applicationInfo.enabled;
                    apps.put(packageName, new DesktopApp(packageName, appName, entryClassName, !isSystem, isSystem, isDisabled, 16));
                }
                Collection values = apps.values();
                values.getClass();
                Iterable appList = (Iterable) values;
                CollatorKeySelector keySelector = new CollatorKeySelector(collator, (byte) 15);
                // The map's values, in insertion order, are handed to u40.I0 together with a
                // SelectorComparator built on a Locale.CHINA Collator through CollatorKeySelector.
                return u40.I0(appList, new SelectorComparator(keySelector, (byte) 2));
            }
            case 18: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                gl2 packageNamePattern = DesktopIconUtils.packageNamePattern;
                // Cases 18 and 19 run the same DesktopIconUtils.loadAppList call with this task's
                // context.
                return DesktopIconUtils.loadAppList(this.context);
            }
            case 19: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                gl2 packageNamePattern = DesktopIconUtils.packageNamePattern;
                return DesktopIconUtils.loadAppList(this.context);
            }
            case 20: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                gl2 packageNamePattern = DesktopIconUtils.packageNamePattern;
                // Returns the system white list that DesktopIconUtils reads for this context.
                return DesktopIconUtils.readSystemWhiteList(this.context);
            }
            case 21:
                // Delegates to readBoostPackages, which does its own error handling and logging.
                return readBoostPackages(obj);
            case 22: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                return PrivacySettings.isEnabled(this.context, "screenshot");
            }
            default: {
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(obj);
                Context context = this.context;
                List filterLabels = PropertyViews.FILTER_LABELS;
                Object res;
                try {
                    // Reads the vehicle property dump through the ADB channel. Every failure is
                    // caught and wrapped as im2, including the exceptions thrown here with
                    // user-facing messages. The result is returned inside jm2, so the caller
                    // receives either parsed properties or the error in one value.
                    AdbManager adb = AdbManager.randomSource.getInstance(context);
                    // An unconnected channel becomes an exception whose message says what to
                    // check, and it reaches the user through the same im2 path as any other error.
                    if (!adb.ensureConnected()) {
                        throw new IllegalStateException("ADB 通道未连接：请确认车机内置 adbd 可用（与权限自愈同一条通道）");
                    }
                    // The trailing marker shows the command ran to completion
                    String output = adb.execShell("lshal debug android.hardware.automotive.vehicle@2.0::IVehicle/default 2>&1; echo __NS_VPROPS_DONE__:$?",
                            60000L, "__NS_VPROPS_DONE__");
                    // execShell receives the command, 60000 ms as the limit named in the timeout
                    // message, and the marker. 2>&1 folds error text into the same output, and
                    // echo appends the marker with lshal's exit status after a colon. Null output
                    // is reported as the 60-second timeout.
                    if (output == null) {
                        throw new IllegalStateException("执行 lshal 超时（60 秒）；可点「重新读取」再试一次");
                    }
                    // Output without "__NS_VPROPS_DONE__:" is treated as truncated and rejected as
                    // a whole, instead of being parsed in part.
                    if (!t53.w0(output, "__NS_VPROPS_DONE__:", false)) {
                        throw new IllegalStateException("命令没有返回完成标记：输出可能被截断（这条通道曾被其它命令占用）");
                    }
                    res = VehiclePropertyDump.parseDumpOutput(t53.W0(output, "__NS_VPROPS_DONE__"));
                } catch (Throwable th) {
                    res = new im2(th);
                }
                return new jm2(res);
            }
        }
    }
}
