/*
 * Packs six small suspend bodies into one class selected by kind, each reading a single captured
 * value. f is the entry point: it asks q for a fresh instance of the same kind bound to the
 * completion and the value, then runs that instance's s with mm3.a. Kinds 0 and 1 query CarHotspot
 * and turn any thrown error into a default result. Kind 3 starts a background task, and kinds 2, 4
 * and 5 return a Boolean computed from the captured state.
 */
package unnamed;

public final class SuspendCheckLambda extends z63 implements g51 {
    /**
     * Set only by q on the instance it creates; s casts it according to kind.
     */
    public Object capturedValue;
    public final byte kind;

    public SuspendCheckLambda(int arity, hb0 completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object f(Object value, Object captured) {
        byte kind = this.kind;
        mm3 unit = mm3.a;
        switch (kind) {
            case 0:
                rc0 coroutineScope = (rc0) value;
                SuspendCheckLambda inst = (SuspendCheckLambda) this.q((hb0) captured, coroutineScope);
                return inst.s(unit);
            case 1:
                value = (rc0) value;
                inst = (SuspendCheckLambda) this.q((hb0) captured, value);
                return inst.s(unit);
            case 2:
                value = (RecordingState) value;
                inst = (SuspendCheckLambda) this.q((hb0) captured, value);
                return inst.s(unit);
            case 3:
                value = (rc0) value;
                inst = (SuspendCheckLambda) this.q((hb0) captured, value);
                // Kind 3 runs s only for its side effect and returns mm3.a itself.
                inst.s(unit);
                return unit;
            case 4:
                value = (wj2) value;
                inst = (SuspendCheckLambda) this.q((hb0) captured, value);
                return inst.s(unit);
            default:
                value = (rz2) value;
                inst = (SuspendCheckLambda) this.q((hb0) captured, value);
                return inst.s(unit);
        }
    }

    @Override
    public final hb0 q(hb0 completion, Object value) {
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
    public final Object s(Object input) {
        Object result;
        byte kind = this.kind;
        boolean checkInvoke = false;
        switch (kind) {
            case 0:
                rc0 channel = (rc0) this.capturedValue;
                sc0 suspended = sc0.COROUTINE_SUSPENDED;
                // Each branch passes input to q22.J before doing any work.
                q22.J(input);

                // If countArpEntries throws, the error is wrapped in im2 and replaced by 0 below,
                // so the caller always gets an Integer.
                try {
                    result = new Integer(CarHotspot.countArpEntries());
                } catch (Throwable throwable) {
                    result = new im2(throwable);
                }

                int defaultValue = 0;
                Integer fallback = new Integer(defaultValue);
                return result instanceof im2 ? fallback : result;
            case 1:
                channel = (rc0) this.capturedValue;
                suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(input);
                String command = "dumpsys wifi 2>&1 | grep -i -m1 \"mCurrentSoftApInfo\"";

                // The whole check is wrapped: any throwable becomes im2 and the branch returns
                // false.
                try {
                    HotspotLogger logger = CarHotspot.hotspotLogger;
                    LambdaDispatcher shell = CarHotspot.shell;
                    // With no shell, nothing runs and the result stays false. The command gets a
                    // 6000 ms limit; if execute throws, the output is treated as null and no
                    // frequency is parsed.
                    if (shell != null) {
                        Object output;
                        try {
                            output = (String) shell.execute(command, 6000L);
                        } catch (Throwable throwable) {
                            output = new im2(throwable);
                        }
                        String softApInfo = (String) (output instanceof im2 ? null : output);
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
                    result = new im2(throwable);
                }

                Boolean fallbackFlag = Boolean.FALSE;
                return result instanceof im2 ? fallbackFlag : result;
            case 2:
                RecordingState recordingState = (RecordingState) this.capturedValue;
                suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(input);
                // Returns true while the captured RecordingState is not finished.
                return !recordingState.finished;
            case 3:
                rc0 scope = (rc0) this.capturedValue;
                suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(input);
                // Submits a LazyProvider of kind 4 to TaskRunner; the returned mm3.a does not
                // depend on that task.
                TaskRunner.run(new LazyProvider((byte) 4));
                return mm3.a;
            case 4:
                suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(input);
                // True exactly when the captured wj2 is ShutDown.
                return (wj2) this.capturedValue == wj2.ShutDown;
            default:
                rz2 sharingCommand = (rz2) this.capturedValue;
                suspended = sc0.COROUTINE_SUSPENDED;
                q22.J(input);
                // True for every rz2 value except START.
                return sharingCommand != rz2.START;
        }
    }
}
