/*
 * Ends one frame subscription (moved out of BackgroundTask3, kind 3); DelayedDispatch posts it to
 * CameraFrameCapture's frame thread.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

public final class FrameUnsubscribeTask implements Runnable {
    public final Object owner;
    public final Object argument;

    public FrameUnsubscribeTask(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Detaches one consumer from a camera frame stream. The consumer is paused and its
        // mailbox closed, and the shared reader for the camera is released once no
        // consumers are left.
        CameraFrameCapture capture = (CameraFrameCapture) this.owner;
        DelayedDispatch attachment = (DelayedDispatch) this.argument;
        String cameraId = attachment.tag;
        DownloadTask consumer = attachment.listener;
        consumer.paused = true;
        SerialTaskRunner listener = consumer.listener;
        // An unset mailbox is reported through throwUninitialized. The throw null after it
        // ensures this path never continues even if that call returns.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mailbox");
            throw null;
        }
        FrameEvent stopFrame;
        ReentrantLock signalLock = listener.lock;
        // Under the mailbox lock, the mailbox is marked closed, its pending task is taken
        // out, and all waiters on workAvailable are woken. Doing this together means a
        // woken waiter sees closed, and no other thread can also take the same task.
        signalLock.lock();
        try {
            listener.closed = true;
            stopFrame = listener.pendingTask;
            listener.pendingTask = null;
            listener.workAvailable.signalAll();
        } finally {
            signalLock.unlock();
        }
        // The taken task goes to stopListener only after the lock is released, so the
        // callback never runs while the lock is held.
        if (stopFrame != null) {
            listener.stopListener.transform(stopFrame);
        }
        // The consumer is removed from the reader for this camera id. Only when the last
        // consumer leaves is the map entry dropped and its surface slot closed.
        FrameReader session = (FrameReader) capture.sessions.get(cameraId);
        if (session != null) {
            session.listeners.remove(consumer);
            if (session.listeners.isEmpty()) {
                capture.sessions.remove(cameraId);
                SurfaceSlot lease = session.listener;
                if (lease == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lease");
                    throw null;
                }
                lease.close();
                AppLogger.log("I", "相机帧", "帧流已无消费者，释放槽位 " + session.cameraId + "@" + session.size.getWidth() + "x" + session.size.getHeight(), null);
            }
        }
        return;
    }
}
