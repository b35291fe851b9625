/*
 * Runnable with two behaviours chosen by mode. In mode 0 it drains a TaskQueue: it runs the
 * current task, polls the next one and repeats, and after a batch it hands itself back to the
 * queue's executor when a dispatch is needed. In mode 1 it is a watchdog posted on a Handler for a
 * live session. Each tick it may tear down the GL path and restart capture on the CPU path, then
 * it refreshes the selection and overlay and reposts itself.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TaskDrainer implements Runnable {
    /**
     * 0 is set only by the queue constructor and 1 only by the watchdog constructor; any non-zero
     * value takes the watchdog branch.
     */
    public final byte mode;
    /**
     * In mode 0 this is the task about to run, overwritten by each polled task. A re-dispatched
     * drainer therefore starts with the task it already took from the queue. In mode 1 it is the
     * session.
     */
    public Object target;
    public final Object owner;

    // mode 0：TaskQueue 的任务执行体
    public TaskDrainer(TaskQueue queue, Runnable task) {
        mode = 0;
        owner = queue;
        target = task;
    }

    // mode 1：看门狗
    public TaskDrainer(RemoteLiveSession stream, Handler watchdogHandler) {
        mode = 1;
        target = stream;
        owner = watchdogHandler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int chained = 0;
                try {
                    // 依次执行队列中的任务；满 16 个后若执行器需要派发则让出线程
                    do {
                        try {
                            ((Runnable) target).run();
                        } catch (Throwable error) {
                            // 单个任务失败不影响后续任务
                            Filters.handleException(EmptyContext.INSTANCE, error);
                        }
                        Runnable next = ((TaskQueue) owner).poll();
                        if (next == null) {
                            return;
                        }
                        target = next;
                        // Up to 16 follow-on tasks run without a check; after that, each further
                        // task first asks whether the executor needs a dispatch. Example: with T0
                        // running first, more tasks queued and a dispatch needed, T0 to T15 run
                        // and T16 waits in target while this drainer is dispatched again.
                        chained++;
                    } while (chained < 16 || !ObjectUtils.safeIsDispatchNeeded(((TaskQueue) owner).executor, (TaskQueue) owner));
                    // 重新派发到执行器，本次让位
                    ObjectUtils.safeDispatch(((TaskQueue) owner).executor, (TaskQueue) owner, this);
                    return;
                } catch (Throwable fatal) {
                    // 异常退出时先释放激活槽再抛出
                    TaskQueue queue = (TaskQueue) owner;
                    // Only failures outside a task body reach this catch, such as those from poll
                    // or dispatch, because each task's own error is handled inside the loop.
                    synchronized (queue.lock) {
                        TaskQueue.ACTIVE_COUNT.decrementAndGet(queue);
                    }
                    throw fatal;
                }
            }
            default: {
                RemoteLiveSession stream = (RemoteLiveSession) target;
                GlCompositor compositor = stream.glCompositor;
                // The fallback applies only while a compositor exists, pendingFrameCount is 0 and
                // 3000 ms have passed since lastStartTime. Example: a start at 10_000 ms waits
                // through 12_999 ms and falls back at 13_000 ms. Once glCompositor is nulled,
                // later ticks skip this block.
                if (compositor != null) {
                    // GL 合成 3 秒内未收到相机帧时关闭 GL 链路，回退 CPU 取流
                    if (compositor.pendingFrameCount == 0L
                            && SystemClock.elapsedRealtime() - stream.lastStartTime >= 3000L) {
                        AppLogger.log("I", "远程影像", TextFormat.concat("会话 ",
                                stream.sessionId, " GL 合成 3s 未收到相机帧，回退 CPU 取流"), null);
                        LiveSource current = stream.source;
                        // With no current source nothing is torn down, even if frames stopped, and
                        // the tick continues with the selection logic.
                        if (current != null) {
                            // Each slot is closed with its errors swallowed, so one failing close
                            // cannot stop the rest of the teardown.
                            for (SurfaceSlot slot : (Collection<SurfaceSlot>) stream.sourceTasks.values()) {
                                try {
                                    slot.close();
                                } catch (Throwable ignored) {
                                }
                            }
                            stream.sourceTasks.clear();
                            stream.sessionStates.clear();
                            stream.unusedCache.clear();
                            // Emptying pendingSources sends a tick that falls through below into
                            // the idle branch.
                            stream.pendingSources = EmptyList.e;
                            Handler watchdogHandler = stream.watchdogHandler;
                            if (watchdogHandler != null) {
                                // Pending callbacks on the session's watchdog handler are dropped
                                // and its thread quits after messages already due; both references
                                // are then nulled.
                                watchdogHandler.removeCallbacksAndMessages(null);
                            }
                            HandlerThread watchdogThread = stream.watchdogThread;
                            if (watchdogThread != null) {
                                watchdogThread.quitSafely();
                            }
                            stream.watchdogThread = null;
                            stream.watchdogHandler = null;
                            GlCompositor gl = stream.glCompositor;
                            if (gl != null) {
                                try {
                                    // GL and encoder stop failures are swallowed so the fallback
                                    // always reaches resubscription.
                                    GlCompositor.stop(gl);
                                } catch (Throwable ignored) {
                                }
                            }
                            stream.glCompositor = null;
                            VideoEncoder enc = stream.encoder;
                            if (enc != null) {
                                try {
                                    enc.stop();
                                } catch (Throwable ignored) {
                                }
                            }
                            stream.encoder = null;
                            // 通知状态后以 CPU 取流方式重新订阅画面源
                            stream.statusReporter.report(stream.sessionId.concat(" 画面源切换为兼容模式（GL 取不到帧）"));
                            // subscribeSources returns whether the CPU-path resubscription
                            // succeeded; only then are a new encoder and a worker thread created.
                            boolean retried = stream.subscribeSources(current, false);
                            if (retried) {
                                stream.encoder = new VideoEncoder(
                                        stream.sessionId, stream.streamUrl,
                                        stream.frameRate, false, stream.statusReporter);
                                Thread worker = new Thread(new StreamStopTask(stream, (byte) 2),
                                        "demoapp-live-".concat(stream.sessionId));
                                // As a daemon thread named after the session, the worker does not
                                // keep the process alive; it is stored in liveThread before it
                                // starts.
                                worker.setDaemon(true);
                                stream.liveThread = worker;
                                worker.start();
                                AppLogger.log("I", "远程影像", MessageFormatter.concat("会话 ",
                                        stream.sessionId, " 已回退 CPU 取流（视角=", current.viewName(), "）"), null);
                                // This return skips the selection logic and the repost, so this
                                // watchdog stops ticking after a successful fallback.
                                return;
                            }
                            AppLogger.log("E", "远程影像", TextFormat.concat("会话 ",
                                    stream.sessionId, " 回退 CPU 取流失败"), null);
                            // On failure running is cleared and the tick falls through, with
                            // pendingSources empty, into the idle branch below.
                            stream.running = false;
                        }
                    }

                    boolean selectionEmpty = stream.pendingSources.isEmpty();
                    if (!selectionEmpty) {
                        // 所有画面源均已就绪时为 true
                        boolean firstDraw = true;
                        List selection = stream.pendingSources;
                        if (selection != null && !selection.isEmpty()) {
                            Iterator iterator = selection.iterator();
                            // The scan stops at the first source that has no TextureRenderer in
                            // sessionStates or whose updated flag is clear.
                            while (iterator.hasNext()) {
                                CameraPosition source = (CameraPosition) iterator.next();
                                TextureRenderer ready = (TextureRenderer) stream.sessionStates.get(source);
                                if (ready == null || !ready.updated) {
                                    firstDraw = false;
                                    break;
                                }
                            }
                        }
                        long nowPilot = SystemClock.elapsedRealtime();
                        // 距上次刷新满 3 秒则强制刷新
                        boolean feedStale = nowPilot - stream.lastUpdateTime >= 3_000L;
                        if (firstDraw || feedStale) {
                            stream.updateSelection();
                        }
                        // While sources are pending the watchdog runs every 100 ms; with none
                        // pending it slows to 2_500 ms.
                        stream.updateOverlay();
                        ((Handler) owner).postDelayed(this, 100L);
                    } else {
                        stream.updateOverlay();
                        // 每 5 秒记录一次 GL 自检日志
                        long nowSelf = SystemClock.elapsedRealtime();
                        // Example: after a check at 10_000 ms, a tick at 14_999 logs nothing, and
                        // the next tick at or after 15_000 logs and moves lastSelfCheckTime to
                        // that time.
                        if (nowSelf - stream.lastSelfCheckTime >= 5_000L) {
                            stream.lastSelfCheckTime = nowSelf;
                            GlCompositor gl2 = stream.glCompositor;
                            String sessionId = stream.sessionId;
                            LiveSource viewSource = stream.source;
                            String view = viewSource != null ? viewSource.viewName() : null;
                            String viewText = view == null ? "" : view;
                            // Without a compositor both frame counters are logged as 0, and a
                            // missing view name is logged as an empty string.
                            long arrived = gl2 != null ? gl2.pendingFrameCount : 0L;
                            long submitted = gl2 != null ? gl2.frameCount : 0L;
                            VideoEncoder encoder = stream.encoder;
                            // The streaming value logged is the encoder's finished field, and it
                            // is false when no encoder exists.
                            boolean streaming = encoder != null && encoder.finished;
                            StringBuilder builder = MessageFormatter.builderOf("会话 ", sessionId,
                                    " 画面自检(GL) 视角=", viewText, " 到达=");
                            builder.append(arrived);
                            TextFormat.appendLabeled(builder, " 已提交=", submitted, " 码流=");
                            AppLogger.log("I", "远程影像", builder.append(streaming).toString(), null);
                        }
                        ((Handler) owner).postDelayed(this, 2_500L);
                    }
                }
                return;
            }
        }
    }
}
