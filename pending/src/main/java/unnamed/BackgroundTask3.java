/*
 * Runs one of many small jobs, chosen by taskType, using owner and argument as the two objects
 * that job needs. Each case casts them to the types it expects, so a tag paired with the wrong
 * objects fails with a ClassCastException. Several cases are accept loops for local TCP servers:
 * they take one client at a time, close it after handling, and stop when the server's flag clears
 * or accept fails. Instances create one another: tag 1 starts a tag-2 reader thread, tag 18
 * submits tag-19 handlers. Other cases release camera and display resources, preempt or restore
 * camera users, poll for camera conflicts, pump error reports and update views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;
import cn.fenvedor.app.ui.screensaver.ScreensaverActivity;
import cn.fenvedor.feature.utility.ScreenshotCaptureService;
import cn.fenvedor.recorder.RecordingService;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Instances never change after construction, and the looping tags keep their counters in locals,
 * so each run starts from fresh state.
 */
public final class BackgroundTask3 implements Runnable {

    /**
     * Selects the branch in run. Tags 0 through 28 have their own cases, and any other value,
     * including negative bytes, falls to the default screenshot branch.
     */
    public final byte taskType;

    /**
     * First object for the chosen branch, whose type depends on the tag. For example, it is the
     * audio session for tags 1 and 2, and the list of package ids for tag 4.
     */
    public final Object owner;

    /**
     * Second object for the branch. For the server tags it is the listening ServerSocket, and for
     * tags 12 and 16 it is a CountDownLatch that the branch counts down.
     */
    public final Object argument;

