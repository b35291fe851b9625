/*
 * Serves several callback roles, selected by kind, with value holding the object that role needs.
 * Each method casts value to its own role's type, so calling it on a wrapper of another role
 * throws ClassCastException. Camera status goes by kind to a frame reader, a session callback, a
 * remote live session or a segment recorder. RTSP messages go to an encoder or a screen capture.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

public final class CameraCallbackWrapper implements Proceedable, StatusReporter {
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
        // registerApplyObserver adds function2 to the global apply observers under the snapshot
        // lock (the first commit had that step inlined here).
        Snapshot.Companion.registerApplyObserver(function2);
    }

    @Override
    public void onStatus(CameraStatus status) {
        switch (this.kind) {
            case 2: {
                FrameReader frameReader = (FrameReader) this.value;
                if ((status instanceof CameraIdleStatus) && !frameReader.released) {
                    // released is set before close, so the reader is closed at most once even when
                    // close throws. A failure is only logged as a warning with the camera id.
                    frameReader.released = true;
                    try {
                        frameReader.reader.close();
                    } catch (Throwable th) {
                        AppLogger.log("W", "相机帧", "关闭 ImageReader 失败 ".concat(frameReader.cameraId), th);
                    }
                }
                return;
            }
            case 3: {
                Transformer callback = ((CameraSession) this.value).callback;
                if (callback != null) {
                    Object event;
                    if (status instanceof CameraIdleStatus) {
                        event = IdleMarker.INSTANCE;
                    } else if (status instanceof CameraOpeningEvent) {
                        event = new OpeningResult(((CameraOpeningEvent) status).cameraId);
                    } else if (status instanceof Opened2) {
                        Opened2 completed = (Opened2) status;
                        event = new Opened(completed.cameraId, completed.size);
                    } else {
                        // Any status outside the four handled types throws, and the
                        // callback is not called.
                        if (!(status instanceof CameraErrorStatus)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        CameraErrorStatus errorStatus = (CameraErrorStatus) status;
                        event = new OpenError(errorStatus.cameraId, errorStatus.message);
                    }
                    callback.transform(event);
                }
                return;
            }
            case 5: {
                RemoteLiveSession session = (RemoteLiveSession) this.value;
                // Only errors matter here: the session is marked rawPending and the message is
                // reported with the session id.
                if (status instanceof CameraErrorStatus) {
                    session.rawPending = true;
                    StatusReporter reporter = session.statusReporter;
                    reporter.report(session.sessionId + " 直连相机不可用：" + ((CameraErrorStatus) status).message);
                }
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

    public int resolve(int i, LayoutDirection direction) {
        // Aligns a size of i inside a span starting at 0, using the held HorizontalBias and the
        // given direction.
        return ((HorizontalBias) this.value).align(0, i, direction);
    }

    @Override
    public void report(String str) {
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
