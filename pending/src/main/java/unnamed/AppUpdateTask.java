/*
 * Runs one of four background jobs, picked by the kind byte: checking for an app update and
 * publishing the outcome to UpdateManager.stateHolder, closing or reopening camera sessions,
 * notifying boolean listeners, or re-registering a telematics sink. payload carries the object the
 * job works on, and force is the job's single boolean input. Any Throwable, including checked
 * exceptions from URL encoding, is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class AppUpdateTask implements Runnable {
    public final byte kind;
    public final Object payload;
    public final boolean force;

    public AppUpdateTask(byte kind, Object payload, boolean force) {
        this.kind = kind;
        this.payload = payload;
        this.force = force;
    }

    /**
     * This constructor is used for camera jobs, so kind is fixed at 1.
     */
    public AppUpdateTask(boolean force, CameraSessionManager manager) {
        this.kind = 1;
        this.force = force;
        this.payload = manager;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    Context context = (Context) this.payload;
                    boolean v = this.force;
                    AtomicBoolean i = UpdateManager.parkWatchStarted;
                    ArrangementServices j = ConfigStore2.services;
                    Pair appVer = TokenGenerator.getAppVersion(context);
                    String vin = null;
                    // The VIN property is read only when preInstallGate is set. Otherwise vin
                    // stays null, and the check ends as a failure without any network request.
                    if (UpdateManager.preInstallGate != null) {
                        vin = SystemProps.readTrimmedProperty("ro.hozon.car.vin");
                    }
                    int versionCode = ((Number) appVer.second).intValue();
                    String versionName = (String) appVer.first;
                    if (vin != null && !StringUtils2.isBlank(vin)) {
                        // The VIN is uppercased with Locale.ROOT before hashing, so the hash does
                        // not depend on the device locale. Lowercase and uppercase input produce
                        // the same hash.
                        String vinHash = vin.toUpperCase(Locale.ROOT);
                        vinHash = AppUtils.sha256Hex(vinHash);
                        String signedUrl = null;
                        if (vinHash != null) {
                            long deviceId = TelematicsStore.getDeviceId(context);
                            // A device id of zero or below yields no URL, and the check then fails
                            // as unregistered.
                            if (deviceId > 0L) {
                                // The signed body has the form vinHash|deviceId|seconds. The
                                // signature and version name are URL-encoded because they may
                                // contain reserved characters. A null signature also leaves no
                                // URL.
                                long ts = System.currentTimeMillis() / 1000L;
                                String body = new StringBuilder(vinHash).append("|").append(deviceId).append("|").append(ts).toString();
                                String sig = VehicleAssistService.MODE_13.signWithDeviceKey(body);
                                if (sig != null) {
                                    StringBuilder url = new StringBuilder(TelematicsStore.getBaseUrl(context));
                                    TextFormat.appendLongPair(url, "/car/device/app/update?vehicleId=", deviceId, "&vinHash=");
                                    url.append(vinHash).append("&timestamp=").append(ts).append("&signature=").append(URLEncoder.encode(sig, "UTF-8")).append("&versionCode=").append(versionCode).append("&versionName=").append(URLEncoder.encode(versionName, "UTF-8"));
                                    signedUrl = url.toString();
                                }
                            }
                        }
                        // From here on, vin holds the signed URL, or null when any step above
                        // failed.
                        vin = signedUrl;
                    } else {
                        vin = null;
                    }
                    Object fetchResult;
                    if (vin == null) {
                        fetchResult = new FailureResult("设备未注册或读不到车架号，暂不能检查更新");
                    } else {
                        // The request is a GET with a 15000 ms timeout. A null response becomes a
                        // network failure.
                        JSONObject resp = HttpJsonClient.request(vin, 15000, "GET", null);
                        if (resp == null) {
                            fetchResult = new FailureResult("网络不可用或后端未响应");
                        } else {
                            // A missing code defaults to -1 and counts as a failure. A blank
                            // message is replaced by text that includes the code.
                            int code = resp.optInt("code", -1);
                            if (code != 200) {
                                String msg = resp.optString("message");
                                if (StringUtils2.isBlank(msg)) msg = MessageFormatter.format("后端返回 ", code);
                                AppLogger.log("W", "版本更新", "检查更新失败：" + msg, null);
                                fetchResult = new FailureResult(msg);
                            } else {
                                Object data = resp.opt("data");
                                // Missing or JSON-null data counts as success with no release.
                                if (data == null || data.equals(JSONObject.NULL)) {
                                    fetchResult = new SuccessResult(null);
                                } else {
                                    JSONObject dataObj = data instanceof JSONObject ? (JSONObject) data : null;
                                    // Data that cannot be parsed is logged, truncated to 200
                                    // characters, and then treated as no update instead of a
                                    // failure.
                                    ConnectionInfo rel = dataObj != null ? Filters.parseReleaseInfo(dataObj) : null;
                                    if (rel == null) {
                                        AppLogger.log("W", "版本更新", "更新报文解析失败，按无更新处理：" + StringUtils2.truncate(data.toString(), 200), null);
                                    }
                                    fetchResult = new SuccessResult(rel);
                                }
                            }
                        }
                    }

                    // On failure, the release note for the installed version is still looked up
                    // and shown. The state becomes FAILED and carries the error message together
                    // with the installed version name and code.
                    if (fetchResult instanceof FailureResult) {
                        AppLogger.log("W", "版本更新", "检查更新失败：" + ((FailureResult) fetchResult).message, null);
                        AppUpdateNote note = UpdateManager.resolveNote(context, ((Number) appVer.second).intValue(), (String) appVer.first);
                        if (note != null) {
                            AppLogger.log("I", "版本更新", "检查更新失败，仍展示当前版本更新说明（v" + appVer.first + "）", null);
                        }
                        MutableState2 sh = UpdateManager.stateHolder;
                        sh.setValue(null, AppUpdateState.copyWith(
                                (AppUpdateState) sh.getValue(),
                                UpdateState.FAILED, null, note, 0, 0, 0L, 0L, 0L,
                                ((FailureResult) fetchResult).message, 0L, (String) appVer.first,
                                ((Number) appVer.second).intValue(), 0, false, false, 29434));
                        return;
                    }
                    if (fetchResult instanceof SuccessResult) {
                        long now = System.currentTimeMillis();
                        // The last-check time is stored in milliseconds, only after a successful
                        // check.
                        j.storeFor(context).putString("appUpdate", "lastCheckAt", String.valueOf(now));
                        ConnectionInfo info = ((SuccessResult) fetchResult).release;
                        // A release that is not newer than the installed build is dropped. For
                        // example, installed code 42 and server code 42 give info null, so the
                        // state becomes UP_TO_DATE.
                        if (info != null && info.versionCode <= ((Number) appVer.second).intValue()) info = null;
                        AppUpdateNote note;
                        // With no update, the installed version's note is shown. With an update,
                        // the note already in the state is kept.
                        if (info == null) {
                            note = UpdateManager.resolveNote(context, ((Number) appVer.second).intValue(), (String) appVer.first);
                            if (note != null) {
                                AppLogger.log("I", "版本更新", "已是最新（v" + appVer.first + "），展示该版本更新说明", null);
                            }
                        } else {
                            note = ((AppUpdateState) UpdateManager.stateHolder.getValue()).note;
                        }
                        // silent is true when force is set and the release is not marked forced.
                        // For example, force true with no release gives silent true. In that case
                        // the stored and in-state ignored version codes are reset to 0.
                        boolean silent = v && !(info != null && info.force);
                        if (silent) {
                            j.storeFor(context).putString("appUpdate", "ignoredVersionCode", String.valueOf(0));
                        }
                        MutableState2 shh = UpdateManager.stateHolder;
                        shh.setValue(null, AppUpdateState.copyWith(
                                (AppUpdateState) shh.getValue(), info == null ? UpdateState.UP_TO_DATE : UpdateState.IDLE,
                                info, note, silent ? 0 : ((AppUpdateState) shh.getValue()).ignoredCode, 0, 0L, 0L, 0L,
                                info == null ? "当前已是最新版本" : "", now, (String) appVer.first, ((Number) appVer.second).intValue(),
                                0, false, false, 12288));
                        // When a newer release exists, its version and note count are logged and
                        // an automatic update is started.
                        if (info != null) {
                            String line = StringBuilders.appendAndBuild(new StringBuilder("发现新版本 v").append(info.versionName)
                                    .append("（强制=").append(info.force).append("，线路 "), info.notes.size(), " 条）");
                            AppLogger.log("I", "版本更新", line, null);
                            UpdateManager.autoUpdate("自动检查");
                        }
                        return;
                    }
                    // This is reached only if fetchResult is neither of the two result types.
                    AssertUtils.fail();
                    break;
                }
                case 1: {
                    boolean force = this.force;
                    CameraSessionManager manager = (CameraSessionManager) this.payload;

                    // With force set, every camera is closed and marked with a fixed text before
                    // the state is published once. Otherwise the marks are cleared and the manager
                    // reconciles.
                    if (force) {
                        Collection<CameraState> states = manager.sessions.values();
                        for (CameraState state : states) {
                            manager.closeCamera(state);
                            state.cameraIdOpened = "原车影像优先，已让路";
                        }
                        manager.publishState();
                    } else {
                        Collection<CameraState> states = manager.sessions.values();
                        for (CameraState state : states) {
                            state.cameraIdOpened = null;
                        }
                        manager.reconcile();
                    }
                    break;
                }
                case 2: {
                    // Each listener receives force as a Boolean. Throwables are swallowed so that
                    // one failing listener does not stop the rest.
                    List<Function1> listeners = (List<Function1>) this.payload;
                    boolean v = this.force;
                    for (Function1 listener : listeners) {
                        try {
                            listener.invoke(Boolean.valueOf(v));
                        } catch (Throwable ignored) {
                        }
                    }
                    break;
                }
                default: {
                    TelematicsSink receiver = (TelematicsSink) this.payload;
                    boolean v = this.force;
                    AtomicLong seqCounter = TelematicsStore.seqCounter;
                    AppLogger.log("I", "Telematics", "切换后端环境：" + TelematicsStore.getBaseUrl(receiver.context), null);
                    // The sink is stopped, released and marked not ready before any registration
                    // attempt.
                    receiver.stop();
                    receiver.release();
                    receiver.ready = false;
                    // A session key is reused only when force is true and one is stored. Otherwise
                    // registration runs: success connects at once, and failure schedules a retry
                    // after the retry policy's next delay.
                    receiver.sessionKey = v ? TelematicsStore.getSessionKey(receiver.context) : null;
                    if (!v || receiver.sessionKey == null) {
                        AppLogger.log("I", "Telematics", "目标环境未注册，走一次注册", null);
                        if (receiver.register()) {
                            receiver.connect();
                        } else {
                            long delay = receiver.retryPolicy.nextDelay();
                            receiver.scheduleRegister(delay);
                        }
                    } else {
                        AppLogger.log("I", "Telematics", "目标环境已有注册，直接复用 deviceId=" + TelematicsStore.getDeviceId(receiver.context), null);
                        receiver.connect();
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from the jobs leaves run unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable passes through. The RuntimeException return
        // type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
