/*
 * Reports a screenshot result when run. Label 0 shows a short toast naming message and updates the
 * service status; any other label shows a long failure toast.
 */
package unnamed;

import android.widget.Toast;

import cn.fenvedor.feature.utility.ScreenshotCaptureService;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ScreenshotToastRunnable implements Runnable {
    public final byte label;
    public final ScreenshotCaptureService service;
    public final String message;

    public ScreenshotToastRunnable(ScreenshotCaptureService service, String message, byte label) {
        super();
        this.label = label;
        this.service = service;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (label) {
            case 0:
                int n = ScreenshotCaptureService.captureCount;
                Object result;
                // The toast call is wrapped so that a failure is kept as an im2 value instead of
                // escaping run.
                try {
                    Toast.makeText(service.getApplicationContext(),
                            "截屏已保存（" + message + "），可在「实用工具 → 截屏」查看", Toast.LENGTH_SHORT).show();
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable error = Result.exceptionOrNull(result);
                // A toast failure is only logged as a warning, and the status update below still
                // runs.
                if (error != null) {
                    AppLogger.log("W", "截屏", "截屏成功提示弹不出来（不影响已保存）", error);
                }
                service.updateStatus("已保存：" + message);
                break;
            default:
                int nn = ScreenshotCaptureService.captureCount;
                // Failures while showing the error toast are swallowed with no log or status
                // update.
                try {
                    Toast.makeText(service.getApplicationContext(), "截屏失败：" + message, Toast.LENGTH_LONG).show();
                } catch (Throwable th) {}
                break;
        }
    }
}
