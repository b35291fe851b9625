/*
 * Runs on the main looper as a step of AirPlay startup once the car hotspot should be up. It waits
 * for hotspot credentials, rebinds the receiver server to the hotspot address, advertises
 * _airplay._tcp. over mDNS and then schedules the next startup step. It shares state through
 * static fields of AirPlayController and CarHotspot, and writes progress or errors into
 * AirPlayController.stateHolder. While credentials are missing it posts an AirPlayRetryTask every
 * 2 seconds until the deadline, and after that it records an error and stops.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AirPlayStartTask implements Transformer {
    /**
     * $deadlineMs is an absolute wall-clock time compared with System.currentTimeMillis(). $retry
     * only feeds the attempt number in the log and is passed on unchanged to the retry task.
     */
    public final long $deadlineMs;
    public final int $port;
    public final int $retry;
    public final Context $ctx;

    public AirPlayStartTask(final int $retry, final int $port, final long $deadlineMs, final Context $ctx) {
        this.$deadlineMs = $deadlineMs;
        this.$retry = $retry;
        this.$ctx = $ctx;
        this.$port = $port;
    }

    @Override
    public final Object transform(final Object p1) {
        // p1 must be a Boolean saying whether the hotspot callback reported ready. It only decides
        // whether a warning is logged, because the presence of credentials is what gates the
        // start.
        final boolean credReady = (Boolean) p1;
        final PairingStoreProvider pairingStore = PairingStoreHolder.pairingStore;
        final MutableState stateHolder = AirPlayController.stateHolder;
        // Nothing is done if the server is no longer running or a Bluetooth session exists. Since
        // no retry is posted in that case, the retry chain also ends here.
        if (!((ServerState) stateHolder.getValue()).running || AirPlayController.bluetoothSession != null) {
            return Unit.INSTANCE;
        }
        // Without hotspot credentials, retry every 2 seconds until the deadline, then give up
        if (CarHotspot.credential == null) {
            // Example: with 30 000 ms left and $retry 2, the log reports attempt 3 with 30 seconds
            // remaining. The remaining time is truncated to whole seconds.
            if (System.currentTimeMillis() < this.$deadlineMs) {
                AppLogger.log("W", "投屏", "热点/凭据还没就绪（" + (CarHotspot.lastError != null ? CarHotspot.lastError : "无凭据") + "），2 秒后重试（第 " + (this.$retry + 1) + " 次，剩余 " + (this.$deadlineMs - System.currentTimeMillis()) / 1000L + " 秒）", null);
                new Handler(Looper.getMainLooper()).postDelayed(new AirPlayRetryTask(this.$port, this.$retry, this.$deadlineMs, this.$ctx), 2000L);
            } else {
                AppLogger.log("W", "投屏", "热点 90 秒内仍未就绪，放弃启动 iAP2（手机将连不上）", null);
                final ServerState current = (ServerState) stateHolder.getValue();
                final String string = "热点未就绪：" + (CarHotspot.lastError != null ? CarHotspot.lastError : "未知");
                // The error text is stored in ServerState, so the failure stays visible once no
                // more retries are posted.
                stateHolder.updateState(null, ServerState.copy$default(current, 0, false, null, null, 0, string, 383));
            }
            return Unit.INSTANCE;
        }
        if (!credReady) {
            AppLogger.log("W", "投屏", "热点回调未就绪（" + (CarHotspot.lastError != null ? CarHotspot.lastError : "未知") + "），但凭据已有，照常启动 iAP2", null);
        }
        // Only the length of the password is logged, never the password itself.
        final HotspotLogger createHotspotCred = CarHotspot.credential;
        final String ssid = (createHotspotCred != null) ? createHotspotCred.ssid : null;
        final String address = (createHotspotCred != null) ? createHotspotCred.address : null;
        final String password = (createHotspotCred != null) ? createHotspotCred.password : null;
        final int passwordLength = (password != null) ? password.length() : 0;
        final int securityType = (createHotspotCred != null) ? createHotspotCred.securityType : -1;
        AppLogger.log("I", "投屏", "热点已就绪：ssid=[" + ssid + "] address=" + address + " 密码长度=" + passwordLength + " 安全类型=" + securityType, null);
        final HotspotLogger hotspot = CarHotspot.credential;
        if (hotspot != null) {
            final String newAddress = hotspot.address;
            if (newAddress != null) {
                final RtspStreamServer receiverSession = AirPlayController.receiverSession;
                // Rebind the AirPlay service when the hotspot address changed
                if (receiverSession != null && !Intrinsics.areEqual(receiverSession.bindHost, newAddress)) {
                    final String bindHost = receiverSession.bindHost;
                    AppLogger.log("I", "投屏", "热点地址变化 " + ((bindHost == null) ? "0.0.0.0" : bindHost) + " → " + newAddress + "，重绑 AirPlay 服务", null);
                    // The old session is stopped before the new one binds. If the new one reports
                    // a startError, only a warning is logged and ServerState is left as it was.
                    receiverSession.stop();
                    final RtspStreamServer rebound = new RtspStreamServer(AirPlayController.identity, pairingStore.getPairingStore(this.$ctx), newAddress);
                    rebound.startHttpServer();
                    if (rebound.startError != null) {
                        AppLogger.log("W", "投屏", "重绑 AirPlay 服务失败：" + rebound.startError, null);
                    }
                    else {
                        AirPlayController.receiverSession = rebound;
                        // On success the new server becomes the shared session and its httpPort is
                        // published in ServerState, so the port lookup below picks it up.
                        stateHolder.updateState(null, ServerState.copy$default((ServerState) stateHolder.getValue(), rebound.httpPort, false, null, null, 0, null, 509));
                        AppLogger.log("I", "投屏", "AirPlay 服务已重绑：" + newAddress + ":" + rebound.httpPort, null);
                    }
                }
            }
        }
        // The advertised port is the current session's httpPort when a session exists, and
        // otherwise the port given to the constructor.
        int txtPort = this.$port;
        final RtspStreamServer server = AirPlayController.receiverSession;
        if (server != null) {
            txtPort = server.httpPort;
        }
        // Advertising happens once. The advertiser is stored in hotspotServer even when it failed,
        // so later runs skip this block and only reschedule the startup step.
        if (AirPlayController.hotspotServer == null) {
            final MdnsAdvertiser advertiser = new MdnsAdvertiser(this.$ctx);
            final DeviceIdentity identity = AirPlayController.identity;
            final SigningKeyPair keyPair = (SigningKeyPair) pairingStore.getPairingStore(this.$ctx).signingKeys;
            // The 32-byte public key of the stored signing pair is written into this buffer and
            // later published as the pk TXT value.
            final byte[] publicKey = new byte[32];
            KeyEncoding.writePublicKey((PublicKeyPoint) keyPair.publicKey, publicKey);
            if (!advertiser.started) {
                final NsdManager nsdManager = (NsdManager) advertiser.nsdManager;
                if (nsdManager == null) {
                    advertiser.error = "本机没有 mDNS 服务（NsdManager 不可用）";
                    AppLogger.log("W", "投屏", "本机没有 mDNS 服务（NsdManager 不可用）", null);
                } else {
                    advertiser.started = true;
                    advertiser.error = null;
                    final String serviceName = AirPlayConfig.serviceName();
                    final String deviceId = (identity != null) ? identity.deviceId : "000000000000";
                    final Pair[] txtRecords = new Pair[7];
                    txtRecords[0] = new Pair("deviceid", deviceId);
                    txtRecords[1] = new Pair("features", "0x5653aee2,0x61");
                    CharsKt.checkRadix(16);
                    // flags is built as 0x followed by 4 written in base 16, which gives 0x4.
                    txtRecords[2] = new Pair("flags", "0x".concat(Integer.toString(4, 16)));
                    txtRecords[3] = new Pair("model", "SampleCast");
                    txtRecords[4] = new Pair("protovers", "1.1");
                    txtRecords[5] = new Pair("srcvers", "950.7.1");
                    // pi is a name-based UUID built from bytes derived from deviceId. It is
                    // upper-cased with Locale.ROOT, so the text does not depend on the device
                    // locale.
                    final byte[] idBytes = StringsKt.Z0(StringsKt.J0(deviceId), 12).getBytes(Charsets.d);
                    txtRecords[6] = new Pair("pi", UUID.nameUUIDFromBytes(idBytes).toString().toUpperCase(Locale.ROOT));
                    final LinkedHashMap txt = MapsKt.linkedMapOf(txtRecords);
                    // Public key as lowercase hex
                    final StringBuilder builder = new StringBuilder();
                    builder.append((CharSequence) "");
                    int count = 0;
                    for (final byte b : publicKey) {
                        count++;
                        if (count > 1) {
                            builder.append((CharSequence) "");
                        }
                        builder.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                    }
                    builder.append((CharSequence) "");
                    txt.put("pk", builder.toString());
                    // Every TXT value is converted to UTF-8 bytes, in the same insertion order,
                    // before it is set on the service info.
                    final LinkedHashMap attributes = new LinkedHashMap<>(MapsKt.mapCapacity(txt.size()));
                    for (final Map.Entry entry : (Set<Map.Entry>) txt.entrySet()) {
                        attributes.put(entry.getKey(), ((String) entry.getValue()).getBytes(Charsets.UTF_8));
                    }
                    final NsdServiceInfo info = new NsdServiceInfo();
                    info.setServiceName(serviceName);
                    info.setServiceType("_airplay._tcp.");
                    info.setPort(txtPort);
                    for (final Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                        final String key = (String) entry.getKey();
                        final byte[] value = (byte[]) entry.getValue();
                        try {
                            info.setAttribute(key, value);
                        } catch (Throwable ignored) {
                            // attributes rejected by the platform are skipped
                        }
                    }
                    final AirPlayRegistrationListener listener = new AirPlayRegistrationListener(txtPort, advertiser);
                    ((ArrayList) advertiser.listeners).add(listener);
                    Throwable failure = null;
                    try {
                        nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener);
                    } catch (Throwable e) {
                        failure = e;
                    }
                    // A failure thrown by registerService becomes advertiser.error. The
                    // exception's class name is used when the exception has no message.
                    if (failure != null) {
                        final String message = failure.getMessage();
                        final String errorText = "_airplay._tcp. 播发异常：".concat(message == null ? failure.getClass().getSimpleName() : message);
                        advertiser.error = errorText;
                        AppLogger.log("W", "投屏", errorText, failure);
                    }
                }
            }
            AirPlayController.hotspotServer = advertiser;
            final String error = (String) advertiser.error;
            // An advertising error is copied into ServerState, but the started log line below is
            // still written.
            if (error != null) {
                stateHolder.updateState(null, ServerState.copy$default((ServerState) stateHolder.getValue(), 0, false, null, null, 0, error, 383));
            }
            AppLogger.log("I", "投屏", "mDNS 播发已启动（热点就绪后）", null);
        }
        // The next startup step runs 1200 ms later on the main looper, with the same port that was
        // advertised.
        new Handler(Looper.getMainLooper()).postDelayed(new StartupTask(this.$ctx, txtPort, (byte) 0), 1200L);
        return Unit.INSTANCE;
    }
}
