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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Neither body ever returns COROUTINE_SUSPENDED; each computes its result directly inside
 * invokeSuspend.
 */
public final class FeedbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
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
                return ((FeedbackTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FeedbackTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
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
                ResultKt.throwOnFailure(obj);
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
                File zipFile = DiagnosticsZip.createDiagnosticsZip(context, attDir);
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
                ResultKt.throwOnFailure(obj);
                // Moved into LauncherRestart.restart.
                return LauncherRestart.restart(this.context, (Boolean) this.idProvider.getValue());
        }
    }
}
