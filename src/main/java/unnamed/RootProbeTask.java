/*
 * Runs one of eleven small actions over a pair of MutableState holders, chosen by a kind byte, and returns
 * Unit.INSTANCE from every branch. Most kinds flip or clear the two holders, or copy one into the other.
 * Kind 9 marks its first holder true and gives BackgroundRunner a kind 8 copy with the holders
 * swapped. That copy runs the root probe and posts its ProbeResult back to the main looper. Kind
 * 10 builds a multi-line license report into the second holder, and kind 0 only parks a
 * SettingsActionHandler in NoticeStore.pendingDialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class RootProbeTask implements Function0 {

    /**
     * Selects the branch of get(): 0 to 10 each have a case, and any other value takes the
     * default, which clears both holders just as kinds 5 and 6 do.
     */
    public final byte kind;

    public final MutableState firstState;

    public final MutableState secondState;

    public RootProbeTask(MutableState mutableState, MutableState mutableState2, byte b2) {
        this.kind = b2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PageLinkInstaller(this.firstState, this.secondState).invoke();
            case 1:
                MutableState showSettings = this.firstState;
                MutableState scope = this.secondState;
                showSettings.setValue(false);
                scope.setValue(true);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState3 = this.firstState;
                MutableState mutableState4 = this.secondState;
                mutableState3.setValue(false);
                mutableState4.setValue(true);
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState5 = this.firstState;
                MutableState mutableState6 = this.secondState;
                mutableState5.setValue(false);
                mutableState6.setValue(true);
                return Unit.INSTANCE;
            case 4:
                // The first holder must hold a String or null; any other value makes this cast
                // throw ClassCastException before the second holder changes.
                String value = (String) this.firstState.getValue();
                MutableState mutableState7 = this.secondState;
                mutableState7.setValue(value);
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState8 = this.firstState;
                MutableState mutableState9 = this.secondState;
                mutableState8.setValue(null);                mutableState9.setValue(null);                return Unit.INSTANCE;
            case 6:
                MutableState mutableState10 = this.firstState;
                MutableState mutableState11 = this.secondState;
                mutableState10.setValue(null);                mutableState11.setValue(null);                return Unit.INSTANCE;
            case 7:
                // Unboxing needs a non-null Boolean in the first holder; only false clears the
                // second holder, while true leaves it as it is.
                if (!(Boolean) this.firstState.getValue()) {
                    this.secondState.setValue(false);
                }
                return Unit.INSTANCE;
            case 8:
                // Probes root access by running "id" through su and reports the result on the main thread.
                MutableState mutableState12 = this.firstState;
                MutableState mutableState13 = this.secondState;
                RootShell tag = RootShell.INSTANCE;
                // Only the su call sits between the two clock reads, so elapsed is that command's
                // wall time in milliseconds.
                long start = System.currentTimeMillis();
                String out = tag.runRootCommand(5000L, "id");
                long elapsed = System.currentTimeMillis() - start;
                // The id command prints uid=0 only for the root user, so a reply from a non-root
                // shell counts as unavailable.
                boolean available = out != null && StringsKt.contains(out, "uid=0", false);
                // These static PolicyTag fields are written on the thread running this case,
                // before the result is posted to the main thread, and initialized is set even when
                // su could not run.
                RootShell.probed = true;
                RootShell.available = available;
                // Three outcomes: no output gives the cannot-run-su message; output without uid=0
                // gives the not-root message with the trimmed output cut to 120 characters; a root
                // reply leaves it empty.
                RootShell.lastMessage = out == null ? "无法执行 su（设备上没有 su，或 root 管理器拒绝授权）" : !available ? "su 执行了但拿不到 root：" + StringsKt.take(StringsKt.trim((CharSequence) out).toString(), 120) : "";
                String logMsg = out != null ? StringsKt.take(StringsKt.trim((CharSequence) out).toString(), 120) : RootShell.lastMessage;
                AppLogger.log("I", "root", "root 探测：available=" + available + " " + logMsg, null);
                // Unlike the log line, the result handed on keeps the full trimmed output rather
                // than the 120-character cut.
                String resultMsg = out != null ? StringsKt.trim((CharSequence) out).toString() : RootShell.lastMessage;
                Looper mainLooper = Looper.getMainLooper();
                // The holders are changed only from the main thread; PostFrameTask kind 2 receives
                // this task's first holder, then its second.
                ProbeResult probeResult = new ProbeResult(available, resultMsg, elapsed);
                new Handler(mainLooper).post(() -> { mutableState12.setValue(probeResult); mutableState13.setValue(false); });
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState14 = this.firstState;
                MutableState mutableState15 = this.secondState;
                mutableState14.setValue(true);
                // The holders are swapped: the one just set true becomes the kind 8 task's second
                // holder, which is then handed to PostFrameTask last.
                BackgroundTasks.submit(new RootProbeTask(mutableState15, mutableState14, (byte) 8)::invoke);
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState16 = this.firstState;
                MutableState mutableState17 = this.secondState;
                mutableState16.setValue(false);
                // A null info skips the whole report, and the second holder gets the fixed
                // not-enabled message instead.
                LicenseSummary info = LicenseManager2.getInfo();
                String text = "当前构建未启用授权功能";
                if (info != null) {
                    CarPlayRepository signatureCheck = LicenseManager.INSTANCE.getDeviceIdentity();
                    StringBuilder sb = new StringBuilder();
                    // An empty license number or source falls back to placeholder text, and the
                    // device ID shows 0 when no signature checker is set.
                    sb.append("示例车机 授权凭证").append("\n").append("许可编号：").append(info.licNo.length() == 0 ? "无" : info.licNo).append("\n").append("许可版本：").append(info.version).append("\n").append("状态：").append(info.status.name()).append("（").append(info.message).append("）").append("\n").append("来源：").append(info.source.length() == 0 ? "-" : info.source).append("\n").append("签发/生效：").append(LicenseManager.INSTANCE.formatEpochSeconds(info.issuedAt)).append("\n").append("到期：").append(LicenseManager.INSTANCE.formatEpochSeconds(info.expireAt)).append("\n").append("离线容忍：").append(info.graceDays).append(" 天").append("\n").append("设备ID：").append(signatureCheck != null ? signatureCheck.deviceId() : 0L).append("\n").append("VIN 哈希：");
                    String vinHash;
                    // getNormalizedVin is static but is asked only when a checker exists; a
                    // missing checker or a null reply both print a dash.
                    if (signatureCheck == null || (vinHash = CarPlayRepository.vinHash()) == null) {
                        vinHash = "-";
                    }
                    sb.append(vinHash).append("\n").append("公钥指纹：");
                    String keyFingerprint = "-";
                    if (signatureCheck != null) {
                        String publicKeyHash = CarPlayRepository.publicKeyFingerprint();
                        if (publicKeyHash != null) {
                            keyFingerprint = publicKeyHash;
                        }
                    }
                    sb.append(keyFingerprint).append("\n").append("包完整性：").append(LicenseManager.INSTANCE.getIntegrityOk() ? "通过" : "**异常**").append("（").append(LicenseManager.INSTANCE.getIntegrityMessage()).append("）").append("\n").append("功能：").append("\n");
                    List<String> featureKeys = (List<String>) FeatureCatalog.featureKeys;
                    for (String key : featureKeys) {
                        LicenseFeatureMeta meta = LicenseManager2.describeFeature(key);
                        Object obj = info.features.get(key);
                        boolean hasFeature = Intrinsics.areEqual(obj, Boolean.TRUE);
                        // Base features win over the features map: a key listed in baseFeatures is
                        // reported as basic even if its map value is absent or false.
                        String featureText = info.baseFeatures.contains(key) ? "基础功能" :
                                hasFeature ? "已开通" : "未开通";
                        sb.append("  - ").append(meta.name).append("（").append(key).append("）：").append(featureText).append("\n");
                    }
                    // Dividing by 1000 gives whole seconds for formatTimestamp, so 12345 ms
                    // becomes 12.
                    sb.append("生成时间：").append(LicenseManager.INSTANCE.formatEpochSeconds(System.currentTimeMillis() / 1000L)).append("\n");
                    text = sb.toString();
                }
                // The first holder was already set false above, and the second always receives
                // text, either the report or the fixed message.
                mutableState17.setValue(text);
                return Unit.INSTANCE;
            default:
                MutableState mutableState18 = this.firstState;
                MutableState mutableState19 = this.secondState;
                mutableState18.setValue(null);
                mutableState19.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
