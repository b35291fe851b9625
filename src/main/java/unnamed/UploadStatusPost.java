/*
 * Status text of the material upload server for the import dialog: the server thread hands each
 * line to transform, which posts it to the main thread, where it becomes the dialog's message
 * (the first commit's ContinuationLambda case 19 and BackgroundTask3 tag 28).
 */
package unnamed;

import android.os.Handler;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class UploadStatusPost implements Transformer, Runnable {
    public final Handler handler;
    public final MutableState msg;
    // The line to show, set only on the posted copy.
    public final String msgStr;

    public UploadStatusPost(Handler handler, MutableState msg) {
        this(handler, msg, null);
    }

    public UploadStatusPost(Handler handler, MutableState msg, String msgStr) {
        this.handler = handler;
        this.msg = msg;
        this.msgStr = msgStr;
    }

    @Override
    public final Object transform(Object input) {
                Handler handler = this.handler;
                MutableState msg = this.msg;
                String msgStr = (String) input;
                // Only posts the task. The work runs later on the handler's thread, and this
                // branch returns as soon as the post is made.
                handler.post(new UploadStatusPost(handler, msg, msgStr));
                return Unit.INSTANCE;
    }

    @Override
    public final void run() {
                msg.setValue(msgStr);
    }
}
