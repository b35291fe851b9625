/*
 * Hotspot control for casting. Hotspot shell commands need shell rights, so they go through
 * shellCommandRunner, which the Application sets to a runner over the app's ADB channel: it takes
 * a command and a timeout in milliseconds and gives the command's output, or null when the
 * command did not complete. It stays null when the ADB channel could not be set up.
 *
 * The hotspot the phone joins is opened with `cmd wifi start-softap` through that runner, with the
 * network name and passphrase kept in the settings store, so a phone that joined once joins again.
 * Without the shell channel (or when the command fails) it falls back to a LocalOnlyHotspot, whose
 * name and passphrase the system picks. credential holds the network once it is up; threads that
 * wait for the open (AirPlayController.ensureHotspot's waiters) are told through notifyWaiters.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

/**
 * 投屏热点：shell 命令经 ADB 通道执行。
 */
public final class CarHotspot {
    /** (command, timeoutMs) -> output, or null when the command gave no completion. */
    public static volatile Function2<String, Long, String> shellCommandRunner;

    /** Guards credential checks together with waiters and pending. */
    public static final Object lock = new Object();
    /** Callbacks waiting for an open in progress; each gets Boolean (hotspot up) once. */
    public static final ArrayList<Transformer> waiters = new ArrayList<>();
    /** An open is in progress (one background thread at a time). */
    public static volatile boolean pending;
    /** A stop was requested; an open that finishes afterwards does not publish its network. */
    public static volatile boolean stopping;
    /** Application context of the last ensure call. */
    public static volatile Context context;
    /** The hotspot network while it is up, else null. */
    public static volatile HotspotCredential credential;
    /** Why the last open failed, or null. */
    public static volatile String lastError;
    /** Frequency of the running soft AP in MHz as dumpsys reports it, or 0 while unknown. */
    public static volatile int frequencyMhz;
    /** The LocalOnlyHotspot reservation while the fallback hotspot is up. */
    public static volatile WifiManager.LocalOnlyHotspotReservation reservation;

    private static final String SECTION = "hotspot";
    private static final Pattern FREQUENCY = Pattern.compile("(?i)freq(?:uency)?\\s*[=:]\\s*(\\d{4})");

    private CarHotspot() {
    }

    /** True when the soft AP that may be running was started by the app (kept across restarts). */
    public static boolean isOwnHotspot() {
        Context ctx = context;
        return ctx != null && ConfigStore2.getInstance(ctx).getBoolean(SECTION, "own", false);
    }

    /**
     * Opens the hotspot and waits until it is up: first the soft AP through the shell channel with
     * the stored name and passphrase, then the LocalOnlyHotspot fallback. Returns whether a network
     * with a head-unit address is up; on failure lastError says why.
     */
    public static boolean openHotspot(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app;
        lastError = null;
        HotspotCredential stored = readCachedCredential(app);
        if (stored == null) {
            stored = new HotspotCredential(newSsid(), newPassword(), 2, null);
            writeCachedCredential(app, stored);
        }
        Function2<String, Long, String> shell = shellCommandRunner;
        if (shell != null) {
            String out = shell.invoke("cmd wifi start-softap " + quote(stored.ssid) + " wpa2 " + quote(stored.password) + " -b any", 10000L);
            if (out != null && !out.toLowerCase().contains("error") && !out.toLowerCase().contains("exception")) {
                ConfigStore2.getInstance(app).putBoolean(SECTION, "own", true);
                String address = waitForAddress(15000L);
                if (address != null) {
                    credential = stored.withAddress(address);
                    AppLogger.log("I", "投屏", "软热点已开启：ssid=[" + stored.ssid + "] address=" + address, null);
                    return true;
                }
                lastError = "软热点已开启但 15 秒内没有网卡地址";
            } else {
                lastError = "cmd wifi start-softap 失败：" + (out == null ? "shell 无响应" : out.trim());
            }
            AppLogger.log("W", "投屏", lastError + "，改用 LocalOnlyHotspot", null);
        }
        return openLocalOnlyHotspot(app);
    }

