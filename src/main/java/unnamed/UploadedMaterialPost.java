/*
 * Hands each material the upload server has imported to the import dialog's callback on the main
 * thread (the first commit's ContinuationLambda case 20 and BackgroundTask3 tag 27).
 */
package unnamed;

import android.os.Handler;
import kotlin.Unit;

public final class UploadedMaterialPost implements Transformer, Runnable {
    public final Handler loopHandler;
    public final Transformer action;
    // The imported material, set only on the posted copy.
    public final MaterialFile mf;

    public UploadedMaterialPost(Handler loopHandler, Transformer action) {
        this(loopHandler, action, null);
    }

    public UploadedMaterialPost(Handler loopHandler, Transformer action, MaterialFile mf) {
        this.loopHandler = loopHandler;
        this.action = action;
        this.mf = mf;
    }

    @Override
    public final Object transform(Object input) {
                Handler loopHandler = this.loopHandler;
                Transformer action = this.action;
                MaterialFile mf = (MaterialFile) input;
                // Like the status sink, this only posts a task carrying action and mf to the
                // handler and returns.
                loopHandler.post(new UploadedMaterialPost(loopHandler, action, mf));
                return Unit.INSTANCE;
    }

    @Override
    public final void run() {
                action.transform(mf);
    }
}
