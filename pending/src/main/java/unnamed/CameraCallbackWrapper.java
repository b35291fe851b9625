/*
 * Serves several callback roles, selected by kind, with value holding the object that role needs.
 * Each method casts value to its own role's type, so calling it on a wrapper of another role
 * throws ClassCastException. Camera status goes by kind to a frame reader, a session callback, a
 * remote live session or a segment recorder. RTSP messages go to an encoder or a screen capture.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class CameraCallbackWrapper implements Proceedable, IndexResolver, Listener {
    public final byte kind;
    public final Object value;

    public CameraCallbackWrapper(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    /**
     * Kind is fixed to 2, the frame-reader role.
     */
    public CameraCallbackWrapper(CameraFrameCapture cameraFrameCapture, FrameReader frameReader) {
        this.kind = (byte) 2;
        this.value = frameReader;
    }

    public void flushPending() {
        Function2 function2 = (Function2) this.value;
        // The global list is read and reassigned under SnapshotKt.lock, so two registrations
        // cannot interleave between the read and the write.
        synchronized (SnapshotKt.getLock()) {
            SnapshotKt.globalWriteObservers = CollectionExt.addElement(SnapshotKt.globalWriteObservers, function2);
        }
    }

    @Override
    public void onStatus(CameraStatus status) {
        switch (this.kind) {
            case 2: {
                // The frame-reader role moved to FrameReaderStatusListener.
                new FrameReaderStatusListener(null, (FrameReader) this.value).onStatus(status);
                return;
            }
            case 3: {
                new SessionStatusForwarder((CameraSession) this.value).onStatus(status);
                return;
            }
            case 5: {
                // The direct-path camera status handling moved to RawCameraStatusListener.
                new RawCameraStatusListener(this.value).onStatus(status);
                return;
            }
            default: {
                SegmentRecorder recorder = (SegmentRecorder) this.value;
                if (status instanceof CameraErrorStatus) {
                    recorder.errorSink.report(recorder.recordSlot.getLabel() + "相机不可用：" + ((CameraErrorStatus) status).message);
                }
                return;
            }
        }
    }

    /**
     * Reads the state's current Transformer on each call, so a later change to the state takes
     * effect at once.
     */
    public void forward(Object obj) {
        ((Transformer) ((MutableState) this.value).getValue()).transform(obj);
    }

    @Override
    public int resolve(int i, Direction direction) {
        // Aligns a size of i inside a span starting at 0, using the held HorizontalBias and the
        // given direction.
        return ((HorizontalBias) this.value).align(0, i, direction);
    }

    public void logRtsp(String str) {
        switch (this.kind) {
            // Kind 4 prefixes the message with the encoder's source name. Every other kind treats
            // value as a ScreenCapture.
            case 4: {
                VideoEncoder encoder = (VideoEncoder) this.value;
                encoder.listener.report(encoder.sourceName + " RTSP：" + str);
                return;
            }
            default:
                ((ScreenCapture) this.value).listener.report("RTSP：".concat(str));
                return;
        }
    }
}
