/*
 * Mutable runtime record for one camera, holding its device, capture session, request builder,
 * readers, surfaces and flags; only cameraId is fixed at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;

/**
 * 单个摄像头的运行时状态（每个 cameraId 一份实例）。
 */
public final class CameraState {

   public final String cameraId;

   public int state;

   public boolean flashOn;
   public boolean recording;
   public boolean previewing;
   public boolean focusLocked;
   public CameraDevice device;
   public CameraCaptureSession captureSession;
   public CaptureRequest.Builder requestBuilder;
   public IntRange zoomRange;
   public Rect sensorArea;
   public List surfaces;
   public int sensorOrientation;

   public long openedAt;

   public long closedAt;

   public String cameraIdOpened;

   public Runnable photoReader;

    public Runnable previewReader;

    public Runnable videoReader;

   public CameraState(final String cameraId) {
      this.cameraId = cameraId;
      // surfaces starts as EmptyList.INSTANCE rather than null.
      surfaces = EmptyList.INSTANCE;
   }
}
