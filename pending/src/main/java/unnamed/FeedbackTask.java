/*
 * Runs one of two coroutine bodies, chosen by variant, and both read idProvider as their input.
 * Variant 0 makes a per-session outbox folder under the app's files directory, then wraps the
 * diagnostics zip built there in a FeedbackAttachment, or returns null when no zip comes back.
 * Variant 1 restarts the launcher over an ADB channel and parses the old and new process ids that
 * the shell command echoes. It returns null on success or a user-facing error string otherwise.
 * invoke makes a fresh copy through create and runs that copy once.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.UUID;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Neither body ever returns COROUTINE_SUSPENDED; each computes its result directly inside
 * invokeSuspend.
 */
public final class FeedbackTask extends SuspendLambda implements Function2 {
    /**
     * Selects the body: 0 builds the diagnostics attachment, and any other value runs the launcher
     * restart.
     */
    public final byte variant;
    public final Context context;
    /**
     * Variant 0 casts its value to a String session id; variant 1 passes it to
     * ScreenBridgeUi.booleanValueOf to decide whether to send the extra broadcasts.
     */
    public final MutableState idProvider;

    public FeedbackTask(Context context, MutableState mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.context = context;
        this.idProvider = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.variant) {
            case 0:
                // Both branches are identical, because create already keeps the variant in the new
                // copy.
                return ((FeedbackTask) create((Continuation) completion, (CoroutineScope2) scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FeedbackTask) create((Continuation) completion, (CoroutineScope2) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.idProvider;
                // The incoming value is ignored; only context, idProvider and the variant are
                // carried into the copy.
                return new FeedbackTask(this.context, mutableState, continuation, (byte) 0);
            default:
                MutableState mutableState2 = this.idProvider;
                return new FeedbackTask(this.context, mutableState2, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean ok;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(obj);
                String sessionId = (String) this.idProvider.getValue();
                this.context.getClass();
                // These getClass calls act as null checks, so a null context or session id throws
                // before any folder is created.
                sessionId.getClass();
                File filesDir = context.getFilesDir();
                // For session id abc the attachments folder becomes
                // filesDir/feedback/outbox/abc/att.
                File feedbackDir = new File(filesDir, "feedback/outbox");
                File sessionDir = new File(feedbackDir, sessionId);
                if (!sessionDir.exists()) {
                    // mkdirs also creates missing parents, so the outbox path exists before the
                    // att folder is made.
                    sessionDir.mkdirs();
                }
                File attDir = new File(sessionDir, "att");
                if (!attDir.exists()) {
                    attDir.mkdirs();
                }
                // A null result means no zip was produced, and the body then returns null instead
                // of an attachment.
                File zipFile = TokenGenerator.createDiagnosticsZip(context, attDir);
                if (zipFile != null) {
                    // Each attachment gets a fresh random UUID, and the size is read after the zip
                    // has been written.
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    long length = zipFile.length();
                    return new FeedbackAttachment(uuid, "diagnostics.zip", "log", length, zipFile);
                }
                return null;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(obj);
                Regex regex = DesktopIconUtils.packageNamePattern;
                boolean shouldBroadcast = ScreenBridgeUi.booleanValueOf(this.idProvider);
                this.context.getClass();
                AdbManager adbManager = DesktopIconUtils.getAdbChannel(context);
                // ensureRoot picks the stop strategy below: with root the old pid is killed
                // directly, otherwise a force-stop is requested.
                boolean isRootMode = adbManager.ensureRoot();
                // The script records the old pid, stops the launcher, waits 2 s, starts its main
                // activity and waits 2 s more. It can also send a start/close broadcast pair. It
                // then echoes both pids on lines marked NS_DESK_OLD: and NS_DESK_NEW: for parsing
                // below.
                String command = StringConcat.concat("old=$(pidof com.hozonauto.netahome); ",
                        isRootMode ? "if [ -n \"$old\" ]; then kill -9 $old; fi; " : "am force-stop --user 0 com.hozonauto.netahome; ",
                        "sleep 2; am start -n com.hozonauto.netahome/.activity.MainHomeActivity 2>&1 | tail -1; sleep 2; ",
                        shouldBroadcast ? "am broadcast -a com.hozonauto.netahome.start.allapp -p com.hozonauto.netahome >/dev/null 2>&1; sleep 1; am broadcast -a com.hozonauto.netahome.close.allapp -p com.hozonauto.netahome >/dev/null 2>&1; " : "",
                        "echo NS_DESK_OLD:$old; echo NS_DESK_NEW:$(pidof com.hozonauto.netahome)");
                // The 25000 ms limit easily covers the 4 to 5 s of sleeps in the script; a null
                // result means the channel gave no response.
                String commandOutput = DesktopIconUtils.runAdbCommand(adbManager, command, 25000L);
                if (commandOutput != null) {
                    // Scans for the first line starting with NS_DESK_OLD:, and obj is reused to
                    // hold that line, or null if there is none.
                    LineIterator iterator = new LineIterator(commandOutput);
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next = iterator.next();
                        if (StringUtils.startsWith((String) next, "NS_DESK_OLD:", false)) {
                            obj = next;
                            break;
                        }
                    }
                    String str = (String) obj;
                    // Keeps only the trimmed text after the marker, so a missing marker and an
                    // empty pidof result both end up as "".
                    String trimmedOldPid = str != null ? StringUtils2.trim(StringUtils2.substringAfter(str, "NS_DESK_OLD:")).toString() : null;
                    if (trimmedOldPid == null) {
                        trimmedOldPid = "";
                    }
                    // Same scan again for the NS_DESK_NEW: line.
                    LineIterator iterator2 = new LineIterator(commandOutput);
                    while (true) {
                        if (!iterator2.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next2 = iterator2.next();
                        if (StringUtils.startsWith((String) next2, "NS_DESK_NEW:", false)) {
                            obj = next2;
                            break;
                        }
                    }
                    String str2 = (String) obj;
                    String trimmedNewPid = str2 != null ? StringUtils2.trim(StringUtils2.substringAfter(str2, "NS_DESK_NEW:")).toString() : null;
                    if (trimmedNewPid == null) {
                        trimmedNewPid = "";
                    }
                    ok = false;
                    // The restart counts as done only when the new pid is numeric and differs from the old one
                    if (trimmedNewPid.length() > 0) {
                        // Every character must be a digit or pass Checks.isPidChar. Example: old
                        // 1234 and new 5678 gives ok true, new 1234 equal to old gives false,
                        // empty new gives false, and empty old with new 5678 gives true.
                        int i = 0;
                        while (true) {
                            if (i >= trimmedNewPid.length()) {
                                if (!StringUtils2.isEmpty(trimmedOldPid) && trimmedNewPid.equals(trimmedOldPid)) {
                                    break;
                                }
                                ok = true;
                                break;
                            }
                            char charAt = trimmedNewPid.charAt(i);
                            if (!Character.isDigit(charAt) && !Checks.isPidChar(charAt)) {
                                break;
                            }
                            i++;
                        }
                    }
                    AppLogger appLogger = AppLogger.instance;
                    // Only the first 160 characters of the shell output go into the log line.
                    String truncate = StringUtils2.truncate(commandOutput, 160);
                    Strings.log(new StringBuilder("重启桌面：root=").append(isRootMode).append(" old=")
                            .append(trimmedOldPid).append(" new=").append(trimmedNewPid).append(" ok=").append(ok).append(" "),
                            truncate, "I", "DesktopIcon", null);
                    // On failure the message depends on the mode, and empty pids are shown as the
                    // placeholder 无.
                    if (!ok) {
                        if (!isRootMode) {
                            String str3 = StringUtils2.isEmpty(trimmedOldPid) ? "无" : trimmedOldPid;
                            if (StringUtils2.isEmpty(trimmedNewPid)) {
                                trimmedNewPid = "无";
                            }
                            // The non-root message says force-stop cannot kill the resident
                            // launcher process and asks the user to check that the ADB channel can
                            // switch to root.
                            return "桌面没有完成重启（old=" + str3 + ", new=" + trimmedNewPid + "）：桌面是常驻进程，非 root 时 am force-stop 杀不掉；请确认 ADB 通道能切到 root。";
                        }
                        String str4 = StringUtils2.isEmpty(trimmedOldPid) ? "无" : trimmedOldPid;
                        String str5 = StringUtils2.isEmpty(trimmedNewPid) ? "无" : trimmedNewPid;
                        // The root-mode message ends with up to 120 characters of raw output, or
                        // 无输出 when that output is empty.
                        String truncate2 = StringUtils2.truncate(commandOutput, 120);
                        if (StringUtils2.isEmpty(truncate2)) {
                            truncate2 = "无输出";
                        }
                        return "桌面没有完成重启（old=" + str4 + ", new=" + str5 + "）：" + truncate2;
                    }
                } else {
                    // Reached only when runAdbCommand returned null.
                    return "刷新桌面失败（ADB 通道无响应）";
                }
                // Null tells the caller the restart succeeded.
                return null;
        }
    }
}
