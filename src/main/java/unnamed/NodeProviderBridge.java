package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.List;

/**
 * Adapts the platform AccessibilityNodeProvider to a Wrapper: each callback forwards to the
 * wrapper and unwraps the node info from the AccessibilityHolder it returns.
 */
public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat delegate;

    public NodeProviderBridge(AccessibilityNodeProviderCompat owner) {
        delegate = owner;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat fragment = delegate.createAccessibilityNodeInfo(virtualViewId);
        if (fragment == null) {
            // Returning null tells the framework that no node exists for this id.
            return null;
        }
        return fragment.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int infoType) {
        // Text search always returns null, so this provider finds no nodes by text.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusSide) {
        // The int the framework passes is handed to getFragmentAt, and a missing fragment means no
        // focused node.
        AccessibilityNodeInfoCompat fragment = delegate.findFocus(focusSide);
        if (fragment == null) {
            return null;
        }
        return fragment.unwrap();
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {
        return delegate.performAction(virtualViewId, action, bundle);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The platform's info is wrapped in a new holder for the delegate; nothing is returned, so
        // extra data reaches the framework only through that holder.
        AccessibilityNodeInfoCompat holder = new AccessibilityNodeInfoCompat(info);
        delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, holder, extraDataKey, arguments);
    }
}
