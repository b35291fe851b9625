/*
 * Stateless singleton that hands a container view to PlatformHelpers.updateView.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutHelper {

    public static final ViewLayoutHelper INSTANCE = new ViewLayoutHelper();

    public final void applyLayout(View containerView) {
        PlatformHelpers.updateView(containerView);
    }
}
