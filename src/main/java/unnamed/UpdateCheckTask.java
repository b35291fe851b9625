/*
 * The app update check (moved verbatim out of AppUpdateTask, kind 0; runs on the
 * fenvedor-update-check thread): builds the signed /car/device/app/update?vehicleId=&vinHash=
 * request on the configured telematics base URL from the VIN hash and device id, asks the platform
 * for a newer release and publishes the outcome to UpdateManager.mutableState (FAILED, UP_TO_DATE, or IDLE with
 * the release found, which then goes to UpdateManager.autoUpdate). A forced check clears the
 * ignored version unless the release is mandatory.
 */
package unnamed;

import android.content.Context;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/** 检查更新。 */
public final class UpdateCheckTask implements Runnable {
    public final Context context;
    public final boolean force;

    public UpdateCheckTask(Context context, boolean force) {
        this.context = context;
        this.force = force;
    }

    /** 失败结果：给用户看的原因。 */
    static final class FailureResult {
        final String message;

        FailureResult(String message) {
            this.message = message;
        }
    }

    /** 成功结果：更新的版本，没有更新时为 null。 */
    static final class SuccessResult {
        final AppUpdateInfo release;

        SuccessResult(AppUpdateInfo release) {
            this.release = release;
        }
    }

    @Override
    public final void run() {
        try {
                    Context context = this.context;
                    boolean v = this.force;
                    AtomicBoolean i = UpdateManager.parkWatchStarted;
                    ConfigStore2 j = ConfigStore2.getInstance(context);
                    ValuePair appVer = AppVersion.of(context);
                    String vin = null;
                    // The VIN property is read only when preInstallGate is set. Otherwise vin
                    // stays null, and the check ends as a failure without any network request.
                    if (UpdateManager.preInstallGate != null) {
                        vin = SystemProps.readTrimmedProperty("ro.hozon.car.vin");
                    }
                    int versionCode = ((Number) appVer.second).intValue();
                    String versionName = (String) appVer.first;
                    if (vin != null && !StringsKt.isBlank(vin)) {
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
                                String sig = CarPlayRepository.signWithDeviceKey(body);
                                if (sig != null) {
                                    StringBuilder url = new StringBuilder(TelematicsStore.getBaseUrl(context));
                                    url.append("/car/device/app/update?vehicleId=").append(deviceId).append("&vinHash=");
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
                        JSONObject resp = JsonHttp.request(vin, 15000, "GET", null);
                        if (resp == null) {
                            fetchResult = new FailureResult("网络不可用或后端未响应");
                        } else {
                            // A missing code defaults to -1 and counts as a failure. A blank
                            // message is replaced by text that includes the code.
                            int code = resp.optInt("code", -1);
                            if (code != 200) {
                                String msg = resp.optString("message");
                                if (StringsKt.isBlank(msg)) msg = "后端返回 " + code;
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
                                    AppUpdateInfo rel = dataObj != null ? AppUpdateInfo.parse(dataObj) : null;
                                    if (rel == null) {
                                        AppLogger.log("W", "版本更新", "更新报文解析失败，按无更新处理：" + StringsKt.take(data.toString(), 200), null);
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
                        AppUpdateNote note = UpdateManager.loadReleaseNote(context, ((Number) appVer.second).intValue(), (String) appVer.first);
                        if (note != null) {
                            AppLogger.log("I", "版本更新", "检查更新失败，仍展示当前版本更新说明（v" + appVer.first + "）", null);
                        }
                        MutableStateFlow sh = UpdateManager.mutableState;
                        sh.setValue(UpdateState.copyWith(
                                (UpdateState) sh.getValue(),
                                UpdatePhase.FAILED, null, note, 0, 0, 0L, 0L, 0L,
                                ((FailureResult) fetchResult).message, 0L, (String) appVer.first,
                                ((Number) appVer.second).intValue(), 0, false, false, 29434));
                        return;
                    }
                    if (fetchResult instanceof SuccessResult) {
                        long now = System.currentTimeMillis();
                        // The last-check time is stored in milliseconds, only after a successful
                        // check.
                        j.putString("appUpdate", "lastCheckAt", String.valueOf(now));
                        AppUpdateInfo info = ((SuccessResult) fetchResult).release;
                        // A release that is not newer than the installed build is dropped. For
                        // example, installed code 42 and server code 42 give info null, so the
                        // state becomes UP_TO_DATE.
                        if (info != null && info.versionCode <= ((Number) appVer.second).intValue()) info = null;
                        AppUpdateNote note;
                        // With no update, the installed version's note is shown. With an update,
                        // the note already in the state is kept.
                        if (info == null) {
                            note = UpdateManager.loadReleaseNote(context, ((Number) appVer.second).intValue(), (String) appVer.first);
                            if (note != null) {
                                AppLogger.log("I", "版本更新", "已是最新（v" + appVer.first + "），展示该版本更新说明", null);
                            }
                        } else {
                            note = ((UpdateState) UpdateManager.mutableState.getValue()).note;
                        }
                        // silent is true when force is set and the release is not marked forced.
                        // For example, force true with no release gives silent true. In that case
                        // the stored and in-state ignored version codes are reset to 0.
                        boolean silent = v && !(info != null && info.force);
                        if (silent) {
                            j.putString("appUpdate", "ignoredVersionCode", String.valueOf(0));
                        }
                        MutableStateFlow shh = UpdateManager.mutableState;
                        shh.setValue(UpdateState.copyWith(
                                (UpdateState) shh.getValue(), info == null ? UpdatePhase.UP_TO_DATE : UpdatePhase.IDLE,
                                info, note, silent ? 0 : ((UpdateState) shh.getValue()).ignoredVersionCode, 0, 0L, 0L, 0L,
                                info == null ? "当前已是最新版本" : "", now, (String) appVer.first, ((Number) appVer.second).intValue(),
                                0, false, false, 12288));
                        // When a newer release exists, its version and note count are logged and
                        // an automatic update is started.
                        if (info != null) {
                            String line = new StringBuilder("发现新版本 v").append(info.versionName)
                                    .append("（强制=").append(info.force).append("，线路 ").append(info.sources.size()).append(" 条）").toString();
                            AppLogger.log("I", "版本更新", line, null);
                            UpdateManager.autoUpdate("自动检查");
                        }
                        return;
                    }
                    // This is reached only if fetchResult is neither of the two result types.
                    throw new NoWhenBranchMatchedException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
