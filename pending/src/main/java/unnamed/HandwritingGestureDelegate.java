/*
 * Forwards the two handwriting gesture calls to the proxy's delegate connection when one is
 * present. With no delegate, performHandwritingGesture does nothing, so the consumer is never
 * called, and previewHandwritingGesture returns false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * Forwards handwriting gestures to the wrapped input connection when one is set.
 */
public final class HandwritingGestureDelegate extends InputConnectionProxy {
    public HandwritingGestureDelegate(EditorInputConnection ic, EditorCallback editorState) {
        super(ic, editorState);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // Without a delegate the gesture is dropped and no result reaches the consumer.
        if (this.delegate != null) {
            this.delegate.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        if (this.delegate != null) {
            return this.delegate.previewHandwritingGesture(gesture, cancellationSignal);
        } else {
            // False reports that no preview was shown.
            return false;
        }
    }
}
