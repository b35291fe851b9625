/*
 * Runs key-trigger tasks on a single daemon executor thread, but only while the running flag is
 * set. triggerTask submits a DispatchRunnable and does nothing when running is false. stop clears
 * the flag, interrupts any worker thread, runs the stop callback, shuts down the executor and
 * logs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SteeringWheelKeyHandler
{
    public final KeyTrigger keyTrigger;
    public final Function0 keyEventSink;
    public final Function0 stopCallback;
    /**
     * running is volatile because the unsynchronized triggerTask reads it while stop writes it
     * under the lock.
     */
    public volatile boolean running;
    public Thread worker;
    public final ExecutorService executor;

    public SteeringWheelKeyHandler(Context context, KeyTrigger keyTrigger, Function0 keyEventSink, Function0 stopCallback) {
        this.keyTrigger = keyTrigger;
        this.keyEventSink = keyEventSink;
        this.stopCallback = stopCallback;
        // A single-thread executor runs submitted tasks one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "fenvedor-swkey-dispatch");
            thread.setDaemon(true);
            return thread;
        });
    }

    public final synchronized void stop() {
        // Calling stop again after it has run is a no-op, so the callback and shutdown each happen
        // at most once.
        if (!this.running) {
            return;
        }
        this.running = false;
        Thread thread = this.worker;
        if (thread != null) {
            thread.interrupt();
        }
        this.worker = null;
        Object result;
        try {
            // A failing callback is caught and only logged, so the executor shutdown below still
            // runs.
            this.stopCallback.invoke();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable thExceptionOrNull = Result.exceptionOrNull(result);
        if (thExceptionOrNull != null) {
            AppLogger.log("W", "方向盘按键", "停止时结束回调失败", thExceptionOrNull);
        }
        this.executor.shutdown();
        AppLogger.log("I", "方向盘按键", "左键触发已停止", null);
    }

    public final void triggerTask(Function0 valueSource) {
        if (this.running) {
            Object result;
            try {
                // execute throws if the executor has already been shut down, for example when stop
                // runs between the check above and this call. That exception is logged here, not
                // propagated.
                this.executor.execute(new DispatchRunnable(this, valueSource, (byte) 0));
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable thExceptionOrNull = Result.exceptionOrNull(result);
            if (thExceptionOrNull != null) {
                AppLogger.log("W", "方向盘按键", "触发任务提交失败", thExceptionOrNull);
            }
        }
    }


}
