/*
 * Runs one of a fixed set of device queries chosen by the taskId byte: network and Wi-Fi status,
 * tire alarms, rebuilding the recording index from disk, storage statistics, file-browser roots,
 * the feedback list, screenshot backfill and LAN export, launcher app lists, the boost package
 * list and a vehicle-property dump over ADB. f asks q for a fresh instance with the same context
 * and taskId, then calls s on it with Unit.INSTANCE. s switches on taskId and runs one branch. Most
 * branches catch their own failures and return a fallback such as null, CollectionsKt.emptyList(), a failure status or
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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceQueryTask extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public DeviceQueryTask(Context context, Continuation completion, byte taskId) {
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
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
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
                    } else if (StringsKt.startsWith(interfaceName, "eth", false)) {
                        typeDescription = "以太网（T-Box）";
                    } else if (StringsKt.startsWith(interfaceName, "wlan", false)) {
                        typeDescription = "Wi-Fi";
                    } else if (StringsKt.startsWith(interfaceName, "rmnet", false) || StringsKt.startsWith(interfaceName, "ccmni", false)) {
                        typeDescription = "蜂窝移动网络";
                    } else if (!StringsKt.startsWith(interfaceName, "tun", false) && !StringsKt.startsWith(interfaceName, "ppp", false)) {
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
                    // A null DNS list is replaced by CollectionsKt.emptyList(). Servers whose getHostAddress returns
                    // null are dropped, so the list holds only text addresses.
                    Iterable servers = dnsServers == null ? CollectionsKt.emptyList() : dnsServers;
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
            AppLogger appLogger = AppLogger.instance;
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
                    ssid = StringsKt.trim((CharSequence) rawSsid).toString();
                    if (ssid != null) {
                        // The system reports the SSID wrapped in quotes
                        if (ssid.length() >= 2 && StringsKt.startsWith(ssid, "\"", false) && StringsKt.endsWith(ssid, "\"", false)) {
                            ssid = ssid.substring(1, ssid.length() - 1);
                        }
                        if (StringsKt.isBlank(ssid)) {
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
                            ? CollectionsKt.joinToString(CollectionsKt.listOf(new Integer[]{Integer.valueOf(ipAddress & 0xff),
                            Integer.valueOf(ipAddress >> 8 & 0xff), Integer.valueOf(ipAddress >> 16 & 0xff),
                            Integer.valueOf(ipAddress >> 24 & 0xff)}), ".", "", "", -1, "...", null) : null;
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
            AppLogger appLogger2 = AppLogger.instance;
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
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // CollectionsKt.emptyList() is the default both for a missing preference and for a failed read, so callers get
        // the same value in both cases.
        Object packages = CollectionsKt.emptyList();
        Context context = this.context;
        context.getClass();
        Object result;
        try {
            String string = ConfigStore2.getInstance(context).getString("boost", "packages", null);
            if (string != null) {
                Iterable parts = StringsKt.split(string, new String[]{","}, false, 0);
                ArrayList arrayList = new ArrayList();
                for (Object part : parts) {
                    if (!StringsKt.isBlank((String) part)) {
                        arrayList.add(part);
                    }
                }
                result = CollectionsKt.distinct(arrayList);
            } else {
                result = packages;
            }
        } catch (Throwable th) {
            // The exception is wrapped in im2 instead of propagating. jm2.a then decides between
            // the two outcomes: a null return keeps the parsed result, and anything else is logged
            // with CollectionsKt.emptyList() left in place.
            result = ResultKt.createFailure(th);
        }
        Throwable failure = Result.exceptionOrNull(result);
        if (failure == null) {
            packages = result;
        } else {
            AppLogger appLogger = AppLogger.instance;
            AppLogger.log("W", "BoostSettings", "读取性能优化选择失败", failure);
        }
        return CollectionsKt.toSet((List) packages);
    }

    /**
     * Takes the scope and the completion. q builds a fresh instance bound to the completion, and
     * that instance's s runs with Unit.INSTANCE as input. Every taskId returns what s returns except 11,
     * whose result is replaced by Unit.INSTANCE; the matching branch of s also returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (taskId) {
            case 0:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 1:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 2:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 3:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 4:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 5:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 6:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 7:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 8:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 9:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 10:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 11:
                ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 13:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 14:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 15:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 16:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 17:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 18:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 19:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 20:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 21:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            case 22:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((DeviceQueryTask) create(scope, completion)).invokeSuspend(unit);
        }
    }

    /**
     * Creates the instance that f runs, with the same context, the given completion and the same
     * taskId. Ids outside 0 to 22 all map to 23, so an id such as 40 becomes 23 and still reaches
     * the default branch of s.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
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
    public final Object invokeSuspend(Object obj) {
        byte taskId = this.taskId;
        int counter = 0;
        Object result = null;
        switch (taskId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Moved to TireAlarmQuery.
                return TireAlarmQuery.activeAlarms(this.context);
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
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
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Restores index entries for recordings that are on disk but absent from the
                // LocalApkServer index, and returns how many were added. The entry list is copied
                // under the instance lock. The long scan and metadata probing below then work on
                // that copy without holding the lock.
                RecordingIndex apkServer = RecordingIndex.sharedHelper.getInstance(this.context);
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
                    String path = ((KeyedItem) entry).path;
                    knownNames.add(new File(path).getName());
                }
                int added;
                scan: {
                    rebuild: {
                        List recentFiles;
                        try {
                            RecordingStorage.Provider provider = RecordingStorage.provider;
                            Context appContext = apkServer.appContext;
                            appContext.getClass();
                            ArrayList files = provider.getInstance(appContext).collectRecords();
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
                            recentFiles = CollectionsKt.take(candidates, 200);
                        } catch (Throwable th) {
                            AppLogger appLogger = AppLogger.instance;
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
                                // with each CameraId name through a63.p0, and a file whose
                                // position resolves to no CameraId is skipped.
                                Regex pattern = RecordingFiles.fileRegex;
                                String fileName = recordingFile.name;
                                Matcher matcher = RecordingFiles.fileRegex.toPattern().matcher(fileName);
                                matcher.getClass();
                                kotlin.text.MatchResult match;
                                if (!matcher.matches()) {
                                    match = null;
                                } else {
                                    match = RecordingFiles.fileRegex.matchEntire(fileName);
                                }
                                CameraId cameraPosition;
                                String position;
                                if (match != null && (position = (String) ((List) match.getGroupValues()).get(2)) != null) {
                                    Iterator iterator = CameraId.getEntries().iterator();
                                    Object found;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                    } while (!StringsKt.equals(((CameraId) found).name(), position, true));
                                    cameraPosition = (CameraId) found;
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
                                Regex pattern2 = RecordingFiles.fileRegex;
                                String fileName2 = recordingFile.name;
                                Matcher matcher2 = RecordingFiles.fileRegex.toPattern().matcher(fileName2);
                                matcher2.getClass();
                                kotlin.text.MatchResult match2;
                                if (!matcher2.matches()) {
                                    match2 = null;
                                } else {
                                    match2 = RecordingFiles.fileRegex.matchEntire(fileName2);
                                }
                                Long parsedTime;
                                if (match2 != null) {
                                    try {
                                        Object datePart = ((List) match2.getGroupValues()).get(3);
                                        Object timePart = ((List) match2.getGroupValues()).get(4);
                                        parsedTime = LocalDateTime.parse("" + datePart + timePart, RecordingFiles.formatter)
                                                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                                    } catch (Throwable th2) {
                                        parsedTime = null;
                                    }
                                } else {
                                    parsedTime = null;
                                }
                                long startedAt = parsedTime != null ? parsedTime.longValue() : recordingFile.createdAt;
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
                                            durationMs = StringsKt.toLongOrNull(extractMetadata);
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
                                        RecordKind kind = recordingFile.category;
                                        String path = recordingFile.path;
                                        long size = recordingFile.bytes;
                                        boolean locked;
                                        // A recording counts as locked when its own flag is set or
                                        // when a sibling file named path plus ".lock" exists. For
                                        // example, "a.mp4.lock" next to "a.mp4" locks it.
                                        if (!recordingFile.protectedFlag) {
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
                                    Regex pattern3 = RecordingFiles.fileRegex;
                                    MergeResult merged = RecordingFiles.mergeLists((ArrayList) apkServer.entries, batch);
                                    if (merged.added > 0) {
                                        ((ArrayList) apkServer.entries).clear();
                                        ((ArrayList) apkServer.entries).addAll(merged.entries);
                                        apkServer.persist();
                                        AppLogger appLogger = AppLogger.instance;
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
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Storage statistics for the internal volume, taken from the shared
                // RecordingStorage instance.
                return RecordingStorage.provider.getInstance(this.context).buildStats(StorageKind.INTERNAL);
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Same query as the internal one, but for StorageVolume.USB.
                return RecordingStorage.provider.getInstance(this.context).buildStats(StorageKind.USB);
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Context context = this.context;
                context.getClass();
                File filesDir = context.getFilesDir();
                // Counts files in feedback/outbox under the app's files directory that
                // FileKindFilter with 6 accepts. listFiles returns null for a missing directory,
                // and then CollectionsKt.emptyList()'s size is used.
                File[] listFiles = new File(filesDir, "feedback/outbox").listFiles(new FileKindFilter((byte) 6));
                int size = (listFiles != null ? ArraysKt.sortedWith(listFiles, new SortComparators((byte) 27)) : CollectionsKt.emptyList()).size();
                return new Integer(size);
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List wifiInterfaceNames = NetworkInfoProvider.wifiInterfaceNames;
                // Delegates network detection to NetworkInfoProvider with this task's context.
                return NetworkInfoProvider.detectNetwork(this.context);
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.context.getClass();
                Object externalStorageDirectory;
                // A failure from getExternalStorageDirectory is wrapped in im2 and treated as no
                // root. q1.N then receives null instead of an "Android" child.
                try {
                    externalStorageDirectory = Environment.getExternalStorageDirectory();
                } catch (Throwable th) {
                    externalStorageDirectory = ResultKt.createFailure(th);
                }
                File file = (File) (externalStorageDirectory instanceof kotlin.Result.Failure ? null : externalStorageDirectory);
                return CollectionsKt.listOfNotNull(file != null ? new File(file, "Android") : null);
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Moved verbatim into FileBrowserRoots.list (H104).
                return FileBrowserRoots.list(this.context);
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Context context = this.context;
                Object feedback = CollectionsKt.emptyList();
                context.getClass();
                // Requests the first page of 20 feedback entries through a signed URL. A null URL
                // or a null response returns CollectionsKt.emptyList(). The values 20000 and "GET" are passed to
                // ColorSchemeKt.requestJson as given.
                String signedUrl = SignedUrlBuilder.buildSignedUrl(context, "/car/device/feedback/list", "pageNum=1&pageSize=20");
                if (signedUrl != null) {
                    JSONObject response = JsonHttp.request(signedUrl, 20000, "GET", null);
                    if (response != null) {
                        // Any code other than 200 is logged with the code and message, and CollectionsKt.emptyList()
                        // stays as the result. This includes a missing code, because optInt
                        // without a default then gives 0.
                        if (response.optInt("code") != 200) {
                            AppLogger appLogger = AppLogger.instance;
                            AppLogger.log("W", "反馈查询",
                                    "拉取我的反馈失败：code=" +
                                            response.optInt("code") + " " + response.optString("message"), null);
                        } else {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                JSONArray records = data.optJSONArray("records");
                                if (records != null) {
                                    List builder = CollectionsKt.createListBuilder();
                                    int length = records.length();
                                    // counter serves as the record index. Null entries in records
                                    // are skipped, and each remaining object is converted by
                                    // EnumUtils.parseFeedback before q1.p is applied to the
                                    // builder.
                                    for (; counter < length; counter++) {
                                        JSONObject record = records.optJSONObject(counter);
                                        if (record != null) {
                                            builder.add(FeedbackApi.parseFeedback(record));
                                        }
                                    }
                                    feedback = CollectionsKt.build(builder);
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
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Handler handler = MainThread.handler;
                // Calls TriFunction.start with the context and returns Unit.INSTANCE, so callers get no
                // result to inspect.
                MainThread.start(this.context);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Maps each MaterialFile from the ScreensaverLibrary list to its item form in a
                // list presized with v40.h0, and returns u40.P0 of that list.
                Iterable materials = ScreensaverLibrary.mediaMatcher.getInstance(this.context).listMaterials();
                int capacity = CollectionsKt.collectionSizeOrDefault(materials, 10);
                ArrayList arrayList = new ArrayList(capacity);
                for (MaterialFile material : (Iterable<MaterialFile>) materials) {
                    arrayList.add(material.toItem());
                }
                return CollectionsKt.toSet(arrayList);
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Moved to ScreenshotLanExport.
                return new ScreenshotLanExport(this.context).invoke();
            }
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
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
                        CaptureCache store = CaptureCache.SORTER.getInstance(context);
                        Iterable items = store.listShots();
                        ArrayList pending = new ArrayList();
                        for (Object item : items) {
                            if (!((ScreenshotItem) item).synced) {
                                pending.add(item);
                            }
                        }
                        // Pending items go through u40.I0 with ComparatorByType 9 and then u40.J0
                        // with 20. Items that stay unmarked remain pending for a later call.
                        List batch = CollectionsKt.take(CollectionsKt.sortedWith(pending, new ComparatorByType((byte) 9)), 20);
                        if (!batch.isEmpty()) {
                            AppLogger appLogger = AppLogger.instance;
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
                                store.markAsSent(screenshot);
                                counter++;
                            }
                            if (counter > 0) {
                                AppLogger appLogger2 = AppLogger.instance;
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
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Moved to ScreenshotCloudSwitch.
                return new ScreenshotCloudSwitch(this.context).invoke();
            }
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Moved to ScreenshotCloudCount.
                return new ScreenshotCloudCount(this.context).invoke();
            }
            case 17: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Moved verbatim into LauncherAppList.query (H63).
                return LauncherAppList.query(this.context);
            }
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Regex packageNamePattern = DesktopIconUtils.packageNamePattern;
                // Cases 18 and 19 run the same DesktopIconUtils.loadAppList call with this task's
                // context.
                return DesktopIconUtils.loadAppList(this.context);
            }
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Regex packageNamePattern = DesktopIconUtils.packageNamePattern;
                return DesktopIconUtils.loadAppList(this.context);
            }
            case 20: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Regex packageNamePattern = DesktopIconUtils.packageNamePattern;
                // Returns the system white list that DesktopIconUtils reads for this context.
                return DesktopIconUtils.readSystemWhiteList(this.context);
            }
            case 21:
                // Delegates to readBoostPackages, which does its own error handling and logging.
                return readBoostPackages(obj);
            case 22: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return PrivacySettings.isEnabled(this.context, "screenshot");
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Moved verbatim into VehiclePropertyDumpTask.read (H36).
                Object res = VehiclePropertyDumpTask.read(this.context);
                return new Result(res);
            }
        }
    }
}
