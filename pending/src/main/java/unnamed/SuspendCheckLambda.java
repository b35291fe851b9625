/*
 * Packs six small suspend bodies into one class selected by kind, each reading a single captured
 * value. f is the entry point: it asks q for a fresh instance of the same kind bound to the
 * completion and the value, then runs that instance's s with Unit.INSTANCE. Kinds 0 and 1 query CarHotspot
 * and turn any thrown error into a default result. Kind 3 starts a background task, and kinds 2, 4
 * and 5 return a Boolean computed from the captured state.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;
import androidx.compose.runtime.Recomposer;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SuspendCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by q on the instance it creates; s casts it according to kind.
     */
    public Object capturedValue;
    public final byte kind;

    public SuspendCheckLambda(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object captured) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) value;
                SuspendCheckLambda inst = (SuspendCheckLambda) this.create(coroutineScope, (Continuation) captured);
                return inst.invokeSuspend(unit);
            case 1:
                value = (CoroutineScope) value;
                inst = (SuspendCheckLambda) this.create(value, (Continuation) captured);
                return inst.invokeSuspend(unit);
            case 2:
                value = (RecordingState) value;
                inst = (SuspendCheckLambda) this.create(value, (Continuation) captured);
                return inst.invokeSuspend(unit);
            case 3:
                value = (CoroutineScope) value;
                inst = (SuspendCheckLambda) this.create(value, (Continuation) captured);
                // Kind 3 runs s only for its side effect and returns Unit.INSTANCE itself.
                inst.invokeSuspend(unit);
                return unit;
            case 4:
                value = (Recomposer.State) value;
                inst = (SuspendCheckLambda) this.create(value, (Continuation) captured);
                return inst.invokeSuspend(unit);
            default:
                value = (SharingCommand) value;
                inst = (SuspendCheckLambda) this.create(value, (Continuation) captured);
                return inst.invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every call builds a new arity-2 instance of the same kind, so the receiver's own
        // capturedValue is never overwritten.
        switch (kind) {
            case 0:
                SuspendCheckLambda inst = new SuspendCheckLambda(2, completion, (byte) 0);
                inst.capturedValue = value;
                return inst;
            case 1:
                inst = new SuspendCheckLambda(2, completion, (byte) 1);
                inst.capturedValue = value;
                return inst;

            case 2:
                inst = new SuspendCheckLambda(2, completion, (byte) 2);
                inst.capturedValue = value;
                return inst;

            case 3:
                inst = new SuspendCheckLambda(2, completion, (byte) 3);
                inst.capturedValue = value;
                return inst;
            case 4:
                inst = new SuspendCheckLambda(2, completion, (byte) 4);
                inst.capturedValue = value;
                return inst;
            default:
                inst = new SuspendCheckLambda(2, completion, (byte) 5);
                inst.capturedValue = value;
                return inst;
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object result;
        byte kind = this.kind;
        boolean checkInvoke = false;
        switch (kind) {
            case 0:
                CoroutineScope channel = (CoroutineScope) this.capturedValue;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Each branch passes input to q22.J before doing any work.
                ResultKt.throwOnFailure(input);

                // If countArpEntries throws, the error is wrapped in im2 and replaced by 0 below,
                // so the caller always gets an Integer.
                try {
                    result = new Integer(CarHotspot.countArpEntries());
                } catch (Throwable throwable) {
                    result = new kotlin.Result.Failure(throwable);
                }

                int defaultValue = 0;
                Integer fallback = new Integer(defaultValue);
                return result instanceof kotlin.Result.Failure ? fallback : result;
            case 1:
                channel = (CoroutineScope) this.capturedValue;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(input);
                String command = "dumpsys wifi 2>&1 | grep -i -m1 \"mCurrentSoftApInfo\"";

                // The whole check is wrapped: any throwable becomes im2 and the branch returns
                // false.
                try {
                    HotspotCredential logger = CarHotspot.credential;
                    Function2 shell = CarHotspot.shellCommandRunner;
                    // With no shell, nothing runs and the result stays false. The command gets a
                    // 6000 ms limit; if execute throws, the output is treated as null and no
                    // frequency is parsed.
                    if (shell != null) {
                        Object output;
                        try {
                            output = (String) shell.invoke(command, 6000L);
                        } catch (Throwable throwable) {
                            output = new kotlin.Result.Failure(throwable);
                        }
                        String softApInfo = (String) (output instanceof kotlin.Result.Failure ? null : output);
                        if (softApInfo != null) {
                            CarHotspot.parseFrequency(softApInfo);
                            // True only when CarHotspot.frequencyMhz is positive after
                            // parseFrequency has been given the output line.
                            if (CarHotspot.frequencyMhz > 0) {
                                checkInvoke = true;
                            }
                        }
                    }
                    result = checkInvoke;
                } catch (Throwable throwable) {
                    result = new kotlin.Result.Failure(throwable);
                }

                Boolean fallbackFlag = Boolean.FALSE;
                return result instanceof kotlin.Result.Failure ? fallbackFlag : result;
            case 2:
                RecordingState recordingState = (RecordingState) this.capturedValue;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(input);
                // Returns true while the captured RecordingState is not finished.
                return !recordingState.finished;
            case 3:
                CoroutineScope scope = (CoroutineScope) this.capturedValue;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(input);
                // Submits a LazyProvider of kind 4 to TaskRunner; the returned Unit.INSTANCE does not
                // depend on that task.
                BackgroundTasks.submit(() -> new LicenseAutoCheck().invoke());
                return Unit.INSTANCE;
            case 4:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(input);
                // True exactly when the captured wj2 is ShutDown.
                return (Recomposer.State) this.capturedValue == Recomposer.State.ShutDown;
            default:
                SharingCommand sharingCommand = (SharingCommand) this.capturedValue;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(input);
                // True for every rz2 value except START.
                return sharingCommand != SharingCommand.START;
        }
    }
}
