/*
 * Holds one target and runs one of five unrelated jobs chosen by kind. Kind 0 keeps polling a
 * steering wheel input node through a shell channel, logging key events and triggering tasks. Kind
 * 1 lowers the thread priority and runs a wrapped Runnable. Kind 2 applies a queued batch of text
 * input commands to the input method. Kind 3 flushes a timeline store every ten seconds. Any other
 * kind reads WebSocket frames until the connection ends. Each job casts target to the type it
 * needs, so kind and target must match when the object is built.
 */
package unnamed;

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
            case 0: {
                SteeringWheelKeyHandler steeringWheelKeyHandler = (SteeringWheelKeyHandler) obj;
                // Stays null until a device node is found. It is set back to null after a failed
                // read, which forces a fresh lookup on the next round.
                String node = null;
                // Find the steering wheel input node, then read one key event per round while running
                while (true) {
                    // running is read again on every round, so clearing it stops the loop at the
                    // next check.
                    boolean running = steeringWheelKeyHandler.running;
                    if (running) {
                        String found;
                        if (node == null) {
                            KeyTriggerChannel channel = steeringWheelKeyHandler.keyTrigger;
                            // Every command echoes the same marker, which is passed to exec
                            // together with a timeout. Here a null result is treated as empty
                            // output.
                            String idOutput = channel.shell.exec("id; echo __SWKEY_TRIGGER_DONE__", 3000L, "__SWKEY_TRIGGER_DONE__");
                            if (idOutput == null) {
                                idOutput = "";
                            }
                            InputEventFinder inputEventFinder = InputEventFinder.INSTANCE;
                            PrivilegeLevel classifyUid = InputEventFinder.classifyUid(idOutput);
                            classifyUid.getClass();
                            // Only a ROOT or INPUT_GROUP identity goes on to scan the device list.
                            // Any other identity is logged, and node stays null.
                            if (classifyUid == PrivilegeLevel.ROOT || classifyUid == PrivilegeLevel.INPUT_GROUP) {
                                String devices = channel.shell.exec("cat /proc/bus/input/devices; echo __SWKEY_TRIGGER_DONE__", 3000L, "__SWKEY_TRIGGER_DONE__");
                                if (devices != null) {
                                    found = InputEventFinder.findEventHandler(devices);
                                } else {
                                    found = null;
                                }
                                if (found != null) {
                                    AppLogger logger = AppLogger.instance;
                                    AppLogger.log("I", "方向盘按键", "通道就绪：身份 " + classifyUid + "，节点 " + found, null);
                                } else {
                                    AppLogger logger = AppLogger.instance;
                                    AppLogger.log("I", "方向盘按键", "没找到方向盘输入设备（SVP UINPUT KEYBOARD）", null);
                                    found = null;
                                }
                                node = found;
                            } else {
                                AppLogger logger = AppLogger.instance;
                                AppLogger.log("I", "方向盘按键", "通道身份读不到 /dev/input（" + classifyUid + "），暂不启动", null);
                            }
                            // With no node, the thread waits 30 seconds before trying again. An
                            // interrupt during the wait restores the interrupt flag, and the loop
                            // continues.
                            if (node == null) {
                                try {
                                    Thread.sleep(30000L);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                }
                                continue;
                            }
                        }
                        KeyTriggerChannel channel2 = steeringWheelKeyHandler.keyTrigger;
                        // getevent prints one event (-c 1) with timestamps from the chosen node,
                        // under a 5-second shell timeout. exec is given 7 seconds, so the shell
                        // timeout can end the command first.
                        String command = TextFormat.concat3("timeout 5 getevent -t -c 1 /dev/input/", node, "; echo __SWKEY_TRIGGER_DONE__");
                        String output = channel2.shell.exec(command, 7000L, "__SWKEY_TRIGGER_DONE__");
                        // running is checked again after the blocking read, so a stop requested
                        // during the wait ends the thread without handling the output.
                        if (!steeringWheelKeyHandler.running) {
                            return;
                        }
                        // A failed read waits 30 seconds and sets found to null, so the next round
                        // looks up the node again.
                        if (output == null) {
                            AppLogger logger = AppLogger.instance;
                            AppLogger.log("I", "方向盘按键", "读取失败，丢弃节点稍后重试", null);
                            try {
                                Thread.sleep(30000L);
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            }
                            found = null;
                        } else {
                            // Uptime is taken once per output, before any line is parsed. A line
                            // stamped 1200 with an uptime of 1250 logs a delay of 50 ms.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            InputEventFinder inputEventFinder = InputEventFinder.INSTANCE;
                            // Each output line goes through InputEventFinder.parseLine, and the
                            // resulting RawLine list is walked in order.
                            for (RawLine line : (List<RawLine>) yx2.n0(yx2.l0(new ArrayStringList(output, (byte) 4), new TaskDispatcher(1, inputEventFinder, InputEventFinder.class, "parseLine", "parseLine(Ljava/lang/String;)Lcn/fenvedor/vehicle/SteeringWheelInput$RawLine;", 0, (byte) 5)))) {
                                // Only lines of type 1 are logged or acted on; every other type is
                                // skipped.
                                if (line.type == 1) {
                                    long delay = uptimeMillis - line.timestampMillis;
                                    int code = line.code;
                                    String keyLabel;
                                    // Codes 788 and 789 get fixed labels. Any other code is shown
                                    // as uppercase hex, so code 26 becomes 1A.
                                    if (code != 788) {
                                        if (code != 789) {
                                            d1.x(16);
                                            keyLabel = "按键0x" + Integer.toString(code, 16).toUpperCase(Locale.ROOT);
                                        } else {
                                            keyLabel = "候选键0x315";
                                        }
                                    } else {
                                        keyLabel = "左键";
                                    }
                                    int value = line.value;
                                    String actionLabel;
                                    // Values 0 and 1 get their own labels. Every other value,
                                    // including a negative one, gets the third label.
                                    if (value == 0) {
                                        actionLabel = "抬起";
                                    } else if (value != 1) {
                                        actionLabel = "重复";
                                    } else {
                                        actionLabel = "按下";
                                    }
                                    AppLogger logger = AppLogger.instance;
                                    TextFormat.appendAndLog(TextConcat.joinWithLong(keyLabel, actionLabel, "（延迟 ", delay), "ms）", "I", "方向盘按键", null);
                                    // Only code 788 triggers tasks: value 1 runs keyEventSink and
                                    // value 0 runs stopCallback. Any other value triggers nothing.
                                    if (line.code == 788) {
                                        int action = line.value;
                                        if (action == 1) {
                                            steeringWheelKeyHandler.triggerTask(steeringWheelKeyHandler.keyEventSink);
                                        } else if (action == 0) {
                                            steeringWheelKeyHandler.triggerTask(steeringWheelKeyHandler.stopCallback);
                                        }
                                    }
                                }
                            }
                            // A successful read keeps the same node for the next round.
                            found = node;
                        }
                        node = found;
                    } else {
                        return;
                    }
                }
            }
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
                m12 commands = inputService.m;
                View view = inputService.a;
                // If this view lacks focus and the focused view in its window is a text editor,
                // only commands.g() is called, and none of the queued commands are applied.
                if (!view.isFocused()) {
                    View findFocus = view.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        commands.g();
                        return;
                    }
                }
                Object[] entries = commands.e;
                int size = commands.g;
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
                            if (!ye1.C(startInput, Boolean.FALSE)) {
                                showKeyboard = Boolean.valueOf(command == qe3.ShowKeyboard);
                            }
                            break;
                        default:
                            a.n();
                            return;
                    }
                }
                commands.g();
                // When input starts, the restart happens before the keyboard is shown or hidden.
                // When input stops, it happens after. That is why the restart call appears twice.
                if (ye1.C(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((dj1) manager.c).getValue()).restartInput((View) manager.b);
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((zj2) ((zj2) manager.d).f).w();
                    } else {
                        ((zj2) ((zj2) manager.d).f).r();
                    }
                }
                if (ye1.C(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((dj1) manager.c).getValue()).restartInput((View) manager.b);
                    return;
                }
                return;
            }
            case 3: {
                TimelineStore timelineStore = (TimelineStore) obj;
                // Lowers the thread priority to 2. Any failure to do so is ignored, and the loop
                // still runs.
                try {
                    Thread.currentThread().setPriority(2);
                } catch (Throwable ignored) {
                }
                // Every ten seconds the store is flushed. A failing flush is logged and the next
                // round goes ahead. Only an interrupt during the sleep ends the thread.
                while (true) {
                    try {
                        Thread.sleep(10000L);
                        try {
                            timelineStore.flush();
                        } catch (Throwable th) {
                            timelineStore.logger.error("时间线后台刷盘异常（继续下一轮）", th);
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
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
                                    reason = new String(payload, 2, payload.length - 2, yz.a);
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
                            String text = new String(frame.payload, yz.a);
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
