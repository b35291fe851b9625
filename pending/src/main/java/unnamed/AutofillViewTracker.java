/*
 * Reports autofill enter and exit events for the virtual children of one AndroidView to the host's
 * AutofillManager whenever the visible node changes. The constructor marks the view as important
 * for autofill and requires its AutofillId. onVisibleChanged sends an exit for the old node and an
 * enter, with bounds read from virtualViews, for the new one.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillViewTracker extends fl implements h21 {

    public final MultiServiceHolder hostView;
    public final hx2 viewStructure;
    public final AndroidView androidView;
    public final vk2 virtualViews;
    public final String viewTag;
    public final Rect bounds;
    public final AutofillId autofillId;
    public final k02 trackedViews;
    public boolean isAttached;

    public AutofillViewTracker(MultiServiceHolder hostView, hx2 viewStructure,
                               AndroidView androidView, vk2 virtualViews,
                               String viewTag) {
        this.hostView = hostView;
        this.viewStructure = viewStructure;
        this.androidView = androidView;
        this.virtualViews = virtualViews;
        this.viewTag = viewTag;
        this.bounds = new Rect();

        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the platform includes this view in autofill.
        androidView.setImportantForAutofill(1);

        AutofillId autofillId = androidView.getAutofillId();
        // A view without an AutofillId cannot be tracked, so construction fails instead of leaving
        // autofillId null.
        if (autofillId == null) {
            throw TextFormat.c("Required value was null.");
        }
        this.autofillId = autofillId;
        this.trackedViews = new k02();
    }

    @Override
    public final void onVisibleChanged(a31 oldNode, a31 newNode) {
        int viewId;

        // An exit is sent only when c0 finds an anchor, the anchor has a state and
        // SharedHelpers.isEligible accepts it; otherwise the old node is ignored.
        if (oldNode != null) {
            li1 oldAnchor = ComposeRenderKt.c0(oldNode);
            if (oldAnchor != null) {
                zw2 state = oldAnchor.w();
                if (state != null) {
                    if (SharedHelpers.isEligible(state)) {
                        viewId = oldAnchor.f;
                        hostView.getAutofillManager().notifyViewExited(androidView, viewId);
                    }
                }
            }
        }

        if (newNode != null) {
            li1 newAnchor = ComposeRenderKt.c0(newNode);
            if (newAnchor != null) {
                zw2 state = newAnchor.w();
                if (state != null) {
                    if (SharedHelpers.isEligible(state)) {
                        viewId = newAnchor.f;
                        vk2 vkMap = this.virtualViews;
                        li1 descriptor = (li1) vkMap.a.b(viewId);
                        // An enter is sent only when virtualViews holds an entry for the id whose
                        // k is not -4; otherwise no event is sent for the new node.
                        if (descriptor != null && descriptor.k != -4) {
                            int index = vkMap.d(descriptor);
                            // Bounds are packed as two longs: (left << 32 | top), (right << 32 | bottom)
                            long rectData = ((long[]) vkMap.c.b)[index];
                            long rectData2 = ((long[]) vkMap.c.b)[index + 1];
                            Rect rect = new Rect(
                                (int) (rectData >> 32),
                                (int) rectData,
                                (int) (rectData2 >> 32),
                                (int) rectData2
                            );
                            hostView.getAutofillManager().notifyViewEntered(androidView, viewId, rect);
                        }
                    }
                }
            }
        }
    }
}
