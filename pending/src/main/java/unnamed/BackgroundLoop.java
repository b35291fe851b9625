/*
 * Holds one target and runs one of five unrelated jobs chosen by kind. Kind 0 keeps polling a
 * steering wheel input node through a shell channel, logging key events and triggering tasks. Kind
 * 1 lowers the thread priority and runs a wrapped Runnable. Kind 2 applies a queued batch of text
 * input commands to the input method. Kind 3 flushes a timeline store every ten seconds. Any other
 * kind reads WebSocket frames until the connection ends. Each job casts target to the type it
 * needs, so kind and target must match when the object is built.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundLoop implements Runnable {
    public final byte kind;
    /**
     * Cast on every run to the type the chosen kind expects.
     */
    public final Object target;

    public BackgroundLoop(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                new SteeringKeyLoop((SteeringWheelKeyHandler) obj).run();
                return;
            case 1:
                // On Android, 10 is THREAD_PRIORITY_BACKGROUND. It is set before the wrapped job
                // runs on this same thread.
                android.os.Process.setThreadPriority(10);
                ((Runnable) obj).run();
                return;
            case 2: {
                se3 inputService = (se3) obj;
                pg manager = inputService.b;
                inputService.n = null;
                MutableVector commands = inputService.m;
                View view = inputService.a;
                // If this view lacks focus and the focused view in its window is a text editor,
                // only commands.g() is called, and none of the queued commands are applied.
                if (!view.isFocused()) {
                    View findFocus = view.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] entries = commands.getContent();
                int size = commands.getSize();
                Boolean showKeyboard = null;
                Boolean startInput = null;
                // The queued commands are folded in order into two nullable results. StartInput
                // and StopInput set both results. ShowKeyboard and HideKeyboard change
                // showKeyboard only when ye1.C does not match startInput with FALSE. An unknown
                // command calls a.n() and returns before anything is applied.
                for (int index = 0; index < size; index++) {
                    qe3 command = (qe3) entries[index];
                    switch (command) {
                        case StartInput:
                            startInput = Boolean.TRUE;
                            showKeyboard = startInput;
                            break;
                        case StopInput:
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                            break;
                        case ShowKeyboard:
                        case HideKeyboard:
                            if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                showKeyboard = Boolean.valueOf(command == qe3.ShowKeyboard);
                            }
                            break;
                        default:
                            a.n();
                            return;
                    }
                }
                commands.clear();
                // When input starts, the restart happens before the keyboard is shown or hidden.
                // When input stops, it happens after. That is why the restart call appears twice.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((dj1) manager.c).getValue()).restartInput((View) manager.b);
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((zj2) ((zj2) manager.d).f).w();
                    } else {
                        ((zj2) ((zj2) manager.d).f).r();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((dj1) manager.c).getValue()).restartInput((View) manager.b);
                    return;
                }
                return;
            }
            case 3:
                // The timeline store's I/O loop moved to TimelineFlushLoop.
                new TimelineFlushLoop((TimelineStore) obj).run();
                return;
            default: {
                WsClient wsClient = (WsClient) obj;
                TelematicsSocketListener listener = (TelematicsSocketListener) wsClient.metrics;
                AtomicBoolean closed = (AtomicBoolean) wsClient.closed;
                // Starts empty and is filled only from a close frame's payload.
                String reason = "";
                try {
                    while (!closed.get()) {
                        Frame frame;
                        try {
                            frame = wsClient.readFrame();
                        } catch (SocketTimeoutException e) {
                            continue;
                        }
                        // A null frame ends the loop, the same as the end of the stream.
                        if (frame == null) {
                            break;
                        }
                        int opcode = frame.opcode;
                        // As in the WebSocket protocol, opcode 1 is a text frame, 8 is a close
                        // frame and 9 is a ping, which is answered with a pong carrying the same
                        // payload. Other opcodes are ignored.
                        if (opcode != 1) {
                            if (opcode == 8) {
                                byte[] payload = frame.payload;
                                // A close payload begins with a two-byte status code, so the
                                // reason is made of the bytes that follow. A payload of 2 bytes or
                                // fewer leaves the reason empty, and onServerClosed is not called.
                                if (payload.length > 2) {
                                    reason = new String(payload, 2, payload.length - 2, Charsets.UTF_8);
                                }
                                AppLogger logger = AppLogger.instance;
                                AppLogger.log("I", "WsClient", "WS 服务端关闭：" + reason, null);
                                if (reason.length() > 0) {
                                    listener.onServerClosed("服务端关闭: ".concat(reason));
                                }
                                break;
                            } else if (opcode == 9) {
                                wsClient.sendPong(frame.payload);
                            }
                        } else {
                            String text = new String(frame.payload, Charsets.UTF_8);
                            DeviceState deviceState = listener.deviceState;
                            // Text from a client that is no longer the device's current connection
                            // is dropped. For the current client, the retry count is reset and the
                            // text goes to the executor, so it is handled off this read thread.
                            if (listener.client == deviceState.connection.client) {
                                deviceState.retry.attempts = 0;
                                deviceState.executor.execute(new IncomingMessageTask(deviceState, text));
                            }
                        }
                    }
                } catch (Throwable th) {
                    // An exception is logged only if closed was not already set when it reached
                    // this point.
                    if (!closed.get()) {
                        AppLogger logger = AppLogger.instance;
                        AppLogger.log("W", "WsClient", "WS 读循环异常：" + th.getMessage(), null);
                    }
                } finally {
                    // However the loop ended, closed is set before close and onClosed run, and the
                    // finally block runs them once for each run of this loop.
                    closed.set(true);
                    wsClient.close();
                    listener.onClosed();
                }
                return;
            }
        }
    }
}
