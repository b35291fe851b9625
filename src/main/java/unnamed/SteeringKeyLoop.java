/*
 * The steering-wheel key input loop of a SteeringWheelKeyHandler, run on its daemon thread while
 * the handler is running. It finds the wheel's input node through the key trigger's ADB shell
 * channel (only as root or with the input group), then reads one key event per round with
 * getevent, logs each key event, and on the left key (code 788) triggers the handler's key event
 * sink on a press and its stop callback on a release. A failed lookup or read waits 30 s.
 * Moved out of BackgroundLoop (kind 0).
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Locale;

import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class SteeringKeyLoop implements Runnable {
    public final SteeringWheelKeyHandler handler;

    public SteeringKeyLoop(SteeringWheelKeyHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        SteeringWheelKeyHandler steeringWheelKeyHandler = this.handler;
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
                    KeyTrigger channel = steeringWheelKeyHandler.keyTrigger;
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
                            AppLogger.log("I", "方向盘按键", "通道就绪：身份 " + classifyUid + "，节点 " + found, null);
                        } else {
                            AppLogger.log("I", "方向盘按键", "没找到方向盘输入设备（SVP UINPUT KEYBOARD）", null);
                            found = null;
                        }
                        node = found;
                    } else {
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
                KeyTrigger channel2 = steeringWheelKeyHandler.keyTrigger;
                // getevent prints one event (-c 1) with timestamps from the chosen node,
                // under a 5-second shell timeout. exec is given 7 seconds, so the shell
                // timeout can end the command first.
                String command = String.join("", "timeout 5 getevent -t -c 1 /dev/input/", node, "; echo __SWKEY_TRIGGER_DONE__");
                String output = channel2.shell.exec(command, 7000L, "__SWKEY_TRIGGER_DONE__");
                // running is checked again after the blocking read, so a stop requested
                // during the wait ends the thread without handling the output.
                if (!steeringWheelKeyHandler.running) {
                    return;
                }
                // A failed read waits 30 seconds and sets found to null, so the next round
                // looks up the node again.
                if (output == null) {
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
                    for (RawLine line : (List<RawLine>) SequencesKt.toList(SequencesKt.map(StringsKt.lineSequence(output), InputEventFinder::parseLine))) {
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
                                    CharsKt.checkRadix(16);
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
                            AppLogger.log("I", "方向盘按键", keyLabel + actionLabel + "（延迟 " + delay + "ms）", null);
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
}