    /**
     * Starts a LocalOnlyHotspot and waits up to 20 s for it. The system picks name and passphrase,
     * which become the credential together with the hotspot interface address.
     */
    public static boolean openLocalOnlyHotspot(Context app) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            lastError = "没有 WifiManager";
            return false;
        }
        CountDownLatch done = new CountDownLatch(1);
        String[] failure = new String[1];
        try {
            wifi.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation started) {
                    reservation = started;
                    done.countDown();
                }

                @Override
                public void onStopped() {
                    reservation = null;
                    credential = null;
                }

                @Override
                public void onFailed(int reason) {
                    failure[0] = "LocalOnlyHotspot 启动失败（reason=" + reason + "）";
                    done.countDown();
                }
            }, new Handler(Looper.getMainLooper()));
            if (!done.await(20000L, TimeUnit.MILLISECONDS)) {
                failure[0] = "LocalOnlyHotspot 20 秒内未启动";
            }
        } catch (Throwable e) {
            failure[0] = "LocalOnlyHotspot 异常：" + e;
        }
        WifiManager.LocalOnlyHotspotReservation started = reservation;
        if (failure[0] != null || started == null) {
            lastError = failure[0] != null ? failure[0] : "LocalOnlyHotspot 未启动";
            return false;
        }
        SoftApConfiguration config = started.getSoftApConfiguration();
        String ssid = config.getSsid();
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        int security = config.getSecurityType() == SoftApConfiguration.SECURITY_TYPE_OPEN ? 0 : 2;
        String address = waitForAddress(10000L);
        if (address == null) {
            lastError = "LocalOnlyHotspot 已开启但没有网卡地址";
            return false;
        }
        credential = new HotspotCredential(ssid, config.getPassphrase(), security, address);
        AppLogger.log("I", "投屏", "LocalOnlyHotspot 已开启：ssid=[" + ssid + "] address=" + address, null);
        return true;
    }

    /**
     * Stops what the app opened without the shell channel (the LocalOnlyHotspot reservation) and
     * forgets the network and the own-hotspot mark; the soft AP itself is stopped by the caller.
     */
    public static void stopAutoHotspot(Context ctx) {
        WifiManager.LocalOnlyHotspotReservation held = reservation;
        reservation = null;
        if (held != null) {
            try {
                held.close();
            } catch (Throwable e) {
            }
        }
        credential = null;
        frequencyMhz = 0;
        ConfigStore2.getInstance(ctx.getApplicationContext()).putBoolean(SECTION, "own", false);
    }

    /**
     * Ends an open: clears pending and hands every waiter the result on the main thread, where the
     * startup steps run.
     */
    public static void notifyWaiters(boolean enabled) {
        List<Transformer> callbacks;
        synchronized (lock) {
            pending = false;
            callbacks = new ArrayList<>(waiters);
            waiters.clear();
        }
        Boolean result = enabled;
        Handler main = new Handler(Looper.getMainLooper());
        for (Transformer callback : callbacks) {
            main.post(() -> callback.transform(result));
        }
    }

    /**
     * Ends casting's use of the hotspot (after every session on it has stopped): an open still
     * running no longer publishes its network, waiters are released with false, and the hotspot is
     * stopped on a background thread.
     */
    public static void release() {
        stopping = true;
        credential = null;
        notifyWaiters(false);
        Thread thread = new Thread(new HotspotStopTask(context), "carplay-hotspot-stop");
        thread.setDaemon(true);
        thread.start();
    }

    /** The network kept from an earlier open (name and passphrase only), or null. */
    public static HotspotCredential readCachedCredential(Context ctx) {
        ConfigStore2 store = ConfigStore2.getInstance(ctx.getApplicationContext());
        String ssid = store.getString(SECTION, "ssid", "");
        String password = store.getString(SECTION, "password", "");
        if (ssid.isEmpty() || password.isEmpty()) {
            return null;
        }
        return new HotspotCredential(ssid, password, 2, null);
    }

    public static void writeCachedCredential(Context ctx, HotspotCredential credential) {
        ConfigStore2 store = ConfigStore2.getInstance(ctx.getApplicationContext());
        store.putString(SECTION, "ssid", credential.ssid);
        store.putString(SECTION, "password", credential.password);
    }

    /**
     * The head unit's IPv4 address on the hotspot interface (ap*, softap*, or a wlan other than
     * wlan0), or null when no such interface is up.
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = nic.getName();
                boolean hotspotNic = name.startsWith("ap") || name.startsWith("softap")
                        || (name.startsWith("wlan") && !name.equals("wlan0"));
                if (!hotspotNic || !nic.isUp() || nic.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nic.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
            AppLogger.log("W", "投屏", "读取热点网卡地址失败", e);
        }
        return null;
    }

    /**
     * Counts the phones on the hotspot: complete entries (flags 0x2) of the kernel ARP table on a
     * hotspot interface.
     */
    public static int countArpEntries() {
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(new File("/proc/net/arp")))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 6 || !"0x2".equals(parts[2])) {
                    continue;
                }
                String device = parts[5];
                if (device.startsWith("ap") || device.startsWith("softap")
                        || (device.startsWith("wlan") && !device.equals("wlan0"))) {
                    count++;
                }
            }
        } catch (Throwable e) {
            return 0;
        }
        return count;
    }

    /** Takes the soft AP frequency from a dumpsys line (e.g. "mCurrentSoftApInfo: ... frequency= 5180"). */
    public static void parseFrequency(String softApInfo) {
        Matcher m = FREQUENCY.matcher(softApInfo);
        if (m.find()) {
            frequencyMhz = Integer.parseInt(m.group(1));
        }
    }

    private static String waitForAddress(long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            String address = getLocalIpAddress();
            if (address != null || System.currentTimeMillis() >= deadline || stopping) {
                return address;
            }
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    private static String quote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    private static String newSsid() {
        SecureRandom random = new SecureRandom();
        return String.format("Fenvedor-%04X", random.nextInt(0x10000));
    }

    private static String newPassword() {
        String alphabet = "abcdefghijkmnpqrstuvwxyz23456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
