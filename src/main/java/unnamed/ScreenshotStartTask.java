/*
 * Carries out one of three service actions chosen by mode. The capture-start path needs an
 * existing MediaProjection. It reads the real screen metrics, creates an ImageReader, and
 * registers a ScreenshotListener on the service handler. It then creates a virtual display that
 * renders into the reader's surface and stores both the reader and the display on the service.
 * Every failure shows a message and stops.
 */
package unnamed;

import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.fenvedor.feature.utility.ScreenshotCaptureService;
import kotlin.jvm.internal.Ref;

/**
 * 截屏服务的任务：mode 0 提示保存失败，mode 1 停止采集，其它 mode 建取帧器和虚拟屏开始抓帧。
 */
public final class ScreenshotStartTask implements Runnable {
    public final byte mode;
    public final ScreenshotCaptureService service;

    public ScreenshotStartTask(ScreenshotCaptureService captureService, byte id) {
        mode = id;
        service = captureService;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                service.showError("保存截屏失败（存储空间不足？）");
                return;
            case 1:
                service.stopCapture();
                return;
            default: {
                Handler h = service.handler;
                MediaProjection mp = service.mediaProjection;
                // A null projection means capture was lost, so nothing is allocated.
                if (mp == null) {
                    service.showError("屏幕采集已断开，请重新点「截屏」");
                    return;
                }
                DisplayMetrics dm;
                try {
                    WindowManager wm = (WindowManager) service.getSystemService("window");
                    dm = new DisplayMetrics();
                    // getRealMetrics reports the full display size including system decorations,
                    // so the reader matches the whole screen.
                    wm.getDefaultDisplay().getRealMetrics(dm);
                } catch (Throwable t) {
                    dm = null;
                }
                // Covers both a thrown lookup (dm set to null) and zero or negative dimensions.
                if (dm == null || dm.widthPixels <= 0 || dm.heightPixels <= 0) {
                    service.showError("读不到屏幕尺寸，无法截屏");
                    return;
                }
                ImageReader ir;
                try {
                    // The reader buffers at most 2 images at a time.
                    ir = ImageReader.newInstance(dm.widthPixels, dm.heightPixels, 1, 2);
                } catch (Throwable t0) {
                    ir = null;
                    AppLogger.log("E", "截屏", "创建 ImageReader 失败 " + dm.widthPixels + "x" + dm.heightPixels, t0);
                }
                if (ir == null) {
                    service.showError("创建取帧器失败（内存不足？）");
                    return;
                }
                // The reader is stored before the display is created, so the service still holds
                // it if display creation fails.
                service.imageReader = ir;
                IntBox2 ai = new IntBox2();
                Ref.BooleanRef bh = new Ref.BooleanRef();
                // The same Ref.BooleanRef goes to this delayed task, the listener and finish, so all
                // three share one flag.
                Runnable hq = new ScreenshotFrameTimeout(bh, service);
                ir.setOnImageAvailableListener(new ScreenshotListener(bh, service, ai), h);
                VirtualDisplay vd;
                try {
                    // The density is rounded up to the next listed tier. Example: 400 becomes 480,
                    // and anything above 480 becomes 640.
                    int dpi = dm.densityDpi;
                    // densityDpi 向上取到标准档位
                    vd = mp.createVirtualDisplay("sampleapp-screenshot", dm.widthPixels, dm.heightPixels,
                            dpi <= 120 ? 120 : dpi <= 160 ? 160 : dpi <= 213 ? 213 : dpi <= 240 ? 240 : dpi <= 320 ? 320 : dpi <= 480 ? 480 : 640,
                            1 << 4, ir.getSurface(), null, h);
                } catch (Throwable t1) {
                    vd = null;
                    AppLogger.log("E", "截屏", "创建 VirtualDisplay 失败", t1);
                }
                if (vd == null) {
                    // Unlike the earlier failures, this one goes through finish with the shared
                    // holder instead of showError.
                    ScreenshotCaptureService.finish(bh, service, null, "创建屏幕镜像失败（系统限制或屏幕已关闭）");
                    return;
                }
                service.virtualDisplay = vd;
                // The delayed task runs on the same handler 3 s after capture starts.
                h.postDelayed(hq, 3000L);
                AppLogger.log("I", "截屏", "开始抓帧 " + dm.widthPixels + "x" + dm.heightPixels, null);
                return;
            }
        }
    }
}
