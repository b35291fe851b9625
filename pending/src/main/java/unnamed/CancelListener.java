/*
 * Cancellation listener that acts on its target according to kind. Kind 0 calls cancel(null) on an
 * ErrorReportingHandler. Any other kind treats the target as an ActiveRequest and resets the
 * handle's selection and cursor to PackedRange.EMPTY.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((ErrorReportingHandler) obj).cancel(null);
                return;
            default:
                ActiveRequest activeRequest = (ActiveRequest) obj;
                // A null request, or a handle that is null at either read, makes the matching step
                // a no-op instead of throwing.
                if (activeRequest != null) {
                    SelectionHandle selectionHandle = activeRequest.handle;
                    if (selectionHandle != null) {
                        selectionHandle.setSelection(PackedRange.EMPTY);
                    }
                    SelectionHandle selectionHandle2 = activeRequest.handle;
                    if (selectionHandle2 != null) {
                        selectionHandle2.setCursor(PackedRange.EMPTY);
                    }
                }
                return;
        }
    }
}
