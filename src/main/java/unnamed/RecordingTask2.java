/*
 * Runnable that invokes one stored task, with behaviour depending on a type byte. Types 7 and 8
 * catch any Throwable and log it as a warning. All other types let exceptions escape to the thread
 * running the task.
 */
package unnamed;

import cn.fenvedor.recorder.RecordingService;
import kotlin.jvm.functions.Function0;

public final class RecordingTask2 implements Runnable
{
    public final Function0 task;
    public final byte type;

    public RecordingTask2(final Function0 task, final byte type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        // Type values 0 to 6 and any unlisted value behave identically.
        switch (this.type) {
            default: {
                this.task.invoke();
                return;
            }
            case 0: {
                this.task.invoke();
                return;
            }
            case 1: {
                this.task.invoke();
                return;
            }
            case 2: {
                this.task.invoke();
                return;
            }
            case 3: {
                this.task.invoke();
                return;
            }
            case 4: {
                this.task.invoke();
                return;
            }
            case 5: {
                this.task.invoke();
                return;
            }
            case 6: {
                this.task.invoke();
                return;
            }
            // Failures of the recording start and stop task are logged under a driving-record tag
            // instead of propagating, so the thread running it carries on.
            case 7: {
                final RecordingService.Companion companion = RecordingService.Companion;
                try {
                    this.task.invoke();
                }
                catch (final Throwable t) {
                    final AppLogger instance = AppLogger.instance;
                    AppLogger.log("W", "行车记录", "录制起停任务异常", t);
                }
                return;
            }
            // Same guard for general background tasks, logged under the Tasks tag.
            case 8: {
                try {
                    this.task.invoke();
                }
                catch (final Throwable t) {
                    final AppLogger instance = AppLogger.instance;
                    AppLogger.log("W", "Tasks", "后台任务异常", t);
                }
                return;
            }
        }
    }
}