    // The first argument is not kept.
    public BackgroundTask3(Object outer, Object owner, Object argument, byte taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    public BackgroundTask3(Object owner, Object argument, byte taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Every case returns on its own, so no case falls through into the next one.
        switch (this.taskType) {
            case 0:
                // Compose's content-capture translation callback, posted to the main thread: the
                // real AndroidContentCaptureManager applies the responses (its internal member).
                AndroidContentCaptureManager manager = (AndroidContentCaptureManager) this.owner;
                manager.onVirtualViewTranslationResponses$ui_release(manager, (LongSparseArray) this.argument);
                return;
            case 1: {
                // Moved to BufferedAudioAcceptTask (H96).
                new BufferedAudioAcceptTask((CarPlayAudioSession) this.owner, (ServerSocket) this.argument).run();
                return;
            }
            case 2: {
                // Moved to BufferedAudioReadTask (H96).
                new BufferedAudioReadTask((CarPlayAudioSession) this.owner, (Socket) this.argument).run();
                return;
            }
            case 3: {
                // Detaching a consumer from a camera frame stream moved to FrameUnsubscribeTask.
                new FrameUnsubscribeTask(this.owner, this.argument).run();
                return;
            }
            case 4: {
                // Restores the suppressed packages; the body moved to CameraRestoreTask.
                new CameraRestoreTask((List<String>) this.owner, (CarPlayCast) this.argument).run();
                return;
            }
            case 5: {
                // Preempts the camera occupants; the body moved to CameraPreemptTask.
                new CameraPreemptTask((CarPlayCast) this.owner, (Context) this.argument).run();
                return;
            }
            case 6: {
                // Camera UID probe; the body moved to CameraUidMarkTask.
                new CameraUidMarkTask((CarPlayCast) this.owner, (String) this.argument).run();
                return;
            }
            case 7: {
                // Camera-yield polling loop; the body moved to CameraYieldWatch.
                new CameraYieldWatch(this.owner, this.argument).run();
                return;
            }
            case 8: {
                new HidReportSendTask((Transformer) this.owner, (byte[]) this.argument).run();
                return;
            }
            case 9: {
                CarPlayVideoActivity activity = (CarPlayVideoActivity) this.owner;
                LivePowerReadings reading = (LivePowerReadings) this.argument;
                AnimationController panel = activity.infoPanel;
                // Nothing is updated until the activity's info panel exists.
                if (panel != null) {
                    View fuelRow = (View) panel.fuelRow;
                    TextView fuelText = (TextView) panel.fuelText;
                    TextView batteryText = (TextView) panel.batteryText;
                    Integer battery = null;
                    if (reading != null) {
                        Number reported = reading.batteryPercent;
                        if (reported != null) {
                            float percent = reported.floatValue();
                            // Values up to 1.5 are treated as fractions and scaled, so 0.8 becomes
                            // 80 while 85 stays 85. The result is then clamped to 0..100 and
                            // truncated, so 1.2 shows 100 and 99.9 shows 99.
                            float normalized = percent <= 1.5f ? percent * 100.0f : percent;
                            battery = Integer.valueOf((int) RangesKt.coerceIn(normalized, 0.0f, 100.0f));
                        }
                    }
                    Object fuel = null;
                    if (reading != null) {
                        fuel = reading.fuelPercent;
                    }
                    // With neither value, the battery text shows the unavailable message and both
                    // fuel views are hidden. Here 8 is View.GONE and 0 is View.VISIBLE.
                    if (battery == null && fuel == null) {
                        batteryText.setText("车辆信息不可用");
                        fuelText.setVisibility(8);
                        fuelRow.setVisibility(8);
                    } else {
                        batteryText.setText(battery != null ? "电量 " + battery + "%" : "电量 --");
                        batteryText.setVisibility(0);
                        // Fuel is shown as given, without the scaling and clamping applied to the
                        // battery value.
                        fuelText.setText(fuel != null ? "油量 " + fuel + "%" : "");
                        fuelText.setVisibility(fuel != null ? 0 : 8);
                        fuelRow.setVisibility(fuel != null ? 0 : 8);
                    }
                }
                return;
            }
            case 10: {
                ComponentActivity activity = (ComponentActivity) this.owner;
                OnBackPressedDispatcher callback = (OnBackPressedDispatcher) this.argument;
                // Registers a LifecycleAdapter, built from the callback and this activity, on the
                // activity's lifecycle.
                activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        callback.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
                    }
                });
                return;
            }
            case 11: {
                TiledBitmapView view = (TiledBitmapView) this.owner;
                PreviewState set = (PreviewState) this.argument;
                try {
                    // Swaps in the new tile set and asks for a redraw; any failure is ignored.
                    view.tileSet = set;
                    view.invalidate();
                } catch (Throwable ignored) {
                }
                return;
            }
            case 12: {
                VirtualDisplayHolder holder = (VirtualDisplayHolder) this.owner;
                CountDownLatch done = (CountDownLatch) this.argument;
                try {
                    // Teardown runs in a fixed order: the release callback, then the dialog, then
                    // the virtual display. Each step is guarded so one failure does not skip the
                    // next, and the fields are nulled either way.
                    holder.onRelease.transform(null);
                } catch (Throwable ignored) {
                }
                try {
                    Dialog current = holder.dialog;
                    if (current != null) {
                        current.dismiss();
                    }
                } catch (Throwable ignored) {
                }
                holder.dialog = null;
                try {
                    VirtualDisplay current = holder.display;
                    if (current != null) {
                        current.release();
                    }
                } catch (Throwable ignored) {
                }
                holder.display = null;
                // The latch is counted down last, so a thread waiting on it resumes only after the
                // display was released or its release failed.
                done.countDown();
                return;
            }
            case 13: {
                // The HUD size update moved to HudSizeUpdate.
                new HudSizeUpdate((HudPresenter) this.owner, (Opened) this.argument).run();
                return;
            }
            case 14: {
                // Error-report pump; the body moved to ErrorReportPump.
                new ErrorReportPump(this.owner, this.argument).run();
                return;
            }
            case 15: {
                FeedbackServer server = (FeedbackServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // Serves one client at a time: accept, handle, close, repeat, for as long as
                // running is set. An accept failure, such as the listener being closed, ends the
                // loop.
                while (server.running) {
                    Object accepted;
                    try {
                        accepted = listener.accept();
                    } catch (Throwable error) {
                        accepted = new Failure(error);
                    }
                    Socket client = (Socket) (accepted instanceof Failure ? null : accepted);
                    if (client == null) {
                        break;
                    }
                    Object handled;
                    try {
                        server.handle(client);
                        handled = Unit.INSTANCE;
                    } catch (Throwable error) {
                        handled = new Failure(error);
                    }
                    Throwable handleCrash = Result.exceptionOrNull(handled);
                    if (handleCrash != null) {
                        AppLogger.log("W", "局域网反馈服务", "处理反馈页请求失败", handleCrash);
                    }
                    try {
                        // The client is closed after every request, whether it was handled or
                        // failed.
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 16: {
                // The GL release on the render thread moved to GlReleaseTask.
                new GlReleaseTask(this.owner, this.argument).run();
                return;
            }
            case 17:
                // kotlinx.coroutines' main-handler delay: resumes the continuation on the dispatcher.
                ((CancellableContinuation) this.owner).resumeUndispatched((CoroutineDispatcher) this.argument, Unit.INSTANCE);
                return;
            case 18: {
                // The LAN file manager accept loop moved to FileServerAcceptLoop.
                new FileServerAcceptLoop(this.owner, this.argument).run();
                return;
            }
            case 19: {
                // The LAN file manager request handling moved to FileServerRequestTask.
                new FileServerRequestTask(this.owner, this.argument).run();
                return;
            }
            case 20: {
                // The LAN file service accept loop moved to LanExportAcceptLoop.
                new LanExportAcceptLoop(this.owner, this.argument).run();
                return;
            }
            case 21: {
                // The licence activation accept loop moved to LicenseServerAcceptLoop.
                new LicenseServerAcceptLoop(this.owner, this.argument).run();
                return;
            }
            case 22: {
                LocalApkServer server = (LocalApkServer) this.owner;
                ServerSocket listener = (ServerSocket) this.argument;
                // This loop keeps going while loaded is set, rather than a running flag.
                while (server.loaded) {
                    Object accepted;
                    try {
                        accepted = listener.accept();
                    } catch (Throwable error) {
                        accepted = new Failure(error);
                    }
                    Socket client = (Socket) (accepted instanceof Failure ? null : accepted);
                    if (client == null) {
                        break;
                    }
                    Object handled;
                    try {
                        server.handleConnection(client);
                        handled = Unit.INSTANCE;
                    } catch (Throwable error) {
                        handled = new Failure(error);
                    }
                    Throwable failure = Result.exceptionOrNull(handled);
                    if (failure != null) {
                        AppLogger.log("W", "LocalApkServer", "处理局域网请求失败", failure);
                    }
                    try {
                        client.close();
                    } catch (Throwable ignored) {
                    }
                }
                return;
            }
            case 23: {
                RecordingService service = (RecordingService) this.owner;
                List lanes = (List) this.argument;
                // Does nothing once the service is destroyed, so no foreground notification is
                // posted for a dead service.
                if (service.destroyed) return;
                try {
                    // The notification text includes the number of lanes. Any failure to enter the
                    // foreground is ignored.
                    service.startForeground(5133057, service.buildNotification("\u6b63\u5728\u5f55\u5236 " + lanes.size() + " \u8def\u753b\u9762"));
                } catch (Throwable ignored) {
                }
                return;
            }
            case 24: {
                Process child = (Process) this.owner;
                StringBuilder collector = (StringBuilder) this.argument;
                try {
                    // Reads the child's standard output as UTF-8, line by line, into the collector
                    // until the stream ends. Any error ends reading quietly.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(child.getInputStream(), Charsets.utf8), 8192);
                    TextStreamsKt.forEachLine(reader, line -> {
                        collector.append(line).append('\n');
                        return Unit.INSTANCE;
                    });
                } catch (Throwable ignored) {
                }
                return;
            }
            case 25: {
                new ScreensaverAdbWarmup(this.owner, this.argument).run();
                return;
            }
            case 26: {
                // The material upload server accept loop moved to UploadAcceptLoop.
                new UploadAcceptLoop(this.owner, this.argument).run();
                return;
            }
            case 27:
                // Moved to UploadedMaterialPost.
                new UploadedMaterialPost(null, (Transformer) this.owner, (MaterialFile) this.argument).run();
                return;
            case 28:
                // Moved to UploadStatusPost.
                new UploadStatusPost(null, (MutableState) this.argument, (String) this.owner).run();
                return;
            default:
                // Any other tag finishes the screenshot capture with the holder, the service, a
                // null third argument and a fixed message.
                new ScreenshotFrameTimeout(this.owner, this.argument).run();
        }
    }
}
